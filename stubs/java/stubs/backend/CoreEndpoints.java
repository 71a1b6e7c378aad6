package stubs.backend;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the shared core (com.sollalix.network, repository): the envelope of the Compose
 * app's prefix, and the account calls the start of the app makes once a session is open.
 */
final class CoreEndpoints {
    private static final String USER = BackendServer.MOBILE + "v1/customer/user/";
    /** The app's response codes (network/StcErrorCodes): Success, SessionExpired. */
    static final int SUCCESS = 0;
    static final int SESSION_EXPIRED = 2;

    private CoreEndpoints() {
    }

    static void register(BackendServer b) {
        // NetworkBoundResource reads the outcome from response-code: 0 is a success, 2 an expired
        // session; every other code is an error the screens show with its message.
        b.envelope.put(BackendServer.MOBILE, (code, message, data) -> {
            JsonObject o = new JsonObject();
            o.addProperty("response-code", code == 200 ? SUCCESS : code == 401 ? SESSION_EXPIRED : code);
            o.addProperty("response-message", message);
            o.add("data", data);
            return o;
        });
        // The account of the session's user, as UserResponseBody reads it.
        b.route(USER + "get-user-account", c -> EntryEndpoints.userJson(c.user()));
        // The user's account status (UserStatusResponseBody): activated once the CPR is known,
        // else KYC pending.
        b.route(USER + "customer-profile-status", c -> {
            State.User u = c.user();
            Map<String, Object> status = new LinkedHashMap<>();
            boolean kycDone = u.cpr != null && !u.cpr.isEmpty();
            status.put("id", kycDone ? 200 : 100);
            status.put("name", kycDone ? "Activated" : "KycPending");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", status);
            m.put("sub-status", null);
            m.put("is-old-app-customer", false);
            m.put("is-migrated", false);
            return m;
        });
    }
}

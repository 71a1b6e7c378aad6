package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the shared core (com.sollalix.network, repository): the account calls the start of
 * the app makes once a session is open.
 */
final class CoreEndpoints {
    private static final String USER = BackendServer.MOBILE + "v1/customer/user/";

    private CoreEndpoints() {
    }

    static void register(BackendServer b) {
        // The account of the session's user, as UserResponseBody reads it.
        b.route(USER + "get-user-account", c -> EntryEndpoints.userJson(c.user()));
        // The user's account status (UserStatusResponseBody): activated once the CPR is known,
        // else KYC pending.
        b.route(USER + "customer-profile-status", c -> {
            State.User u = c.user();
            Map<String, Object> sub = EntryEndpoints.kycSubStatus(u);
            Map<String, Object> status = new LinkedHashMap<>();
            boolean kycDone = u.cpr != null && !u.cpr.isEmpty();
            status.put("id", kycDone ? 200 : 100);
            status.put("name", kycDone ? "Activated" : "KycPending");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", status);
            m.put("sub-status", sub);
            m.put("is-old-app-customer", false);
            m.put("is-migrated", false);
            return m;
        });
    }
}

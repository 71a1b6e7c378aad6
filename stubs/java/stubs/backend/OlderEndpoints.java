package stubs.backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the older app (com.sollalix.rest, base /api/v2/mob-cus/): its first run (binding
 * status, user check, register with a PIN, activation code, OTP, CPR), login with the PIN and
 * logout. Its envelope is the one rest.dto.response.BaseResponse reads: errorCode (0 on success,
 * the codes of rest.Resource's otherResponses else) and errorMessage beside the answer's own
 * fields at the top level.
 */
final class OlderEndpoints {
    private static final String P = BackendServer.MOB_CUS;
    /** Device binding status as util.Constants.DeviceBindingStatus has it. */
    private static final int UNBIND = 0, BIND = 1, UNREGISTERED = 2, UNTRUSTED = 3;

    private OlderEndpoints() {
    }

    static void register(BackendServer b) {
        b.envelope.put(P, (code, message, data) -> {
            JsonObject o = data != null && data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
            o.addProperty("errorCode", code);
            // A success carries no message: the app reads any errorMessage of a payment as its failure.
            o.addProperty("errorMessage", code == 0 ? null : message);
            return o;
        });

        b.route(P + "Users/bind-device-status", c -> {
            Map<String, Object> m = binding(c);
            m.put("question-list", new ArrayList<>());
            m.put("selected-question-id", null);
            return m;
        });
        // A number nobody registered is refused with 106 (msisdn not registered): the app goes on to create a PIN.
        b.route(P + "users/check", c -> {
            if (c.state.user(c.need("msisdn")) == null) throw new BackendServer.Failure(106, "Number not registered");
            return binding(c);
        });
        // Registration and reset keep the new PIN and send an activation code to the number.
        BackendServer.Handler register = c -> {
            String msisdn = c.need("msisdn");
            String pin = c.need("pin");
            State.User u = c.state.user(msisdn);
            if (u == null) u = c.state.addUser(msisdn, null, BigDecimal.ZERO);
            u.records("older-pending-pin").clear();
            u.records("older-pending-pin").add(Map.of("pin", pin));
            c.state.sendOtp("activation:" + msisdn);
            return new LinkedHashMap<>();
        };
        b.route(P + "users/register", register);
        b.route(P + "users/reset", register);
        // The activation code binds the device, sets the PIN and opens a session.
        b.route(P + "users/activate", c -> {
            String msisdn = c.need("msisdn");
            State.User u = c.state.user(msisdn);
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            String code = c.need("activation-code");
            if (!code.equals(c.state.otps.get("activation:" + msisdn))) {
                throw new BackendServer.Failure(104, "Invalid activation code");
            }
            c.state.otps.remove("activation:" + msisdn);
            if (!u.records("older-pending-pin").isEmpty()) {
                u.pin = (String) u.records("older-pending-pin").remove(0).get("pin");
            }
            return session(c, u, true);
        });
        // Login with the PIN: a wrong PIN is refused (1, invalid parameters); an unknown device
        // needs the activation code sent at registration (else 502, untrusted device).
        b.route(P + "users/login", c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            if (u.pin == null) throw new BackendServer.Failure(109, "PIN not set");
            if (!u.pin.equals(c.need("pin"))) throw new BackendServer.Failure(1, "Incorrect PIN");
            String device = c.str("device-id");
            boolean bind = u.devices.isEmpty();
            if (!bind && !u.devices.contains(device)) {
                String code = c.str("activation-code");
                if (code == null || !code.equals(c.state.otps.get("activation:" + u.mobile))) {
                    throw new BackendServer.Failure(502, "This device is not trusted");
                }
                c.state.otps.remove("activation:" + u.mobile);
                bind = true;
            }
            return session(c, u, bind);
        });
        b.route(P + "users/logout", c -> {
            user(c);
            c.state.sessions.remove(c.str("session-id"));
            return new LinkedHashMap<>();
        });
        // The plastic card's PIN view asks without a number: the code goes to the session's customer.
        b.route(P + "Users/generate-otp", c -> {
            c.state.sendOtp(c.str("msisdn") != null ? c.str("msisdn") : user(c).mobile);
            return new LinkedHashMap<>();
        });
        b.route(P + "Users/verify-otp", c -> {
            try {
                c.state.checkOtp(c.need("msisdn"), c.need("otp"));
            } catch (BackendServer.Failure f) {
                throw new BackendServer.Failure(1, f.getMessage());
            }
            return new LinkedHashMap<>();
        });
        // The CPR with its expiry, checked against the one on file (4: mismatch) or kept when none is.
        BackendServer.Handler cpr = c -> {
            State.User u = c.state.user(c.need("msisdn"));
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            String given = c.need("cpr");
            if (u.cpr != null && !u.cpr.equals(given)) throw new BackendServer.Failure(4, "CPR and expiry do not match");
            u.cpr = given;
            return new LinkedHashMap<>();
        };
        b.route(P + "Users/verify-cpr-expiry", cpr);
        b.route(P + "users/verify-cpr", cpr);
        b.route(P + "users/balance", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", user(c).balance.toPlainString());
            return m;
        });
    }

    /** The session's user, or 105 (session expired) as the older app reads it. */
    static State.User user(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.state.bySession(c.str("session-id"));
        if (u == null) throw new BackendServer.Failure(105, "Session expired");
        return u;
    }

    private static Map<String, Object> binding(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.state.user(c.need("msisdn"));
        String device = c.str("device-id");
        int status = u == null || u.pin == null ? UNREGISTERED
                : u.devices.isEmpty() ? UNBIND : u.devices.contains(device) ? BIND : UNTRUSTED;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("device-binding-status", status);
        m.put("device-binding-status-detail", status == UNTRUSTED ? "This number is used on another device" : null);
        return m;
    }

    private static Map<String, Object> session(BackendServer.Call c, State.User u, boolean bind) {
        String device = c.str("device-id");
        if (bind && device != null && !u.devices.contains(device)) u.devices.add(device);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("session-id", c.state.openSession(u));
        m.put("device-binding-status", u.devices.contains(device) ? BIND : UNTRUSTED);
        return m;
    }
}

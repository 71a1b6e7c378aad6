package stubs.backend;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Endpoints of the entry part (onboarding, login, registration, OTP, change of phone number) of
 * the Compose app: sessions the app opens before anyone logs in, the user check, OTPs, PIN login,
 * registration with email, new PIN and new phone number. The response codes are the app's
 * StcErrorCodes (0 success, 2 session expired, 4 invalid msisdn, 5 user exists, 8 incorrect OTP,
 * 9 PIN mismatch, 10 untrusted device, 11 invalid email, 22 no such session, 25 no such customer).
 */
final class EntryEndpoints {
    private EntryEndpoints() {
    }

    static final String USER = BackendServer.MOBILE + "v1/customer/user/";
    static final String SECURITY = BackendServer.MOBILE + "v1/customer/security/";
    static final int EMAIL_OTP = 300;

    /** A session the app opened: its device, the number it checked and what it verified. */
    static final class Session {
        String deviceId;
        String msisdn;
        String email;
        String inviteCode;
        String newNumber;
        /** OTPs verified in this session, by OTP type. */
        final Map<Integer, String> verified = new HashMap<>();
    }

    private static final Map<State, Map<String, Session>> SESSIONS = Collections.synchronizedMap(new WeakHashMap<>());

    static Map<String, Session> sessions(State s) {
        return SESSIONS.computeIfAbsent(s, k -> new LinkedHashMap<>());
    }

    /** The open session of a request, or code 2 (session expired). */
    static Session session(BackendServer.Call c) throws BackendServer.Failure {
        Session s = sessions(c.state).get(c.str("session-id"));
        if (s == null) throw new BackendServer.Failure(2, "Session expired");
        return s;
    }

    static String msisdn(BackendServer.Call c, String field) throws BackendServer.Failure {
        String m = c.str(field);
        if (m == null || !m.matches("[1-9][0-9]{7}")) throw new BackendServer.Failure(4, "Invalid mobile number");
        return m;
    }

    static Map<String, Object> userJson(State.User u) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", 200);
        status.put("name", "Activated");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("country-code", 973);
        m.put("msisdn", u.mobile);
        m.put("cpr", u.cpr);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("is-email-verified", u.emailVerified);
        m.put("status", status);
        m.put("sub-status", status);
        m.put("is-old-app-customer", false);
        m.put("is-migrated", false);
        return m;
    }

    /** The key an OTP of a type is sent to in a session: the email for email OTPs, else the number. */
    static String otpKey(Session s, int type) throws BackendServer.Failure {
        String key = type == EMAIL_OTP ? s.email : s.msisdn;
        if (key == null) throw new BackendServer.Failure(35, "Nothing to send the code to");
        return key;
    }

    static void checkOtp(BackendServer.Call c, Session s, String key, int type) throws BackendServer.Failure {
        String otp = c.str("otp");
        if (otp == null || !otp.equals(c.state.otps.get(key))) throw new BackendServer.Failure(8, "Incorrect OTP");
        c.state.otps.remove(key);
        s.verified.put(type, otp);
    }

    static int type(BackendServer.Call c) throws BackendServer.Failure {
        try {
            return Integer.parseInt(c.need("type"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(23, "Invalid OTP type");
        }
    }

    static void register(BackendServer b) {
        b.route(USER + "create-session", c -> {
            Session s = new Session();
            s.deviceId = c.str("device-id");
            sessions(c.state).put(c.need("session-id"), s);
            return null;
        });
        b.route(USER + "check-session", c -> {
            if (!sessions(c.state).containsKey(c.str("session-id"))) throw new BackendServer.Failure(22, "Session does not exist");
            return null;
        });
        b.route(USER + "user-check", c -> {
            Session s = session(c);
            s.msisdn = msisdn(c, "msisdn");
            State.User u = c.state.user(s.msisdn);
            if (u == null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", null);
                m.put("sub-status", null);
                m.put("is-old-app-customer", false);
                m.put("is-migrated", false);
                return m;
            }
            if (u.pin == null) throw new BackendServer.Failure(222, "Please set your PIN");
            throw new BackendServer.Failure(5, "User exists, please log in");
        });
        b.route(USER + "generate-otp", c -> {
            Session s = session(c);
            c.state.sendOtp(otpKey(s, type(c)));
            return null;
        });
        b.route(USER + "verify-otp", c -> {
            Session s = session(c);
            int type = type(c);
            checkOtp(c, s, otpKey(s, type), type);
            if (type == EMAIL_OTP) {
                State.User u = c.state.bySession(c.str("session-id"));
                if (u != null) u.emailVerified = true;
            }
            return null;
        });
        b.route(USER + "register-email", c -> {
            Session s = session(c);
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) throw new BackendServer.Failure(11, "Invalid email");
            s.email = email;
            s.inviteCode = c.str("invite-code");
            State.User u = c.state.bySession(c.str("session-id"));
            if (u != null) {
                u.email = email;
                u.emailVerified = false;
            }
            return null;
        });
        b.route(USER + "register", c -> {
            Session s = session(c);
            String msisdn = c.str("msisdn") == null ? s.msisdn : msisdn(c, "msisdn");
            if (msisdn == null || !msisdn.equals(s.msisdn) || s.verified.isEmpty()) {
                throw new BackendServer.Failure(14, "User cannot be registered");
            }
            String pin = c.need("pin");
            State.User existing = c.state.user(msisdn);
            if (existing != null && existing.pin != null) throw new BackendServer.Failure(5, "User exists, please log in");
            State.User u = c.state.addUser(msisdn, pin, BigDecimal.ZERO);
            u.email = s.email;
            u.emailVerified = s.verified.containsKey(EMAIL_OTP);
            if (s.deviceId != null) u.devices.add(s.deviceId);
            c.state.sessions.put(c.str("session-id"), u);
            return userJson(u);
        });
        b.route(USER + "login", c -> {
            Session s = session(c);
            String msisdn = msisdn(c, "msisdn");
            State.User u = c.state.user(msisdn);
            if (u == null) throw new BackendServer.Failure(25, "Customer does not exist");
            if (!c.need("pin").equals(u.pin)) throw new BackendServer.Failure(9, "Incorrect PIN");
            s.msisdn = msisdn;
            String device = c.str("device-id");
            if (device != null && !u.devices.isEmpty() && !u.devices.contains(device)
                    && !s.verified.containsKey(100)) {
                throw new BackendServer.Failure(10, "Untrusted device");
            }
            if (device != null && !u.devices.contains(device)) u.devices.add(device);
            c.state.sessions.put(c.str("session-id"), u);
            return userJson(u);
        });
        b.route(USER + "change-pin", c -> {
            Session s = session(c);
            State.User u = s.msisdn == null ? null : c.state.user(s.msisdn);
            if (u == null) throw new BackendServer.Failure(25, "Customer does not exist");
            int type = type(c);
            String otp = c.str("otp");
            if (otp == null || !otp.equals(s.verified.get(type))) throw new BackendServer.Failure(8, "Incorrect OTP");
            String pin = c.need("pin");
            if (!pin.matches("[0-9]{4}")) throw new BackendServer.Failure(35, "The PIN must be 4 digits");
            u.pin = pin;
            s.verified.remove(type);
            return null;
        });
        b.route(USER + "delete-account", c -> {
            State.User u = c.user();
            c.state.users.remove(u.mobile);
            c.state.sessions.values().removeIf(x -> x == u);
            return null;
        });
        b.route(SECURITY + "is-change-valid", c -> {
            c.user();
            Session s = session(c);
            String number = msisdn(c, "new-number");
            if (c.state.user(number) != null) throw new BackendServer.Failure(5, "This number already has an account");
            s.newNumber = number;
            return Map.of("is-old-app-customer", false, "is-migrated", false);
        });
        b.route(SECURITY + "generate-otp", c -> {
            c.user();
            Session s = session(c);
            String number = c.str("new-number") == null ? s.newNumber : msisdn(c, "new-number");
            if (number == null) throw new BackendServer.Failure(4, "Invalid mobile number");
            s.newNumber = number;
            c.state.sendOtp(number);
            return null;
        });
        b.route(SECURITY + "verify-otp", c -> {
            State.User u = c.user();
            Session s = session(c);
            if (s.newNumber == null) throw new BackendServer.Failure(4, "Invalid mobile number");
            checkOtp(c, s, s.newNumber, type(c));
            if (c.state.user(s.newNumber) != null) throw new BackendServer.Failure(5, "This number already has an account");
            State.User moved = c.state.addUser(s.newNumber, u.pin, u.balance);
            moved.name = u.name;
            moved.email = u.email;
            moved.emailVerified = u.emailVerified;
            moved.cpr = u.cpr;
            moved.devices.addAll(u.devices);
            moved.transactions.addAll(u.transactions);
            moved.records.putAll(u.records);
            c.state.users.remove(u.mobile);
            c.state.sessions.replaceAll((k, v) -> v == u ? moved : v);
            s.msisdn = s.newNumber;
            s.newNumber = null;
            return null;
        });
    }
}

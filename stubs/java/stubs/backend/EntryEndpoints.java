package stubs.backend;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Endpoints of the entry part (onboarding, login, registration, OTP, change of phone number, eKYC)
 * of the Compose app: sessions the app opens before anyone logs in, the user check, OTPs, PIN login,
 * registration with email, new PIN and new phone number, announcements, and the eKYC steps a new
 * customer goes through (the capture token, the document and data checks, the
 * additional questions) on a "kyc" record of the user. The response codes are the app's
 * StcErrorCodes (0 success, 2 session expired, 4 invalid msisdn, 5 user exists, 8 incorrect OTP,
 * 9 PIN mismatch, 10 untrusted device, 11 invalid email, 22 no such session, 25 no such customer).
 */
public final class EntryEndpoints {
    private EntryEndpoints() {
    }

    static final String USER = BackendServer.MOBILE + "v1/customer/user/";
    static final String SECURITY = BackendServer.MOBILE + "v1/customer/security/";
    static final String EKYC = BackendServer.MOBILE + "v1/customer/ekyc/";
    static final int EMAIL_OTP = 300;

    // The app's AccountSubStatus values that these endpoints move a new customer through.
    static final int REGISTER_EMAIL = 200, CPR_FRONT_MISSING = 400, DOC_VALIDATION_PENDING = 700,
            DATA_VALIDATION_PENDING = 800, ACTIVATED = 1000, DOCUMENT_REJECTED = 1300,
            ADDITIONAL_QUESTION_MISSING = 2300;
    /** Sub-statuses from which the capture can (re)start. */
    static final Set<Integer> CAPTURE_FROM = Set.of(400, 500, 600, DOCUMENT_REJECTED, 2900);
    /** The errors of the data check that the app may reset and try again (benefit consent, data, token). */
    static final Set<Integer> RETRYABLE = Set.of(1800, 1900, 2100);
    // The app's DocumentStatusType values.
    static final int DOC_PENDING = 100, DOC_ACCEPTED = 200, DOC_REJECTED = 300;

    /** The answers the additional KYC questions offer, by question. */
    static final Map<String, List<String>> KYC_QUESTIONS = new LinkedHashMap<>();

    static {
        KYC_QUESTIONS.put("employment-status", List.of("Employed", "Self-employed", "Student", "Retired"));
        KYC_QUESTIONS.put("salary-range", List.of("Up to 500", "500 - 1000", "1000 - 3000", "Over 3000"));
        KYC_QUESTIONS.put("wealth-source", List.of("Salary", "Business", "Inheritance", "Savings"));
        KYC_QUESTIONS.put("source-of-fund", List.of("Salary", "Business", "Other"));
        KYC_QUESTIONS.put("salary-occupation", List.of("Engineer", "Teacher", "Doctor", "Clerk"));
        KYC_QUESTIONS.put("business-occupation", List.of("Trader", "Contractor", "Consultant"));
    }

    private static final Map<State, List<Map<String, Object>>> ANNOUNCEMENTS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The announcements the backend publishes, newest first; tests add to it. */
    public static List<Map<String, Object>> announcements(State s) {
        return ANNOUNCEMENTS.computeIfAbsent(s, k -> new ArrayList<>());
    }

    /** The eKYC record of a user: sub-status, the capture token, document verdicts, answers. */
    public static Map<String, Object> kyc(State.User u) {
        List<Map<String, Object>> r = u.records("kyc");
        if (r.isEmpty()) {
            Map<String, Object> k = new LinkedHashMap<>();
            k.put("sub-status", CPR_FRONT_MISSING);
            r.add(k);
        }
        return r.get(0);
    }

    static int subStatus(State.User u) {
        return u.records.containsKey("kyc") ? (Integer) kyc(u).get("sub-status") : ACTIVATED;
    }

    static Map<String, Object> status(int id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", String.valueOf(id));
        return m;
    }

    /**
     * The sub-status the profile-status call reports, after the step that the vendor's and the
     * bank's checks take meanwhile: submitted documents get their verdict (a rejected document, or
     * a "verdict" the record holds, else data validation); data validation waits for the
     * additional answers, then activates the account (the CPR read from the documents). Null for a
     * user who never went through eKYC.
     */
    static Map<String, Object> kycSubStatus(State.User u) {
        if (!u.records.containsKey("kyc")) return null;
        Map<String, Object> k = kyc(u);
        int sub = (Integer) k.get("sub-status");
        if (sub == DOC_VALIDATION_PENDING) {
            boolean rejected = (Integer) k.get("cpr-doc") >= DOC_REJECTED || (Integer) k.get("selfie-doc") >= DOC_REJECTED;
            if (rejected) {
                for (String doc : List.of("cpr-doc", "selfie-doc")) {
                    if ((Integer) k.get(doc) < DOC_REJECTED) k.put(doc, DOC_ACCEPTED);
                }
                sub = DOCUMENT_REJECTED;
            } else {
                k.put("cpr-doc", DOC_ACCEPTED);
                k.put("selfie-doc", DOC_ACCEPTED);
                sub = k.containsKey("verdict") ? (Integer) k.remove("verdict") : DATA_VALIDATION_PENDING;
            }
        } else if (sub == DATA_VALIDATION_PENDING) {
            if (!k.containsKey("details")) {
                sub = ADDITIONAL_QUESTION_MISSING;
            } else {
                sub = ACTIVATED;
                if (u.cpr == null) u.cpr = "9" + u.mobile;
            }
        }
        k.put("sub-status", sub);
        return status(sub);
    }

    /** A session the app opened: its device, the number it checked and what it verified. */
    static final class Session {
        String deviceId;
        String msisdn;
        String email;
        String inviteCode;
        String newNumber;
        /** OTPs verified in this session, by OTP type. */
        final Map<Integer, String> verified = new HashMap<>();
        /** Selfie capture tokens issued, and the selfie checks passed, by selfie verification type. */
        final Map<Integer, String> selfieTokens = new HashMap<>();
        final java.util.Set<Integer> selfiesPassed = new java.util.HashSet<>();
    }

    /** The OTP type that must be verified before a selfie of each SelfieVerificationType (forgot PIN, trusted device, change of number). */
    static final Map<Integer, Integer> SELFIE_OTP = Map.of(200, 600, 300, 100, 400, 800);

    /** The customer a session acts for: its logged-in user, else the number it checked. */
    static State.User customer(BackendServer.Call c, Session s) throws BackendServer.Failure {
        State.User u = c.state.bySession(c.str("session-id"));
        if (u == null && s.msisdn != null) u = c.state.user(s.msisdn);
        if (u == null) throw new BackendServer.Failure(25, "Customer does not exist");
        return u;
    }

    static int selfieType(BackendServer.Call c, String field) throws BackendServer.Failure {
        String t = c.str(field);
        if (t == null || !SELFIE_OTP.containsKey(Integer.parseInt(t))) throw new BackendServer.Failure(23, "Invalid selfie type");
        return Integer.parseInt(t);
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
        Map<String, Object> sub = status;
        if (subStatus(u) != ACTIVATED) {
            status = status(100);
            sub = status(subStatus(u));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("country-code", 973);
        m.put("msisdn", u.mobile);
        m.put("cpr", u.cpr);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("is-email-verified", u.emailVerified);
        m.put("status", status);
        m.put("sub-status", sub);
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

    /** The customer's account, under the new number the session verified. */
    static void moveNumber(State state, Session s, State.User u) throws BackendServer.Failure {
        if (s.newNumber == null) throw new BackendServer.Failure(4, "Invalid mobile number");
        if (state.user(s.newNumber) != null) throw new BackendServer.Failure(5, "This number already has an account");
        State.User moved = state.addUser(s.newNumber, u.pin, u.balance);
        moved.name = u.name;
        moved.email = u.email;
        moved.emailVerified = u.emailVerified;
        moved.cpr = u.cpr;
        moved.devices.addAll(u.devices);
        moved.transactions.addAll(u.transactions);
        moved.records.putAll(u.records);
        state.users.remove(u.mobile);
        state.sessions.replaceAll((k, v) -> v == u ? moved : v);
        s.msisdn = s.newNumber;
        s.newNumber = null;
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
                if (u != null) {
                    u.emailVerified = true;
                    // A customer registered before the email (the app's order) goes on to the documents.
                    if (subStatus(u) == REGISTER_EMAIL) kyc(u).put("sub-status", CPR_FRONT_MISSING);
                }
            }
            return null;
        });
        b.route(USER + "register-email", c -> {
            Session s = session(c);
            String email = c.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) throw new BackendServer.Failure(11, "Invalid email");
            s.email = email;
            s.inviteCode = c.str("invite-code");
            // The code that verifies it goes out with it; the app's screen only offers a new one.
            c.state.sendOtp(email);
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
            // A new customer starts eKYC: the documents once the email is verified, else the email.
            kyc(u).put("sub-status", u.emailVerified ? CPR_FRONT_MISSING : REGISTER_EMAIL);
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
        // A customer who lost the old number changes it before logging in: the session names no
        // user, the request names the existing number.
        b.route(SECURITY + "is-change-valid", c -> {
            Session s = session(c);
            State.User u = c.state.bySession(c.str("session-id"));
            if (u == null) u = c.state.user(msisdn(c, "existing-number"));
            if (u == null) throw new BackendServer.Failure(25, "Customer does not exist");
            String number = msisdn(c, "new-number");
            if (c.state.user(number) != null) throw new BackendServer.Failure(5, "This number already has an account");
            s.msisdn = u.mobile;
            s.newNumber = number;
            Map<String, Object> user = userJson(u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", user.get("status"));
            m.put("sub-status", user.get("sub-status"));
            m.put("is-old-app-customer", false);
            m.put("is-migrated", false);
            return m;
        });
        b.route(SECURITY + "generate-otp", c -> {
            Session s = session(c);
            customer(c, s);
            String number = c.str("new-number") == null ? s.newNumber : msisdn(c, "new-number");
            if (number == null) throw new BackendServer.Failure(4, "Invalid mobile number");
            s.newNumber = number;
            c.state.sendOtp(number);
            return null;
        });
        // The new number's OTP; the number moves once the selfie confirms it (verify-selfie).
        b.route(SECURITY + "verify-otp", c -> {
            Session s = session(c);
            customer(c, s);
            if (s.newNumber == null) throw new BackendServer.Failure(4, "Invalid mobile number");
            checkOtp(c, s, s.newNumber, type(c));
            return null;
        });
        b.route(BackendServer.MOBILE + "v1/customer/announcement/list", c -> {
            String asked = c.str("page");
            // The app asks for page 0 first: the first page.
            return HomeEndpoints.paged(announcements(c.state), asked == null ? 1 : Math.max(1, Integer.parseInt(asked)), "list");
        });
        b.route(EKYC + "request-access-token", c -> {
            State.User u = c.user();
            Map<String, Object> k = kyc(u);
            int sub = (Integer) k.get("sub-status");
            Map<String, Object> m = new LinkedHashMap<>();
            if (CAPTURE_FROM.contains(sub)) {
                String token = UUID.randomUUID().toString();
                k.put("token", token);
                k.put("cpr-doc", DOC_PENDING);
                k.put("selfie-doc", DOC_PENDING);
                k.put("sub-status", DOC_VALIDATION_PENDING);
                m.put("token", token);
                m.put("is-document-acquired", false);
                m.put("account-id", u.mobile);
                m.put("transaction-id", UUID.randomUUID().toString());
            } else if (sub == REGISTER_EMAIL) {
                throw new BackendServer.Failure(35, "Please register your email first");
            } else {
                m.put("token", null);
                m.put("is-document-acquired", true);
            }
            return m;
        });
        b.route(USER + "customer-profile-document-status", c -> {
            Map<String, Object> k = kyc(c.user());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cpr", Map.of("id", k.getOrDefault("cpr-doc", DOC_PENDING)));
            m.put("selfie", Map.of("id", k.getOrDefault("selfie-doc", DOC_PENDING)));
            return m;
        });
        b.route(USER + "reset-customer-kyc-error-status", c -> {
            Map<String, Object> k = kyc(c.user());
            if (!RETRYABLE.contains((Integer) k.get("sub-status"))) throw new BackendServer.Failure(35, "Nothing to try again");
            k.put("sub-status", DATA_VALIDATION_PENDING);
            return null;
        });
        b.route(USER + "additional-kyc-details", c -> {
            c.user();
            return KYC_QUESTIONS;
        });
        b.route(USER + "update-additional-kyc-details", c -> {
            Map<String, Object> k = kyc(c.user());
            Map<String, Object> details = new LinkedHashMap<>();
            for (String q : List.of("employment-status", "salary-range", "wealth-source", "source-of-fund")) {
                String a = c.str(q);
                if (a == null || !KYC_QUESTIONS.get(q).contains(a)) throw new BackendServer.Failure(35, "Please answer: " + q);
                details.put(q, a);
            }
            String occupations = "Salary".equals(details.get("source-of-fund")) ? "salary-occupation" : "business-occupation";
            String occupation = c.str("occupation");
            if (occupation == null || !KYC_QUESTIONS.get(occupations).contains(occupation)) {
                throw new BackendServer.Failure(35, "Please answer: " + occupations);
            }
            details.put("occupation", occupation);
            int netWorth;
            try {
                netWorth = Integer.parseInt(c.need("net-worth"));
            } catch (NumberFormatException e) {
                netWorth = 0;
            }
            if (netWorth <= 0) throw new BackendServer.Failure(35, "Please enter your net worth");
            details.put("net-worth", netWorth);
            k.put("details", details);
            if ((Integer) k.get("sub-status") == ADDITIONAL_QUESTION_MISSING) k.put("sub-status", DATA_VALIDATION_PENDING);
            return null;
        });
        // The selfie that confirms a forgot PIN, a new device or a new number, after its OTP.
        b.route(EKYC + "request-selfie-access-token", c -> {
            Session s = session(c);
            customer(c, s);
            int mode = selfieType(c, "mode");
            if (!s.verified.containsKey(SELFIE_OTP.get(mode))) throw new BackendServer.Failure(8, "Please verify the code first");
            String token = UUID.randomUUID().toString();
            s.selfieTokens.put(mode, token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", token);
            m.put("is-document-acquired", false);
            return m;
        });
        // The vendor compares the selfie with the one of the customer's eKYC: a customer who has
        // not finished eKYC has none to match.
        b.route(USER + "get-selfie-status", c -> {
            Session s = session(c);
            State.User u = customer(c, s);
            int mode = selfieType(c, "mode");
            if (!s.selfieTokens.containsKey(mode)) throw new BackendServer.Failure(35, "No selfie was taken");
            boolean match = subStatus(u) == ACTIVATED;
            if (match) s.selfiesPassed.add(mode);
            return Map.of("status", match);
        });
        BackendServer.Handler verifySelfie = c -> {
            Session s = session(c);
            State.User u = customer(c, s);
            int type = selfieType(c, "type");
            if (!s.selfiesPassed.contains(type)) throw new BackendServer.Failure(35, "The selfie is not verified");
            String otp = c.str("otp");
            if (otp == null || !otp.equals(s.verified.get(SELFIE_OTP.get(type)))) throw new BackendServer.Failure(8, "Incorrect OTP");
            if (type == 300 && s.deviceId != null && !u.devices.contains(s.deviceId)) u.devices.add(s.deviceId);
            if (type == 400) moveNumber(c.state, s, u);
            return null;
        };
        b.route(USER + "verify-selfie", verifySelfie);
        b.route(SECURITY + "verify-selfie", verifySelfie);
    }
}

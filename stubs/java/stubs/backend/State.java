package stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend replacement's state: what the real backend keeps for its users. Endpoints change it
 * and answer from it; tests may seed it (a user with a PIN and a balance) before the app calls.
 */
public final class State {
    /** One customer of the wallet. */
    public static final class User {
        public final String mobile;
        public String pin;
        public String name = "";
        public String email;
        public boolean emailVerified;
        public String cpr;
        /** The user's nationality, as an ISO country code (null when not known). */
        public String nationality;
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<String> devices = new ArrayList<>();
        public final List<Map<String, Object>> transactions = new ArrayList<>();
        /** Other records by kind (cards, beneficiaries, receivers, saved cards ...), each a JSON-like map. */
        public final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();

        User(String mobile) {
            this.mobile = mobile;
        }

        public List<Map<String, Object>> records(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }

        /** Moves money: a negative amount is a payment, refused past the balance. */
        public Map<String, Object> post(String type, BigDecimal amount, String description) throws BackendServer.Failure {
            if (balance.add(amount).signum() < 0) throw new BackendServer.Failure(1, "Insufficient balance");
            balance = balance.add(amount);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("transaction-id", UUID.randomUUID().toString());
            t.put("type", type);
            t.put("amount", amount.abs());
            t.put("credit", amount.signum() > 0);
            t.put("description", description);
            t.put("balance", balance);
            t.put("date", java.time.LocalDateTime.now().withNano(0).toString());
            transactions.add(0, t);
            return t;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> sessions = new LinkedHashMap<>();
    /** One-time passwords sent, by the key they were sent for (a mobile number or an email). */
    public final Map<String, String> otps = new LinkedHashMap<>();

    public User user(String mobile) {
        return users.get(mobile);
    }

    public User addUser(String mobile, String pin, BigDecimal balance) {
        User u = users.computeIfAbsent(mobile, User::new);
        u.pin = pin;
        u.balance = balance;
        return u;
    }

    public User bySession(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    public String openSession(User u) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, u);
        return id;
    }

    /** Sends a one-time password for a key: six digits, kept until it is used. */
    public String sendOtp(String key) {
        String otp = String.format("%06d", (int) (Math.random() * 1_000_000));
        otps.put(key, otp);
        return otp;
    }

    /** Checks and uses up the one-time password sent for a key. */
    public void checkOtp(String key, String otp) throws BackendServer.Failure {
        if (otp == null || !otp.equals(otps.get(key))) throw new BackendServer.Failure(8, "Invalid OTP");
        otps.remove(key);
    }
}

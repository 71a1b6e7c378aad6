package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older app's plastic card (StcPlasticCardApiService, StcPrepaidCardsApiService's
 * PlasticCard/create-card) and cash withdrawal (StcCashWithDrawApiService), older envelope. The
 * plastic card is the record "older-plastic-card" of the user (card-number, name, status P
 * ordered, A active); its activation, PIN change and PIN view are confirmed with a code sent to
 * the customer's number (the key "plastic-card:" + number). A cash withdrawal holds its amount
 * from the balance until the customer takes it at an ATM or cancels it (then it is given back);
 * the pending ones are the records "cash-withdrawals".
 */
final class OlderCardsEndpoints {
    private static final String P = BackendServer.MOB_CUS;
    /** What a customer may withdraw in a day. */
    static final BigDecimal DAILY_LIMIT = new BigDecimal("300");
    static final String TIME_LIMIT = "24 hours";

    private OlderCardsEndpoints() {
    }

    static void register(BackendServer b) {
        // A plastic card with the name to print on it: one a customer.
        b.route(P + "PlasticCard/create-card", c -> {
            State.User u = OlderEndpoints.user(c);
            String name = c.need("name-on-card").trim();
            if (name.isEmpty() || name.length() > 26) throw new BackendServer.Failure(1, "Invalid name on card");
            if (!u.records("older-plastic-card").isEmpty()) throw new BackendServer.Failure(1, "You already have a plastic card");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("card-number", "4" + String.format("%015d", (long) (Math.random() * 1e15)));
            card.put("name", name);
            card.put("expiry", LocalDateTime.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy")));
            card.put("status", "P");
            u.records("older-plastic-card").add(card);
            return new LinkedHashMap<>();
        });
        // Activation: a code to the customer's number, then the code turns the card active.
        BackendServer.Handler sendCode = c -> {
            State.User u = OlderEndpoints.user(c);
            plasticCard(u);
            c.state.sendOtp("plastic-card:" + u.mobile);
            return new LinkedHashMap<>();
        };
        b.route(P + "PlasticCard/activate-card", c -> {
            if ("A".equals(plasticCard(OlderEndpoints.user(c)).get("status"))) throw new BackendServer.Failure(1, "The card is already active");
            return sendCode.handle(c);
        });
        b.route(P + "PlasticCard/regenerate-otp", sendCode);
        b.route(P + "PlasticCard/approve-activate-card", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> card = plasticCard(u);
            checkCode(c, u);
            card.put("status", "A");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("card-status", "A");
            out.put("pin", null);
            return out;
        });
        // A new PIN (encrypted as CryptoHelper writes it) waits for the code sent to the number.
        b.route(P + "PlasticCard/set-pin", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> card = active(u);
            card.put("pending-pin", java.net.URLDecoder.decode(c.need("pin"), "UTF-8"));
            c.state.sendOtp("plastic-card:" + u.mobile);
            return new LinkedHashMap<>();
        });
        b.route(P + "PlasticCard/approve-pin", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> card = active(u);
            if (card.get("pending-pin") == null) throw new BackendServer.Failure(1, "No PIN to confirm");
            checkCode(c, u);
            card.put("pin", card.remove("pending-pin"));
            return new LinkedHashMap<>();
        });
        // The PIN, encrypted, once the code sent to the number (Users/generate-otp) is given.
        b.route(P + "PlasticCard/get-pin", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> card = active(u);
            if (card.get("pin") == null) throw new BackendServer.Failure(1, "No PIN set");
            c.state.checkOtp(u.mobile, c.need("otp"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("card-status", card.get("status"));
            out.put("pin", card.get("pin"));
            return out;
        });

        // Cash withdrawal: the limits of the day and the pending withdrawals.
        b.route(P + "payments/cash-withdrawal-pending-transactions", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("daily-limit", DAILY_LIMIT.toPlainString());
            out.put("remaining", remaining(u).toPlainString());
            out.put("time-limit", TIME_LIMIT);
            out.put("pending-transactions", u.records("cash-withdrawals"));
            return out;
        });
        // A withdrawal holds its amount: over the balance (1) or the day's remaining limit (1) is refused.
        b.route(P + "payments/cash-withdrawal-pay", c -> {
            State.User u = OlderEndpoints.user(c);
            JsonElement services = c.body.get("services");
            if (services == null || !services.isJsonArray() || services.getAsJsonArray().isEmpty()) {
                throw new BackendServer.Failure(1, "services is required");
            }
            JsonObject s = services.getAsJsonArray().get(0).getAsJsonObject();
            BigDecimal amount;
            try {
                amount = new BigDecimal(s.get("amount").getAsString());
            } catch (RuntimeException e) {
                throw new BackendServer.Failure(1, "Invalid amount");
            }
            if (amount.signum() <= 0) throw new BackendServer.Failure(1, "Invalid amount");
            if (amount.compareTo(remaining(u)) > 0) throw new BackendServer.Failure(1, "The amount exceeds your daily withdrawal limit");
            Map<String, Object> posted = u.post("cash-withdrawal", amount.negate(), "Cash withdrawal");
            LocalDateTime now = LocalDateTime.now();
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", posted.get("transaction-id"));
            w.put("amount", amount.toPlainString());
            w.put("status", "Pending");
            w.put("request-date", now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            w.put("request-time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
            w.put("time-limit", TIME_LIMIT);
            w.put("color-code", "#F5A623");
            u.records("cash-withdrawals").add(w);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", posted.get("transaction-id"));
            t.put("time", posted.get("date"));
            t.put("currency", "BHD");
            t.put("amount", amount.toPlainString());
            t.put("service-id", s.has("service-id") ? s.get("service-id").getAsString() : null);
            t.put("service-name", "Cash withdrawal");
            t.put("status", "success");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("transactions", List.of(t));
            out.put("total-transactions-amount", amount.toPlainString());
            return out;
        });
        // Cancelling gives the held amount back.
        b.route(P + "payments/cash-withdrawal-cancel", c -> {
            State.User u = OlderEndpoints.user(c);
            String id = c.need("transaction-id");
            for (Map<String, Object> w : u.records("cash-withdrawals")) {
                if (id.equals(w.get("id"))) {
                    u.records("cash-withdrawals").remove(w);
                    u.post("cash-withdrawal-cancel", new BigDecimal((String) w.get("amount")), "Cash withdrawal cancelled");
                    return new LinkedHashMap<>();
                }
            }
            throw new BackendServer.Failure(1, "No such pending withdrawal");
        });
    }

    /** The user's plastic card, or code 1: none ordered. */
    static Map<String, Object> plasticCard(State.User u) throws BackendServer.Failure {
        if (u.records("older-plastic-card").isEmpty()) throw new BackendServer.Failure(1, "No plastic card");
        return u.records("older-plastic-card").get(0);
    }

    private static Map<String, Object> active(State.User u) throws BackendServer.Failure {
        Map<String, Object> card = plasticCard(u);
        if (!"A".equals(card.get("status"))) throw new BackendServer.Failure(1, "The card is not active");
        return card;
    }

    /** The code sent for the plastic card: a wrong one is refused (8, invalid OTP). */
    private static void checkCode(BackendServer.Call c, State.User u) throws BackendServer.Failure {
        c.state.checkOtp("plastic-card:" + u.mobile, c.need("otp"));
    }

    /** What is left of the day's limit once the pending withdrawals are counted. */
    private static BigDecimal remaining(State.User u) {
        BigDecimal held = BigDecimal.ZERO;
        for (Map<String, Object> w : u.records("cash-withdrawals")) held = held.add(new BigDecimal((String) w.get("amount")));
        return DAILY_LIMIT.subtract(held).max(BigDecimal.ZERO);
    }
}

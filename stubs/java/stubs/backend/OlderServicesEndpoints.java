package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the older app's services (base /api/v2/mob-cus/): the payment flow every service
 * screen goes through (payments/request-info before the summary, payments/pay from it), Bahrain
 * bus go-cards, emergency credit and loyalty points. A payment lowers the session user's balance
 * by the sum of its services and is kept in the user's transactions (the history).
 */
final class OlderServicesEndpoints {
    private static final String P = BackendServer.MOB_CUS;
    /** Emergency credit offered to an eligible customer, and its fee. */
    private static final BigDecimal CREDIT = new BigDecimal("5.000"), CREDIT_FEE = new BigDecimal("0.500");
    /** Loyalty: the fewest points that can be redeemed, and the cash one point is worth. */
    private static final int REDEMPTION_THRESHOLD = 100;
    private static final BigDecimal POINT_VALUE = new BigDecimal("0.010");

    private OlderServicesEndpoints() {
    }

    /**
     * What the backend offers the older app (payments/available): its service groups and services
     * in the shape of rest.dto.ServiceGroup and rest.dto.Service. It belongs to the backend, not to
     * one user, so it is kept per {@link State}; its version is the ApiHash timestamp, raised by
     * every change, so the app asks for it again.
     */
    public static final class Catalog {
        public final List<Map<String, Object>> groups = new ArrayList<>();
        public final List<Map<String, Object>> services = new ArrayList<>();
        public int version = 1;

        public Map<String, Object> group(String id, String identifier, String name) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", id);
            g.put("parent-group-id", "");
            g.put("name", name);
            g.put("available", true);
            g.put("group-identifier", identifier);
            groups.add(g);
            version++;
            return g;
        }

        /** A service of a group paid from the wallet; its type routes it ("static", "Dynamic") or null. */
        public Map<String, Object> service(String group, String id, String identifier, String name, String type, String min, String max) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", id);
            s.put("identifier", identifier);
            s.put("name", name);
            s.put("group-id", group);
            s.put("available", true);
            s.put("currency", "BHD");
            s.put("gateways", List.of("wallet"));
            s.put("service-type", type);
            s.put("min-amount", min);
            s.put("max-amount", max);
            s.put("optional-denominations", new ArrayList<>());
            services.add(s);
            version++;
            return s;
        }

        public Map<String, Object> service(String identifier) {
            for (Map<String, Object> s : services) if (identifier.equals(s.get("identifier"))) return s;
            throw new IllegalArgumentException(identifier);
        }
    }

    private static final Map<State, Catalog> CATALOGS = new java.util.WeakHashMap<>();

    /** The older app's catalogue of a backend's state, made with the wallet's usual services on first use. */
    public static synchronized Catalog catalog(State state) {
        return CATALOGS.computeIfAbsent(state, s -> standard());
    }

    /** The usual services, each in a group of its own, which the home opens straight into the service. */
    private static Catalog standard() {
        Catalog c = new Catalog();
        String[][] services = {
                {"batelco-postpaid", "Batelco postpaid", null, "0.100", "500"},
                {"ding*", "International top-up", null, "1", "100"},
                {"traffic-fines", "Traffic fines", "Dynamic", "1", "1000"},
                {"zain-prepaid", "Zain prepaid", "static", "1", "100"},
                {"stc-digital-gift-card", "Digital gift cards", null, "1", "500"},
                {"go-card", "Bahrain bus GO card", null, "1", "50"},
                {"home-sanitization", "Home sanitization", null, "1", "200"},
                {"health-center", "Health centres", null, "1", "1000"},
                {"Flexi-Visa-Payment", "Flexi visa payment", null, "1", "2000"},
                {"send-stc-gift-voucher", "Send a gift voucher", null, "1", "100"},
                {"cash-withdraw-request", "Withdraw money", null, "1", "300"}};
        for (int i = 0; i < services.length; i++) {
            String[] s = services[i];
            String group = String.valueOf(i + 1);
            c.group(group, s[0] + "-group", s[1]);
            c.service(group, String.valueOf(100 + i + 1), s[0], s[1], s[2], s[3], s[4]);
        }
        for (String amount : new String[]{"10", "20", "50"}) {
            c.service("cash-withdraw-request").put("optional-denominations", denominations(c.service("cash-withdraw-request"), amount));
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> denominations(Map<String, Object> service, String amount) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) service.get("optional-denominations");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("amount", amount);
        list.add(d);
        return list;
    }

    static void register(BackendServer b) {
        // The catalogue's version, then the catalogue (the older shell's own answers, when it has them, stay).
        if (b.handler(P + "ApiHash/response-version") == null) {
            b.route(P + "ApiHash/response-version", c -> {
                OlderEndpoints.user(c);
                return Map.of("timestamp", String.valueOf(catalog(c.state).version));
            });
        }
        if (b.handler(P + "payments/available") == null) {
            b.route(P + "payments/available", c -> {
                OlderEndpoints.user(c);
                Catalog cat = catalog(c.state);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("groups", cat.groups);
                m.put("services", cat.services);
                m.put("available-gateways", List.of());
                return m;
            });
        }
        // The cash-back campaign the home's top shows: none runs unless the user has one (records "sas-campaign").
        if (b.handler(P + "SasCashBack/get-milestone-status") == null) {
            b.route(P + "SasCashBack/get-milestone-status", c -> {
                List<Map<String, Object>> campaign = OlderEndpoints.user(c).records("sas-campaign");
                return campaign.isEmpty() ? Map.of("show-campaign", false) : campaign.get(0);
            });
        }
        // NEC transfers (their request-context carries NEC's keys) go on to NecEndpoints' handlers.
        BackendServer.Handler necInfo = b.handler(P + "payments/request-info"), necPay = b.handler(P + "payments/pay");
        // Each service of the request is priced: its amount (or its target's) against the balance.
        b.route(P + "payments/request-info", c -> {
            if (necInfo != null && context(c).has("rcv-currency")) return necInfo.handle(c);
            State.User u = OlderEndpoints.user(c);
            List<Map<String, Object>> info = new ArrayList<>();
            for (JsonElement e : services(c)) {
                JsonObject s = e.getAsJsonObject();
                BigDecimal amount = amount(s);
                boolean covered = amount.compareTo(u.balance) <= 0;
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("service-id", str(s, "service-id"));
                i.put("amount-required", true);
                i.put("balance", u.balance.toPlainString());
                i.put("error", covered ? "0" : "1");
                i.put("text", covered ? "Pay " + amount.toPlainString() + " BHD" : "Insufficient balance");
                i.put("information", Map.of("amount", amount.toPlainString()));
                i.put("target", s.get("target"));
                i.put("request-context", s.get("request-context"));
                info.add(i);
            }
            return Map.of("info", info);
        });
        // Pays every service of the request at once: refused as a whole past the balance.
        b.route(P + "payments/pay", c -> {
            if (necPay != null && context(c).has("FCAmount")) return necPay.handle(c);
            State.User u = OlderEndpoints.user(c);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : services(c)) total = total.add(amount(e.getAsJsonObject()));
            if (total.signum() <= 0) throw new BackendServer.Failure(1, "amount is required");
            if (total.compareTo(u.balance) > 0) throw new BackendServer.Failure(1, "Insufficient balance");
            List<Map<String, Object>> done = new ArrayList<>();
            for (JsonElement e : services(c)) {
                JsonObject s = e.getAsJsonObject();
                BigDecimal amount = amount(s);
                Map<String, Object> t = u.post("payment", amount.negate(), str(s, "service-id"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", t.get("transaction-id"));
                r.put("time", t.get("date"));
                r.put("currency", "BHD");
                r.put("amount", amount.toPlainString());
                r.put("service-id", str(s, "service-id"));
                r.put("target", s.get("target"));
                r.put("status", "Success");
                done.add(r);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transactions", done);
            m.put("total-transactions-amount", total.toPlainString());
            return m;
        });

        // Bahrain bus go-cards: the user's own list; a card number is eight digits, added once.
        b.route(P + "gocard/list", c -> Map.of("cards", OlderEndpoints.user(c).records("go-cards")));
        b.route(P + "gocard/create", c -> {
            State.User u = OlderEndpoints.user(c);
            String number = c.need("card-number");
            if (!number.matches("\\d{8}")) throw new BackendServer.Failure(1, "Invalid GO Card number");
            for (Map<String, Object> g : u.records("go-cards")) {
                if (number.equals(g.get("card-number"))) throw new BackendServer.Failure(1, "This GO Card is already added");
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("card-id", u.records("go-cards").size() + 1);
            g.put("card-number", number);
            g.put("name", null);
            g.put("status", "Active");
            g.put("status-color", "#0A7D3E");
            g.put("balance", "0.000");
            g.put("last-updated", java.time.LocalDate.now().toString());
            g.put("is-anonymous", true);
            u.records("go-cards").add(g);
            return Map.of("data", g);
        });
        b.route(P + "gocard/remove", c -> {
            State.User u = OlderEndpoints.user(c);
            u.records("go-cards").remove(goCard(c, u));
            return new LinkedHashMap<>();
        });
        b.route(P + "gocard/update", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> g = goCard(c, u);
            g.put("name", c.str("name"));
            g.put("is-anonymous", c.str("name") == null);
            return new LinkedHashMap<>();
        });
        b.route(P + "gocard/passes", c -> {
            goCard(c, OlderEndpoints.user(c));
            return Map.of("passes", List.of(
                    pass(1, "Day pass", "Valid for 24 hours", "1.000"),
                    pass(2, "Week pass", "Valid for 7 days", "5.000"),
                    pass(3, "Month pass", "Valid for 30 days", "18.000")));
        });

        // Emergency credit: one at a time. With one outstanding the customer is not eligible (520).
        b.route(P + "StcLoyaltyReward/advance-credit", c -> {
            if (outstanding(OlderEndpoints.user(c)).signum() > 0) {
                throw new BackendServer.Failure(520, "You are not eligible: an emergency credit is outstanding");
            }
            return Map.of("amount", CREDIT, "service-fee", CREDIT_FEE);
        });
        b.route(P + "StcLoyaltyReward/offer-accept", c -> {
            State.User u = OlderEndpoints.user(c);
            if (outstanding(u).signum() > 0) throw new BackendServer.Failure(521, "An emergency credit is outstanding");
            u.post("emergency-credit", CREDIT, "Emergency credit");
            Map<String, Object> credit = new LinkedHashMap<>();
            credit.put("emergency-credit-amount", CREDIT);
            credit.put("emergency-credit-fee", CREDIT_FEE);
            credit.put("emergency-credit-datetime", java.time.LocalDateTime.now().withNano(0).toString());
            credit.put("total-emergency-credit-balance", CREDIT.add(CREDIT_FEE));
            u.records("emergency-credits").add(0, credit);
            return new LinkedHashMap<>();
        });
        b.route(P + "StcLoyaltyReward/get-outstanding-balance", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("emergency-credits", u.records("emergency-credits"));
            m.put("outstanding-balance", outstanding(u));
            return m;
        });

        // Loyalty: a registered customer earns ten points for each BHD paid (status 0), else status 4.
        b.route(P + "StcLoyaltyReward/register-loyalty-customer", c -> {
            State.User u = OlderEndpoints.user(c);
            if (u.records("loyalty").isEmpty()) u.records("loyalty").add(new LinkedHashMap<>(Map.of("redeemed", 0)));
            return new LinkedHashMap<>();
        });
        b.route(P + "StcLoyaltyReward/query-loyalty-customer", c -> loyalty(OlderEndpoints.user(c)));
        b.route(P + "StcLoyaltyReward/redeem-loyalty-customer", c -> {
            State.User u = OlderEndpoints.user(c);
            if (u.records("loyalty").isEmpty()) throw new BackendServer.Failure(1, "Not registered in the rewards program");
            int points;
            try {
                points = Integer.parseInt(c.need("redeem-points"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(1, "redeem-points must be a number");
            }
            if (points < REDEMPTION_THRESHOLD) throw new BackendServer.Failure(1, "Redeem at least " + REDEMPTION_THRESHOLD + " points");
            if (points > available(u)) throw new BackendServer.Failure(1, "Not enough points");
            Map<String, Object> l = u.records("loyalty").get(0);
            l.put("redeemed", (Integer) l.get("redeemed") + points);
            u.post("loyalty-redeem", POINT_VALUE.multiply(BigDecimal.valueOf(points)), "Points to cash");
            return new LinkedHashMap<>();
        });
    }

    private static Iterable<JsonElement> services(BackendServer.Call c) throws BackendServer.Failure {
        JsonElement s = c.body.get("services");
        if (s == null || !s.isJsonArray() || s.getAsJsonArray().isEmpty()) throw new BackendServer.Failure(1, "services is required");
        return s.getAsJsonArray();
    }

    /** The request-context of the request's first service (empty when it has none). */
    private static JsonObject context(BackendServer.Call c) throws BackendServer.Failure {
        JsonElement ctx = services(c).iterator().next().getAsJsonObject().get("request-context");
        return ctx != null && ctx.isJsonObject() ? ctx.getAsJsonObject() : new JsonObject();
    }

    /** A service's amount, or its target's; a malformed one is refused. */
    private static BigDecimal amount(JsonObject s) throws BackendServer.Failure {
        String a = str(s, "amount");
        if ((a == null || a.isEmpty()) && s.has("target") && s.get("target").isJsonObject()) a = str(s.getAsJsonObject("target"), "amount");
        if (a == null || a.isEmpty()) return BigDecimal.ZERO;
        try {
            BigDecimal v = new BigDecimal(a.replace(",", ""));
            if (v.signum() < 0) throw new BackendServer.Failure(1, "Invalid amount");
            return v.setScale(3, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(1, "Invalid amount");
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, Object> goCard(BackendServer.Call c, State.User u) throws BackendServer.Failure {
        String id = c.need("card-id");
        for (Map<String, Object> g : u.records("go-cards")) {
            if (id.equals(String.valueOf(g.get("card-id")))) return g;
        }
        throw new BackendServer.Failure(1, "Unknown GO Card");
    }

    private static Map<String, Object> pass(int id, String type, String validity, String amount) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("pass-type", type);
        p.put("validity-text", validity);
        p.put("amount", amount);
        p.put("passcode", "P" + id);
        return p;
    }

    /** What the customer owes for emergency credit: each credit taken with its fee. */
    private static BigDecimal outstanding(State.User u) {
        BigDecimal owed = BigDecimal.ZERO;
        for (Map<String, Object> credit : u.records("emergency-credits")) {
            owed = owed.add((BigDecimal) credit.get("total-emergency-credit-balance"));
        }
        return owed;
    }

    private static int earned(State.User u) {
        BigDecimal paid = BigDecimal.ZERO;
        for (Map<String, Object> t : u.transactions) {
            if ("payment".equals(t.get("type"))) paid = paid.add((BigDecimal) t.get("amount"));
        }
        return paid.multiply(BigDecimal.TEN).intValue();
    }

    private static int available(State.User u) {
        return earned(u) - (Integer) u.records("loyalty").get(0).get("redeemed");
    }

    private static Map<String, Object> loyalty(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean registered = !u.records("loyalty").isEmpty();
        int points = registered ? available(u) : 0;
        m.put("status", registered ? 0 : 4);
        m.put("current-level", "Silver");
        m.put("join-date", null);
        m.put("redemption-threshold", REDEMPTION_THRESHOLD);
        m.put("total-redeemable-points", points);
        m.put("stcpay-points", points);
        m.put("total-points", registered ? earned(u) : 0);
        m.put("redemption-conversion-factor", POINT_VALUE);
        m.put("converted-amount", POINT_VALUE.multiply(BigDecimal.valueOf(points)));
        return m;
    }
}

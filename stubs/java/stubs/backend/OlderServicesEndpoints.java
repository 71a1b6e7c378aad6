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
public final class OlderServicesEndpoints {
    private static final String P = BackendServer.MOB_CUS;
    /** Emergency credit offered to an eligible customer, and its fee. */
    private static final BigDecimal CREDIT = new BigDecimal("5.000"), CREDIT_FEE = new BigDecimal("0.500");
    /** Loyalty: the fewest points that can be redeemed, and the cash one point is worth. */
    private static final int REDEMPTION_THRESHOLD = 100;
    private static final BigDecimal POINT_VALUE = new BigDecimal("0.010");
    /** Protect services: a visit's time slots of a day, and the day's form (MM/dd/yyyy, as the app sends and reads it). */
    private static final List<String> SLOTS = List.of("09:00 AM - 11:00 AM", "11:00 AM - 01:00 PM", "04:00 PM - 06:00 PM");
    private static final java.time.format.DateTimeFormatter DAY = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy");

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
        /** Digital gift card brands on sale (DigitalGiftCard's fields: types, regions, card-details by product-id). */
        public final List<Map<String, Object>> giftCardBrands = new ArrayList<>();
        /** Ministry of health invoices unpaid, by the patient's CPR (MohInvoice's fields). */
        public final Map<String, List<Map<String, Object>>> mohInvoices = new LinkedHashMap<>();
        /** Traffic fines unpaid, by the offender's CPR (the dynamic pages' Child fields: id, heading, sub-heading, amount, properties). */
        public final Map<String, List<Map<String, Object>>> trafficFines = new LinkedHashMap<>();
        /** Postpaid numbers billed to a customer, by the customer's local number (StcPostpaidNumberItem's fields). */
        public final Map<String, List<Map<String, Object>>> postpaidNumbers = new LinkedHashMap<>();
        /** Protect services' visits booked: the time slots taken, by day (MM/dd/yyyy). */
        public final Map<String, List<String>> bookedSlots = new LinkedHashMap<>();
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

        public Map<String, Object> byId(String id) {
            for (Map<String, Object> s : services) if (String.valueOf(s.get("id")).equals(id)) return s;
            return null;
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
                {"cash-withdraw-request", "Withdraw money", null, "1", "300"},
                {"viva-postpaid", "stc postpaid", null, "0.100", "500"}};
        for (int i = 0; i < services.length; i++) {
            String[] s = services[i];
            String group = String.valueOf(i + 1);
            c.group(group, s[0] + "-group", s[1]);
            c.service(group, String.valueOf(100 + i + 1), s[0], s[1], s[2], s[3], s[4]);
        }
        // A postpaid bill is asked for by the local number and paid by its amount.
        c.service("batelco-postpaid").put("request-targets", Map.of("required", Map.of("msisdn-local", Map.of("min", "8", "max", "8"))));
        c.service("batelco-postpaid").put("payment-targets", Map.of("required", Map.of("msisdn-local", Map.of("min", "8", "max", "8"),
                "amount", Map.of("min", "0.100", "max", "500"))));
        // stc postpaid: the customer's own number, or all the numbers billed to it, paid by their amount.
        c.service("viva-postpaid").put("payment-targets", Map.of("required", Map.of("msisdn-local", Map.of("min", "8", "max", "8"),
                "amount", Map.of("min", "0.100", "max", "500"))));
        c.service("health-center").put("request-targets", Map.of("required", Map.of("account-number", Map.of("min", "9", "max", "9"))));
        // Traffic fines, a dynamic page: its form asks for the CPR, the CPR's fines are listed (one step) and one is paid.
        c.service("traffic-fines").put("dynamic-targets", BackendServer.GSON.toJson(Map.of("cpr", "{\"control-type\":\"Text\",\"min\":9,\"max\":9}")));
        c.service("traffic-fines").put("service-forward-action", 100);
        c.service("traffic-fines").put("steps", 2);
        // Home sanitization, a protect service: its plans (one visit's price) to book a visit with.
        c.service("home-sanitization").put("optional-denominations", List.of(
                Map.of("amount", "15", "extra-param", Map.of("title", "Apartment", "description", "Up to 3 rooms")),
                Map.of("amount", "25", "extra-param", Map.of("title", "Villa", "description", "Up to 6 rooms"))));
        c.giftCardBrands.add(giftCardBrand("PlayStation", "PSN", "USA", new String[][]{{"P-10", "10 USD", "3.900"}, {"P-25", "25 USD", "9.600"}}));
        for (String amount : new String[]{"10", "20", "50"}) {
            c.service("cash-withdraw-request").put("optional-denominations", denominations(c.service("cash-withdraw-request"), amount));
        }
        return c;
    }

    /** A brand with one card type and region, and its cards: product-id, denomination, price in BHD. */
    private static Map<String, Object> giftCardBrand(String brand, String type, String region, String[][] cards) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (String[] card : cards) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("card-type", type);
            d.put("region-name", region);
            d.put("brand", brand);
            d.put("brand-id", brand.toLowerCase());
            d.put("category", "Gaming");
            d.put("category-id", "1");
            d.put("denomination", card[1]);
            d.put("denomination-id", card[0]);
            d.put("product-id", card[0]);
            d.put("product-name", brand + " " + card[1]);
            d.put("service-type", "digital-gift-card");
            d.put("discount-amount", "0");
            d.put("original-price", card[2]);
            d.put("final-price", card[2]);
            d.put("card-detail-image", "");
            details.add(d);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("brand-name", brand);
        b.put("brand-image", "");
        b.put("card-types", List.of(Map.of("card-name", type)));
        b.put("regions", List.of(Map.of("region-name", region, "region-image", "", "card-types", List.of(type))));
        b.put("card-details", details);
        return b;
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
        // The catalogue's version (the app asks for the catalogue again when the version it kept differs):
        // this server's start, and the catalogue's changes since. Then the catalogue.
        String started = java.time.Instant.now().toString();
        b.route(P + "ApiHash/response-version", c -> {
            OlderEndpoints.user(c);
            return Map.of("timestamp", started + "-" + catalog(c.state).version);
        });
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
                BigDecimal amount = amount(c, s);
                Map<String, Object> moh = mohInvoices(c, s);
                if (moh != null) {
                    info.add(moh);
                    continue;
                }
                Map<String, Object> billed = postpaidNumbers(c, s);
                if (billed != null) {
                    info.add(billed);
                    continue;
                }
                Map<String, Object> fines = trafficFines(c, s);
                if (fines != null) {
                    info.add(fines);
                    continue;
                }
                Map<String, Object> ding = dingProducts(c, s, amount);
                if (ding != null) {
                    info.add(ding);
                    continue;
                }
                Map<String, Object> service = catalog(c.state).byId(str(s, "service-id"));
                Map<String, Object> request = OlderEndpoints.moneyRequest(u, service, s, amount);
                if (request != null) {
                    info.add(request);
                    continue;
                }
                boolean covered = amount.compareTo(u.balance) <= 0;
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("service-id", str(s, "service-id"));
                // A scanned code (encrypted-data) asks for its amount once; given, the payment goes on.
                boolean scanned = s.has("target") && s.get("target").isJsonObject() && s.getAsJsonObject("target").has("encrypted-data");
                i.put("amount-required", !scanned || amount.signum() == 0);
                i.put("balance", u.balance.toPlainString());
                // stc postpaid's success carries no error code (its payment screen reads only an empty one as a success).
                boolean postpaid = service != null && "viva-postpaid".equals(service.get("identifier"));
                i.put("error", covered ? (postpaid ? "" : "0") : "1");
                i.put("text", covered ? "Pay " + amount.toPlainString() + " BHD" : "Insufficient balance");
                // A protect service's visit is paid at the summary's Total (its amount and currency),
                // which the summary reads only as its last row: the rows keep their order.
                boolean visit = service != null && String.valueOf(service.get("identifier")).endsWith("-sanitization");
                Map<String, Object> information = new LinkedHashMap<>(Map.of("amount", amount.toPlainString()));
                if (visit) information.put("Total", amount.toPlainString() + " BHD");
                i.put("information", information);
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
            for (JsonElement e : services(c)) total = total.add(amount(c, e.getAsJsonObject()));
            if (total.signum() <= 0) throw new BackendServer.Failure(1, "amount is required");
            if (total.compareTo(u.balance) > 0) throw new BackendServer.Failure(1, "Insufficient balance");
            List<Map<String, Object>> done = new ArrayList<>();
            for (JsonElement e : services(c)) {
                JsonObject s = e.getAsJsonObject();
                BigDecimal amount = amount(c, s);
                // What the service leaves beside the payment (the total is covered, so the payment follows).
                paid(c, u, s, amount);
                Map<String, Object> service = catalog(c.state).byId(str(s, "service-id"));
                Map<String, Object> t = u.post("payment", amount.negate(), service != null ? (String) service.get("name") : str(s, "service-id"));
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

        // Protect services' schedule: the day asked for (none: the first day a visit can be booked,
        // tomorrow) and its time slots still free.
        b.route(P + "Sanitization/available-slots", c -> {
            OlderEndpoints.user(c);
            String day = c.str("date");
            if (day == null || day.isEmpty()) day = java.time.LocalDate.now().plusDays(1).format(DAY);
            List<String> free = new ArrayList<>(SLOTS);
            free.removeAll(catalog(c.state).bookedSlots.getOrDefault(day, List.of()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", day);
            m.put("time-slot-list", free);
            return m;
        });

        // Gift vouchers: the occasions with their designs, the user's favourite contacts, and the
        // vouchers others sent the user (what is left of each).
        b.route(P + "payments/stc-gift-card", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("voucher-events", List.of(
                    voucherEvent(1, "Birthday", "balloons", "cake"),
                    voucherEvent(2, "Thank you", "flowers", "stars")));
            out.put("fav-contacts", u.records("favourite-contacts"));
            return out;
        });
        b.route(P + "payments/stc-gift-card-list", c -> Map.of("voucher-list", OlderEndpoints.user(c).records("gift-vouchers")));

        // Digital gift cards on sale.
        b.route(P + "DigitalGiftCard/get-digital-gift-card", c -> {
            OlderEndpoints.user(c);
            return Map.of("brands", catalog(c.state).giftCardBrands);
        });

        // Flexi permit invoices (LMRA): the user's unpaid ones, oldest first (records "flexi-invoices");
        // status-code 0 with invoices, 1 a permit holder with none unpaid, 2 no flexi permit
        // (no record "flexi-permit"). The request-context names the permit and, once picked, the invoice.
        b.route(P + "FlexiPayment/flexi-payment-invoices", c -> {
            State.User u = OlderEndpoints.user(c);
            List<Map<String, Object>> invoices = u.records("flexi-invoices");
            boolean permit = !u.records("flexi-permit").isEmpty();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("flexi-invoices", invoices);
            Map<String, Object> context = new LinkedHashMap<>();
            context.put("permit-no", permit ? u.records("flexi-permit").get(0).get("permit-no") : null);
            context.put("invoice-no", null);
            out.put("request-context", context);
            out.put("is-offense", false);
            out.put("is-pay-invoice-in-order", true);
            out.put("status-code", !permit ? 2 : invoices.isEmpty() ? 1 : 0);
            out.put("support-contact", Map.of("sms", "80008001", "email", "flexi@lmra.bh", "call-center", "17506055"));
            return out;
        });
        b.route(P + "FlexiPayment/flexi-payment-invoice-detail", c -> {
            Map<String, Object> invoice = flexiInvoice(OlderEndpoints.user(c), context(c.body, "invoice-no"));
            List<Map<String, Object>> lines = new ArrayList<>();
            lines.add(Map.of("description", "Invoice", "value", String.valueOf(invoice.get("invoice-no"))));
            lines.add(Map.of("description", "Month", "value", invoice.get("invoice-month") + " " + invoice.get("invoice-year")));
            lines.add(Map.of("description", "Due date", "value", String.valueOf(invoice.get("invoice-due-date"))));
            lines.add(Map.of("description", "Amount", "value", invoice.get("invoice-amount") + " BHD"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("request-context", Map.of("invoice-no", String.valueOf(invoice.get("invoice-no"))));
            out.put("line-items", lines);
            return out;
        });

        // Bahrain bus go-cards: the user's own list; a card number is seventeen digits, added once.
        b.route(P + "gocard/list", c -> Map.of("cards", OlderEndpoints.user(c).records("go-cards")));
        b.route(P + "gocard/create", c -> {
            State.User u = OlderEndpoints.user(c);
            String number = c.need("card-number");
            if (!number.matches("\\d{17}")) throw new BackendServer.Failure(1, "Invalid GO Card number");
            for (Map<String, Object> g : u.records("go-cards")) {
                if (number.equals(g.get("card-number"))) throw new BackendServer.Failure(1, "This GO Card is already added");
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("card-id", u.records("go-cards").size() + 1);
            g.put("card-number", number);
            g.put("name", ""); // no holder's name yet (an anonymous card)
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

        // A bill payment's favourites (the add-favourite body: nick-name, account label and id, and the
        // services to request again as a JSON string), each service's own; every answer lists them.
        b.route(P + "Users/list-bill-payment-favorites", c -> Map.of("favorites", favourites(c)));
        b.route(P + "Users/add-bill-payment-favorites", c -> {
            List<Map<String, Object>> all = OlderEndpoints.user(c).records("bill-payment-favorites");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", all.stream().mapToInt(x -> (Integer) x.get("id")).max().orElse(0) + 1);
            f.put("nick-name", c.need("nick-name"));
            f.put("account-label", c.str("account-label"));
            f.put("account-id", c.need("account-id"));
            f.put("service-id", c.need("service-id"));
            f.put("services", c.str("services"));
            all.add(f);
            return Map.of("favorites", favourites(c));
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

        // Loyalty: a member earns ten points for each BHD paid (status 2, a member who may redeem);
        // 4 a customer not registered (the app's LoyaltyOnBoardFragment: 0 eligible, 4 not registered).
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

    /**
     * What a paid service leaves beside the payment: a gift voucher reaches its recipient (the
     * target's msisdn, a local number) with its amount.
     */
    @SuppressWarnings("unchecked")
    private static void paid(BackendServer.Call c, State.User u, JsonObject s, BigDecimal amount) throws BackendServer.Failure {
        Map<String, Object> service = catalog(c.state).byId(str(s, "service-id"));
        if (service == null) return;
        JsonObject target = s.has("target") && s.get("target").isJsonObject() ? s.getAsJsonObject("target") : new JsonObject();
        if ("stc-digital-gift-card".equals(service.get("identifier"))) {
            String product = context(s, "product-id");
            for (Map<String, Object> brand : catalog(c.state).giftCardBrands) {
                for (Map<String, Object> card : (List<Map<String, Object>>) brand.get("card-details")) {
                    if (!card.get("product-id").equals(product)) continue;
                    if (new BigDecimal((String) card.get("final-price")).compareTo(amount) != 0) throw new BackendServer.Failure(1, "The price has changed");
                    Map<String, Object> bought = new LinkedHashMap<>(card);
                    bought.put("code", java.util.UUID.randomUUID().toString().substring(0, 16).toUpperCase());
                    u.records("digital-gift-cards").add(bought);
                    return;
                }
            }
            throw new BackendServer.Failure(1, "Unknown gift card " + product);
        }
        if ("savings-voucher".equals(service.get("identifier"))) {
            u.records("qr-vouchers").add(OlderEndpoints.voucher(str(target, "product-vouchers-id"), amount, u.records("qr-vouchers").size() + 1));
        }
        if ("health-center".equals(service.get("identifier"))) {
            Map<String, Object> invoice = mohInvoice(c, s);
            for (List<Map<String, Object>> l : catalog(c.state).mohInvoices.values()) l.remove(invoice);
        }
        if ("home-sanitization".equals(service.get("identifier")) || "car-sanitization".equals(service.get("identifier"))) {
            // The visit booked: its slot is taken (a slot taken meanwhile refuses the payment).
            String day = context(s, "date"), time = context(s, "time"), address = context(s, "address");
            if (day == null || time == null || address == null || address.isEmpty()) throw new BackendServer.Failure(1, "The visit's date, time and address are required");
            List<String> taken = catalog(c.state).bookedSlots.computeIfAbsent(day, d -> new ArrayList<>());
            if (!SLOTS.contains(time) || taken.contains(time)) throw new BackendServer.Failure(1, "This time slot is no longer available");
            taken.add(time);
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("service", service.get("identifier"));
            visit.put("date", day);
            visit.put("time", time);
            visit.put("address", address);
            u.records("sanitization-visits").add(visit);
        }
        if ("traffic-fines".equals(service.get("identifier"))) {
            List<Map<String, Object>> fines = catalog(c.state).trafficFines.getOrDefault(str(target, "cpr"), new ArrayList<>());
            JsonObject pay = com.google.gson.JsonParser.parseString(String.valueOf(context(s, "value"))).getAsJsonObject();
            String serial = pay.getAsJsonObject("selectedSerials").getAsJsonArray("serials").get(0).getAsString();
            Map<String, Object> fine = fines.stream().filter(f -> String.valueOf(f.get("id")).equals(serial)).findFirst()
                    .orElseThrow(() -> new BackendServer.Failure(1, "This fine is not due"));
            if (new BigDecimal(String.valueOf(fine.get("amount"))).compareTo(amount) != 0) throw new BackendServer.Failure(1, "The fine's amount differs");
            fines.remove(fine);
        }
        if ("Flexi-Visa-Payment".equals(service.get("identifier"))) {
            u.records("flexi-invoices").remove(flexiInvoice(u, context(s, "invoice-no")));
        }
        if ("send-stc-gift-voucher".equals(service.get("identifier"))) {
            String to = str(target, "msisdn-local");
            State.User recipient = to == null ? null : c.state.users.values().stream()
                    .filter(r -> r.mobile.endsWith(to)).findFirst().orElse(null);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("remaining-amount", amount.toPlainString());
            v.put("sender-name", u.name == null || u.name.isEmpty() ? u.mobile : u.name);
            v.put("image", context(s, "theme"));
            v.put("to", to);
            (recipient != null ? recipient : u).records(recipient != null ? "gift-vouchers" : "gift-vouchers-sent").add(v);
        }
    }

    /**
     * Traffic fines asked for by a CPR (the dynamic page's first request, without a request-context):
     * the CPR's unpaid fines as one category of the list, with the CPR among its properties; a
     * malformed CPR or one without fines is answered with the reason.
     */
    private static Map<String, Object> trafficFines(BackendServer.Call c, JsonObject s) {
        Map<String, Object> service = catalog(c.state).byId(str(s, "service-id"));
        if (service == null || !"traffic-fines".equals(service.get("identifier")) || s.has("request-context")) return null;
        JsonObject target = s.has("target") && s.get("target").isJsonObject() ? s.getAsJsonObject("target") : new JsonObject();
        String cpr = str(target, "cpr");
        List<Map<String, Object>> fines = cpr == null ? List.of() : catalog(c.state).trafficFines.getOrDefault(cpr, List.of());
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("service-id", str(s, "service-id"));
        i.put("error", fines.isEmpty() ? "1" : "0");
        i.put("text", cpr == null || !cpr.matches("\\d{9}") ? "Invalid CPR" : fines.isEmpty() ? "No fines are due for this CPR" : "");
        i.put("request-context", Map.of("type", "traffic-fines-request-1", "value", BackendServer.GSON.toJson(Map.of(
                "categories", List.of(Map.of("display-name", "Unpaid fines", "data", fines)),
                "properties", List.of(Map.of("key", "CPR", "value", String.valueOf(cpr)))))));
        return i;
    }

    /**
     * International top-up asked about a number before any amount: the products the number's
     * operator sells (Ding's SkuCode with the least and most to send, in BHD, and what arrives).
     * A number that is no international number (a plus or digits, 10 to 15 digits) gets none.
     */
    private static Map<String, Object> dingProducts(BackendServer.Call c, JsonObject s, BigDecimal amount) {
        Map<String, Object> service = catalog(c.state).byId(str(s, "service-id"));
        if (service == null || !"ding*".equals(service.get("identifier")) || amount.signum() > 0) return null;
        JsonObject target = s.has("target") && s.get("target").isJsonObject() ? s.getAsJsonObject("target") : new JsonObject();
        String number = str(target, "msisdn");
        boolean valid = number != null && number.replace("+", "").matches("\\d{10,15}");
        Map<String, Object> context = new LinkedHashMap<>();
        context.put("type", "ding");
        context.put("value", valid ? BackendServer.GSON.toJson(List.of(Map.of("SkuCode", "TOPUP-" + number.replace("+", "").substring(0, 3),
                "Minimum", dingValue("1.000", "250.00"), "Maximum", dingValue("50.000", "12500.00")))) : "");
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("service-id", str(s, "service-id"));
        i.put("error", valid ? "0" : "1");
        i.put("text", valid ? "" : "No top-up is offered for this number");
        i.put("request-context", context);
        return i;
    }

    private static Map<String, Object> dingValue(String send, String receive) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("SendValue", Double.valueOf(send));
        v.put("SendCurrencyIso", "BHD");
        v.put("ReceiveValue", Double.valueOf(receive));
        v.put("ReceiveValueExcludingTax", Double.valueOf(receive));
        v.put("ReceiveCurrencyIso", "INR");
        return v;
    }

    /**
     * A service's amount: a health centre's invoice (its MOH-pay context) costs what the invoice
     * says; other services their amount or their target's.
     */
    private static BigDecimal amount(BackendServer.Call c, JsonObject s) throws BackendServer.Failure {
        if ("MOH-pay".equals(context(s, "type"))) {
            return new BigDecimal(String.valueOf(mohInvoice(c, s).get("amount"))).setScale(3, RoundingMode.HALF_UP);
        }
        return amount(s);
    }

    /** The unpaid MOH invoice a MOH-pay context names (its id). */
    private static Map<String, Object> mohInvoice(BackendServer.Call c, JsonObject s) throws BackendServer.Failure {
        String value = context(s, "value");
        JsonObject invoice = value == null ? new JsonObject() : com.google.gson.JsonParser.parseString(value).getAsJsonObject();
        for (List<Map<String, Object>> l : catalog(c.state).mohInvoices.values()) {
            for (Map<String, Object> i : l) if (String.valueOf(i.get("id")).equals(str(invoice, "id"))) return i;
        }
        throw new BackendServer.Failure(1, "This invoice is not due");
    }

    /** A health centre asked for a CPR's invoices (a MOHInvoices context): the unpaid ones, in its context. */
    private static Map<String, Object> mohInvoices(BackendServer.Call c, JsonObject s) throws BackendServer.Failure {
        if (!"MOHInvoices".equals(context(s, "type"))) return null;
        JsonObject asked = com.google.gson.JsonParser.parseString(context(s, "value")).getAsJsonObject();
        String cpr = str(asked, "cpr");
        if (cpr == null || !cpr.matches("\\d{9}")) throw new BackendServer.Failure(1, "Invalid CPR");
        List<Map<String, Object>> invoices = catalog(c.state).mohInvoices.getOrDefault(cpr, List.of());
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("service-id", str(s, "service-id"));
        i.put("error", "0");
        i.put("text", "");
        i.put("request-context", Map.of("type", "MOHInvoices", "value", BackendServer.GSON.toJson(Map.of("invoices", invoices))));
        return i;
    }

    /** stc postpaid's numbers billed to a customer (asked for by the customer's number), with their bills. */
    private static Map<String, Object> postpaidNumbers(BackendServer.Call c, JsonObject s) {
        if (!"bulk-stcpostpaid".equals(context(s, "type"))) return null;
        String number = str(com.google.gson.JsonParser.parseString(context(s, "value")).getAsJsonObject(), "number");
        List<Map<String, Object>> numbers = catalog(c.state).postpaidNumbers.getOrDefault(number, List.of());
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> n : numbers) total = total.add(new BigDecimal(String.valueOf(n.get("OutstandingAmount"))));
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("CorporateBanId", number);
        all.put("NotificationMsisdn", number);
        all.put("ServiceAccounts", numbers);
        all.put("TotalOutstandingAmount", total.toPlainString());
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("service-id", str(s, "service-id"));
        i.put("request-context", Map.of("type", "bulk-stcpostpaid", "value", BackendServer.GSON.toJson(all)));
        return i;
    }

    /** One of the user's unpaid flexi invoices by its number. */
    private static Map<String, Object> flexiInvoice(State.User u, String number) throws BackendServer.Failure {
        for (Map<String, Object> i : u.records("flexi-invoices")) if (String.valueOf(i.get("invoice-no")).equals(number)) return i;
        throw new BackendServer.Failure(1, "Unknown invoice " + number);
    }

    private static String context(JsonObject s, String name) {
        JsonElement ctx = s.get("request-context");
        return ctx != null && ctx.isJsonObject() ? str(ctx.getAsJsonObject(), name) : null;
    }

    private static Map<String, Object> voucherEvent(int id, String name, String... themes) {
        List<Map<String, Object>> designs = new ArrayList<>();
        for (int i = 0; i < themes.length; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", id * 10 + i);
            d.put("theme-name", themes[i]);
            d.put("theme-icon", themes[i]);
            d.put("theme-image", themes[i]);
            designs.add(d);
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("voucher-event-id", id);
        e.put("id", id);
        e.put("name", name);
        e.put("event-icon", "");
        e.put("voucher-themes", designs);
        return e;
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

    /** The user's bill payment favourites of the request's service. */
    private static List<Map<String, Object>> favourites(BackendServer.Call c) throws BackendServer.Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : OlderEndpoints.user(c).records("bill-payment-favorites")) {
            if (f.get("service-id").equals(c.str("service-id"))) out.add(f);
        }
        return out;
    }

    private static Map<String, Object> loyalty(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean registered = !u.records("loyalty").isEmpty();
        int points = registered ? available(u) : 0;
        m.put("status", registered ? 2 : 4);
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

/*
 * Imitates the backend's payment-service and marketplace endpoints in memory, keeping one
 * catalogue per backend State that is built with a standard set of groups, services, denominations
 * and go-card products on first request and held in a synchronized WeakHashMap. register binds
 * each route to a handler that first resolves the calling user, then reads or changes that
 * catalogue or the user's records. Group and service queries assemble nested maps from the
 * catalogue. Bill inquiries read the bills map and fail when an account has none. Pay calls scale
 * the amount to three decimals and check it against the service's range; with the wallet gateway
 * they post a negative entry and reduce the listed accounts' bills in order, and with any other
 * gateway they store a pending payment and return card or BenefitPay data. Favourites are kept as
 * user records numbered one above the highest existing id.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Endpoints of the payment services and the marketplace (network/services/PaymentServicesApiService,
 * repository/paymentServices, repository/marketplace): the service groups and services, bills per
 * number, the pay calls that take the amount from the balance, and favourites kept as records of
 * the user. The catalogue (groups, services, bills, denominations) belongs to the backend, not to
 * one user, so it is kept per {@link State} here; tests may seed it through {@link #catalog}.
 */
public final class ServicesEndpoints {
    private ServicesEndpoints() {
    }

    private static final String V1 = BackendServer.MOBILE + "v1/customer/";

    /** What the backend offers: groups of services, the services, and what is owed per number. */
    public static final class Catalog {
        /** Groups by identifier: display-name, id, identifier, type, child group and service identifiers. */
        public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        public final Map<String, List<String>> childGroups = new LinkedHashMap<>();
        public final Map<String, List<String>> groupServices = new LinkedHashMap<>();
        /** Services by identifier, in the shape of dto.response.Service. */
        public final Map<String, Map<String, Object>> services = new LinkedHashMap<>();
        /** Outstanding bill per account: a phone number (postpaid, MENA) or an account id (EWA, RHF loan). */
        public final Map<String, BigDecimal> bills = new LinkedHashMap<>();
        /** Unbilled amount per phone number. */
        public final Map<String, BigDecimal> unbilled = new LinkedHashMap<>();
        /** Prepaid numbers that may be recharged. */
        public final List<String> prepaidNumbers = new ArrayList<>();
        /** Bahrain bus go-cards that may be topped up, and the products sold for them. */
        public final List<String> goCards = new ArrayList<>();
        public final List<Map<String, Object>> goCardProducts = new ArrayList<>();
        /** Car insurance renewal quotes by "CPR/plate number": quoteNumber, totalAmount, information. */
        public final Map<String, Map<String, Object>> gigQuotes = new LinkedHashMap<>();
        private int nextId = 1;

        public Map<String, Object> group(String parent, String identifier, String name) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("display-name", name);
            g.put("id", nextId++);
            g.put("identifier", identifier);
            g.put("type", parent == null ? 0 : 1);
            g.put("selected-icon", null);
            g.put("unselected-icon", null);
            g.put("drawable", null);
            groups.put(identifier, g);
            childGroups.put(identifier, new ArrayList<>());
            groupServices.put(identifier, new ArrayList<>());
            if (parent != null) childGroups.get(parent).add(identifier);
            return g;
        }

        public void goCardProduct(String code, String name, double amount, String validity) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("category-item", "travel");
            p.put("fixed-amount", amount);
            p.put("product-code", code);
            p.put("product-name", name);
            p.put("product-name-ar", name);
            p.put("validity", validity);
            goCardProducts.add(p);
        }

        /** A renewal quote for a CPR and a plate number; its premium and VAT make the total. */
        public Map<String, Object> gigQuote(String cpr, String plate, String premium, String vat) {
            BigDecimal total = new BigDecimal(premium).add(new BigDecimal(vat));
            Map<String, Object> details = new LinkedHashMap<>();
            // Keys as the review shows them: an order, "_", then the label.
            details.put("1_Plate number", plate);
            details.put("2_Premium", premium);
            details.put("3_VAT", vat);
            details.put("4_Total to pay", total.toPlainString());
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("quoteNumber", "Q-" + cpr + "-" + plate);
            q.put("totalAmount", total.toPlainString());
            q.put("information", Map.of("1_Policy", details));
            gigQuotes.put(cpr + "/" + plate, q);
            return q;
        }

        public Map<String, Object> service(String group, String identifier, String name, double min, double max) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("denominations", new ArrayList<>());
            s.put("display-name", name);
            s.put("id", nextId++);
            s.put("identifier", identifier);
            s.put("maximum-amount", max);
            s.put("minimum-amount", min);
            s.put("description", name);
            s.put("selected-icon", "");
            s.put("service-fee", null);
            s.put("type", 1);
            // Payment (400) or Marketplace (300), as navigator/openService routes a service by it.
            s.put("service-flow", top(group).equals("marketplace") ? 300 : 400);
            s.put("unselected-icon", "");
            s.put("vat", 10);
            s.put("gateways", List.of(gateway("wallet", "Wallet"), gateway("debit-card", "Debit card"), gateway("benefit-pay", "BenefitPay")));
            services.put(identifier, s);
            groupServices.get(group).add(identifier);
            return s;
        }

        /** The top group above a group. */
        private String top(String group) {
            for (Map.Entry<String, List<String>> e : childGroups.entrySet())
                if (e.getValue().contains(group)) return top(e.getKey());
            return group;
        }

        @SuppressWarnings("unchecked")
        public void denomination(String service, int id, double amount, String validity) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", amount);
            d.put("id", id);
            d.put("receive-amount", String.valueOf(amount));
            d.put("validity", validity);
            d.put("bonus", "");
            d.put("name", amount + " BHD");
            d.put("description", "Recharge of " + amount + " BHD");
            ((List<Object>) services.get(service).get("denominations")).add(d);
        }

        private static Map<String, Object> gateway(String identifier, String name) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("type", 1);
            g.put("display-name", name);
            g.put("identifier", identifier);
            g.put("selected-icon", null);
            g.put("unselected-icon", null);
            return g;
        }

        /** The group with its sub-groups and services filled in, as dto.response.Group. */
        Map<String, Object> tree(String identifier) {
            Map<String, Object> g = new LinkedHashMap<>(groups.get(identifier));
            List<Object> subs = new ArrayList<>();
            for (String c : childGroups.get(identifier)) subs.add(tree(c));
            List<Object> svcs = new ArrayList<>();
            for (String s : groupServices.get(identifier)) svcs.add(services.get(s));
            g.put("groups", subs);
            g.put("services", svcs);
            return g;
        }
    }

    private static final Map<State, Catalog> CATALOGS = new WeakHashMap<>();

    /** The catalogue of a backend's state, made with the wallet's usual services on first use. */
    public static synchronized Catalog catalog(State state) {
        return CATALOGS.computeIfAbsent(state, s -> standard());
    }

    private static Catalog standard() {
        Catalog c = new Catalog();
        c.group(null, "payments", "Payments");
        c.group("payments", "telecom", "Telecom");
        c.group("telecom", "stc", "stc");
        c.service("stc", "stc-prepaid", "stc prepaid", 0.5, 100);
        c.denomination("stc-prepaid", 1, 1, "7 days");
        c.denomination("stc-prepaid", 2, 3, "30 days");
        c.denomination("stc-prepaid", 3, 5, "30 days");
        c.service("stc", "stc-postpaid", "stc postpaid", 0.1, 500);
        c.service("telecom", "menatelecom-bh", "MENA telecom", 1, 500);
        c.service("telecom", "international-mobile-topup", "International top-up", 1, 100);
        c.group("payments", "utilities", "Utilities");
        c.service("utilities", "ewa", "EWA", 1, 1000);
        c.service("utilities", "rhf", "RAKBANK housing finance", 1, 5000);
        c.group(null, "marketplace", "Marketplace");
        c.group("marketplace", "transport", "Transport");
        c.service("transport", "bahrain-bus-go-card", "Bahrain Bus GoCard", 1, 50);
        c.goCardProduct("GO-7", "Weekly pass", 5, "7 days");
        c.goCardProduct("GO-30", "Monthly pass", 15, "30 days");
        c.group("marketplace", "insurance", "Insurance");
        c.service("insurance", "gig-car-renewal", "GIG car insurance renewal", 1, 2000);
        c.service("insurance", "mapfre-roadside-assist", "Mapfre roadside assistance", 1, 100);
        c.denomination("mapfre-roadside-assist", 21, 8, "1 year");
        c.service("insurance", "mapfre-home-assist", "Mapfre home assistance", 1, 100);
        c.denomination("mapfre-home-assist", 22, 12, "1 year");
        c.service("insurance", "mapfre-pickup-and-delivery", "Mapfre pick-up and delivery", 1, 100);
        c.denomination("mapfre-pickup-and-delivery", 23, 6, "1 year");
        c.group("marketplace", "gift-cards", "Gift cards");
        c.service("gift-cards", "digital-gift-card", "Digital gift card", 5, 200);
        c.denomination("digital-gift-card", 11, 10, "1 year");
        c.denomination("digital-gift-card", 12, 25, "1 year");
        return c;
    }

    /**
     * The groups of the dashboard's payments tab (dto.response.Group), whose identifiers open the
     * payment services and the marketplace (home/navigation/DashboardNavGraph, util/GroupIdentifiers).
     */
    public static List<Object> dashboardGroups() {
        List<Object> list = new ArrayList<>();
        String[][] groups = {{"recharge-pay", "Recharge and pay"}, {"market-place", "Marketplace"}};
        for (int i = 0; i < groups.length; i++) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("display-name", groups[i][1]);
            g.put("id", 900 + i);
            g.put("identifier", groups[i][0]);
            g.put("type", 0);
            g.put("drawable", null);
            list.add(g);
        }
        return list;
    }

    static void register(BackendServer b) {
        b.route(V1 + "dashboard/group", call -> {
            call.user();
            Catalog c = catalog(call.state);
            String id = call.need("identifier");
            if (!c.groups.containsKey(id)) throw new BackendServer.Failure(1, "No group " + id);
            return Map.of("groups", c.tree(id));
        });
        b.route(V1 + "dashboard/service", call -> {
            call.user();
            return service(call);
        });
        b.route(V1 + "stcpostpaid/get-all-number", call -> {
            State.User u = call.user();
            Catalog c = catalog(call.state);
            List<Object> accounts = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> n : u.records("postpaid-numbers")) {
                String msisdn = String.valueOf(n.get("msisdn"));
                BigDecimal owed = c.bills.getOrDefault(number(msisdn), BigDecimal.ZERO);
                total = total.add(owed);
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("ban-id", n.get("ban-id"));
                a.put("ban-number", n.get("ban-number"));
                a.put("msisdn", msisdn);
                a.put("amount", owed);
                a.put("status", "active");
                a.put("outstanding-amount", owed);
                a.put("primary-msisdn", u.mobile);
                a.put("unbilled-amount", c.unbilled.getOrDefault(number(msisdn), BigDecimal.ZERO));
                accounts.add(a);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("corporate-ban-id", null);
            r.put("notification-msisdn", u.mobile);
            r.put("service-accounts", accounts);
            r.put("total-outstanding-amount", total);
            return r;
        });
        b.route(V1 + "payment/bill-inquiry", call -> {
            call.user();
            String msisdn = number(call.need("msisdn"));
            BigDecimal owed = bill(call, msisdn);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("BillingServiceErrorCode", "0");
            r.put("BillingServiceErrorDesc", null);
            r.put("SubscriberAllowedCreditLimit", "100");
            r.put("SubscriberBillDueDate", java.time.LocalDate.now().plusDays(10).toString());
            r.put("SubscriberBilledAmount", owed.toPlainString());
            r.put("SubscriberLastBillDate", java.time.LocalDate.now().minusDays(20).toString());
            r.put("SubscriberNextBillDate", java.time.LocalDate.now().plusDays(10).toString());
            r.put("SubscriberOutstandingAmount", owed.toPlainString());
            r.put("SubscriberUnbilledAmount", catalog(call.state).unbilled.getOrDefault(msisdn, BigDecimal.ZERO).toPlainString());
            return r;
        });
        b.route(V1 + "menatelecom/show-bill", call -> {
            call.user();
            String account = call.str("msisdn") != null ? number(call.str("msisdn")) : firstOf(call, "cpr", "cr");
            return Map.of("SubscriberOutstandingAmount", bill(call, account));
        });
        b.route(V1 + "ewa/bill-inquiry", call -> {
            State.User u = call.user();
            call.need("user-id-number");
            call.need("user-id-type");
            String account = call.need("account-id");
            BigDecimal owed = bill(call, account);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("total-outstanding", owed);
            r.put("account-id", account);
            r.put("customer-name-en", u.name);
            r.put("customer-name-ar", u.name);
            r.put("min-payment", BigDecimal.ONE.min(owed));
            r.put("max-payment", owed);
            return r;
        });
        b.route(V1 + "marketplaceapi/top-up-denominations", call -> {
            call.user();
            String msisdn = call.need("msisdn");
            if (!msisdn.matches("\\+?\\d{8,15}")) throw new BackendServer.Failure(4, "Invalid mobile number");
            List<Object> denos = new ArrayList<>();
            for (double v : new double[]{2, 5, 10}) {
                Map<String, Object> value = Map.of("ReceiveCurrencyIso", "USD", "ReceiveValue", v * 2.65,
                        "ReceiveValueExcludingTax", v * 2.65, "SendCurrencyIso", "BHD", "SendValue", v);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("DefaultDisplayText", v + " BHD top-up");
                d.put("Maximum", value);
                d.put("Minimum", value);
                d.put("ProviderCode", "INTL");
                d.put("SkuCode", "SKU-" + (int) v);
                d.put("ValidityPeriodIso", "P30D");
                d.put("ProductType", "Airtime");
                denos.add(d);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", 1);
            r.put("denominations", denos);
            r.put("provider", Map.of("Name", "International operator"));
            return r;
        });
        b.route(V1 + "marketplaceapi/denomination-description", call -> {
            call.user();
            String sku = call.need("SkuCode");
            if (!sku.matches("SKU-(2|5|10)")) throw new BackendServer.Failure(1, "Unknown product " + sku);
            String value = sku.substring(4);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("DescriptionMarkdown", "Airtime worth " + value + " BHD, sent to the number at once.");
            r.put("DisplayText", value + " BHD top-up");
            r.put("LanguageCode", "en");
            r.put("LocalizationKey", sku);
            r.put("ReadMoreMarkdown", "Valid for 30 days.");
            return r;
        });
        // Every pay call: the amount of the body, paid through its gateway. The wallet takes it
        // from the balance at once; a card or BenefitPay payment is only opened here.
        String[][] pays = {
                {"payment/prepaid-pay", "Prepaid recharge"},
                {"payment/postpaid-pay", "Postpaid bill"},
                {"stcpostpaid/pay", "Postpaid bills"},
                {"ewa/pay", "EWA bill"},
                {"menatelecom/pay", "MENA bill"},
                {"marketplaceapi/top-up-pay", "International top-up"},
                {"bptc/pay", "Bahrain Bus GoCard"},
                {"charity/rhf-pay", "RHF installment"},
                {"marketplaceapi/gift-card-pay", "Marketplace purchase"},
        };
        for (String[] p : pays) b.route(V1 + p[0], call -> pay(call, p[0], p[1]));
        // Mapfre assistance: the selection is one of the service's plans, bought for the amount
        // of that plan by the CPR holder.
        String[][] mapfre = {
                {"Mapfre/roadside-assistance", "mapfre-roadside-assist"},
                {"Mapfre/home-assistance", "mapfre-home-assist"},
                {"Mapfre/pickup-delivery", "mapfre-pickup-and-delivery"},
        };
        for (String[] m : mapfre) b.route(V1 + m[0], call -> {
            call.user();
            if (!call.need("cpr").matches("\\d{9}")) throw new BackendServer.Failure(4, "CPR should be 9 digits");
            String selection = call.need("selection-id");
            Map<String, Object> service = catalog(call.state).services.get(m[1]);
            Object plan = ((List<?>) service.get("denominations")).stream()
                    .filter(d -> String.valueOf(((Map<?, ?>) d).get("id")).equals(selection)).findFirst()
                    .orElseThrow(() -> new BackendServer.Failure(1, "Unknown plan"));
            if (new BigDecimal(call.need("amount")).compareTo(new BigDecimal(String.valueOf(((Map<?, ?>) plan).get("amount")))) != 0)
                throw new BackendServer.Failure(1, "Amount does not match the plan");
            call.body.addProperty("service-identifier", m[1]);
            return pay(call, m[0], (String) service.get("display-name"));
        });
        b.route(V1 + "bptc/get-denominations", call -> {
            call.user();
            Catalog c = catalog(call.state);
            String card = call.need("card-number");
            if (!card.matches("\\d{15}")) throw new BackendServer.Failure(4, "Card number should be 15 digits");
            if (!c.goCards.contains(card)) throw new BackendServer.Failure(1, "Card not found");
            return Map.of("saleable", c.goCardProducts);
        });
        b.route(V1 + "gig/get-customer-renewal", call -> {
            call.user();
            Map<String, Object> q = catalog(call.state).gigQuotes.get(call.need("CPR") + "/" + call.need("PlateNumber"));
            if (q == null) throw new BackendServer.Failure(1, "No policy due for renewal");
            return q;
        });
        // Renewing pays the quote's total: from the wallet at once, through a card or BenefitPay
        // only once that payment completes.
        b.route(V1 + "gig/pay", call -> {
            State.User u = call.user();
            Catalog c = catalog(call.state);
            String quote = call.need("policynumber");
            Map<String, Object> q = c.gigQuotes.values().stream().filter(v -> quote.equals(v.get("quoteNumber"))).findFirst()
                    .orElseThrow(() -> new BackendServer.Failure(1, "Quote not found"));
            BigDecimal amount = new BigDecimal((String) q.get("totalAmount"));
            String gateway = call.str("gateway") == null || call.str("gateway").isEmpty() ? "wallet" : call.str("gateway");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("PolicyNumber", "P-" + quote.substring(2));
            if (gateway.equals("wallet")) {
                u.post("gig-car-renewal", amount.negate(), "Car insurance renewal " + quote);
                c.gigQuotes.values().remove(q);
                r.put("AmountPaid", amount);
            } else {
                u.records("pending-payments").add(new LinkedHashMap<>(Map.of("reference-id", quote, "amount", amount, "service-identifier", "gig-car-renewal")));
                r.put("AmountPaid", BigDecimal.ZERO);
            }
            return r;
        });
        b.route(V1 + "user/save-favourite-service", call -> {
            State.User u = call.user();
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("favourite-id", u.records("favourites").stream().mapToInt(m -> (Integer) m.get("favourite-id")).max().orElse(0) + 1);
            f.put("user-tag", call.need("user-tag"));
            f.put("service-identifier", call.need("service-identifier"));
            f.put("json-string", call.str("json-string"));
            u.records("favourites").add(f);
            return f;
        });
        b.route(V1 + "user/get-favourite-service", call -> {
            State.User u = call.user();
            String service = call.str("service-identifier");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : u.records("favourites"))
                if (service == null || service.equals(f.get("service-identifier"))) list.add(f);
            return Map.of("favourite-services", list);
        });
        b.route(V1 + "user/delete-favourite-service", call -> {
            State.User u = call.user();
            int id = Integer.parseInt(call.need("favourite-id"));
            if (!u.records("favourites").removeIf(f -> ((Integer) f.get("favourite-id")) == id))
                throw new BackendServer.Failure(1, "Favourite not found");
            return Map.of();
        });
    }

    private static Map<String, Object> service(BackendServer.Call call) throws BackendServer.Failure {
        Catalog c = catalog(call.state);
        String identifier = call.str("identifier");
        String id = call.str("id");
        for (Map<String, Object> s : c.services.values())
            if ((identifier != null && identifier.equals(s.get("identifier"))) || (identifier == null && id != null && id.equals(String.valueOf(s.get("id")))))
                return s;
        throw new BackendServer.Failure(1, "Service not found");
    }

    /** A Bahraini phone number: eight digits, with or without the 973 country code. */
    private static String number(String msisdn) throws BackendServer.Failure {
        String n = msisdn.replace(" ", "");
        if (n.startsWith("+")) n = n.substring(1);
        if (n.length() == 11 && n.startsWith("973")) n = n.substring(3);
        if (!n.matches("\\d{8}")) throw new BackendServer.Failure(4, "Invalid mobile number");
        return n;
    }

    private static String firstOf(BackendServer.Call call, String... names) throws BackendServer.Failure {
        for (String n : names) if (call.str(n) != null && !call.str(n).isEmpty()) return call.str(n);
        throw new BackendServer.Failure(1, names[0] + " is required");
    }

    private static BigDecimal bill(BackendServer.Call call, String account) throws BackendServer.Failure {
        BigDecimal owed = catalog(call.state).bills.get(account);
        if (owed == null) throw new BackendServer.Failure(1, "No bill found for " + account);
        return owed;
    }

    private static Map<String, Object> pay(BackendServer.Call call, String path, String title) throws BackendServer.Failure {
        State.User u = call.user();
        Catalog c = catalog(call.state);
        String amountText = call.need("amount");
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText).setScale(3, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(1, "Invalid amount");
        }
        if (amount.signum() <= 0) throw new BackendServer.Failure(1, "Invalid amount");
        String serviceId = call.str("identifier") != null ? call.str("identifier") : call.str("service-identifier");
        Map<String, Object> service = serviceId == null ? null : c.services.get(serviceId);
        if (service != null) {
            if (amount.doubleValue() < ((Number) service.get("minimum-amount")).doubleValue()
                    || amount.doubleValue() > ((Number) service.get("maximum-amount")).doubleValue())
                throw new BackendServer.Failure(1, "Amount out of the service's range");
        }
        // The accounts the payment settles: the numbers or account of the body.
        List<String> accounts = new ArrayList<>();
        JsonElement phones = call.body.get("phones");
        if (phones != null && phones.isJsonArray()) {
            for (JsonElement e : (JsonArray) phones)
                accounts.add(number(e.isJsonObject() ? e.getAsJsonObject().get("msisdn").getAsString() : e.getAsString()));
        } else if (call.str("msisdn") != null && !path.startsWith("marketplaceapi/top-up")) {
            accounts.add(number(call.str("msisdn")));
        } else if (call.str("account-number") != null) {
            accounts.add(call.str("account-number"));
        } else if (call.str("account-id") != null) {
            accounts.add(call.str("account-id"));
        }
        if (path.equals("payment/prepaid-pay") && !accounts.isEmpty() && !c.prepaidNumbers.contains(accounts.get(0)))
            throw new BackendServer.Failure(1, "Not a prepaid number");
        String gateway = call.str("gateway") == null ? "wallet" : call.str("gateway");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("amount", amount);
        r.put("receive-amount", amount);
        r.put("total-amount", amount);
        r.put("fee-info", List.of());
        if (gateway.equals("wallet")) {
            Map<String, Object> t = u.post(serviceId == null ? "payment" : serviceId, amount.negate(), title + (accounts.isEmpty() ? "" : " " + String.join(",", accounts)));
            t.put("service-identifier", serviceId);
            BigDecimal left = amount;
            for (String a : accounts) {
                BigDecimal owed = c.bills.get(a);
                if (owed == null) continue;
                BigDecimal paid = owed.min(left);
                c.bills.put(a, owed.subtract(paid));
                left = left.subtract(paid);
            }
            r.put("transaction-id", t.get("transaction-id"));
            r.put("benefit-pay-gateway-data", null);
            r.put("debit-card-gateway-data", null);
            r.put("credit-card-gateway-data", null);
        } else {
            Map<String, Object> pending = new LinkedHashMap<>();
            String reference = UUID.randomUUID().toString();
            pending.put("reference-id", reference);
            pending.put("amount", amount);
            pending.put("service-identifier", serviceId);
            pending.put("accounts", accounts);
            u.records("pending-payments").add(pending);
            String page = "http://" + call.header("Host") + "/" + path + "/" + reference;
            Map<String, Object> card = Map.of("url", page, "success-url", page + "/success", "failure-url", page + "/failure");
            Map<String, Object> benefit = Map.of("referenceId", reference, "amount", amount.toPlainString(), "merchantName", "Sadad", "currencyCode", "048", "countryCode", "BH");
            r.put("benefit-pay-gateway-data", gateway.contains("benefit-pay") ? benefit : null);
            r.put("debit-card-gateway-data", gateway.contains("debit-card") ? card : null);
            r.put("credit-card-gateway-data", gateway.contains("credit-card") ? card : null);
        }
        return r;
    }
}

/*
 * Serves the transfer and remittance endpoints from per-user record lists kept in State, answering
 * with JSON-like maps. register adds the plain routes, then catalog and chain wrap whatever
 * handler a shared payments path already has, so the wrapper added last sees a request first and
 * hands it on unless the first service's request-context holds its own key (iban, beneficiary-type
 * or bank-agent-id); the order of these calls therefore decides which handler answers.
 * Beneficiaries and channels stay unusable until the one-time password State keeps for them is
 * checked, and every payment debits the balance through State.User.post, which refuses to go below
 * zero.
 */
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
 * Endpoints of the older app's bank transfers (rest.StcEftsApiService, base /api/v2/mob-cus/EFTS/):
 * beneficiaries with their bank-account (IBAN) and stc pay channels, each channel activated by a
 * one-time password, the transfer purposes and the status of a transfer. A transfer is quoted and
 * paid through the older app's shared payments/request-info and payments/pay; those paths are
 * NecEndpoints' too, so this class handles the services whose request-context names an IBAN and
 * hands every other request on to the handler registered before it.
 *
 * The user's beneficiaries are the records "efts-beneficiaries" (each with its "channels"), the
 * transfers "efts-transfers". A channel's status is "0" until its OTP is entered, then "1" (active)
 * or "2" (suspended), as the beneficiary screens read it. Money moves through {@link State.User#post}:
 * the balance falls by the amount, the fee and its VAT, and the transfer joins the history.
 */
final class TransfersEndpoints {
    private static final String P = BackendServer.MOB_CUS + "EFTS/";
    private static final String BANK_ACCOUNT = "1", STC_PAY = "2";
    private static final String INACTIVE = "0", ACTIVE = "1", SUSPENDED = "2";
    static final BigDecimal FEE = new BigDecimal("0.100"), VAT_RATE = new BigDecimal("0.10");
    /** A bank transfer's limits (and NEC's), as the services list gives them to the transfer screens and as payments/request-info holds them. */
    static final BigDecimal MIN_AMOUNT = new BigDecimal("1.000"), MAX_AMOUNT = new BigDecimal("1000.000");
    private static final List<String[]> PURPOSES = List.of(new String[]{"1", "Family support"},
            new String[]{"2", "Salary"}, new String[]{"3", "Rent"}, new String[]{"4", "Other"});
    private int nextId = 1;

    private TransfersEndpoints() {
    }

    static void register(BackendServer b) {
        TransfersEndpoints e = new TransfersEndpoints();
        b.route(P + "get-beneficiaries", e::beneficiaries)
                .route(P + "get-beneficiary-iban-channels", c -> Map.of("iban-channels", e.channels(c, BANK_ACCOUNT)))
                .route(P + "get-p2p-channel", c -> Map.of("p2p-account-list", e.channels(c, STC_PAY)))
                .route(P + "create-beneficiary-and-channel", e::createBeneficiary)
                .route(P + "create-beneficiary-iban-channel", c -> e.addChannel(c, BANK_ACCOUNT, "beneficiary-channel-id"))
                .route(P + "create-beneficiary-p2p-channel", c -> e.addChannel(c, STC_PAY, "beneficiary-p2p-channel-id"))
                .route(P + "activate-channel", e::activate)
                .route(P + "regenerate-otp", c -> {
                    Map<String, Object> ch = channel(beneficiary(c, c.need("beneficiary-id")), c.need("beneficiary-channel-id"));
                    c.state.sendOtp(otpKey(ch));
                    return new LinkedHashMap<>();
                })
                .route(P + "update-delete-beneficiary-iban-channel", e::updateOrDelete)
                .route(P + "update-delete-beneficiary-p2p-channel", e::updateOrDelete)
                .route(P + "delete-beneficiary", c -> {
                    Map<String, Object> ben = beneficiary(c, c.need("beneficiary-id"));
                    OlderEndpoints.user(c).records("efts-beneficiaries").remove(ben);
                    return new LinkedHashMap<>();
                })
                .route(P + "get-transfer-purpose-list", c -> {
                    OlderEndpoints.user(c);
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String[] p : PURPOSES) list.add(Map.of("id", p[0], "purpose", p[1]));
                    return Map.of("purpose-list", list);
                })
                .route(P + "get-transfer-status", e::status);
        catalog(b);
        chain(b, BackendServer.MOB_CUS + "payments/request-info", "iban", e::requestInfo);
        chain(b, BackendServer.MOB_CUS + "payments/pay", "iban", e::pay);
        Remit.register(b);
        history(b);
    }

    /**
     * The older app's History (rest.StcHistoryApiService): payments/history pages the user's money
     * movements (each transfer posted through {@link State.User#post}), newest first, from "offset"
     * by "count"; users/history gives the same movements as the user's activities.
     */
    static void history(BackendServer b) {
        b.route(BackendServer.MOB_CUS + "payments/history", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : page(c)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.get("transaction-id"));
                m.put("time", serverTime(t));
                m.put("currency", "BHD");
                m.put("amount", t.get("amount").toString());
                m.put("service-name", t.get("description"));
                m.put("service-id", t.get("type"));
                m.put("status", "success");
                list.add(m);
            }
            return Map.of("transactions", list, "day-filter", List.of(), "transaction-type-filter", List.of());
        }).route(BackendServer.MOB_CUS + "users/history", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : page(c)) {
                list.add(Map.of("id", t.get("transaction-id"), "title", t.get("description"), "date-time", serverTime(t),
                        "information", Map.of("Amount", t.get("amount") + " BHD", "Balance", t.get("balance") + " BHD")));
            }
            return Map.of("user-history", list, "filters", List.of());
        });
    }

    private static List<Map<String, Object>> page(BackendServer.Call c) throws BackendServer.Failure {
        List<Map<String, Object>> all = OlderEndpoints.user(c).transactions;
        int from = Math.min(c.str("offset") == null ? 0 : Integer.parseInt(c.str("offset")), all.size());
        int count = c.str("count") == null ? all.size() : Integer.parseInt(c.str("count"));
        return all.subList(from, Math.min(all.size(), from + count));
    }

    /** A movement's date as the history screens parse it (yyyyMMdd'T'HHmmss). */
    private static String serverTime(Map<String, Object> t) {
        return java.time.LocalDateTime.parse(t.get("date").toString()).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"));
    }

    /**
     * The transfers group of the older app's payments/available (its home's service groups): bank
     * transfers (Fawri, Fawri+) and the remittances (NEC, BFC, Zenj), put first (the home shows six groups) among the groups and
     * services that an earlier handler of the path answers.
     */
    @SuppressWarnings("unchecked")
    static void catalog(BackendServer b) {
        String path = BackendServer.MOB_CUS + "payments/available";
        BackendServer.Handler before = b.handler(path);
        b.route(path, c -> {
            Object earlier = before == null ? null : before.handle(c);
            OlderEndpoints.user(c);
            Map<String, Object> m = earlier instanceof Map ? new LinkedHashMap<>((Map<String, Object>) earlier) : new LinkedHashMap<>();
            List<Object> groups = new ArrayList<>(m.get("groups") instanceof List ? (List<Object>) m.get("groups") : List.of());
            List<Object> services = new ArrayList<>(m.get("services") instanceof List ? (List<Object>) m.get("services") : List.of());
            groups.add(0, group("transfers", "0", "Transfers", "transfers", List.of(
                    group("transfers-efts", "transfers", "Bank transfers", "stc-efts", List.of()),
                    group("transfers-remittance", "transfers", "International remittance", "international-remittance", List.of()))));
            // Fawri+'s quick pay (to an IBAN typed in) is the service its screen switches to, not a row of the list.
            for (String[] s : new String[][]{{"fawri", "Fawri", "transfers-efts", "true"}, {"fawriplus", "Fawri+", "transfers-efts", "true"},
                    {"fawriplusquickpay", "Fawri+ quick pay", "transfers-efts", "false"},
                    {"nec-remittance", "NEC remittance", "transfers-remittance", "true"}, {"bfc", "BFC Smart Money", "transfers-remittance", "true"},
                    {"zenj", "Zenj Exchange", "transfers-remittance", "true"}}) {
                Map<String, Object> service = new LinkedHashMap<>(Map.of("id", s[0], "identifier", s[0], "name", s[1], "group-id", s[2],
                        "available", Boolean.parseBoolean(s[3]), "currency", "BHD", "gateways", List.of("wallet")));
                if (s[2].equals("transfers-efts") || s[0].equals("nec-remittance")) {
                    service.put("min-amount", MIN_AMOUNT.toPlainString());
                    service.put("max-amount", MAX_AMOUNT.toPlainString());
                }
                services.add(service);
            }
            m.put("groups", groups);
            m.put("services", services);
            return m;
        });
    }

    private static Map<String, Object> group(String id, String parent, String name, String identifier, List<Object> subGroups) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("parent-group-id", parent);
        g.put("name", name);
        g.put("group-identifier", identifier);
        g.put("available", true);
        g.put("sub-groups", subGroups);
        return g;
    }

    /** Serves a shared payments path for the services whose request-context holds key; others go to the earlier handler. */
    static void chain(BackendServer b, String path, String key, BackendServer.Handler mine) {
        BackendServer.Handler before = b.handler(path);
        b.route(path, c -> {
            JsonObject s = firstService(c);
            if (s != null && s.has("request-context") && s.get("request-context").isJsonObject()
                    && s.getAsJsonObject("request-context").has(key)) {
                return mine.handle(c);
            }
            if (before == null) throw new BackendServer.Failure(1, "services is required");
            return before.handle(c);
        });
    }

    static JsonObject firstService(BackendServer.Call c) {
        JsonElement services = c.body.get("services");
        if (services == null || !services.isJsonArray() || services.getAsJsonArray().isEmpty()) return null;
        JsonElement s = services.getAsJsonArray().get(0);
        return s.isJsonObject() ? s.getAsJsonObject() : null;
    }

    /** A request-context value of the first service, or "" when it is not there. */
    static String ctx(JsonObject s, String key) {
        JsonElement e = s.getAsJsonObject("request-context").get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The service's amount in BHD: a positive number, else 1 (invalid parameters). */
    static BigDecimal amount(JsonObject s) throws BackendServer.Failure {
        try {
            BigDecimal a = new BigDecimal(s.get("amount").getAsString()).setScale(3, RoundingMode.HALF_UP);
            if (a.signum() > 0) return a;
        } catch (RuntimeException ignored) {
            // a missing or malformed amount is refused below
        }
        throw new BackendServer.Failure(1, "Invalid amount");
    }

    private Object beneficiaries(BackendServer.Call c) throws BackendServer.Failure {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> ben : OlderEndpoints.user(c).records("efts-beneficiaries")) {
            Map<String, Object> m = head(ben);
            m.put("iban-count", count(ben, BANK_ACCOUNT));
            m.put("p2p-count", count(ben, STC_PAY));
            list.add(m);
        }
        return Map.of("beneficiary-list", list);
    }

    /** The channels of one kind of one beneficiary, or of all beneficiaries when no id is given. */
    private List<Map<String, Object>> channels(BackendServer.Call c, String type) throws BackendServer.Failure {
        String id = c.str("beneficiary-id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> ben : OlderEndpoints.user(c).records("efts-beneficiaries")) {
            if (id != null && !id.isEmpty() && !id.equals(ben.get("beneficiary-id"))) continue;
            for (Map<String, Object> ch : channelsOf(ben)) {
                if (!type.equals(ch.get("type"))) continue;
                Map<String, Object> m = head(ben);
                m.put("beneficiary-channel-id", ch.get("beneficiary-channel-id"));
                m.put("status", ch.get("status"));
                m.put("IBAN", ch.get("IBAN"));
                m.put("iban-account-info", ch.get("iban-account-info"));
                m.put("beneficiary-msisdn", ch.get("beneficiary-msisdn"));
                list.add(m);
            }
        }
        return list;
    }

    /** A new beneficiary with its first channel, inactive until the OTP sent now is entered. */
    private Object createBeneficiary(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        String name = c.need("beneficiary-name").trim();
        Map<String, Object> ben = new LinkedHashMap<>();
        ben.put("beneficiary-id", "B" + nextId++);
        ben.put("beneficiary-name", name);
        String nick = c.str("beneficiary-nikname");
        ben.put("beneficiary-short-name", nick == null || nick.isBlank() ? name : nick.trim());
        ben.put("channels", new ArrayList<Map<String, Object>>());
        Map<String, Object> ch = newChannel(c, u, c.need("mode"));
        channelsOf(ben).add(ch);
        u.records("efts-beneficiaries").add(ben);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("beneficiary-id", ben.get("beneficiary-id"));
        m.put("beneficiary-channel-id", ch.get("beneficiary-channel-id"));
        return m;
    }

    private Object addChannel(BackendServer.Call c, String type, String idKey) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        Map<String, Object> ben = beneficiary(c, c.need("beneficiary-id"));
        Map<String, Object> ch = newChannel(c, u, type);
        channelsOf(ben).add(ch);
        return Map.of(idKey, ch.get("beneficiary-channel-id"));
    }

    /** A channel checked against the user's others: a Bahraini IBAN (BH, 22 characters) or an 8-digit stc pay number. */
    private Map<String, Object> newChannel(BackendServer.Call c, State.User u, String type) throws BackendServer.Failure {
        Map<String, Object> ch = new LinkedHashMap<>();
        ch.put("beneficiary-channel-id", "C" + nextId++);
        ch.put("type", type);
        ch.put("status", INACTIVE);
        if (BANK_ACCOUNT.equals(type)) {
            String iban = c.need("iban").replace(" ", "").toUpperCase();
            if (!iban.matches("BH\\d{2}[A-Z]{4}[A-Z0-9]{14}")) throw new BackendServer.Failure(1, "Invalid IBAN");
            for (Map<String, Object> ben : u.records("efts-beneficiaries")) {
                for (Map<String, Object> other : channelsOf(ben)) {
                    if (iban.equals(other.get("IBAN"))) throw new BackendServer.Failure(1, "This IBAN is already a beneficiary");
                }
            }
            ch.put("IBAN", iban);
            ch.put("iban-account-info", c.str("account-info"));
        } else if (STC_PAY.equals(type)) {
            String msisdn = c.str("msisdn") != null ? c.str("msisdn") : c.need("beneficiary-msisdn");
            if (!msisdn.matches("\\d{8}")) throw new BackendServer.Failure(1, "Invalid stc pay number");
            ch.put("beneficiary-msisdn", msisdn);
        } else {
            throw new BackendServer.Failure(1, "Unknown account type " + type);
        }
        c.state.sendOtp(otpKey(ch));
        return ch;
    }

    private Object activate(BackendServer.Call c) throws BackendServer.Failure {
        Map<String, Object> ch = channel(beneficiary(c, c.need("beneficiary-id")), c.need("beneficiary-channel-id"));
        c.state.checkOtp(otpKey(ch), c.str("otp"));
        ch.put("status", ACTIVE);
        return new LinkedHashMap<>(Map.of("errorMessage", "The account is activated"));
    }

    /** An empty status deletes the channel; "1" or "2" activates or suspends an activated one. */
    private Object updateOrDelete(BackendServer.Call c) throws BackendServer.Failure {
        Map<String, Object> ben = beneficiary(c, c.need("beneficiary-id"));
        Map<String, Object> ch = channel(ben, c.need("beneficiary-channel-id"));
        String status = c.str("status");
        if (status == null || status.isEmpty()) {
            channelsOf(ben).remove(ch);
        } else if (INACTIVE.equals(ch.get("status"))) {
            throw new BackendServer.Failure(1, "Enter the OTP to activate this account first");
        } else if (ACTIVE.equals(status) || SUSPENDED.equals(status)) {
            ch.put("status", status);
        } else {
            throw new BackendServer.Failure(1, "Unknown status " + status);
        }
        return new LinkedHashMap<>();
    }

    /** Quotes a transfer to an active IBAN: the amount, the fee and its VAT, refused past the balance. */
    private Object requestInfo(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        JsonObject s = firstService(c);
        Map<String, Object> ch = activeIban(u, ctx(s, "iban"));
        BigDecimal amount = amount(s);
        if (amount.compareTo(MIN_AMOUNT) < 0 || amount.compareTo(MAX_AMOUNT) > 0) {
            throw new BackendServer.Failure(1, "The amount must be between " + MIN_AMOUNT + " and " + MAX_AMOUNT + " BHD");
        }
        if (ctx(s, "purpose").isEmpty()) throw new BackendServer.Failure(1, "purpose is required");
        BigDecimal vat = FEE.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
        BigDecimal total = amount.add(FEE).add(vat);
        if (total.compareTo(u.balance) > 0) throw new BackendServer.Failure(1, "Insufficient balance");
        Map<String, Object> context = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> en : s.getAsJsonObject("request-context").entrySet()) {
            context.put(en.getKey(), en.getValue().isJsonNull() ? null : en.getValue().getAsString());
        }
        context.put("beneficiary-channel-id", ch.get("beneficiary-channel-id"));
        context.put("service-fee", FEE.toPlainString());
        context.put("vat-amount", vat.toPlainString());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("service-id", s.has("service-id") ? s.get("service-id").getAsString() : null);
        info.put("amount-required", true);
        info.put("balance", u.balance.toPlainString());
        info.put("request-context", context);
        info.put("information", Map.of("amount", amount.toPlainString(), "service-fee", FEE.toPlainString(),
                "vat-amount", vat.toPlainString(), "total-amount", total.toPlainString()));
        return Map.of("info", List.of(info));
    }

    /** Pays a transfer to an active IBAN: the balance falls by amount, fee and VAT; the transfer joins the history. */
    private Object pay(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        JsonObject s = firstService(c);
        Map<String, Object> ch = activeIban(u, ctx(s, "iban"));
        BigDecimal amount = amount(s);
        BigDecimal total = amount.add(FEE).add(FEE.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP));
        String name = ctx(s, "beneficiary");
        Map<String, Object> posted = u.post("efts-transfer", total.negate(), "Bank transfer to " + (name.isEmpty() ? ch.get("IBAN") : name));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("transfer-id", posted.get("transaction-id"));
        t.put("beneficiary-channel-id", ch.get("beneficiary-channel-id"));
        t.put("transfer-type", s.has("service-id") ? s.get("service-id").getAsString() : "efts");
        t.put("transfer-type-image", null);
        t.put("amount", amount.toPlainString());
        t.put("currency", "BHD");
        t.put("transfer-status", ctx(s, "schedule-date").isEmpty() ? "Completed" : "Scheduled " + ctx(s, "schedule-date"));
        t.put("Beneficiary-channel-status", ch.get("status"));
        t.put("iban-detail", ch.get("IBAN"));
        t.put("transfer-datetime", posted.get("date"));
        u.records("efts-transfers").add(0, t);
        return paid(s, posted, total, "Bank transfer", Map.of("transfer-id", posted.get("transaction-id")));
    }

    /** The pay answer the older app's payment summary reads: one transaction and the total. */
    static Map<String, Object> paid(JsonObject s, Map<String, Object> posted, BigDecimal total, String serviceName,
                                    Map<String, Object> information) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("id", posted.get("transaction-id"));
        transaction.put("time", posted.get("date"));
        transaction.put("currency", "BHD");
        transaction.put("amount", total.toPlainString());
        transaction.put("service-id", s.has("service-id") ? s.get("service-id").getAsString() : null);
        transaction.put("service-name", serviceName);
        transaction.put("status", "success");
        transaction.put("information", information);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transactions", List.of(transaction));
        m.put("total-transactions-amount", total.toPlainString());
        m.put("balance", posted.get("balance").toString());
        return m;
    }

    private Object status(BackendServer.Call c) throws BackendServer.Failure {
        String id = c.need("transaction-id");
        for (Map<String, Object> t : OlderEndpoints.user(c).records("efts-transfers")) {
            if (id.equals(t.get("transfer-id"))) return t;
        }
        throw new BackendServer.Failure(1, "No transfer " + id);
    }

    private static Map<String, Object> activeIban(State.User u, String iban) throws BackendServer.Failure {
        for (Map<String, Object> ben : u.records("efts-beneficiaries")) {
            for (Map<String, Object> ch : channelsOf(ben)) {
                if (iban.equals(ch.get("IBAN"))) {
                    if (!ACTIVE.equals(ch.get("status"))) throw new BackendServer.Failure(1, "This account is not active");
                    return ch;
                }
            }
        }
        throw new BackendServer.Failure(1, "The IBAN is not a beneficiary");
    }

    private static Map<String, Object> beneficiary(BackendServer.Call c, String id) throws BackendServer.Failure {
        for (Map<String, Object> ben : OlderEndpoints.user(c).records("efts-beneficiaries")) {
            if (id.equals(ben.get("beneficiary-id"))) return ben;
        }
        throw new BackendServer.Failure(1, "No beneficiary " + id);
    }

    private static Map<String, Object> channel(Map<String, Object> ben, String id) throws BackendServer.Failure {
        for (Map<String, Object> ch : channelsOf(ben)) {
            if (id.equals(ch.get("beneficiary-channel-id"))) return ch;
        }
        throw new BackendServer.Failure(1, "No account " + id);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> channelsOf(Map<String, Object> ben) {
        return (List<Map<String, Object>>) ben.get("channels");
    }

    private static Map<String, Object> head(Map<String, Object> ben) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("beneficiary-id", ben.get("beneficiary-id"));
        m.put("beneficiary-name", ben.get("beneficiary-name"));
        m.put("beneficiary-short-name", ben.get("beneficiary-short-name"));
        return m;
    }

    private static int count(Map<String, Object> ben, String type) {
        int n = 0;
        for (Map<String, Object> ch : channelsOf(ben)) if (type.equals(ch.get("type"))) n++;
        return n;
    }

    private static String otpKey(Map<String, Object> ch) {
        return "efts:" + ch.get("beneficiary-channel-id");
    }

    /**
     * The BFC (base /api/v2/mob-cus/BFC/, rest.StcBfcApiService) and Zenj (Zenj/, rest.StcZenjApiService)
     * remittances: their corridors (countries, currencies, rates, banks, branches), beneficiaries
     * (BFC's added after an OTP, Zenj's activated by one), quotes and rates, purposes and sources of
     * funds, and the transfers' history. A transfer is paid through the shared payments paths, told
     * apart by its request-context ("beneficiary-type" for BFC, "bank-agent-id" for Zenj); the
     * balance falls by the amount, the commission and its VAT, as the quote gave them.
     */
    static final class Remit {
        static final BigDecimal COMMISSION = new BigDecimal("1.000");
        /** Country code, name, currency, foreign currency a BHD, bank code, bank name. */
        static final List<String[]> CORRIDORS = List.of(
                new String[]{"IN", "India", "INR", "221.50", "SBI", "State Bank of India"},
                new String[]{"PH", "Philippines", "PHP", "148.20", "BDO", "BDO Unibank"},
                new String[]{"PK", "Pakistan", "PKR", "740.00", "HBL", "Habib Bank"});
        static final List<String[]> PURPOSES = List.of(new String[]{"FAM", "Family support"}, new String[]{"EDU", "Education"},
                new String[]{"SAV", "Savings"});
        static final List<String[]> SOURCES = List.of(new String[]{"SAL", "Salary"}, new String[]{"BUS", "Business"});
        private int nextId = 1;

        static void register(BackendServer b) {
            Remit r = new Remit();
            String bfc = BackendServer.MOB_CUS + "BFC/", zenj = BackendServer.MOB_CUS + "Zenj/";
            b.route(bfc + "get-required-data", c -> {
                OlderEndpoints.user(c);
                List<Map<String, Object>> countries = new ArrayList<>(), nationalities = new ArrayList<>(), currencies = new ArrayList<>();
                for (String[] k : CORRIDORS) {
                    countries.add(Map.of("country-name", k[1], "country-code", k[0], "currency-code", k[2], "is-ttr", false));
                    nationalities.add(Map.of("country-code", k[0], "nationality", k[1], "is-high-risk-country", "N"));
                    currencies.add(Map.of("Country-currency-name", k[1] + " " + k[2], "currency-code", k[2]));
                }
                return Map.of("countries", countries, "nationalities", nationalities, "currencies", currencies,
                        "relations", List.of(Map.of("relation-code", "1", "relation-name", "Family"),
                                Map.of("relation-code", "2", "relation-name", "Friend")));
            }).route(bfc + "get-banks-and-delivery-type", c -> {
                String[] k = corridor(c.need("country-code"));
                Map<String, Object> bank = new LinkedHashMap<>();
                bank.put("partner-bank-name", k[5]);
                bank.put("corr-bank-name", k[5]);
                bank.put("disbursement-mode", "BANK");
                bank.put("corr-bank-code", k[4]);
                bank.put("partner-bank-code", k[4]);
                bank.put("corr-bank-branch-code", k[4] + "001");
                bank.put("is-partner-bank", "Y");
                return Map.of("delivery-types", List.of(Map.of("delivery-type", "BANK", "name", "Credit to account"),
                        Map.of("delivery-type", "CASH", "name", "Cash pickup")), "partner-banks", List.of(bank));
            }).route(bfc + "get-bfc-nationalities", c -> {
                OlderEndpoints.user(c);
                List<Map<String, Object>> nationalities = new ArrayList<>();
                for (String[] k : CORRIDORS) nationalities.add(Map.of("country-code", k[0], "nationality", k[1], "is-high-risk-country", "N"));
                return Map.of("nationalities", nationalities);
            }).route(bfc + "get-beneficiary-type", c -> {
                // A company may receive only a bank credit (EZT, TTR); a cash pickup (EZC) goes to a person.
                List<Map<String, Object>> types = new ArrayList<>(List.of(Map.of("bene-type-id", "I", "bene-type-name", "Individual")));
                if (!"EZC".equals(c.need("trans-code"))) types.add(Map.of("bene-type-id", "C", "bene-type-name", "Company"));
                return Map.of("beneficiary-types", types);
            }).route(bfc + "get-branches", c -> {
                String[] k = corridor(c.need("recv-country-code"));
                if (!k[4].equals(c.str("corr-bank-code"))) throw new BackendServer.Failure(1, "Unknown bank " + c.str("corr-bank-code"));
                List<Map<String, Object>> branches = new ArrayList<>();
                for (String city : List.of("Main", "City Centre")) {
                    branches.add(Map.of("branch-code", k[4] + "00" + (branches.size() + 1), "branch-name", k[5] + " " + city,
                            "branch-address", city + ", " + k[1], "branch-country", k[1], "trans-code", "EZT"));
                }
                return Map.of("bank-branches", branches);
            }).route(bfc + "upload-document", c -> {
                // A renewed CPR (upload-document 1) puts an expired customer (user-flow 9) back on the options.
                State.User u = OlderEndpoints.user(c);
                u.records("bfc-documents").add(new LinkedHashMap<>(Map.of("file-name", c.need("upload-file-name"),
                        "document", c.need("upload-document"), "beneficiary-id", String.valueOf(c.str("beneficiary-id")))));
                if ("1".equals(c.str("upload-document")) && !u.records("bfc-customer").isEmpty()) u.records("bfc-customer").get(0).put("user-flow", 2);
                return new LinkedHashMap<>();
            }).route(bfc + "get-purpose-and-fund", c -> Map.of("purposes", codes(PURPOSES, "purpose"),
                    "fund-sources", codes(SOURCES, "fund-source")))
                    .route(bfc + "get-customer-details", r::bfcCustomer)
                    .route(bfc + "submit-registration", c -> {
                        State.User u = OlderEndpoints.user(c);
                        String email = c.need("email");
                        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !email.equals(c.str("re-type-email"))) {
                            throw new BackendServer.Failure(1, "Invalid email");
                        }
                        u.email = email;
                        u.name = (c.need("first-name") + " " + c.need("last-name")).trim();
                        u.records("bfc-customer").clear();
                        u.records("bfc-customer").add(new LinkedHashMap<>(Map.of("user-flow", 2, "nationality", c.need("nationality"))));
                        return new LinkedHashMap<>();
                    })
                    .route(bfc + "create-otp", r::bfcSendOtp)
                    .route(bfc + "resend-otp", r::bfcSendOtp)
                    .route(bfc + "submit-otp", c -> {
                        State.User u = OlderEndpoints.user(c);
                        c.state.checkOtp("bfc:" + u.mobile, c.str("otp"));
                        u.records("bfc-otp-verified").add(Map.of());
                        return new LinkedHashMap<>();
                    })
                    .route(bfc + "create-beneficiary", r::bfcCreateBeneficiary)
                    .route(bfc + "get-beneficiary-list", c -> {
                        String country = c.str("country-code");
                        List<Map<String, Object>> list = new ArrayList<>();
                        for (Map<String, Object> ben : OlderEndpoints.user(c).records("bfc-beneficiaries")) {
                            if (country == null || country.isEmpty() || country.equals(ben.get("country-code"))) list.add(ben);
                        }
                        return Map.of("beneficiary-list", list);
                    })
                    .route(bfc + "deactivate-beneficiary", c -> {
                        OlderEndpoints.user(c).records("bfc-beneficiaries").remove(find(OlderEndpoints.user(c), "bfc-beneficiaries",
                                "beneficiary-id", c.need("beneficiary-id")));
                        return new LinkedHashMap<>();
                    })
                    .route(bfc + "get-quote", c -> {
                        OlderEndpoints.user(c);
                        return bfcQuote(corridor(c.need("recv-country-code")), positive(c.need("send-amount")), c.str("delivery-type"));
                    })
                    .route(bfc + "get-transactions-list", c -> Map.of("transaction-list", OlderEndpoints.user(c).records("bfc-transfers")));
            chain(b, BackendServer.MOB_CUS + "payments/request-info", "beneficiary-type", r::bfcRequestInfo);
            chain(b, BackendServer.MOB_CUS + "payments/pay", "beneficiary-type", r::bfcPay);

            b.route(zenj + "get-required-data", c -> {
                OlderEndpoints.user(c);
                List<Map<String, Object>> countries = new ArrayList<>(), nationalities = new ArrayList<>();
                for (String[] k : CORRIDORS) {
                    countries.add(Map.of("country-name", k[1], "country-code", k[0]));
                    nationalities.add(Map.of("nationality-code", k[0], "nationality-name", k[1]));
                }
                return Map.of("countries", countries, "nationalities", nationalities,
                        "delivery-types", List.of(Map.of("delivery-type", "B", "name", "Bank transfer"), Map.of("delivery-type", "C", "name", "Cash pickup")),
                        "purposes", codes(PURPOSES, "purpose"), "fund-sources", codes(SOURCES, "fund-source"));
            }).route(zenj + "get-rate", c -> {
                OlderEndpoints.user(c);
                List<String> currencies = new ArrayList<>();
                List<Map<String, Object>> rates = new ArrayList<>();
                for (String[] k : CORRIDORS) {
                    currencies.add(k[2]);
                    rates.add(Map.of("currency-code", k[2], "rate", k[3]));
                }
                return Map.of("currency-list", currencies, "currency-rate-list", rates);
            }).route(zenj + "check-rate", c -> {
                OlderEndpoints.user(c);
                return zenjRate(corridorByName(c.need("country")), positive(c.need("fc-amount")));
            }).route(zenj + "get-Banks", c -> {
                String[] k = corridorByName(c.need("country"));
                return Map.of("banks", List.of(Map.of("bank-agent-name", k[5], "bank-agent-id", k[4], "currency", k[2])));
            }).route(zenj + "get-branches", c -> {
                String[] k = corridorByName(c.need("country"));
                String page = c.str("page-num");
                List<Map<String, Object>> branches = new ArrayList<>();
                if (page == null || page.isEmpty() || "1".equals(page)) {
                    for (String city : List.of("Main", "City Centre")) {
                        branches.add(Map.of("bank-id", k[4], "branch-name", k[5] + " " + city, "address", city + ", " + k[1],
                                "ifsc-code", k[4] + "0" + (branches.size() + 1)));
                    }
                }
                return Map.of("branches", branches);
            }).route(zenj + "get-beneficiaries", c -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> ben : OlderEndpoints.user(c).records("zenj-beneficiaries")) {
                    if (Boolean.TRUE.equals(ben.get("active"))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        for (String key : List.of("id", "name", "DOB", "mobile", "country")) m.put(key, ben.get(key));
                        list.add(m);
                    }
                }
                return Map.of("beneficiaries", list);
            }).route(zenj + "get-beneficiary-detail", c -> {
                Map<String, Object> ben = find(OlderEndpoints.user(c), "zenj-beneficiaries", "id", c.need("beneficiary-id"));
                // The keys as the delivery screen reads them; a cash pickup has no bank.
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("Name", ben.get("name"));
                detail.put("Country", ben.get("country"));
                detail.put("Payment Mode", ben.get("payout-location"));
                if (ben.get("bank-name") != null && !ben.get("bank-name").toString().isEmpty()) {
                    detail.put("Bank Name", ben.get("bank-name"));
                    detail.put("Branch Name", ben.get("branch-name"));
                    detail.put("Bank agent Id", ben.get("bank-agent-id"));
                    detail.put("Account Number", ben.get("account-number"));
                }
                return Map.of("beneficiary-detail", detail);
            }).route(zenj + "create-beneficiary", r::zenjCreateBeneficiary)
                    .route(zenj + "verify-otp", c -> {
                        Map<String, Object> ben = find(OlderEndpoints.user(c), "zenj-beneficiaries", "id", c.need("beneficiary-id"));
                        c.state.checkOtp("zenj:" + ben.get("id"), c.str("otp"));
                        ben.put("active", true);
                        return new LinkedHashMap<>();
                    })
                    .route(zenj + "validate-user", c -> {
                        OlderEndpoints.user(c);
                        return new LinkedHashMap<>();
                    })
                    .route(zenj + "resend-otp", c -> {
                        Map<String, Object> ben = find(OlderEndpoints.user(c), "zenj-beneficiaries", "id", c.need("beneficiary-id"));
                        c.state.sendOtp("zenj:" + ben.get("id"));
                        return new LinkedHashMap<>();
                    })
                    .route(zenj + "delete-beneficiary", c -> {
                        State.User u = OlderEndpoints.user(c);
                        u.records("zenj-beneficiaries").remove(find(u, "zenj-beneficiaries", "id", c.need("beneficiary-id")));
                        return new LinkedHashMap<>();
                    })
                    .route(zenj + "transaction-history", c -> Map.of("transaction-list", OlderEndpoints.user(c).records("zenj-transfers")));
            chain(b, BackendServer.MOB_CUS + "payments/request-info", "bank-agent-id", r::zenjRequestInfo);
            chain(b, BackendServer.MOB_CUS + "payments/pay", "bank-agent-id", r::zenjPay);
        }

        /** The customer as BFC knows them: user-flow 1 (register) until the registration is in, then 2 (user options), or as BFC set it since (4, 5 web eKYC, 9 CPR expired). */
        private Object bfcCustomer(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            List<Map<String, Object>> reg = u.records("bfc-customer");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user-flow", reg.isEmpty() ? 1 : reg.get(0).get("user-flow"));
            m.put("customer-id", reg.isEmpty() ? "" : "BFC-" + u.mobile);
            m.put("msisdn", u.mobile);
            m.put("cpr", u.cpr);
            m.put("email", u.email);
            m.put("nationality", reg.isEmpty() ? null : reg.get(0).get("nationality"));
            String[] names = u.name == null ? new String[0] : u.name.split(" ", 2);
            m.put("first-name", names.length > 0 ? names[0] : null);
            m.put("last-name", names.length > 1 ? names[1] : null);
            // A customer whose identity BFC must still check (user-flow 4 or 5) goes to BFC's web eKYC page.
            Object flow = m.get("user-flow");
            if (Integer.valueOf(4).equals(flow) || Integer.valueOf(5).equals(flow)) {
                m.put("web-view-url", "http://" + c.header("Host") + BackendServer.MOB_CUS + "BFC/ekyc?customer-id=" + m.get("customer-id"));
            }
            return m;
        }

        private Object bfcSendOtp(BackendServer.Call c) throws BackendServer.Failure {
            c.state.sendOtp("bfc:" + OlderEndpoints.user(c).mobile);
            return new LinkedHashMap<>();
        }

        /** A beneficiary, once the OTP sent for it was entered: names, a corridor country, and an account for a bank delivery. */
        private Object bfcCreateBeneficiary(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            if (u.records("bfc-otp-verified").isEmpty()) throw new BackendServer.Failure(1, "Enter the OTP first");
            String[] k = corridor(c.need("country-code"));
            String delivery = c.need("delivery-type");
            boolean cash = delivery.toLowerCase().contains("cash");
            String account = c.str("account-number");
            if (!cash && (account == null || !account.matches("[A-Za-z0-9]{6,34}"))) throw new BackendServer.Failure(1, "Invalid account number");
            u.records("bfc-otp-verified").clear();
            Map<String, Object> ben = new LinkedHashMap<>();
            ben.put("beneficiary-id", "BFC" + nextId++);
            ben.put("beneficiary-name", (c.need("first-name") + " " + c.need("last-name")).trim());
            ben.put("beneficiary-type", c.str("bene-type"));
            ben.put("country-code", k[0]);
            ben.put("delivery-type", cash ? "cash" : "bank");
            ben.put("currency-code", k[2]);
            ben.put("account-number", cash ? null : account);
            ben.put("telephone-number", c.str("mobile"));
            ben.put("bank-name", cash ? null : c.str("bank-name") != null ? c.str("bank-name") : k[5]);
            ben.put("branch-name", c.str("branch-name"));
            ben.put("address", c.str("address"));
            ben.put("branch-code", c.str("branch-code"));
            ben.put("trans-type", cash ? "EZC" : "TT");
            ben.put("beneficiary-relation", c.str("relation"));
            u.records("bfc-beneficiaries").add(ben);
            return new LinkedHashMap<>();
        }

        /** BFC's quote: the amount at the corridor's rate, its commission and VAT, and the total the balance must cover. */
        static Map<String, Object> bfcQuote(String[] k, BigDecimal amount, String delivery) {
            BigDecimal vat = COMMISSION.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("rate", k[3]);
            q.put("commission", COMMISSION.toPlainString());
            q.put("fx-amount", amount.multiply(new BigDecimal(k[3])).setScale(2, RoundingMode.HALF_UP).toPlainString());
            q.put("amount-before-vat", amount.add(COMMISSION).toPlainString());
            q.put("vat-amount", vat.toPlainString());
            q.put("amount-after-vat", amount.add(COMMISSION).add(vat).toPlainString());
            q.put("local-amount", amount.toPlainString());
            q.put("other-fees", "0.000");
            q.put("service-tax", "0.000");
            q.put("subsidy-amount", "0.000");
            q.put("total-settlement-amount", amount.add(COMMISSION).add(vat).toPlainString());
            q.put("vat-percentage", "10");
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("corr-bank-name", k[5]);
            route.put("corr-bank-branch-name", k[5] + " Main");
            route.put("corr-bank-code", k[4]);
            route.put("corr-bank-branch-code", k[4] + "001");
            route.put("disbursement-mode", "BANK");
            route.put("trans-type", delivery != null && delivery.toLowerCase().contains("cash") ? "EZC" : "TT");
            route.put("is-partner-bank", "Y");
            return Map.of("get-quote", q, "routing-engine", route);
        }

        /** The quote of a service's amount to its beneficiary's corridor. */
        @SuppressWarnings("unchecked")
        private static Map<String, Object> quoteOf(Map<String, Object> ben, JsonObject s) throws BackendServer.Failure {
            return (Map<String, Object>) bfcQuote(corridor((String) ben.get("country-code")), amount(s),
                    (String) ben.get("delivery-type")).get("get-quote");
        }

        private Object bfcRequestInfo(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            JsonObject s = firstService(c);
            Map<String, Object> q = quoteOf(find(u, "bfc-beneficiaries", "beneficiary-id", ctx(s, "beneficiary-id")), s);
            return info(c, u, s, new BigDecimal((String) q.get("total-settlement-amount")), q);
        }

        private Object bfcPay(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            JsonObject s = firstService(c);
            Map<String, Object> ben = find(u, "bfc-beneficiaries", "beneficiary-id", ctx(s, "beneficiary-id"));
            Map<String, Object> q = quoteOf(ben, s);
            BigDecimal total = new BigDecimal((String) q.get("total-settlement-amount"));
            Map<String, Object> posted = u.post("bfc-remittance", total.negate(), "BFC transfer to " + ben.get("beneficiary-name"));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("beneficiary-name", ben.get("beneficiary-name"));
            t.put("bfc-transaction-id", "BFC" + (100000 + u.records("bfc-transfers").size()));
            t.put("total-settlement-amount", total.toPlainString());
            t.put("receive-amount", q.get("fx-amount") + " " + ben.get("currency-code"));
            t.put("bfc-transaction-date", posted.get("date"));
            u.records("bfc-transfers").add(0, t);
            return paid(s, posted, total, "BFC Smart Money", Map.of("bfc-transaction-id", t.get("bfc-transaction-id")));
        }

        /** A Zenj beneficiary, inactive until the OTP sent now is entered. */
        private Object zenjCreateBeneficiary(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            String[] k = corridorByName(c.need("country"));
            String mobile = c.need("mobile");
            if (!mobile.matches("\\+?\\d{8,15}")) throw new BackendServer.Failure(1, "Invalid mobile number");
            if (c.str("email") != null && !c.str("email").isEmpty() && !c.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendServer.Failure(1, "Invalid email");
            }
            Map<String, Object> ben = new LinkedHashMap<>();
            ben.put("id", "Z" + nextId++);
            ben.put("name", (c.need("first-name") + " " + c.need("last-name")).trim());
            ben.put("DOB", c.str("dob"));
            ben.put("mobile", mobile);
            ben.put("country", k[1]);
            ben.put("account-number", c.str("account-number"));
            ben.put("bank-agent-id", c.str("bank-agent-id"));
            ben.put("payout-location", c.str("payout-location"));
            ben.put("bank-name", c.str("bank-name"));
            ben.put("branch-name", c.str("branch-name"));
            ben.put("active", false);
            u.records("zenj-beneficiaries").add(ben);
            c.state.sendOtp("zenj:" + ben.get("id"));
            return Map.of("beneficiary-id", ben.get("id"));
        }

        /** Zenj's rate for a foreign amount: its BHD value, the fee and VAT, and the total the balance must cover. */
        static Map<String, Object> zenjRate(String[] k, BigDecimal fc) {
            BigDecimal rate = new BigDecimal(k[3]);
            BigDecimal bhd = fc.divide(rate, 3, RoundingMode.HALF_UP);
            BigDecimal vat = COMMISSION.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
            BigDecimal total = bhd.add(COMMISSION).add(vat);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("agent-rate", rate.doubleValue());
            m.put("dollar-rate", 2.659);
            m.put("trans-rate", rate.doubleValue());
            m.put("bhd-to-fc", rate.doubleValue());
            m.put("local-commission", COMMISSION.doubleValue());
            m.put("dollar-commission", COMMISSION.multiply(new BigDecimal("2.659")).setScale(2, RoundingMode.HALF_UP).doubleValue());
            m.put("dollar-amount", bhd.multiply(new BigDecimal("2.659")).setScale(2, RoundingMode.HALF_UP).doubleValue());
            m.put("fc-amount", fc.doubleValue());
            m.put("bhd-amount", bhd.doubleValue());
            m.put("bhd-total-amount", total.doubleValue());
            m.put("fc-total-amount", fc.doubleValue());
            m.put("service-fee", COMMISSION.doubleValue());
            m.put("bhd-vat", vat.doubleValue());
            m.put("usd-vat", vat.multiply(new BigDecimal("2.659")).setScale(2, RoundingMode.HALF_UP).doubleValue());
            return m;
        }

        private Object zenjRequestInfo(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            JsonObject s = firstService(c);
            Map<String, Object> ben = activeZenj(u, ctx(s, "beneficiary-id"));
            Map<String, Object> rate = zenjRate(corridorByName((String) ben.get("country")), positive(ctx(s, "fc-amount")));
            return info(c, u, s, BigDecimal.valueOf((Double) rate.get("bhd-total-amount")).setScale(3, RoundingMode.HALF_UP), rate);
        }

        private Object zenjPay(BackendServer.Call c) throws BackendServer.Failure {
            State.User u = OlderEndpoints.user(c);
            JsonObject s = firstService(c);
            Map<String, Object> ben = activeZenj(u, ctx(s, "beneficiary-id"));
            Map<String, Object> rate = zenjRate(corridorByName((String) ben.get("country")), positive(ctx(s, "fc-amount")));
            BigDecimal total = BigDecimal.valueOf((Double) rate.get("bhd-total-amount")).setScale(3, RoundingMode.HALF_UP);
            Map<String, Object> posted = u.post("zenj-remittance", total.negate(), "Zenj transfer to " + ben.get("name"));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("account-number", ctx(s, "account-number"));
            t.put("received-amount", rate.get("fc-amount") + " " + ctx(s, "currency-code"));
            t.put("settlement-amount", total.toPlainString());
            t.put("transaction-date", posted.get("date"));
            t.put("txn-status", "Paid");
            t.put("zenj-transaction-id", "ZJ" + (100000 + u.records("zenj-transfers").size()));
            t.put("beneficiary-name", ben.get("name"));
            u.records("zenj-transfers").add(0, t);
            return paid(s, posted, total, "Zenj Exchange", Map.of("zenj-transaction-id", t.get("zenj-transaction-id")));
        }

        /** The request-info answer: the quoted figures in the context and information, refused past the balance. */
        private static Object info(BackendServer.Call c, State.User u, JsonObject s, BigDecimal total, Map<String, Object> figures)
                throws BackendServer.Failure {
            if (total.compareTo(u.balance) > 0) throw new BackendServer.Failure(1, "Insufficient balance");
            Map<String, Object> context = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : s.getAsJsonObject("request-context").entrySet()) {
                context.put(en.getKey(), en.getValue().isJsonNull() ? null : en.getValue().getAsString());
            }
            for (Map.Entry<String, Object> en : figures.entrySet()) context.put(en.getKey(), String.valueOf(en.getValue()));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("service-id", s.has("service-id") ? s.get("service-id").getAsString() : null);
            info.put("amount-required", true);
            info.put("balance", u.balance.toPlainString());
            info.put("request-context", context);
            info.put("information", Map.of("total-amount", total.toPlainString()));
            return Map.of("info", List.of(info));
        }

        private static Map<String, Object> activeZenj(State.User u, String id) throws BackendServer.Failure {
            Map<String, Object> ben = find(u, "zenj-beneficiaries", "id", id);
            if (!Boolean.TRUE.equals(ben.get("active"))) throw new BackendServer.Failure(1, "Enter the OTP to activate this beneficiary first");
            return ben;
        }

        static String[] corridor(String code) throws BackendServer.Failure {
            for (String[] k : CORRIDORS) if (k[0].equalsIgnoreCase(code)) return k;
            throw new BackendServer.Failure(1, "No transfers to " + code);
        }

        /** A corridor by its country name or code (the Zenj screens send the name they show). */
        static String[] corridorByName(String name) throws BackendServer.Failure {
            for (String[] k : CORRIDORS) if (k[1].equalsIgnoreCase(name)) return k;
            return corridor(name);
        }

        static BigDecimal positive(String text) throws BackendServer.Failure {
            try {
                BigDecimal a = new BigDecimal(text.trim()).setScale(3, RoundingMode.HALF_UP);
                if (a.signum() > 0) return a;
            } catch (RuntimeException ignored) {
                // a malformed amount is refused below
            }
            throw new BackendServer.Failure(1, "Invalid amount");
        }

        static Map<String, Object> find(State.User u, String kind, String key, String id) throws BackendServer.Failure {
            for (Map<String, Object> m : u.records(kind)) if (id != null && id.equals(m.get(key))) return m;
            throw new BackendServer.Failure(1, "No beneficiary " + id);
        }

        private static List<Map<String, Object>> codes(List<String[]> list, String prefix) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] p : list) out.add(Map.of(prefix + "-code", p[0], prefix + "-name", p[1]));
            return out;
        }
    }
}

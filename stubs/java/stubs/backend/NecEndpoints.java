package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Endpoints of the older app's NEC remittance (rest.StcNecApiService, base /api/v2/mob-cus/NECRemit/):
 * the customer's NEC status, registration and eKYC check, NEC's branches and terms, the banks,
 * states and branches of a destination country, SWIFT look-up, beneficiaries (add, update,
 * delete, list with the lookup lists), the transfers' status and a repeat of one. They stand in
 * for NEC's remittance backend.
 *
 * The corridor catalogue (countries with rates and delivery types, banks, states, branches) is the
 * backend's own data, kept here per server. The customer's NEC registration is the user's record
 * "nec-customer" (status 100 unregistered, 200 pending, 300 registered, as util.Constants.NecUserStatus
 * has it), beneficiaries are "nec-beneficiaries", transfers "nec-transfers".
 *
 * A transfer is quoted and paid through the older app's shared payments/request-info and payments/pay
 * (rest.StcPaymentApiService), which other parts serve too: the NEC service (its request-context
 * carries the NEC keys) is handled here, any other request goes on to the handler registered before.
 * Money moves through {@link State.User#post}: the balance falls by the amount, charge and VAT.
 */
final class NecEndpoints {
    static final String P = BackendServer.MOB_CUS + "NECRemit/";
    static final int UNREGISTERED = 100, PENDING = 200, REGISTERED = 300;
    /** Delivery type ids as the app's screens read them: 2 bank transfer, 4 cash pickup. */
    static final String BANK_TRANSFER = "2", CASH_PICKUP = "4";
    static final BigDecimal CHARGE = new BigDecimal("1.000"), VAT_RATE = new BigDecimal("0.10");

    /** One destination country: its currency, rates and the delivery types NEC offers there. */
    static final class Country {
        final String code, name, currency, currencyName, rate, stcPayRate;
        final boolean states;
        final List<String> deliveryTypes;

        Country(String code, String name, String currency, String currencyName, String rate, String stcPayRate,
                boolean states, List<String> deliveryTypes) {
            this.code = code;
            this.name = name;
            this.currency = currency;
            this.currencyName = currencyName;
            this.rate = rate;
            this.stcPayRate = stcPayRate;
            this.states = states;
            this.deliveryTypes = deliveryTypes;
        }
    }

    /** A bank of a country with its branches, each in a state (empty where the country has none). */
    static final class Bank {
        final int id;
        final String name, country;
        final List<String[]> branches; // branch id, branch code, name, state code, state name, swift code, address

        Bank(int id, String name, String country, List<String[]> branches) {
            this.id = id;
            this.name = name;
            this.country = country;
            this.branches = branches;
        }
    }

    final List<Country> countries = List.of(
            new Country("IN", "India", "INR", "Indian Rupee", "0.004500", "223.50", true, List.of(BANK_TRANSFER, CASH_PICKUP)),
            new Country("PH", "Philippines", "PHP", "Philippine Peso", "0.006700", "", false, List.of(BANK_TRANSFER, CASH_PICKUP)),
            new Country("PK", "Pakistan", "PKR", "Pakistani Rupee", "0.001350", "", false, List.of(BANK_TRANSFER)));
    final List<Bank> banks = List.of(
            new Bank(11, "State Bank of India", "IN", List.<String[]>of(
                    new String[]{"1101", "SBIN0001", "Kochi Main", "KL", "Kerala", "SBININBB101", "MG Road, Kochi"},
                    new String[]{"1102", "SBIN0002", "Mumbai Fort", "MH", "Maharashtra", "SBININBB102", "Fort, Mumbai"})),
            new Bank(12, "HDFC Bank", "IN", List.<String[]>of(
                    new String[]{"1201", "HDFC0001", "Thrissur", "KL", "Kerala", "HDFCINBB201", "Round South, Thrissur"})),
            new Bank(21, "BDO Unibank", "PH", List.<String[]>of(
                    new String[]{"2101", "BDO0001", "Makati", "", "", "BNORPHMM101", "Ayala Avenue, Makati"})),
            new Bank(31, "Habib Bank", "PK", List.<String[]>of(
                    new String[]{"3101", "HBL0001", "Karachi Main", "", "", "HABBPKKA101", "I. I. Chundrigar Road, Karachi"})));
    private int nextBeneficiary = 1;

    private NecEndpoints() {
    }

    static void register(BackendServer b) {
        NecEndpoints e = new NecEndpoints();
        b.route(P + "get-customer-status", c -> Map.of("status", status(OlderEndpoints.user(c)), "color-code", "#0A7D3E"))
                .route(P + "AddNewCustomer", NecEndpoints::registerCustomer)
                .route(P + "fetch-kyc-check", NecEndpoints::kycCheck)
                .route(P + "FetchMobileBranch", c -> Map.of("mob-branch", List.of(
                        Map.of("code", "MNM", "branch-name", "Manama", "branch-address", "Government Avenue, Manama",
                                "latitude", "26.2235", "longitude", "50.5876", "timings", "Sat-Thu 8:00-20:00"),
                        Map.of("code", "RFA", "branch-name", "Riffa", "branch-address", "Riffa Views, Riffa",
                                "latitude", "26.1300", "longitude", "50.5550", "timings", "Sat-Thu 9:00-18:00"))))
                .route(P + "FetchTermCondition", c -> Map.of(
                        "notice", List.of(Map.of("content", "Transfers are credited within one working day.", "languages", "en")),
                        "policy", List.of(Map.of("content", "NEC verifies every customer before the first transfer.", "languages", "en"))))
                .route(P + "FetchBankListByCountry", e::banksOf)
                .route(P + "FetchStateListByBank", e::statesOf)
                .route(P + "FetchBranchListByBank", e::branchesOf)
                .route(P + "FetchBranchListByBankViaSwiftCode", e::branchesBySwift)
                .route(P + "FetchBeneficiaryList", e::beneficiaries)
                .route(P + "AddBeneficiary", c -> e.saveBeneficiary(c, false))
                .route(P + "UpdateBeneficiary", c -> e.saveBeneficiary(c, true))
                .route(P + "DeleteBeneficiary", c -> {
                    registered(c).records("nec-beneficiaries").remove(e.beneficiary(c, c.need("beneficiary-id")));
                    return new LinkedHashMap<>();
                })
                .route(P + "DisplayTransactionStatus", c -> Map.of("transactions", registered(c).records("nec-transfers")))
                .route(P + "RepeatTransaction", NecEndpoints::repeat);
        TransfersEndpoints.chain(b, BackendServer.MOB_CUS + "payments/request-info", "rcv-currency", e::requestInfo);
        TransfersEndpoints.chain(b, BackendServer.MOB_CUS + "payments/pay", "FCAmount", e::pay);
    }

    private static Map<String, Object> customer(State.User u) {
        List<Map<String, Object>> r = u.records("nec-customer");
        return r.isEmpty() ? null : r.get(0);
    }

    private static int status(State.User u) {
        Map<String, Object> m = customer(u);
        return m == null ? UNREGISTERED : ((Number) m.get("status")).intValue();
    }

    /** The session's user, who must be a registered NEC customer (else 1). */
    private static State.User registered(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        if (status(u) != REGISTERED) throw new BackendServer.Failure(1, "You are not registered with NEC");
        return u;
    }

    /** Registration with an email and how NEC meets the customer (0 NEC visits, 1 the customer visits NEC): pending until NEC verifies. */
    private static Object registerCustomer(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        String email = c.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.Failure(1, "Invalid email address");
        String by = c.need("submitted-by");
        if (!by.equals("0") && !by.equals("1")) throw new BackendServer.Failure(1, "Invalid submitted-by");
        if (status(u) != UNREGISTERED) throw new BackendServer.Failure(1, "You have already registered with NEC");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", PENDING);
        m.put("email", email);
        m.put("submitted-by", Integer.parseInt(by));
        m.put("user-id", UUID.randomUUID().toString());
        u.records("nec-customer").add(m);
        return Map.of("user-id", m.get("user-id"));
    }

    /**
     * A registered customer may send money (4); one not registered yet gets 0 (the app then asks the
     * customer status, which opens the registration); a pending one is sent to NEC's eKYC web page
     * (1), a vendor page that this server names but does not serve.
     */
    private static Object kycCheck(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        Map<String, Object> m = new LinkedHashMap<>();
        if (status(u) != PENDING) {
            m.put("kyc-status", status(u) == REGISTERED ? "4" : "0");
            return m;
        }
        String token = UUID.randomUUID().toString();
        String host = "http://" + c.header("Host") + P;
        m.put("kyc-status", "1");
        m.put("kyc-token", token);
        m.put("kyc-url", host + "ekyc?token=" + token);
        m.put("success-url", host + "ekyc-success");
        m.put("failure-url", host + "ekyc-failure");
        return m;
    }

    private Country country(String code) throws BackendServer.Failure {
        for (Country k : countries) if (k.code.equals(code)) return k;
        throw new BackendServer.Failure(1, "NEC does not send money to " + code);
    }

    private Bank bank(String id) throws BackendServer.Failure {
        for (Bank k : banks) if (String.valueOf(k.id).equals(id)) return k;
        throw new BackendServer.Failure(1, "Unknown bank " + id);
    }

    private Object banksOf(BackendServer.Call c) throws BackendServer.Failure {
        String code = country(c.need("country-code")).code;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank k : banks) if (k.country.equals(code)) list.add(Map.of("id", k.id, "bank-name", k.name));
        return Map.of("listByCountryResponseLists", list);
    }

    private Object statesOf(BackendServer.Call c) throws BackendServer.Failure {
        Map<String, Map<String, Object>> states = new LinkedHashMap<>();
        for (String[] br : bank(c.need("bank-code")).branches) {
            if (!br[3].isEmpty()) states.putIfAbsent(br[3], Map.of("code", br[3], "name", br[4], "status_code", "A"));
        }
        return Map.of("beneficiary-state", new ArrayList<>(states.values()));
    }

    private static Map<String, Object> branch(Bank k, String[] br) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bank-name", k.name);
        m.put("bank-code", String.valueOf(k.id));
        m.put("branch-name", br[2]);
        m.put("branch-code", br[1]);
        m.put("branch-phone", "");
        m.put("swift-code", br[5]);
        m.put("address", br[6]);
        m.put("bank-id", String.valueOf(k.id));
        m.put("branch-id", br[0]);
        m.put("route-code", br[1]);
        m.put("route-type", "IFSC");
        m.put("bbm-accnolen", "");
        return m;
    }

    /** The branches of a bank, in the given state where the country has states. */
    private Object branchesOf(BackendServer.Call c) throws BackendServer.Failure {
        Country k = country(c.need("country-code"));
        Bank bank = bank(c.need("bank-code"));
        String state = c.str("state");
        if (k.states && (state == null || state.isEmpty())) throw new BackendServer.Failure(1, "state is required");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] br : bank.branches) if (!k.states || br[3].equals(state)) list.add(branch(bank, br));
        return Map.of("Branch", list);
    }

    private Object branchesBySwift(BackendServer.Call c) throws BackendServer.Failure {
        String swift = c.need("swift-code");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank k : banks) for (String[] br : k.branches) if (br[5].equalsIgnoreCase(swift)) list.add(branch(k, br));
        if (list.isEmpty()) throw new BackendServer.Failure(1, "No branch has the SWIFT code " + swift);
        return Map.of("Branch", list);
    }

    private static String deliveryName(String id) {
        return BANK_TRANSFER.equals(id) ? "Bank Transfer" : "Cash Pickup";
    }

    private Map<String, Object> countryInfo(Country k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", k.code);
        m.put("country-name", k.name);
        m.put("status", "A");
        m.put("is-state", String.valueOf(k.states));
        m.put("image-path", "");
        m.put("base-currency", "BHD");
        m.put("currency-code", k.currency);
        m.put("currency-name", k.currencyName);
        m.put("normal-rate", new BigDecimal(k.rate).toPlainString());
        m.put("normal-rate-div", BigDecimal.ONE.divide(new BigDecimal(k.rate), 2, RoundingMode.HALF_UP).toPlainString());
        m.put("stc-pay-rate", k.stcPayRate);
        m.put("last-updated-date", LocalDateTime.now().withNano(0).toString());
        List<Map<String, Object>> types = new ArrayList<>();
        for (String t : k.deliveryTypes) types.add(Map.of("code", t, "delivery-name", deliveryName(t)));
        m.put("delivery-type", types);
        m.put("check-state", k.states);
        m.put("is-bank-edit", false);
        m.put("is-branch-edit", false);
        m.put("check-swift-code", !k.states);
        return m;
    }

    /** The beneficiaries with every lookup list that the send-money screens use with them. */
    private Object beneficiaries(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = registered(c);
        List<Object> destinations = new ArrayList<>(), currencies = new ArrayList<>(), infos = new ArrayList<>(),
                rates = new ArrayList<>(), products = new ArrayList<>();
        int product = 1;
        for (Country k : countries) {
            destinations.add(Map.of("code", k.code, "country-name", k.name, "status", "A", "is-state", k.states));
            currencies.add(Map.of("code", k.currency, "currency-name", k.currencyName));
            infos.add(countryInfo(k));
            rates.add(Map.of("base-currency", "BHD", "currency-code", k.currency, "normal-rate", k.rate, "country-code", k.code));
            for (String t : k.deliveryTypes) {
                products.add(Map.of("prod-code", product++, "cou-name", k.name, "curr-name", k.currencyName,
                        "devlry-type", deliveryName(t), "cou-code", k.code, "cur-code", k.currency, "devlry-code", t));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("beneficiary-data", u.records("nec-beneficiaries"));
        m.put("destination-country", destinations);
        m.put("currency", currencies);
        m.put("delivery-type", List.of(Map.of("code", BANK_TRANSFER, "delivery-name", deliveryName(BANK_TRANSFER)),
                Map.of("code", CASH_PICKUP, "delivery-name", deliveryName(CASH_PICKUP))));
        m.put("pot", List.of(Map.of("pot-code", "1", "pot-name", "Family support", "pot-description", ""),
                Map.of("pot-code", "2", "pot-name", "Education", "pot-description", ""),
                Map.of("pot-code", "3", "pot-name", "Savings", "pot-description", "")));
        m.put("id-type", List.of(Map.of("code", "CPR", "id-name", "CPR"), Map.of("code", "PP", "id-name", "Passport")));
        m.put("product", products);
        m.put("rate-and-charge", rates);
        m.put("source-income", List.of(Map.of("source-income-code", "1", "source-income-name", "Salary"),
                Map.of("source-income-code", "2", "source-income-name", "Business"),
                Map.of("source-income-code", "3", "source-income-name", "Savings")));
        m.put("country-info", infos);
        return m;
    }

    private Map<String, Object> beneficiary(BackendServer.Call c, String id) throws BackendServer.Failure {
        for (Map<String, Object> b : registered(c).records("nec-beneficiaries")) {
            if (String.valueOf(b.get("beneficiary-sl-no")).equals(id)) return b;
        }
        throw new BackendServer.Failure(1, "No beneficiary " + id);
    }

    /**
     * Adds or updates a beneficiary: a cash pickup needs the name and contact number; a bank transfer
     * the name, account number and a branch of a bank of the country. The delivery type must be one
     * NEC offers in that country.
     */
    private Object saveBeneficiary(BackendServer.Call c, boolean update) throws BackendServer.Failure {
        State.User u = registered(c);
        Map<String, Object> b = update ? beneficiary(c, c.need("beneficiary-id")) : new LinkedHashMap<>();
        Country k = country(c.need("country-code"));
        String type = c.need("pickup-method");
        if (!k.deliveryTypes.contains(type)) throw new BackendServer.Failure(1, deliveryName(type) + " is not offered in " + k.name);
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("beneficiary-sl-no", b.get("beneficiary-sl-no"));
        n.put("beneficiary-name", c.need("beneficiary-name"));
        n.put("country-code", k.code);
        n.put("delivery-type-id", type);
        n.put("delivery-type", deliveryName(type));
        if (CASH_PICKUP.equals(type)) {
            String mobile = c.need("beneficiary-contact-number");
            if (!mobile.matches("\\+?[0-9]{6,15}")) throw new BackendServer.Failure(1, "Invalid contact number");
            n.put("beneficiary-contact-number", mobile);
        } else {
            String account = c.need("account-number");
            if (!account.matches("[0-9A-Za-z]{6,34}")) throw new BackendServer.Failure(1, "Invalid account number");
            Bank bank = bank(c.need("bank-id"));
            if (!bank.country.equals(k.code)) throw new BackendServer.Failure(1, bank.name + " is not in " + k.name);
            String[] branch = null;
            for (String[] br : bank.branches) if (br[0].equals(c.need("branch-id"))) branch = br;
            if (branch == null) throw new BackendServer.Failure(1, "Unknown branch of " + bank.name);
            n.put("account-number", account);
            n.put("swift-code", branch[5]);
            n.put("bank-id", String.valueOf(bank.id));
            n.put("bank-code", String.valueOf(bank.id));
            n.put("bank-name", bank.name);
            n.put("beneficiary-bank", bank.name);
            n.put("branch-id", branch[0]);
            n.put("branch-code", branch[1]);
            n.put("beneficiary-branch", branch[2]);
        }
        if (update) {
            b.clear();
            b.putAll(n);
        } else {
            n.put("beneficiary-sl-no", nextBeneficiary++);
            u.records("nec-beneficiaries").add(n);
        }
        return Map.of("user-id", String.valueOf(n.get("beneficiary-sl-no")));
    }

    /** The pay request's context of an earlier transfer, so the app can send it again. */
    private static Object repeat(BackendServer.Call c) throws BackendServer.Failure {
        String ref = c.need("transaction-ref");
        for (Map<String, Object> t : registered(c).records("nec-transfers")) {
            if (ref.equals(t.get("transaction-ref-no"))) return t.get("pay-context");
        }
        throw new BackendServer.Failure(1, "No transfer " + ref);
    }

    /** The first service of a payments request, an NEC transfer (the chained handler sent it here). */
    private static JsonObject necService(BackendServer.Call c) {
        return c.body.getAsJsonArray("services").get(0).getAsJsonObject();
    }

    private static String ctx(JsonObject s, String key) throws BackendServer.Failure {
        JsonElement e = s.getAsJsonObject("request-context").get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) throw new BackendServer.Failure(1, key + " is required");
        return e.getAsString();
    }

    private Country countryByCurrency(String currency) throws BackendServer.Failure {
        for (Country k : countries) if (k.currency.equals(currency)) return k;
        throw new BackendServer.Failure(1, "NEC does not pay out " + currency);
    }

    /** Quotes a transfer: the amount received at the country's rate (stc pay's where it has one), the charge and its VAT. */
    private Object requestInfo(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = registered(c);
        JsonObject s = necService(c);
        Map<String, Object> b = beneficiary(c, ctx(s, "beneficiary-id"));
        Country k = countryByCurrency(ctx(s, "rcv-currency"));
        if (!k.code.equals(b.get("country-code"))) throw new BackendServer.Failure(1, "The beneficiary is not in " + k.name);
        BigDecimal lc;
        try {
            lc = new BigDecimal(ctx(s, "lc-amount")).setScale(3, RoundingMode.HALF_UP);
        } catch (NumberFormatException ex) {
            throw new BackendServer.Failure(1, "Invalid amount");
        }
        if (lc.signum() <= 0) throw new BackendServer.Failure(1, "Invalid amount");
        BigDecimal vat = CHARGE.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
        if (lc.add(CHARGE).add(vat).compareTo(u.balance) > 0) throw new BackendServer.Failure(1, "Insufficient balance");
        String rate = k.stcPayRate.isEmpty() ? (String) countryInfo(k).get("normal-rate-div") : k.stcPayRate;
        Map<String, String> context = new LinkedHashMap<>();
        context.put("lc-amount", lc.toPlainString());
        context.put("fc-amount", lc.multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        context.put("charge", CHARGE.toPlainString());
        context.put("vat", vat.toPlainString());
        context.put("beneficiary-id", String.valueOf(b.get("beneficiary-sl-no")));
        context.put("customer-id", String.valueOf(customer(u).get("user-id")));
        context.put("rcv-currency", k.currency);
        context.put("normal-rate-div", (String) countryInfo(k).get("normal-rate-div"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("service-id", s.has("service-id") ? s.get("service-id").getAsString() : null);
        info.put("error", "0");
        info.put("amount-required", true);
        info.put("balance", u.balance.toPlainString());
        info.put("request-context", context);
        info.put("information", Map.of());
        return Map.of("info", List.of(info));
    }

    /** Pays a quoted transfer: the balance falls by amount, charge and VAT, and the transfer joins the history. */
    private Object pay(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = registered(c);
        JsonObject s = necService(c);
        Map<String, Object> b = beneficiary(c, ctx(s, "BeneficiaryId"));
        Map<String, String> context = new LinkedHashMap<>();
        for (String key : List.of("SourceIncome", "POT", "LCAmount", "FCAmount", "Charge", "VAT", "BeneficiaryId")) {
            context.put(key, ctx(s, key));
        }
        BigDecimal total = new BigDecimal(context.get("LCAmount")).add(new BigDecimal(context.get("Charge")))
                .add(new BigDecimal(context.get("VAT")));
        Map<String, Object> posted = u.post("nec-remittance", total.negate(), "NEC transfer to " + b.get("beneficiary-name"));
        String ref = "NEC" + (100000 + u.records("nec-transfers").size());
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("transaction-ref-no", ref);
        t.put("name", b.get("beneficiary-name"));
        t.put("fc-amount", Double.parseDouble(context.get("FCAmount")));
        t.put("lc-amount", Double.parseDouble(context.get("LCAmount")));
        t.put("status", "3"); // transferred, as NecTransferHistoryAdapter.TransactionStatusType has it
        t.put("status-description", "Transferred");
        t.put("submited-date", posted.get("date"));
        t.put("delivery-type-name", b.get("delivery-type"));
        t.put("currency-code", ctx(s, "rcv-currency"));
        t.put("transaction-tt", "TT" + ref.substring(3));
        t.put("pay-context", context);
        u.records("nec-transfers").add(0, t);
        return TransfersEndpoints.paid(s, posted, total, "NEC Remit", Map.of("transaction-ref-no", ref));
    }
}

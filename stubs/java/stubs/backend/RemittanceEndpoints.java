package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of remittance (RemittanceApiService: corridors and rates, limits, offers and promo
 * codes, receivers with banks, branches, states and cities, summary and pay, history) and of send
 * money (SendMoneyApiService: services and limits, receivers, phone and IBAN checks, transfers to
 * another user, history). They stand in for the wallet's remittance and transfer backend.
 *
 * The corridor catalogue (countries, rates, fees, banks) is the backend's own data, kept here per
 * server; receivers are records of the user (kinds "remittance-receivers" and "receivers"),
 * quoted remittances "remittance-quotes", done ones "remittances"; money moves through
 * {@link State.User#post}, so a transfer to another user raises that user's balance.
 */
final class RemittanceEndpoints {
    static final String R = BackendServer.MOBILE + "v1/customer/remittanceapi/";
    static final String S = BackendServer.MOBILE + "v1/customer/sendmoney/";
    /** Delivery type ids: bank account, cash pickup, mobile wallet. */
    static final String BANK_ACCOUNT = "Bank Account", CASH_PICKUP = "Cash Pickup", MOBILE_WALLET = "Mobile Wallet";
    static final BigDecimal VAT_RATE = new BigDecimal("0.10");
    /** The code that sends the app to the receiver's additional details (StcErrorCodes.BeneficiaryAdditionalInformationRequired). */
    static final int ADDITIONAL_INFORMATION_REQUIRED = 212;

    /** The backend's corridor catalogue: one destination country with its rate and fees. */
    static final class Corridor {
        final int id;
        final String code, name, currency, region;
        final BigDecimal rate, fee;
        final List<String> banks;
        /** Whether receivers need a bank branch (bank account) and a state and city (cash pickup). */
        final boolean asksLocation;
        /** Whether a bank account's receiver is screened: date of birth, nationality, father's name and relationship. */
        final boolean screens;

        Corridor(int id, String code, String name, String currency, String region, String rate, String fee, List<String> banks,
                boolean asksLocation, boolean screens) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.currency = currency;
            this.region = region;
            this.rate = new BigDecimal(rate);
            this.fee = new BigDecimal(fee);
            this.banks = banks;
            this.asksLocation = asksLocation;
            this.screens = screens;
        }
    }

    final List<Corridor> corridors = new ArrayList<>(List.of(
            new Corridor(1, "IN", "India", "INR", "Asia", "220.50", "1.000", List.of("State Bank of India", "HDFC Bank"), false, false),
            new Corridor(2, "PH", "Philippines", "PHP", "Asia", "148.20", "1.500", List.of("BDO Unibank", "Metrobank"), false, false),
            new Corridor(3, "PK", "Pakistan", "PKR", "Asia", "740.00", "1.000", List.of("Habib Bank", "MCB Bank"), true, true),
            new Corridor(4, "EG", "Egypt", "EGP", "Africa", "128.00", "2.000", List.of("National Bank of Egypt"), false, false)));
    /** The offer on the fee of transfers to the user's home corridor (their nationality), in percent. */
    static final BigDecimal HOME_OFFER = new BigDecimal("50");
    /** Promo codes: code -> discount on the transfer fee, in percent. */
    final Map<String, BigDecimal> promoCodes = new LinkedHashMap<>(Map.of("WELCOME", new BigDecimal("50")));
    /** Limits of every service (BHD). */
    final BigDecimal remittanceMin = new BigDecimal("1"), remittanceMax = new BigDecimal("1000"),
            remittanceDaily = new BigDecimal("2000"), remittanceMonthly = new BigDecimal("5000");
    private int nextId = 100;

    static void register(BackendServer b) {
        RemittanceEndpoints e = new RemittanceEndpoints();
        b.route(R + "country-rate", e::countryRate)
                .route(R + "service", e::remittanceService)
                .route(R + "offer", e::offers)
                .route(R + "service-limit", e::promoCode)
                .route(R + "rate-alert-list", c -> Map.of("countries", List.of()))
                .route(R + "beneficiary-list", e::remittanceReceivers)
                .route(R + "beneficiary", e::saveRemittanceReceiver)
                .route(R + "delete-beneficiary", c -> e.delete(c, "remittance-receivers", "beneficiary-id"))
                .route(R + "banks", e::banks)
                .route(R + "bank-branch", e::branches)
                .route(R + "states", e::states)
                .route(R + "cities", e::cities)
                .route(R + "purpose-source", e::purposeSource)
                .route(R + "summary", e::summary)
                .route(R + "pay", e::pay)
                .route(R + "transaction-list", c -> e.page(c, c.user().records("remittances"), "TransactionResponseData"))
                .route(S + "get-service", e::sendMoneyService)
                .route(S + "receiver-list", c -> Map.of("receivers", c.user().records("receivers")))
                .route(S + "add-beneficiary", e::saveReceiver)
                .route(S + "delete-beneficiary", c -> e.delete(c, "receivers", "id"))
                .route(S + "check-phone-iban", e::checkPhoneIban)
                .route(BackendServer.MOBILE + "v1/customer/user/check-phones-stc", e::checkPhones)
                .route(S + "send-money", e::sendMoney)
                .route(BackendServer.MOBILE + "v1/customer/transfer/transaction-list",
                        c -> e.page(c, c.user().records("transfers"), "transactions"));
    }

    // ---- remittance ----

    Corridor corridor(String code) throws BackendServer.Failure {
        for (Corridor c : corridors) if (c.code.equalsIgnoreCase(String.valueOf(code))) return c;
        throw new BackendServer.Failure(404, "No corridor for " + code);
    }

    /** The corridor of the user's nationality, or null. */
    Corridor home(State.User u) {
        for (Corridor c : corridors) if (c.code.equalsIgnoreCase(u.nationality)) return c;
        return null;
    }

    Map<String, Object> corridorJson(Corridor c, Corridor home) {
        List<Object> deliveryTypes = new ArrayList<>();
        String[][] types = {{BANK_ACCOUNT, "Bank account"}, {CASH_PICKUP, "Cash pickup"}, {MOBILE_WALLET, "Mobile wallet"}};
        for (String[] t : types) {
            String desc = t[1] + " in " + c.name;
            deliveryTypes.add(map("id", t[0], "name", t[1], "delivery-time", "Within 24 hours", "selected-image", "", "unselected-image", "",
                    "image", null, "fee", map("type", "absolute", "value", c.fee),
                    "info", map("account", List.of(map("id", t[0], "desc", desc, "image", "", "title", t[1])), "desc", desc),
                    "rate", map("currency-code", c.currency, "foreign-currency-amount", c.rate, "local-currency-amount", 1,
                            "base-foreign-currency-amount", c.rate, "service-provider-id", c.id)));
        }
        Map<String, Object> account = map("description", "Account number (8 to 24 letters or digits)", "maximum-character", 24,
                "minimum-character", 8, "name", "Account number", "required", true, "regex", "^[A-Za-z0-9]{8,24}$");
        Map<String, Object> branch = map("description", "Bank branch", "maximum-character", 60, "minimum-character", 1,
                "name", "Branch", "required", true, "regex", null);
        Map<String, Object> city = map("description", "City of the cash pickup", "maximum-character", 60, "minimum-character", 1,
                "name", "City", "required", true, "regex", null);
        Map<String, Object> phone = map("description", "Mobile number", "maximum-character", 12, "minimum-character", 8,
                "name", "Phone", "required", true, "regex", "^[0-9]{8,12}$");
        return map("country-code", c.code, "id", c.id, "is-user-nationality", c == home, "name", c.name, "region", c.region,
                "image", null, "offer", null,
                "rate", map("currency-code", c.currency, "foreign-currency-amount", c.rate, "base-foreign-currency-amount", c.rate,
                        "local-currency-amount", 1, "service-provider-id", c.id, "delivery-type", deliveryTypes),
                "transfer-type", List.of(map("id", 1, "name", "Remittance", "selected-image", "", "unselected-image", "", "delivery-type", deliveryTypes)),
                "beneficiary-validation", map("additional-field", List.of(), "beneficiary-account", account,
                        "beneficiary-phone", phone, "beneficiary-bank-branch", c.asksLocation ? branch : null,
                        "beneficiary-city-id", c.asksLocation ? city : null));
    }

    Object countryRate(BackendServer.Call c) throws BackendServer.Failure {
        Corridor home = home(c.user());
        String currency = c.str("currency-code");
        List<Object> list = new ArrayList<>();
        for (Corridor k : corridors) if (currency == null || currency.equalsIgnoreCase(k.currency)) list.add(corridorJson(k, home));
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        return map("corridors", list, "fetch-date-time", now, "formatted-fetch-date-time", now);
    }

    /** Sum and count of a user's transactions of one kind since a date. */
    static BigDecimal[] used(List<Map<String, Object>> done, LocalDate since) {
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        for (Map<String, Object> t : done) {
            if (LocalDate.parse(String.valueOf(t.get("date")).substring(0, 10)).isBefore(since)) continue;
            sum = sum.add(new BigDecimal(String.valueOf(t.get("amount-sent"))));
            count++;
        }
        return new BigDecimal[] {sum, BigDecimal.valueOf(count)};
    }

    Map<String, Object> limits(State.User u, String kind, int id, String identifier, String name, BigDecimal min, BigDecimal max,
            BigDecimal daily, BigDecimal monthly, BigDecimal fee) {
        BigDecimal[] day = used(u.records(kind), LocalDate.now());
        BigDecimal[] month = used(u.records(kind), LocalDate.now().withDayOfMonth(1));
        return map("id", id, "identifier", identifier, "name", name, "minimum-amount", min, "maximum-amount", max,
                "daily-limit", daily, "daily-remaining-limit", daily.subtract(day[0]).max(BigDecimal.ZERO),
                "daily-maximum-transaction-count", 10, "daily-remaining-transaction-count", Math.max(0, 10 - day[1].intValue()),
                "monthly-limit", monthly, "monthly-remaining-limit", monthly.subtract(month[0]).max(BigDecimal.ZERO),
                "monthly-maximum-transaction-count", 50, "monthly-remaining-transaction-count", Math.max(0, 50 - month[1].intValue()),
                "service-fee", map("type", 1, "value", fee), "vat", VAT_RATE.multiply(BigDecimal.valueOf(100)),
                "gateways", gateways());
    }

    static List<Object> gateways() {
        return List.of(map("type", 1, "display-name", "Wallet", "identifier", "wallet", "selected-icon", null, "unselected-icon", null));
    }

    Object remittanceService(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        Map<String, Object> l = limits(u, "remittances", 1, "remittance", "Remittance", remittanceMin, remittanceMax,
                remittanceDaily, remittanceMonthly, BigDecimal.ZERO);
        return map("gateways", gateways(), "remittance-limits", l);
    }

    /**
     * Offers as fee and rate lists (the home corridor's fee offer); with a promo code, that code's
     * fee offer under promo-codes (an unknown code fails).
     */
    Object offers(BackendServer.Call c) throws BackendServer.Failure {
        Corridor home = home(c.user());
        List<Object> homeFee = home == null ? List.of() : List.of(map("id", 100, "title", "Sending home to " + home.name,
                "description", HOME_OFFER + "% off the transfer fee", "offer-percentage", HOME_OFFER, "offer-type", 2, "corridors", List.of(home.id)));
        List<Object> fee = new ArrayList<>();
        String code = c.str("promo-code");
        if (code != null && !code.isEmpty()) {
            BigDecimal pct = promoCodes.get(code.toUpperCase());
            if (pct == null) throw new BackendServer.Failure(422, "Invalid promo code");
            fee.add(map("id", new ArrayList<>(promoCodes.keySet()).indexOf(code.toUpperCase()) + 1, "title", code.toUpperCase(),
                    "description", pct + "% off the transfer fee", "offer-percentage", pct, "offer-type", 1, "corridors", List.of()));
        }
        Map<String, Object> none = map("fee", List.of(), "rate", List.of());
        return map("offers", map("fee", homeFee, "rate", List.of()), "promo-codes", map("fee", fee, "rate", List.of()), "special-rate-offers", none);
    }

    Object promoCode(BackendServer.Call c) throws BackendServer.Failure {
        c.user();
        corridor(c.need("country-code"));
        String code = c.need("promo-code").toUpperCase();
        BigDecimal off = promoCodes.get(code);
        if (off == null) throw new BackendServer.Failure(422, "Invalid promo code");
        return map("id", new ArrayList<>(promoCodes.keySet()).indexOf(code) + 1, "promo-code", code, "type", 1, "value", off);
    }

    Object remittanceReceivers(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        String code = c.str("country-code"), delivery = c.str("delivery-type-id");
        Map<String, Map<String, List<Object>>> byCountry = new LinkedHashMap<>();
        for (Map<String, Object> r : u.records("remittance-receivers")) {
            String rc = String.valueOf(r.get("country-code"));
            String rd = String.valueOf(((Map<?, ?>) r.get("delivery-type")).get("id"));
            if (code != null && !code.equalsIgnoreCase(rc) || delivery != null && !delivery.equals(rd)) continue;
            byCountry.computeIfAbsent(rc, k -> new LinkedHashMap<>()).computeIfAbsent(rd, k -> new ArrayList<>()).add(r);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Object>>> e : byCountry.entrySet()) {
            Corridor k = corridor(e.getKey());
            List<Object> types = new ArrayList<>();
            e.getValue().forEach((id, users) -> types.add(map("id", id, "name", deliveryName(id), "user", people(users))));
            out.add(map("country", map("code", k.code, "name", k.name, "image", null, "deliveryType", types)));
        }
        return map("beneficiaries", out);
    }

    static String deliveryName(String id) {
        return id.equals(BANK_ACCOUNT) ? "Bank account" : id.equals(CASH_PICKUP) ? "Cash pickup" : "Mobile wallet";
    }

    /** Receivers grouped by person (full name), each with their accounts. */
    static List<Object> people(List<Object> receivers) {
        Map<String, List<Object>> byName = new LinkedHashMap<>();
        for (Object r : receivers) byName.computeIfAbsent(String.valueOf(((Map<?, ?>) r).get("nick-name")), k -> new ArrayList<>()).add(r);
        List<Object> out = new ArrayList<>();
        byName.forEach((name, accounts) -> out.add(map("account", accounts, "count", accounts.size(), "fullName", name)));
        return out;
    }

    /** Adds (beneficiary-id 0) or edits a remittance receiver, checked as the corridor says. */
    Object saveRemittanceReceiver(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        Corridor k = corridor(c.need("country-code"));
        String first = c.need("first-name"), last = c.need("last-name");
        String delivery = c.body.has("delivery-type") && c.body.get("delivery-type").isJsonObject()
                ? c.body.getAsJsonObject("delivery-type").get("id").getAsString() : BANK_ACCOUNT;
        String account = c.str("account-number"), phone = c.str("contact-number");
        if (BANK_ACCOUNT.equals(delivery) && (account == null || !account.matches("^[A-Za-z0-9]{8,24}$")))
            throw new BackendServer.Failure(422, "Invalid account number");
        if (k.asksLocation && BANK_ACCOUNT.equals(delivery) && !given(c, "bank-branch"))
            throw new BackendServer.Failure(422, "The bank branch is required");
        if (k.asksLocation && CASH_PICKUP.equals(delivery) && !(given(c, "state") && given(c, "city")))
            throw new BackendServer.Failure(422, "The state and city are required");
        if (k.screens && BANK_ACCOUNT.equals(delivery)
                && !(given(c, "date-of-birth") && given(c, "nationality") && given(c, "father-name") && given(c, "relationship")))
            throw new BackendServer.Failure(ADDITIONAL_INFORMATION_REQUIRED, "The receiver's date of birth, nationality, father's name and relationship are required");
        if (phone != null && !phone.isEmpty() && !phone.matches("^[0-9]{8,15}$"))
            throw new BackendServer.Failure(422, "Invalid phone number");
        int id = c.body.has("beneficiary-id") ? c.body.get("beneficiary-id").getAsInt() : 0;
        Map<String, Object> r = id == 0 ? null : find(u.records("remittance-receivers"), "id", id);
        if (id != 0 && r == null) throw new BackendServer.Failure(404, "No receiver " + id);
        if (r == null) {
            r = new LinkedHashMap<>();
            r.put("id", nextId++);
            u.records("remittance-receivers").add(r);
        }
        r.put("first-name", first);
        r.put("last-name", last);
        r.put("nick-name", first + " " + last);
        r.put("account-number", account);
        r.put("contact-number", phone);
        r.put("contact-number-without-country-code", c.str("contact-number-without-country-code"));
        r.put("country-code", k.code);
        r.put("country", map("code", k.code, "name", k.name));
        r.put("delivery-type", map("id", delivery, "name", deliveryName(delivery)));
        r.put("transfer-type-id", c.body.has("transfer-type-id") ? c.body.get("transfer-type-id").getAsInt() : 1);
        for (String f : new String[] {"bank", "bank-branch", "city", "state"}) r.put(f, c.body.has(f) ? c.body.get(f) : null);
        for (String f : new String[] {"nationality", "relationship", "date-of-birth", "father-name", "mobile-wallet-id"}) r.put(f, c.str(f));
        r.put("additional-keys", c.body.has("additional-keys") ? c.body.get("additional-keys") : null);
        return r;
    }

    Object delete(BackendServer.Call c, String kind, String key) throws BackendServer.Failure {
        State.User u = c.user();
        JsonElement id = c.body.get(key);
        if (id == null || id.isJsonNull()) throw new BackendServer.Failure(400, key + " is required");
        Map<String, Object> r = find(u.records(kind), "id", id.getAsInt());
        if (r == null) throw new BackendServer.Failure(404, "No receiver " + id);
        u.records(kind).remove(r);
        return null;
    }

    Object banks(BackendServer.Call c) throws BackendServer.Failure {
        Corridor k = corridor(c.need("country-code"));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < k.banks.size(); i++) list.add(map("id", k.code + "-" + (i + 1), "name", k.banks.get(i)));
        return map("banks", list, "totalCount", list.size());
    }

    Object branches(BackendServer.Call c) throws BackendServer.Failure {
        String bank = c.need("bank-id");
        List<Object> list = new ArrayList<>();
        for (String b : new String[] {"Main", "City Centre"}) list.add(map("BankBranchId", bank + "-" + b.charAt(0), "BankBranchName", b, "BankId", bank));
        return list;
    }

    Object states(BackendServer.Call c) throws BackendServer.Failure {
        Corridor k = corridor(c.need("country-code"));
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) list.add(map("CountryIsoCode", k.code, "Id", k.code + "-S" + i, "IsoCode", k.code + i, "Name", k.name + " state " + i));
        return map("States", list);
    }

    Object cities(BackendServer.Call c) throws BackendServer.Failure {
        Corridor k = corridor(c.need("country-code"));
        String state = c.need("state-id");
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) list.add(map("countryIsoCode", k.code, "id", i, "name", "City " + i, "stateId", state, "stateName", state));
        return map("cities", list, "totalCount", list.size());
    }

    Object purposeSource(BackendServer.Call c) throws BackendServer.Failure {
        corridor(c.need("country-code"));
        return map("purpose", List.of(map("id", 1, "name", "Family support"), map("id", 2, "name", "Education")),
                "sourceOfFund", List.of(map("id", 1, "name", "Salary"), map("id", 2, "name", "Savings")));
    }

    /** Quotes a remittance: rate, fee (less a promo code, or else the home corridor's offer), VAT and total from the request. */
    Object summary(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        BigDecimal amount = new BigDecimal(c.need("amount")).setScale(3, RoundingMode.HALF_UP);
        Map<String, Object> r = find(u.records("remittance-receivers"), "id", Integer.parseInt(c.need("beneficiary-id")));
        if (r == null) throw new BackendServer.Failure(404, "No receiver");
        Corridor k = corridor(String.valueOf(r.get("country-code")));
        checkLimits(u.records("remittances"), amount, remittanceMin, remittanceMax, remittanceDaily, remittanceMonthly);
        BigDecimal fee = k.fee, offerFee = fee;
        String promo = c.str("promo-code");
        if (promo != null && !promo.isEmpty()) {
            BigDecimal off = promoCodes.get(promo.toUpperCase());
            if (off == null) throw new BackendServer.Failure(422, "Invalid promo code");
            offerFee = fee.multiply(BigDecimal.valueOf(100).subtract(off)).divide(BigDecimal.valueOf(100), 3, RoundingMode.HALF_UP);
        } else if (k == home(u)) {
            offerFee = fee.multiply(BigDecimal.valueOf(100).subtract(HOME_OFFER)).divide(BigDecimal.valueOf(100), 3, RoundingMode.HALF_UP);
        }
        BigDecimal vat = fee.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
        BigDecimal offerVat = offerFee.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
        BigDecimal receive = amount.multiply(k.rate).setScale(2, RoundingMode.HALF_UP);
        // The standard fee, VAT and total, and the offer-* ones that the promo code leaves (what is paid).
        Map<String, Object> q = map("tentative-transaction-id", nextId++, "amount-sent", amount, "amount-sent-currency", "BHD",
                "amount-receive", receive, "amount-receive-currency", k.currency, "transfer-fee", fee, "vat", vat,
                "total-amount-sent", amount.add(fee).add(vat), "offer-fee-amount", offerFee, "offer-vat-amount", offerVat,
                "offer-total-amount-sent", amount.add(offerFee).add(offerVat), "offer-receive-amount", receive,
                "offer-rate-amount", k.rate, "promo-code", promo, "delivery-time", "Within 24 hours", "beneficiary", r,
                "rate", map("currency-code", k.currency, "foreign-currency-amount", k.rate, "base-foreign-currency-amount", k.rate,
                        "local-currency-amount", 1, "service-provider-id", k.id),
                "purpose", c.body.get("purpose"), "source-of-income", c.body.get("source-of-income"));
        u.records("remittance-quotes").add(q);
        return q;
    }

    static void checkLimits(List<Map<String, Object>> done, BigDecimal amount, BigDecimal min, BigDecimal max, BigDecimal daily,
            BigDecimal monthly) throws BackendServer.Failure {
        if (amount.signum() <= 0 || amount.compareTo(min) < 0) throw new BackendServer.Failure(422, "Amount below the minimum");
        if (amount.compareTo(max) > 0) throw new BackendServer.Failure(422, "Amount over the per-transaction limit");
        if (used(done, LocalDate.now())[0].add(amount).compareTo(daily) > 0) throw new BackendServer.Failure(422, "Daily limit exceeded");
        if (used(done, LocalDate.now().withDayOfMonth(1))[0].add(amount).compareTo(monthly) > 0)
            throw new BackendServer.Failure(422, "Monthly limit exceeded");
    }

    /** OTP types that the app's OTP sheet verifies before a transfer (OtpSheetType's otpTypeForApi). */
    static final int FAWRI_TRANSFERS_OTP = 1100, REMITTANCE_PAY_OTP = 1300;

    /** The request's otp must be the one this session verified for the type; it is used up. */
    static void checkOtp(BackendServer.Call c, int type) throws BackendServer.Failure {
        String otp = c.str("otp");
        if (otp == null || !otp.equals(EntryEndpoints.session(c).verified.remove(type))) throw new BackendServer.Failure(8, "Incorrect OTP");
    }

    /** Pays a quoted remittance from the wallet with the OTP the session verified for it. */
    Object pay(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        Map<String, Object> q = find(u.records("remittance-quotes"), "tentative-transaction-id", Integer.parseInt(c.need("tentative-transaction-id")));
        if (q == null) throw new BackendServer.Failure(404, "No such transaction");
        if (!"wallet".equals(c.need("gateway-identifier"))) throw new BackendServer.Failure(422, "Gateway not available");
        checkOtp(c, REMITTANCE_PAY_OTP);
        BigDecimal total = (BigDecimal) q.get("offer-total-amount-sent");
        Map<String, Object> t = u.post("remittance", total.negate(), "Remittance to " + ((Map<?, ?>) q.get("beneficiary")).get("nick-name"));
        u.records("remittance-quotes").remove(q);
        Map<String, Object> done = new LinkedHashMap<>(q);
        String date = String.valueOf(t.get("date"));
        done.put("total-amount-sent", total);
        done.put("id", q.get("tentative-transaction-id"));
        done.put("transaction-id", q.get("tentative-transaction-id"));
        done.put("tracking-id", t.get("transaction-id"));
        done.put("date", date);
        done.put("date-time", date);
        done.put("formatted-date-time", date.replace('T', ' '));
        done.put("transaction-status-id", 1);
        done.put("status-name", "Completed");
        u.records("remittances").add(0, done);
        return map("amount", q.get("amount-sent"), "total-amount", total, "receive-amount", q.get("amount-receive"),
                "benefit-pay-gateway-data", null, "debit-card-gateway-data", null, "credit-card-gateway-data", null,
                "fee-info", List.of());
    }

    Object page(BackendServer.Call c, List<Map<String, Object>> all, String key) throws BackendServer.Failure {
        int size = 10, page = c.body.has("page") ? Math.max(1, c.body.get("page").getAsInt()) : 1;
        int total = Math.max(1, (all.size() + size - 1) / size);
        List<Map<String, Object>> part = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return map("page", map("current", page, "next", page < total ? page + 1 : 0, "previous", page - 1, "total", total),
                key, new ArrayList<>(part));
    }

    // ---- send money ----

    /** Services: P2P to a wallet user, Fawri+ (instant) and Fawri to an IBAN. */
    static final int P2P = 1, FAWRI_PLUS = 2, FAWRI = 3;

    Map<String, Object> service(State.User u, int id) {
        switch (id) {
            case P2P:
                return limits(u, "transfers-" + id, P2P, "peer-to-peer-send", "STC Pay", new BigDecimal("0.100"), new BigDecimal("300"),
                        new BigDecimal("1000"), new BigDecimal("2500"), BigDecimal.ZERO);
            case FAWRI_PLUS:
                return limits(u, "transfers-" + id, FAWRI_PLUS, "fawri-plus-send", "Fawri+", new BigDecimal("0.100"), new BigDecimal("1000"),
                        new BigDecimal("1000"), new BigDecimal("2500"), new BigDecimal("0.200"));
            default:
                return limits(u, "transfers-" + id, FAWRI, "fawri-send", "Fawri", new BigDecimal("0.100"), new BigDecimal("2500"),
                        new BigDecimal("2500"), new BigDecimal("2500"), new BigDecimal("0.100"));
        }
    }

    Object sendMoneyService(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        return map("peer-limits", service(u, P2P), "fawri-plus-limits", service(u, FAWRI_PLUS), "fawri-limits", service(u, FAWRI),
                "maintenance", null);
    }

    /** A Bahraini IBAN: BH, two check digits, four bank letters, fourteen characters, mod-97 valid. */
    static boolean validIban(String iban) {
        if (iban == null || !iban.matches("^BH[0-9]{2}[A-Z]{4}[A-Z0-9]{14}$")) return false;
        String r = iban.substring(4) + iban.substring(0, 4);
        StringBuilder d = new StringBuilder();
        for (char ch : r.toCharArray()) d.append(Character.isDigit(ch) ? String.valueOf(ch) : String.valueOf(ch - 'A' + 10));
        return new java.math.BigInteger(d.toString()).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    /** A Bahraini mobile number, with or without 973: eight digits starting 3 or 6. */
    static String mobile(String phone) {
        if (phone == null) return null;
        String p = phone.startsWith("973") && phone.length() == 11 ? phone.substring(3) : phone;
        return p.matches("^[36][0-9]{7}$") ? p : null;
    }

    Map<String, Object> stcPay(State.User u, String number) {
        return map("full-name", u.name, "name", u.name, "msisdn", number, "number", Long.parseLong("973" + number), "phone", number,
                "is-valid", true, "is-stc-iban", false, "status", map("id", 200, "name", "Activated"), "sub-status", map("id", 1000, "name", "Activated"));
    }

    /** Adds (beneficiary-id 0) or edits a receiver: an IBAN or a wallet user's mobile number. */
    Object saveReceiver(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        String name = c.need("name"), iban = c.str("iban"), phone = c.str("phone");
        Map<String, Object> entry;
        if (iban != null && !iban.isEmpty()) {
            iban = iban.replace(" ", "").toUpperCase();
            if (!validIban(iban)) throw new BackendServer.Failure(422, "Invalid IBAN");
            entry = map("beneficiary", map("iban", iban, "nick-name", name, "bank", map("image", "", "name", "Bank " + iban.substring(4, 8))), "stc-pay", null);
        } else {
            String m = mobile(phone);
            if (m == null) throw new BackendServer.Failure(422, "Invalid phone number");
            State.User other = c.state.user(m);
            if (other == null) throw new BackendServer.Failure(404, "No STC Pay account for " + m);
            entry = map("beneficiary", null, "stc-pay", stcPay(other, m));
        }
        int id = c.body.has("beneficiary-id") ? c.body.get("beneficiary-id").getAsInt() : 0;
        Map<String, Object> r = id == 0 ? null : find(u.records("receivers"), "id", id);
        if (id != 0 && r == null) throw new BackendServer.Failure(404, "No receiver " + id);
        if (r == null) {
            r = new LinkedHashMap<>();
            r.put("id", nextId++);
            u.records("receivers").add(r);
        }
        r.putAll(entry);
        return null;
    }

    Object checkPhoneIban(BackendServer.Call c) throws BackendServer.Failure {
        c.user();
        String iban = c.str("iban"), phone = c.str("phone");
        if (iban != null && !iban.isEmpty()) {
            iban = iban.replace(" ", "").toUpperCase();
            if (!validIban(iban)) throw new BackendServer.Failure(422, "Invalid IBAN");
            return map("stc-pay", null, "beneficiary", List.of(map("id", 0, "name", null, "iban", iban,
                    "masked-iban", iban.substring(0, 4) + "****" + iban.substring(iban.length() - 4), "nick-name", null,
                    "account-category", 1, "bank", map("image", "", "name", "Bank " + iban.substring(4, 8)))),
                    "fawri-plus-feeable-amount", 0.0, "fawri-feeable-amount", 0.0, "peer-to-peer-feeable-amount", 0.0);
        }
        String m = mobile(phone);
        if (m == null) throw new BackendServer.Failure(422, "Invalid phone number");
        State.User other = c.state.user(m);
        if (other == null) throw new BackendServer.Failure(404, "No STC Pay account for " + m);
        return map("stc-pay", stcPay(other, m), "beneficiary", List.of(),
                "fawri-plus-feeable-amount", 0.0, "fawri-feeable-amount", 0.0, "peer-to-peer-feeable-amount", 0.0);
    }

    Object checkPhones(BackendServer.Call c) throws BackendServer.Failure {
        c.user();
        List<Object> out = new ArrayList<>();
        JsonArray phones = c.body.has("phones") ? c.body.getAsJsonArray("phones") : new JsonArray();
        for (JsonElement p : phones) {
            String m = mobile(p.getAsString());
            State.User other = m == null ? null : c.state.user(m);
            out.add(map("number", p.getAsString(), "is-exist", other != null, "full-name", other == null ? null : other.name, "is-invited", false));
        }
        return map("phones", out);
    }

    /** Sends money with the transaction PIN: to a wallet user (whose balance rises) or to an IBAN. */
    Object sendMoney(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = c.user();
        int serviceId = Integer.parseInt(c.need("service-id"));
        BigDecimal amount = new BigDecimal(c.need("amount")).setScale(3, RoundingMode.HALF_UP);
        Map<String, Object> s = service(u, serviceId);
        checkLimits(u.records("transfers-" + serviceId), amount, (BigDecimal) s.get("minimum-amount"), (BigDecimal) s.get("maximum-amount"),
                (BigDecimal) s.get("daily-limit"), (BigDecimal) s.get("monthly-limit"));
        checkOtp(c, FAWRI_TRANSFERS_OTP);
        BigDecimal fee = (BigDecimal) ((Map<?, ?>) s.get("service-fee")).get("value");
        BigDecimal vat = fee.multiply(VAT_RATE).setScale(3, RoundingMode.HALF_UP);
        String iban = c.str("iban"), phone = c.str("phone");
        State.User other = null;
        String name, number = null;
        if (serviceId == P2P) {
            number = mobile(phone);
            other = number == null ? null : c.state.user(number);
            if (other == null) throw new BackendServer.Failure(404, "No STC Pay account for " + phone);
            if (other == u) throw new BackendServer.Failure(422, "Cannot send money to yourself");
            name = other.name;
        } else {
            if (!validIban(iban)) throw new BackendServer.Failure(422, "Invalid IBAN");
            name = "IBAN " + iban;
        }
        Map<String, Object> t = u.post("send-money", amount.add(fee).add(vat).negate(), c.str("desc") == null ? "Transfer to " + name : c.str("desc"));
        if (other != null) other.post("receive-money", amount, "Transfer from " + u.name);
        String date = String.valueOf(t.get("date"));
        Map<String, Object> rec = map("id", nextId++, "transaction-id", t.get("transaction-id"), "amount-sent", amount,
                "total-amount-sent", amount.add(fee).add(vat), "transfer-fee", fee, "vat", vat, "mode", serviceId, "status", "Completed",
                "transaction-date-time", date, "date", date, "service-name", s.get("name"),
                "stc-pay", other == null ? null : stcPay(other, number),
                "beneficiary", iban == null ? null : map("id", 0, "iban", iban, "nick-name", name, "bank", map("image", null, "name", null)));
        u.records("transfers").add(0, rec);
        u.records("transfers-" + serviceId).add(0, rec);
        return map("amount-sent", amount, "date-time", date, "iban", iban == null ? "" : iban,
                "masked-iban", iban == null ? "" : iban.substring(0, 4) + "****" + iban.substring(iban.length() - 4),
                "name", name, "phone", number == null ? 0 : Long.parseLong("973" + number), "reference-id", t.get("transaction-id"));
    }

    /** The dashboard's Transfers groups that open these flows (landing data's "transfers"). */
    static List<Object> transferGroups() {
        return List.of(map("display-name", "International transfers", "id", 1, "identifier", "international-remittance", "type", 1),
                map("display-name", "Send money", "id", 2, "identifier", "send-money-contact", "type", 1));
    }

    // ---- helpers ----

    static boolean given(BackendServer.Call c, String key) {
        return c.body.has(key) && !c.body.get(key).isJsonNull();
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, int id) {
        for (Map<String, Object> m : list) if (String.valueOf(id).equals(String.valueOf(m.get(key)))) return m;
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

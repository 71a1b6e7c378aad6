package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Endpoints of the home part of the Compose app (network/services: DashboardApiService,
 * HistoryApiService, NotificationsApiService, AddMoneyApiService, SavedDebitCardsApiService,
 * InviteFriendApiService, OfferApiService, and UserApiService's balance and device calls): the
 * dashboard, balance and limits, device management, transaction history, notifications, adding
 * money by card, saved cards, invitations and offers. Each works on the calling user's State.
 *
 * Records kept per user (State.User.records): "devices", "notifications", "saved-cards",
 * "add-money-orders", "invites", "on-hold", "offers", "old-app".
 */
public final class HomeEndpoints {
    /** The app's response codes (network/StcErrorCodes): 1 carries a message to show. */
    static final int UNKNOWN_ERROR = 1;
    static final BigDecimal MIN_ADD_MONEY = new BigDecimal("1.000");
    static final BigDecimal MAX_ADD_MONEY = new BigDecimal("3000.000");
    static final BigDecimal DAILY_LIMIT = new BigDecimal("3000.000");
    static final BigDecimal MONTHLY_LIMIT = new BigDecimal("10000.000");
    /** Fee of the credit card gateway, a share of the amount. */
    static final BigDecimal CREDIT_CARD_FEE_RATE = new BigDecimal("0.02");
    static final int PAGE_SIZE = 10;
    static final int DAILY_INVITES = 10;
    static final int MONTHLY_INVITES = 50;
    static final BigDecimal REWARD_FOR_ACTIVATION = new BigDecimal("1.000");
    static final BigDecimal REWARD_FOR_TRANS = new BigDecimal("2.000");
    static final BigDecimal MONTHLY_REWARD_LIMIT = new BigDecimal("20.000");

    private HomeEndpoints() {
    }

    static void register(BackendServer b) {
        String u = BackendServer.MOBILE + "v1/customer/user/";
        b.route(u + "get-landing-data", HomeEndpoints::landingData);
        b.route(u + "get-customer-balance", HomeEndpoints::balance);
        b.route(u + "get-customer-old-balance", c -> Map.of("balance", oldApp(c.user()).getOrDefault("balance", BigDecimal.ZERO)));
        b.route(u + "migrate-customer", HomeEndpoints::migrate);
        b.route(u + "profit-share-earning", HomeEndpoints::profitSharing);
        b.route(u + "get-customer-onhold-balance", c -> Map.of("onhold-balance", sum(c.user().records("on-hold"), "amount")));
        b.route(u + "get-user-account", HomeEndpoints::userAccount);
        b.route(u + "iban-consent", HomeEndpoints::ibanConsent);
        b.route(u + "make-kyc-pending", HomeEndpoints::makeKycPending);
        b.route(u + "device-list", HomeEndpoints::devices);
        b.route(u + "delete-device", HomeEndpoints::deleteDevice);
        b.route(u + "transaction-history", HomeEndpoints::history);
        b.route(u + "transaction-history-detail", HomeEndpoints::historyDetail);
        b.route(u + "get-invite-stats", HomeEndpoints::inviteStats);
        b.route(u + "check-phones-invites-stc", HomeEndpoints::checkPhones);
        b.route(u + "customer-invite-save", HomeEndpoints::saveInvites);
        String n = BackendServer.MOBILE + "v1/customer/notification/";
        b.route(n + "list", HomeEndpoints::notifications);
        b.route(n + "count", c -> Map.of("count", c.user().records("notifications").stream().filter(x -> !Boolean.TRUE.equals(x.get("is-read"))).count()));
        b.route(n + "read-notification", c -> changeNotifications(c, false));
        b.route(n + "delete-notification", c -> changeNotifications(c, true));
        String a = BackendServer.MOBILE + "v1/customer/addmoney/";
        b.route(a + "request-info", HomeEndpoints::requestInfo);
        b.route(a + "pay", HomeEndpoints::pay);
        b.route(a + "process-credit-card", HomeEndpoints::processCreditCard);
        b.route(a + "debit-card-page", HomeEndpoints::debitCardPage);
        String k = BackendServer.MOBILE + "v1/customer/card/";
        b.route(k + "customer-cards-information", HomeEndpoints::savedCards);
        b.route(k + "save-card-information", HomeEndpoints::saveCard);
        b.route(k + "delete-customer-cards-information", HomeEndpoints::deleteCard);
        b.route(BackendServer.MOBILE + "v1/customer/offerapi/offers", c -> Map.of("offers", c.user().records("offers")));
    }

    // ---- dashboard and balance

    static Object landingData(BackendServer.Call c) throws BackendServer.Failure {
        c.user();
        List<Map<String, Object>> gateways = new ArrayList<>();
        String[][] all = {{"debit-card", "Debit card"}, {"credit-card", "Credit card"}, {"bank-transfer", "Bank transfer"},
                {"salary-transfer", "Salary transfer"}, {"kiosk", "Kiosk"}};
        for (int i = 0; i < all.length; i++) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("type", i + 1);
            g.put("display-name", all[i][1]);
            g.put("identifier", all[i][0]);
            g.put("selected-icon", null);
            g.put("unselected-icon", null);
            gateways.add(g);
        }
        Map<String, Object> groups = new LinkedHashMap<>();
        String[][] more = {{"invite-a-friend", "Invite a friend"}, {"withdraw-money", "Withdraw money"}, {"saved-debit-cards", "Saved cards"}};
        List<Map<String, Object>> moreGroups = new ArrayList<>();
        for (int i = 0; i < more.length; i++) {
            moreGroups.add(Map.of("id", i + 1, "identifier", more[i][0], "display-name", more[i][1], "type", 1));
        }
        groups.put("more", moreGroups);
        groups.put("payments", ServicesEndpoints.dashboardGroups());
        groups.put("transfers", RemittanceEndpoints.transferGroups());
        return Map.of("add-money", Map.of("gateways", gateways), "groups", groups);
    }

    static Object balance(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("add-money-limit", Map.of("maximum-amount", MAX_ADD_MONEY, "minimum-amount", MIN_ADD_MONEY));
        out.put("balance", Map.of("available-balance", user.balance));
        BigDecimal today = BigDecimal.ZERO, month = BigDecimal.ZERO;
        LocalDate now = LocalDate.now();
        for (Map<String, Object> t : user.transactions) {
            if (Boolean.TRUE.equals(t.get("credit"))) continue;
            LocalDateTime at = LocalDateTime.parse(String.valueOf(t.get("date")));
            BigDecimal amount = new BigDecimal(String.valueOf(t.get("amount")));
            if (at.toLocalDate().equals(now)) today = today.add(amount);
            if (YearMonth.from(at).equals(YearMonth.from(now))) month = month.add(amount);
        }
        out.put("limits", Map.of(
                "daily-limit", Map.of("remaining", DAILY_LIMIT.subtract(today).max(BigDecimal.ZERO), "total", DAILY_LIMIT),
                "monthly-limit", Map.of("remaining", MONTHLY_LIMIT.subtract(month).max(BigDecimal.ZERO), "total", MONTHLY_LIMIT)));
        return out;
    }

    public static Map<String, Object> oldApp(State.User user) {
        List<Map<String, Object>> r = user.records("old-app");
        if (r.isEmpty()) r.add(new LinkedHashMap<>());
        return r.get(0);
    }

    /** Moves the balance the user had in the old app into the wallet. */
    static Object migrate(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        Map<String, Object> old = oldApp(user);
        if (Boolean.TRUE.equals(old.get("migrated"))) throw new BackendServer.Failure(UNKNOWN_ERROR, "Already migrated");
        BigDecimal amount = new BigDecimal(String.valueOf(old.getOrDefault("balance", "0")));
        if (amount.signum() > 0) user.post("migration", amount, "Balance from the old app");
        old.put("balance", BigDecimal.ZERO);
        old.put("migrated", true);
        return null;
    }

    static Object profitSharing(BackendServer.Call c) throws BackendServer.Failure {
        BigDecimal month = BigDecimal.ZERO, total = BigDecimal.ZERO;
        YearMonth now = YearMonth.now();
        for (Map<String, Object> t : c.user().transactions) {
            if (!"profit-share".equals(t.get("type"))) continue;
            BigDecimal amount = new BigDecimal(String.valueOf(t.get("amount")));
            total = total.add(amount);
            if (YearMonth.from(LocalDateTime.parse(String.valueOf(t.get("date")))).equals(now)) month = month.add(amount);
        }
        return Map.of("current-month-earning", month, "total-earning", total);
    }

    /** The account shown on the dashboard and in the account details: the user's own data and IBAN. */
    static Object userAccount(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        Map<String, Object> account = oldApp(user);
        String digits = user.mobile.replaceAll("\\D", "");
        String local = digits.length() > 8 ? digits.substring(digits.length() - 8) : digits;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("country-code", 973);
        out.put("msisdn", local);
        out.put("cpr-expiry", account.get("cpr-expiry"));
        out.put("cpr", user.cpr);
        // The two check digits here are the remainder of the local number's String.hashCode modulo
        // 97, so they run from 00 to 96. ISO 13616 IBANs instead use 98 minus the remainder of the
        // rearranged account number modulo 97, which gives 02 to 98, so an IBAN validator may not
        // accept these values. The account part is the local number zero-padded to 14 digits, and
        // an empty number gives all zeros.
        out.put("iban", "BH" + String.format("%02d", Math.floorMod(local.hashCode(), 97)) + "SPAY" + String.format("%014d", Long.parseLong(local.isEmpty() ? "0" : local)));
        out.put("name", user.name);
        out.put("nationality", null);
        out.put("profile-pic", null);
        out.put("email", user.email);
        out.put("is-email-verified", user.emailVerified);
        out.put("iban-consent", Boolean.TRUE.equals(account.get("iban-consent")));
        out.put("is-old-app-customer", account.containsKey("balance"));
        out.put("is-migrated", Boolean.TRUE.equals(account.get("migrated")));
        return out;
    }

    /** The user's answer to the IBAN terms (account settings, eKYC start): kept with the account. */
    static Object ibanConsent(BackendServer.Call c) throws BackendServer.Failure {
        boolean wanted = Boolean.parseBoolean(c.need("create-iban"));
        oldApp(c.user()).put("iban-consent", wanted);
        return null;
    }

    /** Updating an expired CPR (account settings): the account's KYC goes back to pending review. */
    static Object makeKycPending(BackendServer.Call c) throws BackendServer.Failure {
        Map<String, Object> account = oldApp(c.user());
        account.put("kyc-status", "pending");
        account.remove("cpr-expiry");
        return null;
    }

    // ---- devices

    /** The user's devices: those the sessions registered (State.User.devices), each given a numeric id once. */
    static List<Map<String, Object>> deviceRecords(State.User user) {
        List<Map<String, Object>> records = user.records("devices");
        records.removeIf(d -> !user.devices.contains(d.get("device-id")));
        for (String deviceId : user.devices) {
            if (records.stream().noneMatch(d -> deviceId.equals(d.get("device-id")))) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", nextId(user, "device"));
                d.put("device-id", deviceId);
                d.put("device-name", deviceId);
                d.put("timestamp", LocalDateTime.now().withNano(0).toString());
                d.put("app-platform", 1);
                records.add(d);
            }
        }
        return records;
    }

    static Object devices(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        String current = c.str("device-id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : deviceRecords(user)) {
            Map<String, Object> o = new LinkedHashMap<>(d);
            o.remove("device-id");
            if (current != null && current.equals(d.get("device-id"))) {
                o.put("device-name", c.str("device-name") != null ? c.str("device-name") : d.get("device-name"));
            }
            o.put("is-current", current != null && current.equals(d.get("device-id")));
            out.add(o);
        }
        return Map.of("device", out);
    }

    static Object deleteDevice(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        int id = Integer.parseInt(c.need("id"));
        Map<String, Object> device = deviceRecords(user).stream().filter(d -> ((Number) d.get("id")).intValue() == id).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(UNKNOWN_ERROR, "Device not found"));
        user.devices.remove(device.get("device-id"));
        user.records("devices").remove(device);
        return null;
    }

    // ---- transaction history

    static int nextId(State.User user, String kind) {
        Map<String, Object> counters = oldCounters(user);
        int next = ((Number) counters.getOrDefault(kind, 0)).intValue() + 1;
        counters.put(kind, next);
        return next;
    }

    private static Map<String, Object> oldCounters(State.User user) {
        List<Map<String, Object>> r = user.records("counters");
        if (r.isEmpty()) r.add(new LinkedHashMap<>());
        return r.get(0);
    }

    /** The user's transactions, newest first, each given a numeric id for the detail call. */
    static List<Map<String, Object>> transactions(State.User user) {
        for (int i = user.transactions.size() - 1; i >= 0; i--) {
            Map<String, Object> t = user.transactions.get(i);
            if (!t.containsKey("id")) t.put("id", nextId(user, "transaction"));
        }
        return user.transactions;
    }

    static Map<String, Object> item(Map<String, Object> t) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", t.get("id"));
        o.put("image", null);
        o.put("title", t.get("description"));
        o.put("date-time", t.get("date"));
        BigDecimal amount = new BigDecimal(String.valueOf(t.get("amount")));
        o.put("amount", Boolean.TRUE.equals(t.get("credit")) ? amount : amount.negate());
        o.put("international-amount", null);
        o.put("status", 1);
        o.put("balance", String.valueOf(t.get("balance")));
        o.put("key", t.get("type"));
        o.put("transaction-type", Boolean.TRUE.equals(t.get("credit")) ? 1 : 2);
        return o;
    }

    static LocalDate date(String text) throws BackendServer.Failure {
        for (String p : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "MM/dd/yyyy", "dd MMM yyyy"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(p, java.util.Locale.US));
            } catch (Exception ignored) {
            }
        }
        throw new BackendServer.Failure(UNKNOWN_ERROR, "Invalid date " + text);
    }

    static Object history(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        int page = Math.max(1, c.body.has("page") ? c.body.get("page").getAsInt() : 1);
        LocalDate from = null, to = null;
        String type = null;
        if (c.body.has("filter") && c.body.get("filter").isJsonObject()) {
            var f = c.body.getAsJsonObject("filter");
            // The app sends an empty end date when only a start date is picked: no bound.
            if (f.has("start-date") && !f.get("start-date").isJsonNull() && !f.get("start-date").getAsString().isEmpty()) from = date(f.get("start-date").getAsString());
            if (f.has("end-date") && !f.get("end-date").isJsonNull() && !f.get("end-date").getAsString().isEmpty()) to = date(f.get("end-date").getAsString());
            if (f.has("identifier") && !f.get("identifier").isJsonNull()) type = f.get("identifier").getAsString();
            if (from != null && to != null && from.isAfter(to)) throw new BackendServer.Failure(UNKNOWN_ERROR, "The start date is after the end date");
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> t : transactions(user)) {
            LocalDate on = LocalDateTime.parse(String.valueOf(t.get("date"))).toLocalDate();
            if (from != null && on.isBefore(from) || to != null && on.isAfter(to)) continue;
            if (type != null && !type.isEmpty() && !type.equals(t.get("type"))) continue;
            matching.add(item(t));
        }
        return paged(matching, page, "transactions");
    }

    static Map<String, Object> paged(List<Map<String, Object>> all, int page, String key) {
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Map<String, Object>> slice = page > pages ? List.of() : all.subList((page - 1) * PAGE_SIZE, Math.min(all.size(), page * PAGE_SIZE));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", page);
        p.put("next", page < pages ? page + 1 : 0);
        p.put("previous", page - 1);
        p.put("total", pages);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, slice);
        out.put("page", p);
        return out;
    }

    static Object historyDetail(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        int id = Integer.parseInt(c.need("id"));
        Map<String, Object> t = transactions(user).stream().filter(x -> ((Number) x.get("id")).intValue() == id).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(UNKNOWN_ERROR, "Transaction not found"));
        Map<String, Object> o = item(t);
        o.remove("balance");
        o.remove("key");
        o.put("cashback", t.get("cashback") == null ? null : String.valueOf(t.get("cashback")));
        Map<String, Map<String, String>> info = new LinkedHashMap<>();
        Map<String, String> details = new LinkedHashMap<>();
        details.put("Transaction ID", String.valueOf(t.get("transaction-id")));
        details.put("Type", String.valueOf(t.get("type")));
        details.put("Balance after", String.valueOf(t.get("balance")));
        info.put("Details", details);
        o.put("information", info);
        return o;
    }

    // ---- notifications

    /** Adds a notification for the user, as the backend does when something happens to the account. */
    static Map<String, Object> notify(State.User user, String title, String desc, String serviceIdentifier) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", nextId(user, "notification"));
        n.put("title", title);
        n.put("desc", desc);
        n.put("image", null);
        n.put("is-read", false);
        n.put("service-id", null);
        n.put("service-identifier", serviceIdentifier);
        n.put("channel-id", 1);
        n.put("channel-name", "general");
        n.put("service-flow", null);
        n.put("date-time", LocalDateTime.now().withNano(0).toString());
        user.records("notifications").add(0, n);
        return n;
    }

    static Object notifications(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        int page = Math.max(1, c.body.has("page") ? c.body.get("page").getAsInt() : 1);
        return paged(user.records("notifications"), page, "list");
    }

    static Object changeNotifications(BackendServer.Call c, boolean delete) throws BackendServer.Failure {
        State.User user = c.user();
        List<Map<String, Object>> all = user.records("notifications");
        boolean every = "true".equals(c.str("select-all"));
        int id = every ? -1 : Integer.parseInt(c.need("id"));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> n : all) if (every || ((Number) n.get("id")).intValue() == id) chosen.add(n);
        if (chosen.isEmpty() && !every) throw new BackendServer.Failure(UNKNOWN_ERROR, "Notification not found");
        if (delete) all.removeAll(chosen);
        else chosen.forEach(n -> n.put("is-read", true));
        return null;
    }

    // ---- add money

    static BigDecimal amount(BackendServer.Call c) throws BackendServer.Failure {
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.need("amount")).setScale(3, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(UNKNOWN_ERROR, "Invalid amount");
        }
        if (amount.compareTo(MIN_ADD_MONEY) < 0) throw new BackendServer.Failure(UNKNOWN_ERROR, "The minimum amount is BHD " + MIN_ADD_MONEY);
        if (amount.compareTo(MAX_ADD_MONEY) > 0) throw new BackendServer.Failure(UNKNOWN_ERROR, "The maximum amount is BHD " + MAX_ADD_MONEY);
        return amount;
    }

    static BigDecimal fee(String gateway, BigDecimal amount) {
        return gateway.contains("credit-card") ? amount.multiply(CREDIT_CARD_FEE_RATE).setScale(3, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(3);
    }

    static List<Map<String, Object>> feeInfo(BigDecimal fee) {
        return fee.signum() == 0 ? List.of() : List.of(Map.of("Amount", fee, "DisplayName", "Gateway fee"));
    }

    static String gateway(BackendServer.Call c) throws BackendServer.Failure {
        String gateway = c.need("gateway");
        if (!gateway.contains("debit-card") && !gateway.contains("credit-card") && !gateway.contains("benefit-pay"))
            throw new BackendServer.Failure(UNKNOWN_ERROR, "Unknown gateway " + gateway);
        return gateway;
    }

    static Map<String, Object> savedCard(State.User user, String token) throws BackendServer.Failure {
        if (token == null) return null;
        return user.records("saved-cards").stream().filter(k -> token.equals(k.get("card-token"))).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(UNKNOWN_ERROR, "Card not found"));
    }

    static Object requestInfo(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        BigDecimal amount = amount(c);
        String gateway = gateway(c);
        savedCard(user, c.str("card-token"));
        BigDecimal fee = fee(gateway, amount);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("amount", amount);
        out.put("fee-info", feeInfo(fee));
        out.put("total-amount", amount.add(fee));
        return out;
    }

    /** Opens an order: the balance rises once the card payment completes (debit-card-page or process-credit-card). */
    static Object pay(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        BigDecimal amount = amount(c);
        String gateway = gateway(c);
        Map<String, Object> card = savedCard(user, c.str("card-token"));
        if (card != null && gateway.contains("credit-card") && c.str("cvv") == null) throw new BackendServer.Failure(UNKNOWN_ERROR, "CVV is required");
        BigDecimal fee = fee(gateway, amount);
        Map<String, Object> order = new LinkedHashMap<>();
        long orderId = nextId(user, "order");
        order.put("order-id", orderId);
        order.put("transaction-id", orderId * 1000 + 1);
        order.put("card-session-id", UUID.randomUUID().toString());
        order.put("amount", amount);
        order.put("fee", fee);
        order.put("gateway", gateway);
        order.put("status", "pending");
        user.records("add-money-orders").add(order);
        String base = "http://127.0.0.1:" + c.exchange.getLocalAddress().getPort() + BackendServer.MOBILE + "v1/customer/addmoney/";
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("amount", amount);
        out.put("benefit-pay-gateway-data", null);
        out.put("debit-card-gateway-data", null);
        out.put("credit-card-gateway-data", null);
        if (gateway.contains("credit-card")) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("card-session-id", order.get("card-session-id"));
            g.put("order-id", orderId);
            g.put("transaction-id", order.get("transaction-id"));
            g.put("success-url", base + "success");
            g.put("url", base + "credit-card-page?order-id=" + orderId);
            out.put("credit-card-gateway-data", g);
        } else {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("failure-url", base + "failure");
            g.put("success-url", base + "success");
            g.put("url", base + "debit-card-page?order-id=" + orderId + "&session-id=" + c.str("session-id"));
            out.put("debit-card-gateway-data", g);
        }
        out.put("fee-info", feeInfo(fee));
        out.put("receive-amount", amount);
        out.put("total-amount", amount.add(fee));
        return out;
    }

    static Map<String, Object> order(State.User user, long orderId) throws BackendServer.Failure {
        return user.records("add-money-orders").stream().filter(o -> ((Number) o.get("order-id")).longValue() == orderId).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(UNKNOWN_ERROR, "Order not found"));
    }

    /** Completes an order: the amount (without the fee) reaches the balance. */
    static Map<String, Object> complete(State.User user, Map<String, Object> order) throws BackendServer.Failure {
        if (!"pending".equals(order.get("status"))) throw new BackendServer.Failure(UNKNOWN_ERROR, "The order is already " + order.get("status"));
        BigDecimal amount = (BigDecimal) order.get("amount");
        Map<String, Object> t = user.post("add-money", amount, "Add money by " + order.get("gateway"));
        order.put("status", "paid");
        notify(user, "Money added", "BHD " + amount + " was added to your account", "add-money");
        return t;
    }

    static Object processCreditCard(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        Map<String, Object> order = order(user, Long.parseLong(c.need("order-id")));
        if (!String.valueOf(order.get("card-session-id")).equals(c.str("card-session-id")))
            throw new BackendServer.Failure(UNKNOWN_ERROR, "Card session does not match the order");
        complete(user, order);
        return null;
    }

    /** The card gateway's page for a debit card order (opened in the app's web view): paying it completes the order. */
    static Object debitCardPage(BackendServer.Call c) throws BackendServer.Failure {
        Map<String, String> q = new LinkedHashMap<>();
        String query = c.exchange.getRequestURI().getQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), kv.substring(i + 1));
        }
        State.User user = c.state.bySession(q.get("session-id"));
        if (user == null) throw new BackendServer.Failure(2, "Session expired");
        return complete(user, order(user, Long.parseLong(q.getOrDefault("order-id", "0"))));
    }

    // ---- saved cards

    static Object savedCards(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        String type = c.str("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : user.records("saved-cards")) {
            if (type != null && !type.isEmpty() && !type.equals(k.get("type"))) continue;
            Map<String, Object> o = new LinkedHashMap<>(k);
            o.remove("type");
            o.remove("expiry");
            o.remove("name");
            out.add(o);
        }
        return Map.of("card-list", out);
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The card fields come encrypted with the app's CryptoHelper. */
    static String plain(String encrypted) throws BackendServer.Failure {
        if (encrypted == null) return null;
        try {
            return com.sollalix.util.CryptoHelper.decrypt(encrypted);
        } catch (Exception e) {
            throw new BackendServer.Failure(UNKNOWN_ERROR, "Malformed card data");
        }
    }

    static Object saveCard(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        List<Map<String, Object>> cards = user.records("saved-cards");
        String cardId = c.str("card-id");
        Map<String, Object> card;
        if (cardId != null && !cardId.isEmpty()) {
            card = cards.stream().filter(k -> String.valueOf(k.get("card-id")).equals(cardId)).findFirst()
                    .orElseThrow(() -> new BackendServer.Failure(UNKNOWN_ERROR, "Card not found"));
        } else {
            String number = plain(c.need("card-number")).replaceAll("\\s", "");
            if (!number.matches("\\d{16}") || !luhn(number)) throw new BackendServer.Failure(UNKNOWN_ERROR, "Invalid card number");
            String expiry = plain(c.need("expiry"));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{2})/?(\\d{2})").matcher(expiry);
            if (!m.matches() || Integer.parseInt(m.group(1)) < 1 || Integer.parseInt(m.group(1)) > 12
                    || YearMonth.of(2000 + Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))).isBefore(YearMonth.now()))
                throw new BackendServer.Failure(UNKNOWN_ERROR, "Invalid expiry date");
            String last = number.substring(12);
            if (cards.stream().anyMatch(k -> last.equals(k.get("card-last-digits")) && expiry.equals(k.get("expiry"))))
                throw new BackendServer.Failure(UNKNOWN_ERROR, "The card is already saved");
            card = new LinkedHashMap<>();
            card.put("bank-image", null);
            card.put("card-id", nextId(user, "card"));
            card.put("card-last-digits", last);
            card.put("card-token", UUID.randomUUID().toString());
            card.put("expiry", expiry);
            card.put("name", plain(c.str("name")));
            card.put("type", c.str("type"));
            cards.add(card);
        }
        if (c.str("nick-name") != null) card.put("nick-name", plain(c.str("nick-name")));
        Map<String, Object> out = new LinkedHashMap<>(card);
        out.remove("type");
        out.remove("expiry");
        out.remove("name");
        return out;
    }

    static Object deleteCard(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        String token = c.need("card-token");
        if (!user.records("saved-cards").removeIf(k -> token.equals(k.get("card-token"))))
            throw new BackendServer.Failure(UNKNOWN_ERROR, "Card not found");
        return null;
    }

    // ---- invitations

    static long phone(String number) {
        return Long.parseLong(number.replaceAll("\\D", ""));
    }

    /** A registered user is found by the last 8 digits of the number (the number without country code). */
    static State.User registered(BackendServer.Call c, long phone) {
        String digits = String.valueOf(phone);
        String local = digits.length() > 8 ? digits.substring(digits.length() - 8) : digits;
        return c.state.users.values().stream().filter(x -> x.mobile.endsWith(local)).findFirst().orElse(null);
    }

    static Object inviteStats(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        List<Map<String, Object>> invites = user.records("invites");
        LocalDate today = LocalDate.now();
        int registered = 0, transacted = 0, expired = 0, sentToday = 0, sentMonth = 0;
        for (Map<String, Object> i : invites) {
            State.User friend = registered(c, ((Number) i.get("phone")).longValue());
            LocalDate on = LocalDateTime.parse(String.valueOf(i.get("date"))).toLocalDate();
            if (friend != null) {
                registered++;
                if (!friend.transactions.isEmpty()) transacted++;
            } else if (on.plusDays(30).isBefore(today)) expired++;
            if (on.equals(today)) sentToday++;
            if (YearMonth.from(on).equals(YearMonth.from(today))) sentMonth++;
        }
        BigDecimal earned = sum(user.transactions.stream().filter(t -> "invite-reward".equals(t.get("type"))).toList(), "amount");
        BigDecimal month = sum(user.transactions.stream().filter(t -> "invite-reward".equals(t.get("type"))
                && YearMonth.from(LocalDateTime.parse(String.valueOf(t.get("date")))).equals(YearMonth.now())).toList(), "amount");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("invite-expired", expired);
        out.put("invite-sent", invites.size());
        out.put("invite-trans-done", transacted);
        out.put("registered", registered);
        out.put("reward-for-activation", REWARD_FOR_ACTIVATION);
        out.put("reward-for-trans", REWARD_FOR_TRANS);
        out.put("total-earning", earned);
        out.put("total-month-earning", month);
        out.put("total-month-limit", MONTHLY_REWARD_LIMIT);
        out.put("remaining-month-limit", MONTHLY_REWARD_LIMIT.subtract(month).max(BigDecimal.ZERO));
        out.put("remaining-monthly-invites-limit", Math.max(0, MONTHLY_INVITES - sentMonth));
        out.put("remaining-daily-invites-limit", Math.max(0, DAILY_INVITES - sentToday));
        return out;
    }

    static Object checkPhones(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        if (!c.body.has("phones") || !c.body.get("phones").isJsonArray()) throw new BackendServer.Failure(UNKNOWN_ERROR, "phones is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray("phones")) {
            long phone = e.getAsLong();
            State.User friend = registered(c, phone);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("full-name", friend == null ? null : friend.name);
            p.put("is-exist", friend != null);
            p.put("number", String.valueOf(phone));
            p.put("is-invited", user.records("invites").stream().anyMatch(i -> ((Number) i.get("phone")).longValue() == phone));
            out.add(p);
        }
        return Map.of("phones", out);
    }

    static Object saveInvites(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        JsonArray phones = c.body.has("phones") && c.body.get("phones").isJsonArray() ? c.body.getAsJsonArray("phones") : new JsonArray();
        if (phones.isEmpty()) throw new BackendServer.Failure(UNKNOWN_ERROR, "phones is required");
        Map<String, Object> stats = (Map<String, Object>) inviteStats(c);
        if (phones.size() > ((Number) stats.get("remaining-daily-invites-limit")).intValue()
                || phones.size() > ((Number) stats.get("remaining-monthly-invites-limit")).intValue())
            throw new BackendServer.Failure(UNKNOWN_ERROR, "Invitation limit reached");
        Map<String, Object> last = null;
        for (JsonElement e : phones) {
            long phone = e.getAsJsonObject().get("phone").getAsLong();
            String name = e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString() : "";
            if (registered(c, phone) != null) throw new BackendServer.Failure(UNKNOWN_ERROR, name + " is already a customer");
            if (user.records("invites").stream().anyMatch(i -> ((Number) i.get("phone")).longValue() == phone))
                throw new BackendServer.Failure(UNKNOWN_ERROR, name + " is already invited");
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("name", name);
            i.put("phone", phone);
            i.put("date", LocalDateTime.now().withNano(0).toString());
            user.records("invites").add(i);
            last = Map.of("name", name, "phone", phone);
        }
        return last;
    }

    static BigDecimal sum(List<Map<String, Object>> records, String field) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> r : records) if (r.get(field) != null) s = s.add(new BigDecimal(String.valueOf(r.get(field))));
        return s;
    }
}

package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import mobi.ixtevan.mpqr.MpqrObject;
import mobi.ixtevan.mpqr.UnreadableQRException;

/**
 * Endpoints of the cards and payment part (CardApiService, QrCodeScannerApiService,
 * PaymentApiService / GatewaysApiService, StcPayCheckoutApiService). Cards are records of kind
 * "cards" of the user (one a card type: 1 digital, 2 physical); payments move the user's balance
 * through {@link State.User#post}. Card purchases are transactions that carry a "card-type".
 */
public final class CardsEndpoints {
    private CardsEndpoints() {
    }

    static final String CARD = BackendServer.MOBILE + "v1/customer/card/";
    static final String QR = BackendServer.MOBILE + "v1/customer/qrpayment/";
    static final String CHECKOUT = BackendServer.MOBILE + "v1/customer/stcpaycheckout/";
    /** Where the debit-card gateway's page lives; loading it with an order id pays that order. */
    static final String GATEWAY_PAGE = BackendServer.MOBILE + "v1/gateway/debit-card/pay";
    /** The group rules every card starts with (all enabled: a group mapped to the card, 1, is blocked). */
    static final String[] GROUPS = {"Online Shopping", "International Transactions", "Atm Withdrawal", "Atm Withdrawal International"};
    /** The wallet's app id and secret at BenefitPay, which its in-app payments carry. */
    public static final String BENEFIT_APP_ID = "4000130";
    static final String BENEFIT_SECRET = "benefit-in-app-secret";
    /** Secret that checkout merchants sign their requests with (HMAC-SHA512, as CheckoutHelper.getHashedData). */
    public static final Map<String, String> MERCHANT_SECRETS = new LinkedHashMap<>();

    static void register(BackendServer b) {
        // Scan & Pay: its group on the dashboard's payments tab (util/GroupIdentifiers "scan-pay"),
        // and the service that the QR screen asks for by its identifier, with the gateways to pay by.
        ServicesEndpoints.Catalog catalog = ServicesEndpoints.catalog(b.state);
        catalog.group(null, "scan-pay", "Scan & Pay");
        catalog.service("scan-pay", "customer-qr", "Scan & Pay", 0.1, 1000);
        String landing = BackendServer.MOBILE + "v1/customer/user/get-landing-data";
        BackendServer.Handler home = b.handler(landing);
        b.route(landing, c -> {
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) home.handle(c);
            @SuppressWarnings("unchecked") Map<String, List<Object>> groups = (Map<String, List<Object>>) data.get("groups");
            groups.get("payments").add(new LinkedHashMap<>(catalog.groups.get("scan-pay")));
            return data;
        });
        b.route(CARD + "get-card-details", c -> {
            State.User u = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("digital-card", view(card(u, 1)));
            out.put("physical-card", view(card(u, 2)));
            return out;
        });
        b.route(CARD + "create-card", c -> {
            State.User u = c.user();
            int type = type(c);
            Map<String, Object> old = card(u, type);
            if (old != null && !"B".equals(old.get("status"))) throw new BackendServer.Failure(1, "Card already applied");
            if (old != null) u.records("cards").remove(old);
            issue(u, type, type == 1 ? "A" : "N");
            return null;
        });
        b.route(CARD + "get-set-status", c -> {
            Map<String, Object> card = need(c.user(), type(c));
            String status = c.need("status");
            if (!"S".equals(status) && !"A".equals(status)) throw new BackendServer.Failure(1, "Invalid status");
            if (!"A".equals(card.get("status")) && !"S".equals(card.get("status")))
                throw new BackendServer.Failure(1, "Card cannot be frozen or unfrozen");
            card.put("status", status);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", status);
            out.put("card-image", card.get("image"));
            return out;
        });
        b.route(CARD + "replace-card", c -> {
            Map<String, Object> card = need(c.user(), type(c));
            if (c.str("reason") == null) throw new BackendServer.Failure(1, "reason is required");
            card.put("status", "B");
            card.put("block-reason", c.str("reason"));
            card.put("block-notes", c.str("notes"));
            return null;
        });
        b.route(CARD + "activate-card", c -> {
            State.User u = c.user();
            Map<String, Object> card = need(u, type(c));
            if (!"N".equals(card.get("status"))) throw new BackendServer.Failure(1, "Card is not waiting for activation");
            c.state.sendOtp(otpKey(u, card));
            return null;
        });
        b.route(CARD + "approve-activate-card", c -> {
            State.User u = c.user();
            Map<String, Object> card = need(u, type(c));
            String pan = (String) card.get("pan");
            if (!pan.endsWith(String.valueOf(c.str("last-digits"))) || c.str("last-digits").length() != 4)
                throw new BackendServer.Failure(1, "Incorrect last 4 digits");
            c.state.checkOtp(otpKey(u, card), c.str("otp"));
            card.put("status", "A");
            card.put("activation-date", java.time.LocalDate.now().toString());
            return pin(card);
        });
        b.route(CARD + "regenerate-otp-card", c -> {
            State.User u = c.user();
            c.state.sendOtp(otpKey(u, need(u, type(c))));
            return null;
        });
        // A PIN change (otpview's VerifyOtpVM): set-pin-card sends the new PIN and an OTP is sent;
        // the PIN takes effect once verify-otp-pin-card gets that OTP.
        b.route(CARD + "verify-otp-pin-card", c -> {
            State.User u = c.user();
            Map<String, Object> card = need(u, type(c));
            if (card.get("pending-pin") == null) throw new BackendServer.Failure(1, "No PIN change in progress");
            c.state.checkOtp(otpKey(u, card), c.str("otp"));
            card.put("pin", card.remove("pending-pin"));
            return null;
        });
        b.route(CARD + "get-pin-card", c -> pin(need(c.user(), type(c))));
        b.route(CARD + "set-pin-card", c -> {
            State.User u = c.user();
            Map<String, Object> card = need(u, type(c));
            String pin = c.need("pin");
            if (!pin.matches("\\d{4}")) throw new BackendServer.Failure(1, "The PIN must be 4 digits");
            if (!"A".equals(card.get("status"))) throw new BackendServer.Failure(1, "Card is not active");
            card.put("pending-pin", pin);
            c.state.sendOtp(otpKey(u, card));
            return null;
        });
        b.route(CARD + "get-group-rule", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("groups", need(c.user(), type(c)).get("groups"));
            return out;
        });
        b.route(CARD + "set-rule", c -> {
            Map<String, Object> card = need(c.user(), type(c));
            String id = c.need("group-id");
            for (Object o : (List<?>) card.get("groups")) {
                @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
                if (id.equals(g.get("group-id"))) {
                    g.put("is-group-mapped", "false".equals(c.str("is-enable")) ? 1 : 0);
                    return null;
                }
            }
            throw new BackendServer.Failure(1, "No such group");
        });
        b.route(CARD + "card-limits", c -> {
            State.User u = c.user();
            int type = type(c);
            need(u, type);
            List<Map<String, Object>> spends = spends(u, type);
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("name", "Monthly spending");
            limit.put("total-amount", 5000.0);
            limit.put("transaction-count", spends.size());
            limit.put("spent-amount", total(spends).doubleValue());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("limits", List.of(limit));
            return out;
        });
        b.route(CARD + "get-card-cashback", c -> {
            State.User u = c.user();
            int type = type(c);
            // Type 3 (both cards) asks for the cashback of all the user's cards together.
            if (type != 3) need(u, type);
            BigDecimal spent = total(spends(u, type));
            BigDecimal cashback = spent.multiply(new BigDecimal("0.01")).setScale(3, RoundingMode.HALF_UP);
            BigDecimal cap = new BigDecimal("10.000");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("card-month-spent", spent.doubleValue());
            out.put("card-total-spent", spent.doubleValue());
            out.put("totalThisMonth", cashback.min(cap).doubleValue());
            out.put("totalThisYear", cashback.doubleValue());
            out.put("available", cap.subtract(cashback.min(cap)).doubleValue());
            out.put("total-cashback-cap", cap.doubleValue());
            // Asked for the breakdown (the cashback details), a row for each card that spent.
            List<Map<String, Object>> breakdown = new ArrayList<>();
            for (int t = 1; t <= 2 && "true".equals(c.str("show-breakdown")); t++) {
                BigDecimal s = total(spends(u, t));
                if ((type != 3 && type != t) || s.signum() == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", t == 1 ? "Digital card" : "Physical card");
                row.put("spent", s.doubleValue());
                row.put("cashback", s.multiply(new BigDecimal("0.01")).setScale(3, RoundingMode.HALF_UP).doubleValue());
                breakdown.add(row);
            }
            out.put("cashback-breakdown", breakdown);
            return out;
        });
        b.route(CARD + "transaction-listing", c -> {
            State.User u = c.user();
            int type = type(c);
            need(u, type);
            List<Map<String, Object>> spends = spends(u, type);
            int size = 10;
            int page = c.str("page") == null ? 1 : Integer.parseInt(c.str("page"));
            int pages = Math.max(1, (spends.size() + size - 1) / size);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> t : spends.subList(Math.min(spends.size(), (page - 1) * size), Math.min(spends.size(), page * size))) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("allow-dispute", false);
                i.put("locale-currency", "BHD");
                i.put("locale-txn-amount", ((BigDecimal) t.get("amount")).setScale(3, RoundingMode.HALF_UP).toPlainString());
                i.put("transaction-type", t.get("type"));
                i.put("transaction-type-color", "#D32F2F");
                i.put("txn-date", t.get("date"));
                i.put("txn-id", t.get("transaction-id"));
                i.put("txn-merchant", t.get("description"));
                items.add(i);
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("current", page);
            p.put("next", page < pages ? page + 1 : 0);
            p.put("previous", page > 1 ? page - 1 : 0);
            p.put("total", pages);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("page", p);
            out.put("transactions", items);
            return out;
        });

        b.route(QR + "check-qr-string", c -> {
            c.user();
            MpqrObject qr = qr(c.str("qr-string"));
            BigDecimal amount = amount(qr);
            Map<String, String> info = new LinkedHashMap<>();
            info.put("Merchant", qr.getMerchantName());
            info.put("Branch", qr.getMerchantCity());
            info.put("Sub Total", money(amount));
            info.put("Transaction Fee", money(BigDecimal.ZERO));
            info.put("Vat", money(BigDecimal.ZERO));
            info.put("Total", money(amount));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("information", info);
            return out;
        });
        b.route(QR + "qr-pay", c -> {
            State.User u = c.user();
            MpqrObject qr = qr(c.str("qr-string"));
            BigDecimal amount = amount(qr);
            String gateway = c.str("gateway-identifier");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("amount", amount.doubleValue());
            out.put("total-amount", amount.doubleValue());
            if (gateway == null || gateway.contains("wallet")) {
                u.post("QR payment", amount.negate(), qr.getMerchantName());
            } else if (gateway.contains("debit-card") || gateway.contains("credit-card")) {
                Map<String, Object> order = new LinkedHashMap<>();
                String id = UUID.randomUUID().toString();
                order.put("order-id", id);
                order.put("amount", amount);
                order.put("merchant", qr.getMerchantName());
                order.put("status", "PENDING");
                u.records("gateway-orders").add(order);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("url", site(c) + GATEWAY_PAGE + "?order-id=" + id);
                data.put("success-url", site(c) + "/payment/success/" + id);
                data.put("failure-url", site(c) + "/payment/failure/" + id);
                out.put(gateway.contains("debit-card") ? "debit-card-gateway-data" : "credit-card-gateway-data", data);
            } else if (gateway.contains("benefit-pay")) {
                Map<String, Object> order = new LinkedHashMap<>();
                String id = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000L));
                order.put("order-id", id);
                order.put("amount", amount);
                order.put("merchant", qr.getMerchantName());
                order.put("status", "PENDING");
                u.records("gateway-orders").add(order);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("amount", amount.setScale(3, RoundingMode.HALF_UP).toPlainString());
                data.put("appId", BENEFIT_APP_ID);
                data.put("merchantId", qr.getMerchantId());
                data.put("secretKey", BENEFIT_SECRET);
                data.put("referenceId", id);
                data.put("merchantName", qr.getMerchantName());
                data.put("merchantCity", qr.getMerchantCity());
                data.put("currencyCode", qr.getTransactionCurrencyCode());
                data.put("countryCode", qr.getCountryCode());
                data.put("merchantCategoryCode", qr.getMerchantCategoryCode());
                data.put("qrdata", c.str("qr-string"));
                out.put("benefit-pay-gateway-data", data);
            } else {
                throw new BackendServer.Failure(1, "Unknown gateway " + gateway);
            }
            return out;
        });
        // The debit-card gateway's page: the card holder confirms there, and the order is paid, or
        // cancels ("&action=cancel"), and it fails. Either way the page sends the web view on to the
        // order's success or failure URL.
        b.route(GATEWAY_PAGE, c -> {
            // A web view opens the page by its URL: the order id comes in the query, with no session.
            Map<String, String> query = new LinkedHashMap<>();
            for (String p : String.valueOf(c.exchange.getRequestURI().getQuery()).split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) query.put(p.substring(0, eq), p.substring(eq + 1));
            }
            String id = query.containsKey("order-id") ? query.get("order-id") : c.need("order-id");
            State.User u = null;
            for (State.User holder : c.state.users.values())
                for (Map<String, Object> o : holder.records("gateway-orders")) if (id.equals(o.get("order-id"))) u = holder;
            if (u == null) throw new BackendServer.Failure(1, "No pending order " + id);
            Map<String, Object> order = order(u, id);
            Map<String, Object> out = new LinkedHashMap<>();
            if ("cancel".equals(query.get("action"))) {
                order.put("status", "FAILED");
                out.put("redirect", site(c) + "/payment/failure/" + id);
                return out;
            }
            u.post("Card payment", ((BigDecimal) order.get("amount")).negate(), (String) order.get("merchant"));
            order.put("status", "PAID");
            out.put("redirect", site(c) + "/payment/success/" + id);
            return out;
        });
        BackendServer.Handler benefit = c -> {
            State.User u = c.user();
            Map<String, Object> order = order(u, c.need("order-id"));
            String token = c.str("paymentToken");
            boolean paid = token != null && !token.contains("\"transactionMessage\":\"FAILED\"") && !token.isBlank();
            if (paid) {
                u.post("BenefitPay payment", ((BigDecimal) order.get("amount")).negate(), (String) order.get("merchant"));
                order.put("status", "PAID");
            } else {
                order.put("status", "FAILED");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("result", paid ? "CAPTURED" : "NOT CAPTURED");
            out.put("status", paid ? "SUCCESS" : "FAILURE");
            out.put("acquirerCode", paid ? "00" : "05");
            out.put("acquirerMessage", paid ? "Approved" : "Declined");
            return out;
        };
        b.route(BackendServer.MOBILE + "v1/customer/addmoney/process-benefitpay-order", benefit);

        b.route(CHECKOUT + "validate", c -> {
            State.User u = c.user();
            String merchant = c.need("merchant-id");
            String secret = MERCHANT_SECRETS.get(merchant);
            if (secret == null) throw new BackendServer.Failure(1, "Unknown merchant");
            String amount = c.need("amount");
            String ref = c.need("external-ref-id");
            String hash = java.net.URLDecoder.decode(c.need("hash"), StandardCharsets.UTF_8);
            if (!hash.equals(hmac(secret, merchant + ref + new BigDecimal(amount).setScale(3, RoundingMode.HALF_UP).toPlainString())))
                throw new BackendServer.Failure(1, "Invalid hash");
            Map<String, Object> t = new LinkedHashMap<>();
            String id = UUID.randomUUID().toString();
            t.put("id", id);
            t.put("merchant", merchant);
            t.put("amount", new BigDecimal(amount));
            t.put("hash", c.str("hash"));
            t.put("status", "PENDING");
            u.records("checkouts").add(t);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("merchant-name", merchant);
            out.put("tentative-transaction-id", id);
            out.put("is-otp-required", false);
            return out;
        });
        b.route(CHECKOUT + "pay", c -> {
            State.User u = c.user();
            String id = c.need("tentative-transaction-id");
            for (Map<String, Object> t : u.records("checkouts")) {
                if (id.equals(t.get("id")) && "PENDING".equals(t.get("status"))) {
                    if (!String.valueOf(t.get("hash")).equals(c.str("hash"))) throw new BackendServer.Failure(1, "Invalid hash");
                    u.post("Checkout payment", ((BigDecimal) t.get("amount")).negate(), (String) t.get("merchant"));
                    t.put("status", "PAID");
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("transaction-id", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000_000L));
                    return out;
                }
            }
            throw new BackendServer.Failure(1, "No pending checkout " + id);
        });
    }

    /** Issues a card of a type to a user in a status: a new PAN, CVV, expiry and PIN. */
    public static Map<String, Object> issue(State.User u, int type, String status) {
        Map<String, Object> card = new LinkedHashMap<>();
        String pan = "4" + String.format("%015d", (long) (Math.random() * 1e15));
        card.put("card-type", type);
        card.put("status", status);
        card.put("pan", pan);
        card.put("cvv", String.format("%03d", (int) (Math.random() * 1000)));
        card.put("expiry", java.time.YearMonth.now().plusYears(3).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy")));
        card.put("pin", String.format("%04d", (int) (Math.random() * 10000)));
        card.put("name-on-card", u.name.isEmpty() ? u.mobile : u.name);
        card.put("apply-date", java.time.LocalDate.now().toString());
        card.put("image", type == 1 ? "digital" : "physical");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int i = 0; i < GROUPS.length; i++) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("group-id", String.valueOf(i + 1));
            g.put("group-name", GROUPS[i]);
            g.put("is-group-mapped", 0);
            groups.add(g);
        }
        card.put("groups", groups);
        u.records("cards").add(card);
        return card;
    }

    /** A purchase made with a card (as the card network reports it): the balance falls by the amount. */
    public static Map<String, Object> cardSpend(State.User u, int type, BigDecimal amount, String merchant) throws BackendServer.Failure {
        Map<String, Object> card = card(u, type);
        if (card == null || !"A".equals(card.get("status"))) throw new BackendServer.Failure(1, "Card is not active");
        Map<String, Object> t = u.post("Card purchase", amount.negate(), merchant);
        t.put("card-type", type);
        return t;
    }

    /** The address the app reached this server at, which the pages it opens in a web view live under. */
    private static String site(BackendServer.Call c) {
        return "http://" + c.exchange.getRequestHeaders().getFirst("Host");
    }

    /** The card of a type, or null. */
    public static Map<String, Object> card(State.User u, int type) {
        for (Map<String, Object> c : u.records("cards")) {
            if (((Number) c.get("card-type")).intValue() == type) return c;
        }
        return null;
    }

    private static Map<String, Object> need(State.User u, int type) throws BackendServer.Failure {
        Map<String, Object> c = card(u, type);
        if (c == null) throw new BackendServer.Failure(1, "No card of type " + type);
        return c;
    }

    private static int type(BackendServer.Call c) throws BackendServer.Failure {
        try {
            return Integer.parseInt(c.need("card-type"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(1, "card-type must be a number");
        }
    }

    private static String otpKey(State.User u, Map<String, Object> card) {
        return "card-" + card.get("card-type") + ":" + u.mobile;
    }

    private static Map<String, Object> view(Map<String, Object> card) {
        if (card == null) return null;
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("activation-date", card.get("activation-date"));
        v.put("apply-date", card.get("apply-date"));
        v.put("image", card.get("image"));
        v.put("legal-data", null);
        v.put("name-on-card", card.get("name-on-card"));
        v.put("status", card.get("status"));
        v.put("cvv2-encrypt", Crypto.encrypt((String) card.get("cvv")));
        v.put("expiry-encrypt", Crypto.encrypt((String) card.get("expiry")));
        v.put("pan-encrypt", Crypto.encrypt((String) card.get("pan")));
        return v;
    }

    private static Map<String, Object> pin(Map<String, Object> card) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("card-status", card.get("status"));
        out.put("pin", "****");
        out.put("pin-encrypted", Crypto.encrypt((String) card.get("pin")));
        return out;
    }

    private static List<Map<String, Object>> spends(State.User u, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : u.transactions) {
            if (t.get("card-type") != null && (type == 3 || ((Number) t.get("card-type")).intValue() == type)) out.add(t);
        }
        return out;
    }

    private static BigDecimal total(List<Map<String, Object>> ts) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> t : ts) s = s.add((BigDecimal) t.get("amount"));
        return s;
    }

    private static MpqrObject qr(String text) throws BackendServer.Failure {
        if (text == null || text.isEmpty()) throw new BackendServer.Failure(1, "qr-string is required");
        try {
            return new MpqrObject(text);
        } catch (UnreadableQRException e) {
            throw new BackendServer.Failure(1, "Invalid QR code");
        }
    }

    private static BigDecimal amount(MpqrObject qr) throws BackendServer.Failure {
        try {
            BigDecimal a = new BigDecimal(qr.getTransactionAmount());
            if (a.signum() <= 0) throw new NumberFormatException();
            return a;
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(1, "The QR code has no amount");
        }
    }

    private static Map<String, Object> order(State.User u, String id) throws BackendServer.Failure {
        for (Map<String, Object> o : u.records("gateway-orders")) {
            if (id.equals(o.get("order-id")) && "PENDING".equals(o.get("status"))) return o;
        }
        throw new BackendServer.Failure(1, "No pending order " + id);
    }

    private static String money(BigDecimal a) {
        return a.setScale(3, RoundingMode.HALF_UP).toPlainString() + " BHD";
    }

    static String hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card data the server sends encrypted (PAN, CVV, expiry, PIN), as the app's CryptoHelper shares it. */
    static final class Crypto {
        static String encrypt(String plain) {
            return com.sollalix.util.CryptoHelper.encrypt(plain);
        }
    }
}

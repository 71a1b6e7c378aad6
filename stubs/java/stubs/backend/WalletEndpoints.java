package stubs.backend;

import com.google.gson.JsonElement;

import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Tap and go: the older app's call that puts its virtual card into the device's wallet
 * (virtualcard/create-card-wallet, older envelope) and the wallet server of the card-emulation
 * SDK (fr.welvivik), which the SDK's stand-in reaches under /welvivik/v1/ (the default envelope):
 * it provisions a wallet for a customer, lists the tokens issued to it with their payment keys,
 * and activates a token with a code. A user's wallet is the record "welvivik-wallet" (one a user: a
 * new one replaces the old with its tokens), its tokens the records "welvivik-tokens"; the virtual
 * card the token stands for is the record "older-virtual-card" (card-id, card-number, cvv, expiry
 * MM/yy, name, status A or S, app-status-id as the app reads customer-app-status-id). The card's
 * number, CVV and expiry travel encrypted as the app's CryptoHelper reads them.
 */
final class WalletEndpoints {
    private static final String P = BackendServer.MOB_CUS;
    private static final String W = "/welvivik/v1/";
    /** The payment keys a token gets at a time. */
    static final int KEYS = 10;

    private WalletEndpoints() {
    }

    static void register(BackendServer b) {
        // The customer's cards: the virtual and the plastic card (if there) with their details and balance.
        b.route(P + "VirtualCard/get-my-cards", c -> {
            State.User u = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("virtual-cards", u.records("older-virtual-card").isEmpty() ? null : cardStatus(u, virtualCard(u)));
            out.put("plastic-cards", u.records("older-plastic-card").isEmpty() ? null : cardStatus(u, OlderCardsEndpoints.plasticCard(u)));
            out.put("plastic-card-promotion", false);
            out.put("is-new-kyc", true);
            return out;
        });
        // get-set 1 reads the status of the card the card-type names (2 the plastic card, else the
        // virtual card), 0 sets it (A active, S frozen); freezing the virtual card suspends its
        // tokens in the wallet, unfreezing makes them active again.
        b.route(P + "VirtualCard/get-set-status", c -> {
            Map<String, Object> card = cardOfType(c);
            if ("0".equals(c.need("get-set"))) {
                String status = c.need("status");
                if (!status.equals("A") && !status.equals("S")) throw new BackendServer.Failure(1, "Unknown status " + status);
                card.put("status", status);
                for (Map<String, Object> t : c.user().records("welvivik-tokens")) {
                    if (card.get("card-number").equals(t.get("card-number"))) t.put("status", status.equals("S") ? "SUSPENDED" : "ACTIVE");
                }
            }
            return Map.of("status", card.get("status"), "vcn-image", "");
        });
        b.route(P + "VirtualCard/get-vcn-balance", c -> {
            cardOfType(c);
            return balance(c.user());
        });
        // The tap and go passcode is the customer's PIN: a wrong one is refused (1).
        b.route(P + "virtualcard/create-passcode", c -> {
            State.User u = c.user();
            if (!c.need("pin").equals(u.pin)) throw new BackendServer.Failure(1, "Incorrect PIN");
            virtualCard(u);
            return Map.of("customer-id", "C" + u.mobile, "account-id", "A" + u.mobile);
        });
        // The virtual card goes into the wallet: a token for it, active, with fresh keys.
        b.route(P + "virtualcard/create-card-wallet", c -> {
            State.User u = c.user();
            if (u.records("welvivik-wallet").isEmpty()) throw new BackendServer.Failure(1, "No wallet on this device");
            Map<String, Object> card = virtualCard(u);
            if (!"A".equals(card.get("status"))) throw new BackendServer.Failure(1, "The virtual card is not active");
            String walletId = (String) u.records("welvivik-wallet").get(0).get("wallet-id");
            for (Map<String, Object> t : u.records("welvivik-tokens")) {
                if (walletId.equals(t.get("wallet-id")) && card.get("card-number").equals(t.get("card-number"))) {
                    throw new BackendServer.Failure(1, "The card is already in the wallet");
                }
            }
            String number = (String) card.get("card-number");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("token-id", UUID.randomUUID().toString());
            t.put("wallet-id", walletId);
            t.put("card-number", number);
            t.put("card-id", card.get("card-id"));
            t.put("bin", number.substring(0, 6));
            t.put("last-digits", number.substring(number.length() - 4));
            t.put("token-last-digits", String.format("%04d", (int) (Math.random() * 10000)));
            t.put("label", "Sadad virtual card");
            YearMonth expiry = YearMonth.parse((String) card.get("expiry"), DateTimeFormatter.ofPattern("MM/yy"));
            t.put("expiry", expiry.atEndOfMonth().atTime(23, 59).toInstant(ZoneOffset.UTC).toEpochMilli());
            t.put("status", "ACTIVE");
            u.records("welvivik-tokens").add(t);
            return new LinkedHashMap<>();
        });

        // A wallet for the customer whose number it is; it replaces the one they had.
        b.route(W + "wallet/provision", c -> {
            String msisdn = c.need("msisdn").replace("+", "");
            State.User u = c.state.user(msisdn);
            if (u == null) throw new BackendServer.Failure(106, "Number not registered");
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("wallet-id", UUID.randomUUID().toString());
            w.put("customer-id", c.need("customer-id"));
            w.put("account-id", c.need("account-id"));
            w.put("profile", c.need("profile"));
            u.records("welvivik-wallet").clear();
            u.records("welvivik-wallet").add(w);
            u.records("welvivik-tokens").clear();
            return Map.of("wallet-id", w.get("wallet-id"));
        });
        // The wallet's tokens; those the device has run short of keys for get fresh ones.
        b.route(W + "wallet/cards", c -> {
            String walletId = c.need("wallet-id");
            State.User u = owner(c.state, walletId);
            Set<String> low = new HashSet<>();
            JsonElement l = c.body.get("low-keys");
            if (l != null && l.isJsonArray()) l.getAsJsonArray().forEach(e -> low.add(e.getAsString()));
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> t : u.records("welvivik-tokens")) {
                if (!walletId.equals(t.get("wallet-id"))) continue;
                Map<String, Object> out = new LinkedHashMap<>(t);
                out.remove("card-number");
                int issued = (int) t.getOrDefault("keys-issued", 0);
                if (issued == 0 || low.contains(t.get("token-id"))) t.put("keys-issued", issued + KEYS);
                out.put("keys", KEYS);
                cards.add(out);
            }
            return Map.of("cards", cards);
        });
        // Activation of a token: a code goes to the customer's number, then is checked.
        b.route(W + "wallet/activation/select", c -> {
            token(c);
            c.state.sendOtp("wallet-activation:" + c.need("token-id"));
            return new LinkedHashMap<>();
        });
        b.route(W + "wallet/activation/submit", c -> {
            Map<String, Object> t = token(c);
            c.state.checkOtp("wallet-activation:" + c.need("token-id"), c.need("code"));
            t.put("status", "ACTIVE");
            return new LinkedHashMap<>();
        });
    }

    /** The card as VirtualCardApplicationStatusResponse reads it, its details encrypted. */
    private static Map<String, Object> cardStatus(State.User u, Map<String, Object> card) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("pan-encrypt", com.sollalix.util.CryptoHelper.encrypt((String) card.get("card-number")));
        detail.put("cvv2-encrypt", com.sollalix.util.CryptoHelper.encrypt((String) card.getOrDefault("cvv", "123")));
        detail.put("expiry-encrypt", com.sollalix.util.CryptoHelper.encrypt((String) card.get("expiry")));
        detail.put("account-status", card.get("status"));
        detail.put("name-on-card", card.getOrDefault("name", u.name));
        detail.put("virtual-card-balance", balance(u));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("customer-app-status-id", card.getOrDefault("app-status-id", "3"));
        // the colour the card's status is shown in: active green, frozen grey, ordered amber, blocked red
        out.put("customer-app-status-color", switch (String.valueOf(card.get("status"))) {
            case "A" -> "#00C48C"; case "S" -> "#9E9E9E"; case "B" -> "#E53935"; default -> "#F5A623"; });
        out.put("is-card-generated", true);
        out.put("vcn-detail-data", detail);
        out.put("card-status", card.get("status"));
        return out;
    }

    /** The prepaid card spends the wallet's balance: nothing is blocked. */
    private static Map<String, Object> balance(State.User u) {
        String amount = u.balance.toPlainString();
        return Map.of("available-balance", amount, "blocked-balance", "0", "actual-balance", amount);
    }

    /** The card a request's card-type names, as the app's card screens read it: 2 the plastic card, else the virtual card. */
    private static Map<String, Object> cardOfType(BackendServer.Call c) throws BackendServer.Failure {
        return "2".equals(c.str("card-type")) ? OlderCardsEndpoints.plasticCard(c.user()) : virtualCard(c.user());
    }

    /** The user's virtual card, or code 1: none generated. */
    static Map<String, Object> virtualCard(State.User u) throws BackendServer.Failure {
        if (u.records("older-virtual-card").isEmpty()) throw new BackendServer.Failure(1, "No virtual card");
        return u.records("older-virtual-card").get(0);
    }

    private static State.User owner(State state, String walletId) throws BackendServer.Failure {
        for (State.User u : state.users.values()) {
            for (Map<String, Object> w : u.records("welvivik-wallet")) {
                if (walletId.equals(w.get("wallet-id"))) return u;
            }
        }
        throw new BackendServer.Failure(3, "Unknown wallet");
    }

    private static Map<String, Object> token(BackendServer.Call c) throws BackendServer.Failure {
        String walletId = c.need("wallet-id");
        String tokenId = c.need("token-id");
        for (Map<String, Object> t : owner(c.state, walletId).records("welvivik-tokens")) {
            if (tokenId.equals(t.get("token-id")) && walletId.equals(t.get("wallet-id"))) return t;
        }
        throw new BackendServer.Failure(3, "Unknown token");
    }
}

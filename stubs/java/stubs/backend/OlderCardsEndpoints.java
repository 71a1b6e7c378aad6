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
 * The older app's plastic card (StcPlasticCardApiService), prepaid cards (StcPrepaidCardsApiService:
 * applications, spending groups, replacing a lost card, transactions and their disputes), saved
 * debit cards (StcDebitCardApiService) and cash withdrawal (StcCashWithDrawApiService), older
 * envelope. Card transactions are the user's records "card-transactions" (VirtualCardTransaction's
 * fields with its card-type; txn-status Pending while authorised only); debit cards the records
 * "older-debit-cards" (PaymentOption's fields). The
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
            u.records("older-plastic-card").add(newCard(name, "P"));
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

        // A prepaid card application: card-type 1 the virtual card, 2 the plastic card, with the name for it.
        b.route(P + "PlasticCard/create-card-application", c -> {
            State.User u = OlderEndpoints.user(c);
            boolean virtual = "1".equals(c.need("card-type"));
            String name = c.need(virtual ? "name-on-card-virtual" : "name-on-card-plastic").trim();
            String kind = virtual ? "older-virtual-card" : "older-plastic-card";
            if (!u.records(kind).isEmpty()) throw new BackendServer.Failure(1, "You already have this card");
            Map<String, Object> card = newCard(name, virtual ? "A" : "P");
            card.put("card-id", "VC" + u.mobile);
            card.put("app-status-id", "3");
            u.records(kind).add(card);
            return new LinkedHashMap<>();
        });
        // A card's spending groups: every group starts enabled; GROUP_MAPPED 1 blocks it.
        b.route(P + "PlasticCard/get-groups-rule", c -> Map.of("group-settings", groups(card(c))));
        b.route(P + "PlasticCard/set-group-rule", c -> {
            String id = c.need("group-id");
            for (Map<String, Object> g : groups(card(c))) {
                if (id.equals(g.get("GROUP_ID"))) {
                    g.put("GROUP_MAPPED", Boolean.parseBoolean(c.need("is-enable")) ? 0 : 1);
                    return new LinkedHashMap<>();
                }
            }
            throw new BackendServer.Failure(1, "Unknown group " + id);
        });
        // A lost, stolen or damaged card is blocked and a new one (a new number) takes its place.
        b.route(P + "PlasticCard/replace-card-report", c -> {
            Map<String, Object> card = card(c);
            String reason = c.need("reason");
            card.put("replaced-reason", reason);
            card.put("replaced-notes", c.str("notes"));
            card.put("card-number", newCard((String) card.get("name"), "").get("card-number"));
            card.put("status", "1".equals(c.need("card-type")) ? "A" : "P");
            return new LinkedHashMap<>();
        });
        b.route(P + "VirtualCard/updated-one-time-message", c -> {
            OlderEndpoints.user(c).records("card-messages-seen").add(Map.of("card-type", String.valueOf(c.str("card-type"))));
            return new LinkedHashMap<>();
        });
        // The card's transactions (the user's card purchases), ten a page, and the dispute choices.
        BackendServer.Handler transactions = c -> {
            State.User u = OlderEndpoints.user(c);
            card(c);
            int page;
            try {
                page = Integer.parseInt(c.need("page"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(1, "Invalid page");
            }
            boolean held = c.path.endsWith("get-authorisation");
            List<Map<String, Object>> all = new java.util.ArrayList<>();
            for (Map<String, Object> t : u.records("card-transactions")) {
                if (String.valueOf(t.get("card-type")).equals(c.need("card-type")) && held == "Pending".equals(t.get("txn-status"))) all.add(t);
            }
            int from = Math.min(all.size(), Math.max(0, page - 1) * 10);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("virtual-card-transactions", all.subList(from, Math.min(all.size(), from + 10)));
            out.put("dispute-types", List.of(Map.of("id", 1, "name", "Unauthorised transaction"), Map.of("id", 2, "name", "Goods or services not received")));
            out.put("dispute-reasons", List.of(Map.of("id", 1, "name", "I did not make this transaction"), Map.of("id", 2, "name", "Charged twice")));
            out.put("virtual-card-transaction-category", List.of(Map.of("id", 1, "name", "Purchase")));
            return out;
        };
        b.route(P + "VirtualCard/get-settlements", transactions);
        b.route(P + "VirtualCard/get-authorisation", transactions);
        // A dispute of one of the card's transactions: once each, then the transaction shows it.
        b.route(P + "VirtualCard/create-exception", c -> {
            State.User u = OlderEndpoints.user(c);
            String id = c.need("txn-id");
            c.need("dispute-type-id");
            for (Map<String, Object> t : u.records("card-transactions")) {
                if (!id.equals(t.get("txn-id"))) continue;
                if (t.get("transaction-dispute-detail") != null) throw new BackendServer.Failure(1, "This transaction is already disputed");
                String disputeId = "D" + (1000 + u.records("card-disputes").size());
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("dispute-id", disputeId);
                d.put("dispute-reason", c.str("dispute-reason"));
                d.put("description", c.str("description"));
                u.records("card-disputes").add(d);
                t.put("transaction-dispute-detail", d);
                t.put("allow-dispute", false);
                return Map.of("dispute-id", disputeId);
            }
            throw new BackendServer.Failure(1, "Unknown transaction");
        });

        // The ways to pay a screen asks for (identifiers): the wallet with its balance, the saved
        // debit cards with the card gateway's enrolment address; others with no options.
        b.route(P + "paymentgateway/get", c -> {
            State.User u = OlderEndpoints.user(c);
            List<Map<String, Object>> gateways = new java.util.ArrayList<>();
            com.google.gson.JsonArray ids = c.body.has("identifiers") ? c.body.getAsJsonArray("identifiers") : new com.google.gson.JsonArray();
            for (JsonElement id : ids) {
                String name = id.getAsString();
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("id", gateways.size() + 1);
                g.put("name", name);
                g.put("type", name);
                if ("saved-debit-card".equals(name)) {
                    g.put("display-name", "Saved debit cards");
                    g.put("payment-options", u.records("older-debit-cards"));
                    g.put("extra-params", Map.of("url", "paymentgateway/enroll-card", "merchant-id", "sadad",
                            "api-key", "sadad-key", "currency", "BHD", "merchant-customer-id", u.mobile));
                } else if ("wallet".equals(name)) {
                    g.put("display-name", "My wallet");
                    g.put("payment-options", List.of(Map.of("id", 0, "display-name", "Wallet " + u.balance.toPlainString())));
                } else {
                    g.put("display-name", name);
                    g.put("payment-options", List.of());
                }
                gateways.add(g);
            }
            return Map.of("available-gateways", gateways);
        });
        // The card gateway's enrolment: a valid card number (Luhn) and an expiry still ahead give
        // the card's mask and token, which users/save-card then keeps.
        b.route(P + "paymentgateway/enroll-card", c -> {
            String number = c.need("card-number");
            if (!number.matches("\\d{16}") || !HomeEndpoints.luhn(number)) throw new BackendServer.Failure(1, "Invalid card number");
            java.time.YearMonth expiry;
            try {
                expiry = java.time.YearMonth.of(Integer.parseInt(c.need("expiry-year")), Integer.parseInt(c.need("expiry-month")));
            } catch (RuntimeException e) {
                throw new BackendServer.Failure(1, "Invalid expiry date");
            }
            if (expiry.isBefore(java.time.YearMonth.now())) throw new BackendServer.Failure(1, "The card has expired");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("card-mask", "**** **** **** " + number.substring(12));
            out.put("card-token", java.util.UUID.randomUUID().toString());
            out.put("card-type", "Debit");
            out.put("card-brand-name", number.startsWith("4") ? "Visa" : "Mastercard");
            out.put("transaction-identifier", java.util.UUID.randomUUID().toString());
            out.put("customer-id", c.str("merchant-customer-id"));
            return out;
        });
        // Debit cards saved for adding money: the saved-debit-card gateway with one option a card.
        b.route(P + "users/save-card", c -> {
            State.User u = OlderEndpoints.user(c);
            String mask = c.need("card-mask");
            List<Map<String, Object>> cards = u.records("older-debit-cards");
            for (Map<String, Object> d : cards) {
                if (mask.equals(d.get("display-name"))) throw new BackendServer.Failure(1, "This card is already saved");
            }
            boolean primary = cards.isEmpty() || !"false".equals(c.str("is-primary"));
            if (primary) cards.forEach(d -> d.put("is-primary", false));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", cards.stream().mapToInt(x -> Integer.parseInt(String.valueOf(x.get("id")))).max().orElse(0) + 1);
            d.put("type", c.str("card-type"));
            d.put("display-name", mask);
            d.put("is-primary", primary);
            d.put("card-holder-name", c.str("cardholder-name"));
            d.put("expiry-month", c.str("expiry-month"));
            d.put("expiry-year", c.str("expiry-year"));
            d.put("card-nick-name", c.str("card-nick-name"));
            cards.add(d);
            return debitCards(u);
        });
        b.route(P + "users/edit-card-nick-name", c -> {
            State.User u = OlderEndpoints.user(c);
            debitCard(u, c.need("id")).put("card-nick-name", c.need("card-nick-name"));
            return debitCards(u);
        });
        b.route(P + "users/change-card-status", c -> {
            State.User u = OlderEndpoints.user(c);
            Map<String, Object> d = debitCard(u, c.need("id"));
            if (Boolean.parseBoolean(c.need("is-primary"))) u.records("older-debit-cards").forEach(x -> x.put("is-primary", false));
            d.put("is-primary", Boolean.parseBoolean(c.need("is-primary")));
            return debitCards(u);
        });
        b.route(P + "users/remove-card", c -> {
            State.User u = OlderEndpoints.user(c);
            JsonElement ids = c.body.get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new BackendServer.Failure(1, "ids is required");
            for (JsonElement id : ids.getAsJsonArray()) u.records("older-debit-cards").remove(debitCard(u, id.getAsString()));
            return debitCards(u);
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
            return TransfersEndpoints.paid(s, posted, amount, "Cash withdrawal", Map.of());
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

    /** A new card record: a number, the name on it, an expiry three years ahead, its status. */
    private static Map<String, Object> newCard(String name, String status) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("card-number", "4" + String.format("%015d", (long) (Math.random() * 1e15)));
        card.put("name", name);
        card.put("expiry", LocalDateTime.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy")));
        card.put("status", status);
        return card;
    }

    /** The card a request names by card-type: 1 the virtual card, 2 the plastic card. */
    private static Map<String, Object> card(BackendServer.Call c) throws BackendServer.Failure {
        State.User u = OlderEndpoints.user(c);
        return "1".equals(c.need("card-type")) ? WalletEndpoints.virtualCard(u) : plasticCard(u);
    }

    /** The card's spending groups (CardsEndpoints.GROUPS), kept on the card. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> groups(Map<String, Object> card) {
        return (List<Map<String, Object>>) card.computeIfAbsent("groups", k -> {
            List<Map<String, Object>> groups = new java.util.ArrayList<>();
            for (int i = 0; i < CardsEndpoints.GROUPS.length; i++) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("GROUP_ID", String.valueOf(i + 1));
                g.put("GROUP_NAME", CardsEndpoints.GROUPS[i]);
                g.put("GROUP_MAPPED", 0);
                groups.add(g);
            }
            return groups;
        });
    }

    /** UserCardsResponse with only the saved debit cards (its debit-cards gateways). */
    private static Map<String, Object> debitCards(State.User u) {
        Map<String, Object> gateway = new LinkedHashMap<>();
        gateway.put("name", "saved-debit-card");
        gateway.put("display-name", "Saved debit cards");
        gateway.put("payment-options", u.records("older-debit-cards"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("debit-cards", Map.of("available-gateways", List.of(gateway)));
        return out;
    }

    private static Map<String, Object> debitCard(State.User u, String id) throws BackendServer.Failure {
        for (Map<String, Object> d : u.records("older-debit-cards")) {
            if (id.equals(String.valueOf(d.get("id")))) return d;
        }
        throw new BackendServer.Failure(1, "Unknown card");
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

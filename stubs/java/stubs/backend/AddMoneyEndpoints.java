package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the invite-a-friend flow's remittance variant (RemittanceApiService's
 * check-offer-share and share-offer): a customer shares an exclusive remittance rate offer with
 * contacts. The add money, saved card and invite endpoints themselves are in HomeEndpoints.
 *
 * Records kept per user (State.User.records): "shared-offers" (offer-id, name, phone, date).
 */
final class AddMoneyEndpoints {
    private AddMoneyEndpoints() {
    }

    static void register(BackendServer b) {
        String r = BackendServer.MOBILE + "v1/customer/remittanceapi/";
        b.route(r + "check-offer-share", AddMoneyEndpoints::checkOfferShare);
        b.route(r + "share-offer", AddMoneyEndpoints::shareOffer);
    }

    private static int offerId(BackendServer.Call c) throws BackendServer.Failure {
        try {
            return Integer.parseInt(c.need("offer-id"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure(1, "offer-id is malformed");
        }
    }

    private static boolean shared(State.User user, int offer, long phone) {
        return user.records("shared-offers").stream().anyMatch(s ->
                ((Number) s.get("offer-id")).intValue() == offer && ((Number) s.get("phone")).longValue() == phone);
    }

    /** For each phone: whether it is a customer, and whether this offer was shared with it already. */
    static Object checkOfferShare(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        int offer = offerId(c);
        if (!c.body.has("phones") || !c.body.get("phones").isJsonArray()) throw new BackendServer.Failure(1, "phones is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray("phones")) {
            long phone = e.getAsLong();
            State.User friend = HomeEndpoints.registered(c, phone);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("full-name", friend == null ? null : friend.name);
            p.put("is-exist", friend != null);
            p.put("number", String.valueOf(phone));
            p.put("is-invited", shared(user, offer, phone));
            out.add(p);
        }
        return Map.of("phones", out);
    }

    /** Shares the offer with the phones; a phone it was shared with already is refused. */
    static Object shareOffer(BackendServer.Call c) throws BackendServer.Failure {
        State.User user = c.user();
        int offer = offerId(c);
        JsonArray phones = c.body.has("phones") && c.body.get("phones").isJsonArray() ? c.body.getAsJsonArray("phones") : new JsonArray();
        if (phones.isEmpty()) throw new BackendServer.Failure(1, "phones is required");
        List<Map<String, Object>> added = new ArrayList<>();
        for (JsonElement e : phones) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("phone") || o.get("phone").isJsonNull()) throw new BackendServer.Failure(1, "phone is required");
            long phone = o.get("phone").getAsLong();
            String name = o.has("name") && !o.get("name").isJsonNull() ? o.get("name").getAsString() : "";
            if (shared(user, offer, phone)) throw new BackendServer.Failure(1, "The rate was already shared with " + name);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("offer-id", offer);
            s.put("name", name);
            s.put("phone", phone);
            s.put("date", LocalDateTime.now().withNano(0).toString());
            added.add(s);
        }
        user.records("shared-offers").addAll(added);
        return Map.of("shared", added.size());
    }
}

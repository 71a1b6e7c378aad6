/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): bringing the wallet's
 * cards in line with the wallet server. The server lists the tokens issued to this wallet (with
 * their status); a new token is enrolled as a card with the payment keys the server gives, a token
 * the server no longer lists is removed, and a card short of keys asks for fresh ones.
 */
package internal.wallet;

import android.content.Context;

import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public final class CardSync {
    private CardSync() {
    }

    /** Runs on the IO thread; true when the set of cards or their status changed. */
    public static boolean sync(Context context) throws InnerError.Failure {
        WalletStore store = WalletStore.get(context);
        JSONObject body = new JSONObject();
        JSONArray low = new JSONArray();
        synchronized (store) {
            if (!store.isProvisioned()) return false;
            for (WalletStore.CardRecord c : store.cards.values()) {
                if (c.keys < WalletStore.KEY_THRESHOLD) low.put(c.tokenId);
            }
            try {
                body.put("wallet-id", store.walletId).put("low-keys", low);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject data = WalletServer.post("wallet/cards", body);
        boolean changed = false;
        synchronized (store) {
            try {
                JSONArray tokens = data.optJSONArray("cards");
                Set<String> seen = new HashSet<>();
                for (int i = 0; tokens != null && i < tokens.length(); i++) {
                    JSONObject t = tokens.getJSONObject(i);
                    String tokenId = t.getString("token-id");
                    seen.add(tokenId);
                    WalletStore.CardRecord c = store.cards.get(tokenId);
                    if (c == null) {
                        c = new WalletStore.CardRecord();
                        c.id = tokenId;
                        c.tokenId = tokenId;
                        c.issuerCardId = t.optString("card-id", null);
                        c.bin = t.optString("bin", null);
                        c.lastDigits = t.optString("last-digits", null);
                        c.tokenLastDigits = t.optString("token-last-digits", null);
                        c.label = t.optString("label", null);
                        c.expiry = t.getLong("expiry");
                        c.keys = t.optInt("keys", 0);
                        store.cards.put(c.id, c);
                        changed = true;
                    } else if (low.toString().contains('"' + tokenId + '"')) {
                        c.keys = Math.max(c.keys, t.optInt("keys", c.keys));
                    }
                    String status = t.optString("status");
                    EmvApplicationStatus app = "SUSPENDED".equals(status) ? EmvApplicationStatus.Locked
                            : "ACTIVATION_REQUIRED".equals(status) ? EmvApplicationStatus.ActivationRequired : EmvApplicationStatus.Active;
                    if (app != c.appStatus) {
                        c.appStatus = app;
                        c.cardStatus = app == EmvApplicationStatus.Active ? CardStatus.Active
                                : app == EmvApplicationStatus.Locked ? CardStatus.Locked : CardStatus.ActivationRequired;
                        changed = true;
                    }
                }
                changed |= store.cards.keySet().retainAll(seen);
                if (store.defaultCardId != null && !store.cards.containsKey(store.defaultCardId)) store.defaultCardId = null;
            } catch (JSONException e) {
                throw new InnerError.Failure(fr.welvivik.sdk.WelvivikErrorCode.InternalError, String.valueOf(e), 0);
            }
            store.save();
        }
        return changed;
    }
}

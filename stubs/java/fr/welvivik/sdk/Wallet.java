/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

import android.content.Context;

import fr.welvivik.sdk.card.Card;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.settings.WalletSettings;

import java.util.LinkedHashMap;
import java.util.Map;

import internal.card.InnerCard;
import internal.wallet.StoreSettings;
import internal.wallet.WalletStore;

/** The connected wallet, as WalletManagerCallback.onConnectionSuccess hands it over: its cards, default card and settings. */
public final class Wallet {
    private final Context context;
    private final WalletStore store;

    public Wallet(Context context) {
        this.context = context.getApplicationContext();
        this.store = WalletStore.get(context);
    }

    /** The enrolled cards by id, in the order they were enrolled; with includeInactive false only the active ones. */
    public Map<String, Card> cards(boolean includeInactive) {
        Map<String, Card> cards = new LinkedHashMap<>();
        synchronized (store) {
            for (WalletStore.CardRecord r : store.cards.values()) {
                if (includeInactive || r.cardStatus == CardStatus.Active) cards.put(r.id, new Card(new InnerCard(context, r)));
            }
        }
        return cards;
    }

    public String getDefaultCardId() {
        return store.defaultCardId;
    }

    /** The id of the card that pays at a terminal (the property form of getDefaultCardId). */
    public String getDefaultCard() {
        return getDefaultCardId();
    }

    /** The card that pays at a terminal; it must be one of the wallet's. */
    public void setDefaultCard(String cardId) throws WalletValidationException {
        synchronized (store) {
            if (cardId == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CARD);
            if (!store.cards.containsKey(cardId)) throw new WalletValidationException(WalletValidationErrorCode.Unknown, WalletValidationDomain.CARD);
            store.defaultCardId = cardId;
            store.save();
        }
    }

    public WalletSettings settings() {
        return StoreSettings.of(store);
    }
}

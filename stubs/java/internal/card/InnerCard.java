/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): a card enrolled in
 * the wallet, read from and written to its WalletStore record. Each card holds one group with one
 * HCE application: its token.
 */
package internal.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationGroup;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import internal.wallet.Async;
import internal.wallet.WalletNotifications;
import internal.wallet.WalletStore;

public final class InnerCard {
    /** A terms-and-conditions document; the wallet's cards come with none. */
    public interface TermsDocument {
        URI getUri(Context context);

        TermsFile getFile();
    }

    public interface TermsFile {
        String getFileName();

        String getFileExtension();
    }

    private final Context context;
    private final WalletStore store;
    private final WalletStore.CardRecord record;

    public InnerCard(Context context, WalletStore.CardRecord record) {
        this.context = context.getApplicationContext();
        this.store = WalletStore.get(context);
        this.record = record;
    }

    public int getGroupCount() {
        return 1;
    }

    /** Removes the card (its token and keys) from the wallet. */
    public void delete(Context context, WelvivikCallback callback) throws WalletValidationException {
        if (context == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CONTEXT);
        synchronized (store) {
            if (store.cards.remove(record.id) == null) throw new WalletValidationException(WalletValidationErrorCode.Unknown, WalletValidationDomain.CARD);
            if (record.id.equals(store.defaultCardId)) store.defaultCardId = null;
            store.save();
        }
        WalletNotifications.send(context, c -> c.onCardsUpdated(this.context));
        if (callback != null) Async.main(callback::onSuccess);
    }

    public int getAvailablePaymentKeyNumber() {
        return record.keys;
    }

    public String getBin() {
        return record.bin;
    }

    /** Bahrain (ISO 3166 numeric 048). */
    public Short getCountryCodeNumber() {
        return 48;
    }

    public String getDefaultGroupId() {
        return InnerEmvApplicationGroup.GROUP_ID;
    }

    public Date getExpiryDate() {
        return new Date(record.expiry);
    }

    public String getGraphicResourceName() {
        return null;
    }

    public EmvApplicationGroup getGroup(String groupId) {
        return groups().get(groupId);
    }

    public String getId() {
        return record.id;
    }

    public String getIssuerCardId() {
        return record.issuerCardId;
    }

    public String getIssuerData() {
        return null;
    }

    public String getLabel() {
        return record.label;
    }

    public String getLanguages() {
        return "en,ar";
    }

    public String getLastDigits() {
        return record.lastDigits;
    }

    public String getNextTransactionGroupId() {
        return null;
    }

    public CardStatus getStatus() {
        return record.cardStatus;
    }

    public TermsDocument getTermsAndConditionsDocument() {
        return null;
    }

    /** The terms approved, a card waiting for them becomes active. */
    public void approveTermsAndConditions() {
        synchronized (store) {
            if (record.cardStatus == CardStatus.TermsAndConditionsValidationRequired) record.cardStatus = CardStatus.Active;
            store.save();
        }
    }

    public Drawable getGraphicResource(Context context) {
        return null;
    }

    public String getForegroundColor() {
        return null;
    }

    public String getTspLabel() {
        return record.label;
    }

    public Map<String, EmvApplicationGroup> groups() {
        return Collections.singletonMap(InnerEmvApplicationGroup.GROUP_ID, new EmvApplicationGroup(new InnerEmvApplicationGroup(context, record)));
    }

    public boolean isProvisioned() {
        return record.keys > 0;
    }

    /** One group a card: the next payment always uses it. */
    public void resetNextTransactionGroup() throws WalletValidationException {
    }

    public void setDefaultGroup(String groupId) throws WalletValidationException {
        checkGroup(groupId);
    }

    public void setNextTransactionGroup(String groupId) throws WalletValidationException {
        checkGroup(groupId);
    }

    private static void checkGroup(String groupId) throws WalletValidationException {
        if (groupId == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.GROUP);
        if (!InnerEmvApplicationGroup.GROUP_ID.equals(groupId)) throw new WalletValidationException(WalletValidationErrorCode.Unknown, WalletValidationDomain.GROUP);
    }
}

/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): a card's one group of
 * EMV applications, holding its token's HCE application.
 */
package internal.card;

import android.content.Context;

import fr.welvivik.sdk.card.emvapplication.EmvApplication;
import fr.welvivik.sdk.card.emvapplication.HceEmvApplication;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.Collections;
import java.util.Map;

import internal.wallet.WalletStore;

public final class InnerEmvApplicationGroup {
    public static final String GROUP_ID = "default";

    private final Context context;
    private final WalletStore.CardRecord record;

    public InnerEmvApplicationGroup(Context context, WalletStore.CardRecord record) {
        this.context = context;
        this.record = record;
    }

    public Map<String, EmvApplication> getEmvApplications() {
        return Collections.singletonMap(record.tokenId, new HceEmvApplication(new InnerHceEmvApplication(context, record)));
    }

    public String getCardId() {
        return record.id;
    }

    public String getDefaultEmvApplicationId() {
        return record.tokenId;
    }

    public EmvApplication getEmvApplication(String id) {
        return getEmvApplications().get(id);
    }

    public String getId() {
        return GROUP_ID;
    }

    public String getLabel() {
        return record.label;
    }

    public String getNextTransactionEmvApplicationId() {
        return record.tokenId;
    }

    /** The wallet holds prepaid (debit) cards. */
    public boolean isCredit() {
        return false;
    }

    public void resetDefaultEmvApplication() throws WalletValidationException {
    }

    public void resetNextTransactionEmvApplication() throws WalletValidationException {
    }

    public void setDefaultEmvApplication(String id) throws WalletValidationException {
        check(id);
    }

    public void setNextTransactionEmvApplication(String id) throws WalletValidationException {
        check(id);
    }

    private void check(String id) throws WalletValidationException {
        if (id == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.EMV_APPLICATION);
        if (!id.equals(record.tokenId)) throw new WalletValidationException(WalletValidationErrorCode.Unknown, WalletValidationDomain.EMV_APPLICATION);
    }
}

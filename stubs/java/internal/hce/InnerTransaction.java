/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.hce;

import fr.welvivik.sdk.transaction.hce.HceTransaction;
import fr.welvivik.sdk.transaction.hce.HceTransactionStatus;
import fr.welvivik.sdk.transaction.hce.HceTransactionType;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

import internal.card.InnerEmvApplicationGroup;
import internal.wallet.WalletStore;

/** A recorded contactless payment, read from the wallet's record and the card it was made with. */
public final class InnerTransaction implements HceTransaction {
    private final WalletStore.TxRecord record;
    private final WalletStore.CardRecord card;

    public InnerTransaction(WalletStore store, WalletStore.TxRecord record) {
        this.record = record;
        this.card = store.cards.get(record.cardId);
    }

    @Override public String getId() { return record.id; }
    @Override public Date getDate() { return new Date(record.date); }
    @Override public BigDecimal getAmount() { return record.amount; }
    @Override public Currency getCurrency() { return Currency.getInstance(record.currency); }
    @Override public double getLatitude() { return 0; }
    @Override public double getLongitude() { return 0; }
    @Override public String getMerchantCategoryCode() { return null; }
    @Override public String getMerchantName() { return record.merchant; }
    @Override public String getCardId() { return record.cardId; }
    @Override public String getCardLabel() { return card == null ? null : card.label; }
    @Override public String getCardGraphicResource() { return null; }
    @Override public String getCardBin() { return card == null ? null : card.bin; }
    @Override public String getCardLastDigits() { return card == null ? null : card.lastDigits; }
    @Override public String getEmvApplicationId() { return record.cardId; }
    @Override public String getEmvApplicationGroupId() { return InnerEmvApplicationGroup.GROUP_ID; }
    @Override public String getEmvApplicationGroupLabel() { return card == null ? null : card.label; }
    @Override public boolean isGeolocated() { return false; }
    @Override public HceTransactionStatus getStatus() { return record.status; }
    @Override public HceTransactionType getType() { return record.type; }
}

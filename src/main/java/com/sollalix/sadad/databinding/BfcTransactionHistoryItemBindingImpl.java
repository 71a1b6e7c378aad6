/*
 * Implements the transaction history row binding. It maps a 15-slot view array into the superclass
 * fields and copies five properties of the bound BfcTransaction into text views. It uses two dirty
 * bits: 0x1 means the item changed and 0x2 means everything was invalidated.
 * setTransactionHistoryItem sets 0x1, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the flags under the lock. If either bit was set, it reads
 * the item's getters and writes the texts. Labels, dividers and buttons are only referenced and
 * never receive data.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BfcTransactionHistoryItemBindingImpl extends BfcTransactionHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are not listed here; they hold the five value TextViews that receive data
        // and whose tags the constructor clears. The remaining ids fill slots 6 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_transaction_code_copy, 6);
        sViewsWithIds.put(R.id.line_transaction_code, 7);
        sViewsWithIds.put(R.id.tv_beneficiary_name_label, 8);
        sViewsWithIds.put(R.id.tv_total_settlement_amount_label, 9);
        sViewsWithIds.put(R.id.tv_received_amount_label, 10);
        sViewsWithIds.put(R.id.line_transaction_details, 11);
        sViewsWithIds.put(R.id.cl_receipt_button, 12);
        sViewsWithIds.put(R.id.line_buttons_divider, 13);
        sViewsWithIds.put(R.id.cl_send_again_button, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * Starting with all bits set keeps hasPendingBindings true until the first pass; invalidateAll
     * in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BfcTransactionHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 because slots 0 through 14 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BfcTransactionHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, tvTransactionCode receives
        // slot 1 and tvTransactionDateTime slot 2, although they come last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Clears the tags of the five views that receive data, like the root's; setRootTag then
        // attaches this binding to the root.
        this.tvBeneficiaryNameValue.setTag(null);
        this.tvReceivedAmountValue.setTag(null);
        this.tvTotalSettlementAmountValue.setTag(null);
        this.tvTransactionCode.setTag(null);
        this.tvTransactionDateTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the value views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, a bit separate from the setter's 0x1; both are caught by the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 76 is recognised. Its value is cast to BfcTransaction, so an object of
        // another type throws ClassCastException. Any other id returns false and is ignored.
        boolean variableSet = true;
        // 76 is the binding id of transactionHistoryItem
        if (76 == variableId) {
            setTransactionHistoryItem((com.sollalix.bfc.rest.dto.response.BfcTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionHistoryItem(@Nullable com.sollalix.bfc.rest.dto.response.BfcTransaction TransactionHistoryItem) {
        // The field is written before the flag is set, so the pass triggered next reads the new
        // item.
        this.mTransactionHistoryItem = TransactionHistoryItem;
        synchronized(this) {
            // OR keeps a pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once under id 76, but the views are updated later, in the
        // scheduled rebind.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String transactionHistoryItemBfcTransactionId = null;
        java.lang.String transactionHistoryItemReceiveAmount = null;
        java.lang.String transactionHistoryItemBfcTransactionDate = null;
        // Taken into a local so that all five getters read the same item.
        com.sollalix.bfc.rest.dto.response.BfcTransaction transactionHistoryItem = mTransactionHistoryItem;
        java.lang.String transactionHistoryItemBeneficiaryName = null;
        java.lang.String stringFormatTvTotalSettlementAmountValueResourcesGetStringTextWithBdTransactionHistoryItemTotalSettlementAmount = null;
        java.lang.String transactionHistoryItemTotalSettlementAmount = null;

        synchronized(this) {
            // Reads and clears the flags under one lock. A setter call made after this point sets
            // the flags again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 accepts either bit. For example, after the constructor the flags are 0x2, and
        // 0x2 & 0x3 = 2 is non-zero, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all five locals stay null. The settlement amount is still
                // formatted, with a null argument, while the other four views get null text.
                if (transactionHistoryItem != null) {
                    // read transactionHistoryItem.bfcTransactionId
                    transactionHistoryItemBfcTransactionId = transactionHistoryItem.getBfcTransactionId();
                    // read transactionHistoryItem.receiveAmount
                    transactionHistoryItemReceiveAmount = transactionHistoryItem.getReceiveAmount();
                    // read transactionHistoryItem.bfcTransactionDate
                    transactionHistoryItemBfcTransactionDate = transactionHistoryItem.getBfcTransactionDate();
                    // read transactionHistoryItem.beneficiaryName
                    transactionHistoryItemBeneficiaryName = transactionHistoryItem.getBeneficiaryName();
                    // read transactionHistoryItem.totalSettlementAmount
                    transactionHistoryItemTotalSettlementAmount = transactionHistoryItem.getTotalSettlementAmount();
                }

                // read String.format(tvTotalSettlementAmountValue.getResources().getString(R.string.text_with_bd), transactionHistoryItem.totalSettlementAmount)
                stringFormatTvTotalSettlementAmountValueResourcesGetStringTextWithBdTransactionHistoryItemTotalSettlementAmount = java.lang.String.format(tvTotalSettlementAmountValue.getResources().getString(R.string.text_with_bd), transactionHistoryItemTotalSettlementAmount);
        }
        // Uses the same mask as the read step, so values are computed exactly when they are
        // written. The settlement text comes from String.format, using the text_with_bd string
        // (loaded from that view's resources) as the pattern and the total settlement amount as
        // its only argument.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these five views get text from the item; every other view keeps what the layout
            // defines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryNameValue, transactionHistoryItemBeneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivedAmountValue, transactionHistoryItemReceiveAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSettlementAmountValue, stringFormatTvTotalSettlementAmountValueResourcesGetStringTextWithBdTransactionHistoryItemTotalSettlementAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionCode, transactionHistoryItemBfcTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDateTime, transactionHistoryItemBfcTransactionDate);
        }
    }
}

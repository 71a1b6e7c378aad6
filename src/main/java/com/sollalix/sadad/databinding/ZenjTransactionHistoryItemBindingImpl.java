/*
 * Fills the text views of one transaction-history card from a ZenjTransaction. Setting the item
 * marks a dirty bit and requests a rebind. Later, executeBindings reads and clears the bits under
 * a lock, pulls five strings from the item and writes them into the views, passing the settlement
 * amount through a string-resource format first. invalidateAll sets a second bit so that a full
 * pass runs even when no item has been set. All dirty-flag access is synchronized on the binding,
 * while the item field itself is written without the lock.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class ZenjTransactionHistoryItemBindingImpl extends ZenjTransactionHistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are located only by id
        // (slots 6–14); slots 0–5 are the root card and the five bound text views, whose layout
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final androidx.cardview.widget.CardView mboundView0;

    public ZenjTransactionHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZenjTransactionHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base class expects; the 0 is the count of observable
        // local fields, which is why onFieldChange never has work to do.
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
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the markers used to find these views, so no binding tags stay
        // on the views after mapping.
        this.mboundView0.setTag(null);
        this.tvBeneficiaryNameValue.setTag(null);
        this.tvReceivedAmountValue.setTag(null);
        this.tvTotalSettlementAmountValue.setTag(null);
        this.tvTransactionCode.setTag(null);
        this.tvTransactionDateTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new binding shows cleared text even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any pending bits are replaced by the bind-everything
                // bit 0x2, which still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a set or invalidate until executeBindings has snapshotted and zeroed
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is routed to the item setter; any other id returns false, so callers can
        // tell the variable is not part of this layout.
        if (76 == variableId) {
            setTransactionHistoryItem((com.sollalix.zenj.rest.dto.response.ZenjTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionHistoryItem(@Nullable com.sollalix.zenj.rest.dto.response.ZenjTransaction TransactionHistoryItem) {
        this.mTransactionHistoryItem = TransactionHistoryItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; requestRebind below then schedules
            // executeBindings to apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside an already-set item are not shown until the
        // item is set again or the binding is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a set that arrives during binding raises
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.zenj.rest.dto.response.ZenjTransaction transactionHistoryItem = mTransactionHistoryItem;
        java.lang.String transactionHistoryItemSettlementAmount = null;
        java.lang.String boundViewTextViewStringFormattedWithText = null;
        java.lang.String transactionHistoryItemReceivedAmount = null;
        java.lang.String transactionHistoryItemBeneficiaryName = null;
        java.lang.String transactionHistoryItemTransactionDate = null;
        java.lang.String transactionHistoryItemZenjTransactionId = null;

        // 0x3 covers both the item bit and the full-bind bit; after only a
        // setTransactionHistoryItem call the flags are 0x1, and 0x1 & 0x3 = 1, so the views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null and the views are set to null text;
                // the format call below still runs, receiving a null argument.
                if (transactionHistoryItem != null) {
                    // read transactionHistoryItem.settlementAmount
                    transactionHistoryItemSettlementAmount = transactionHistoryItem.getSettlementAmount();
                    // read transactionHistoryItem.receivedAmount
                    transactionHistoryItemReceivedAmount = transactionHistoryItem.getReceivedAmount();
                    // read transactionHistoryItem.beneficiaryName
                    transactionHistoryItemBeneficiaryName = transactionHistoryItem.getBeneficiaryName();
                    // read transactionHistoryItem.transactionDate
                    transactionHistoryItemTransactionDate = transactionHistoryItem.getTransactionDate();
                    // read transactionHistoryItem.zenjTransactionId
                    transactionHistoryItemZenjTransactionId = transactionHistoryItem.getZenjTransactionId();
                }


                // format the settlement amount with the text_with_bd string resource
                boundViewTextViewStringFormattedWithText = java.lang.String.format(
                    tvTotalSettlementAmountValue.getResources().getString(com.sollalix.sadad.R.string.text_with_bd)
                    , transactionHistoryItemSettlementAmount); 
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new value, so repeated binds of the same item do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryNameValue, transactionHistoryItemBeneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivedAmountValue, transactionHistoryItemReceivedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSettlementAmountValue, boundViewTextViewStringFormattedWithText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionCode, transactionHistoryItemZenjTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDateTime, transactionHistoryItemTransactionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}

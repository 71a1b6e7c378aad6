/*
 * Fills a transaction list item from a VirtualCardTransaction, writing its date, amount, currency
 * and merchant strings into four TextViews. The other four mapped views receive no bound values.
 * setTransaction and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object's lock, reads the transaction once and writes
 * all four texts. Bit 0x1 marks a new transaction and 0x2 a full refresh, and either one leads to
 * the same update.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction;
import com.sollalix.sadad.R;

public class VirtualCardTransactionLayoutItemBindingImpl extends VirtualCardTransactionLayoutItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found by resource id; slot 0 is the root and slots 1 to 4 hold the four
        // TextViews that receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTransactionImage, 5);
        sViewsWithIds.put(R.id.cvTransactionDisputeStatus, 6);
        sViewsWithIds.put(R.id.tvTransactionDisputeStatus, 7);
        sViewsWithIds.put(R.id.tv_foriegn_amount, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VirtualCardTransactionLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and eight child views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VirtualCardTransactionLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the four bound TextViews have their mapping tags cleared; the id-only
        // views at 5 to 8 are left alone.
        this.mboundView0.setTag(null);
        this.transactionAmount.setTag(null);
        this.transactionDate.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvTransactionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so every text is rewritten on
                // the next pass.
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
        boolean variableSet = true;
        // Only variable id 75 is accepted and cast to VirtualCardTransaction; any other id returns
        // false, so the variable is reported as not belonging to this layout.
        if (75 == variableId) {
            setTransaction((VirtualCardTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable VirtualCardTransaction Transaction) {
        // Stores the value, sets bit 0x1 under the lock, notifies listeners of property 75 and
        // requests a rebind; the views change only when executeBindings runs.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so nothing reaches here that could dirty
        // the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives during the pass sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction transaction = mTransaction;
        // These locals share names with the view fields and shadow them, which is why the view
        // writes below go through this.
        java.lang.String transactionAmount = null;
        java.lang.String transactionDate = null;
        java.lang.String virtualCardTransactionGetTransactionCurrency = null;
        java.lang.String transactionTransactionMerchant = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null transaction all four strings stay null and the TextViews get null
                // text; for example, setTransaction(null) sets flag 0x1 and takes that path.
                if (transaction != null) {
                    // read transaction.getTransactionDate()
                    transactionDate = transaction.getTransactionDate();
                    // read transaction.transactionAmount
                    transactionAmount = transaction.getTransactionAmount();
                    // read transaction.transactionMerchant
                    transactionTransactionMerchant = transaction.getTransactionMerchant();
                    // read transaction.transactionCurrency
                    virtualCardTransactionGetTransactionCurrency = transaction.getTransactionCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionAmount, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionDate, transactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, virtualCardTransactionGetTransactionCurrency);
            // tvTransactionType is given the merchant string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionType, transactionTransactionMerchant);
        }
    }
}

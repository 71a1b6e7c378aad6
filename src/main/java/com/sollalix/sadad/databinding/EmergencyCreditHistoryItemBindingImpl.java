/*
 * Concrete binding for the emergency credit history row. It takes the root card and four text
 * views out of the inflated tree and tracks changes in mDirtyFlags. Calling setItem, or
 * setVariable with id 40, records a new item and asks for a rebind, while invalidateAll forces a
 * full rebind. executeBindings then reads and clears the flags under the lock, formats the item's
 * amounts and date, and writes them into the views.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class EmergencyCreditHistoryItemBindingImpl extends EmergencyCreditHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because every view is found through its binding tag, which gives it
        // a fixed slot in the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public EmergencyCreditHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 the date, 2 the amount, 3 the service fee and 4 the
        // outstanding balance, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmergencyCreditHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvOutstandingBalance.setTag(null);
        this.tvServiceFee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit, and it still falls inside the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the variable id for item; any other id is rejected by returning false.
        if (40 == variableId) {
            setItem((com.sollalix.emergencycredit.EmergencyCreditBalanceResponse.EmergencyCreditHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sollalix.emergencycredit.EmergencyCreditBalanceResponse.EmergencyCreditHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 instead of assigning, so a pending full-rebind bit is kept; for example,
            // 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem that arrives during
            // this pass sets a fresh bit and triggers another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double emergencyCreditFee = null;
        java.lang.String textWithBd = null;
        java.lang.Double emergencyCreditAmount = null;
        java.lang.String outstandingBalanceText = null;
        java.lang.String formattedDate = null;
        java.lang.String formattedPrice1 = null;
        java.lang.String value = null;
        java.lang.Double totalEmergencyCreditBalance = null;
        java.lang.String textWithBd1 = null;
        java.lang.String formattedPrice2 = null;

        com.sollalix.emergencycredit.EmergencyCreditBalanceResponse.EmergencyCreditHistory item = mItem;

        // After setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the texts are recomputed;
        // a 0 result leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all four values stay null and are still passed on to
                // getFormattedPrice and setText.
                if (item != null) {
                    // read item.formattedDate
                    formattedDate = item.getFormattedDate();
                    // read item.emergencyCreditAmount
                    emergencyCreditAmount = item.getEmergencyCreditAmount();
                    // read item.totalEmergencyCreditBalance
                    totalEmergencyCreditBalance = item.getTotalEmergencyCreditBalance();
                    // read item.emergencyCreditFee
                    emergencyCreditFee = item.getEmergencyCreditFee();
                }

                // read NumberFormatUtil.getFormattedPrice(item.emergencyCreditAmount)
                value = com.sollalix.util.NumberFormatUtil.getFormattedPrice(emergencyCreditAmount);
                // read NumberFormatUtil.getFormattedPrice(item.totalEmergencyCreditBalance)
                formattedPrice1 = com.sollalix.util.NumberFormatUtil.getFormattedPrice(totalEmergencyCreditBalance);
                // read NumberFormatUtil.getFormattedPrice(item.emergencyCreditFee)
                formattedPrice2 = com.sollalix.util.NumberFormatUtil.getFormattedPrice(emergencyCreditFee);
                // read @string/text_with_bd
                textWithBd = tvAmount.getResources().getString(R.string.text_with_bd, value);
                // read @string/text_with_bd
                outstandingBalanceText = tvOutstandingBalance.getResources().getString(R.string.text_with_bd, formattedPrice1);
                // read @string/text_with_bd
                textWithBd1 = tvServiceFee.getResources().getString(R.string.text_with_bd, formattedPrice2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each amount string is its formatted price placed into the text_with_bd resource as
            // its format argument; the date is shown exactly as the item supplies it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, textWithBd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingBalance, outstandingBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFee, textWithBd1);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

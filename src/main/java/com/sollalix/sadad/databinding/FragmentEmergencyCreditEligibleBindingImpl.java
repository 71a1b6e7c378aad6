/*
 * Fills tvStatus from an EmergencyCreditEligibilityResponse. Its amount and service fee are each
 * formatted by NumberFormatUtil.getFormattedPrice and inserted into the
 * emergency_credit_eligible_balance string resource. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind, and executeBindings redoes the text when either bit is set. No
 * fields of the item are observed, so later changes inside it reach the view only after setItem or
 * invalidateAll runs again.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentEmergencyCreditEligibleBindingImpl extends FragmentEmergencyCreditEligibleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id. Slot 1, tvStatus, has no entry and comes from its binding
        // tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEligible, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.btnReject, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEmergencyCreditEligibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, matching the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyCreditEligibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvStatus is the one non-root view found by tag, so its tag is cleared here.
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass builds the text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 matches the id setItem reports through notifyPropertyChanged; other ids return false.
        if (40 == variableId) {
            setItem((com.sollalix.emergencycredit.EmergencyCreditEligibilityResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollalix.emergencycredit.EmergencyCreditEligibilityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so the next executeBindings rebuilds the status text from
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setItem during this pass triggers
        // its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemAmount = null;
        java.lang.Double itemServiceFeeJavaLangDouble = null;
        com.sollalix.emergencycredit.EmergencyCreditEligibilityResponse item = mItem;
        java.lang.String tvStatusAndroidStringEmergencyCreditEligibleBalanceItemAmountItemServiceFeeJavaLangString = null;
        java.lang.String itemAmountTvStatusAndroidStringItemServiceFee = null;
        java.lang.String itemAmountJavaLangStringNumberFormatUtilgetFormattedPriceItemAmount = null;
        java.lang.String itemServiceFeeJavaLangStringNumberFormatUtilgetFormattedPriceItemServiceFee = null;

        // 0x3 is item 0x1 or all 0x2. With neither bit set, the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves amount and service fee null, and those nulls are what
                // getFormattedPrice receives.
                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.serviceFee
                    itemServiceFeeJavaLangDouble = item.getServiceFee();
                }


                // read com.sollalix.util.NumberFormatUtil.getFormattedPrice(item.amount)
                itemAmountJavaLangStringNumberFormatUtilgetFormattedPriceItemAmount = com.sollalix.util.NumberFormatUtil.getFormattedPrice(itemAmount);
                // read com.sollalix.util.NumberFormatUtil.getFormattedPrice(item.serviceFee)
                itemServiceFeeJavaLangStringNumberFormatUtilgetFormattedPriceItemServiceFee = com.sollalix.util.NumberFormatUtil.getFormattedPrice(itemServiceFeeJavaLangDouble);

                // read @string/emergency_credit_eligible_balance
                itemAmountTvStatusAndroidStringItemServiceFee = tvStatus.getResources().getString(R.string.emergency_credit_eligible_balance, itemAmountJavaLangStringNumberFormatUtilgetFormattedPriceItemAmount, itemServiceFeeJavaLangStringNumberFormatUtilgetFormattedPriceItemServiceFee);


                // read String.format(@string/emergency_credit_eligible_balance)
                tvStatusAndroidStringEmergencyCreditEligibleBalanceItemAmountItemServiceFeeJavaLangString = java.lang.String.format(itemAmountTvStatusAndroidStringItemServiceFee)
            ;
        }
        // Example: setItem with amount 50.0 and fee 1.5 sets 0x1. Both values are formatted and
        // placed into the resource string, which then goes through String.format with no further
        // arguments, and the result becomes tvStatus's text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringEmergencyCreditEligibleBalanceItemAmountItemServiceFeeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps a card's amount text in step with a Denomination. setDenomination stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock; when either bit is set, it reads the amount and writes it to
 * tvAmount.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.rest.dto.Denomination;
import com.sollalix.sadad.R;

public class LoyaltyRedeemDenominationItemBindingImpl extends LoyaltyRedeemDenominationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 and 1 are the card root and tvAmount, found by their binding tags, so these ids
        // start at 2 and the array size is 4.
        sViewsWithIds.put(R.id.cl_plan_item, 2);
        sViewsWithIds.put(R.id.tv_currency, 3);
    }

    public LoyaltyRedeemDenominationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoyaltyRedeemDenominationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.cvPlanItem.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted, and any other id returns false. The value goes through
        // setDenomination so the dirty bit and the notification both happen.
        if (18 == variableId) {
            setDenomination((Denomination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDenomination(@Nullable Denomination Denomination) {
        this.mDenomination = Denomination;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after construction the flags are 0x2, and setDenomination makes them 0x3. This
        // pass copies 0x3, zeroes the field, sees that 0x3 & 0x3 is not 0 and sets the text. A
        // setter that runs after the copy sets its bit again, so its change waits for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String denominationAmount = null;
        com.sollalix.rest.dto.Denomination denomination = mDenomination;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null denomination leaves the amount null, and that null is what goes to the
                // text adapter.
                if (denomination != null) {
                    // read denomination.amount
                    denominationAmount = denomination.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, denominationAmount);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}

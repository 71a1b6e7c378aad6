/*
 * Implements the vertical amount denomination item binding, which only locates the item's views
 * and has no data to apply. The constructor maps views into an array by id and tag, hands them to
 * the parent constructor, and marks the binding dirty through invalidateAll. executeBindings then
 * just clears that flag, since no expression depends on any input.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class AmountDenominationVerticalListItemBindingImpl extends AmountDenominationVerticalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 8 come from view ids; index 0, the card root, is found by its tag and is
        // absent here.
        sViewsWithIds.put(R.id.cl_amount_denomination_item, 1);
        sViewsWithIds.put(R.id.ll_vertical_denomination_amount, 2);
        sViewsWithIds.put(R.id.tv_vertical_denomination_validity, 3);
        sViewsWithIds.put(R.id.tv_amount_denomination_value, 4);
        sViewsWithIds.put(R.id.tv_validity_msg, 5);
        sViewsWithIds.put(R.id.tv_pay_label, 6);
        sViewsWithIds.put(R.id.tv_amount_with_service_charges, 7);
        sViewsWithIds.put(R.id.tv_amount_currency, 8);
    }

    // Bit 0: invalidate all
    private long mDirtyFlags = -1L;

    public AmountDenominationVerticalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match indices 0 to 8; adding a mapped view needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AmountDenominationVerticalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as the item observes no LiveData or observable values.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // The card is both root and bindings[0], so its lookup tag is cleared after mapping.
        this.cvAmountDenominationItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true without storing the value, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all that is needed: it ends the pending state so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

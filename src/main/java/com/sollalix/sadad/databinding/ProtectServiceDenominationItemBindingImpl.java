/*
 * Fills a plan item card from a Denomination: the amount goes to the price text, and the extra
 * parameter's title and description go to the title and description texts. Setting the value
 * raises a dirty bit and requests a rebind. executeBindings copies and clears the bits under the
 * lock, reads the fields with a null check at each level and writes the three texts. The currency
 * text and the inner constraint layout are only looked up by id and receive no data here.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class ProtectServiceDenominationItemBindingImpl extends ProtectServiceDenominationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they are mapped by id into slots 4 and
        // 5. Slots 0 to 3 hold the card root and the three bound texts.
        sViewsWithIds.put(R.id.cl_plan_item, 4);
        sViewsWithIds.put(R.id.tv_plan_currency, 5);
    }

    public ProtectServiceDenominationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5; raising any index above 5 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProtectServiceDenominationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the card and the three bound texts have their lookup tags cleared; the two views
        // found by id are left as they are.
        this.cvPlanItem.setTag(null);
        this.tvPlanDesc.setTag(null);
        this.tvPlanPrice.setTag(null);
        this.tvPlanTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just bit 1 forces a full rebind, since that bit lies inside the 0x3 mask
                // tested in executeBindings.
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
        // Only the Denomination id is accepted; for any other id nothing is stored and false is
        // returned.
        if (18 == variableId) {
            setDenomination((com.sollalix.rest.dto.Denomination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDenomination(@Nullable com.sollalix.rest.dto.Denomination Denomination) {
        this.mDenomination = Denomination;
        synchronized(this) {
            // Bit 0 records a new Denomination. It is raised before requestRebind so the coming
            // pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the parent was given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a change made during this
            // pass starts another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.rest.dto.Denomination denomination = mDenomination;
        java.lang.String denominationExtraParamDescription = null;
        com.sollalix.rest.dto.ExtraParam denominationExtraParam = null;
        java.lang.String denominationAmount = null;
        java.lang.String denominationExtraParamTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the Denomination is null, all three strings stay null and the texts are set
                // to null.
                if (denomination != null) {
                    // read denomination.extraParam
                    denominationExtraParam = denomination.getExtraParam();
                    // read denomination.amount
                    denominationAmount = denomination.getAmount();
                }

                // Because the check is nested, a Denomination with no extra parameter still shows
                // its amount. For example, an amount with a null extraParam gives a filled price
                // text and null title and description.
                if (denominationExtraParam != null) {
                    // read denomination.extraParam.description
                    denominationExtraParamDescription = denominationExtraParam.getDescription();
                    // read denomination.extraParam.title
                    denominationExtraParamTitle = denominationExtraParam.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setDenomination the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
            // three texts are written even if only one value differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanDesc, denominationExtraParamDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanPrice, denominationAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTitle, denominationExtraParamTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): denomination
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows an OfferParentCategory's name in the row's TextView. setOfferParentCategory stores the
 * value, sets dirty bit 0x1, notifies property 49 and requests a rebind, while invalidateAll
 * instead sets bit 0x2. executeBindings takes and clears the bits under the lock. When either bit
 * is set, it reads the name, or null for a null category, and writes it to textViewName.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.rest.dto.response.OfferParentCategory;

public class OfferCategoryItemBindingImpl extends OfferCategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs a lookup by id, so mapBindings fills the two slots, root and name, without
        // this table.
        sViewsWithIds = null;
    }

    public OfferCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OfferCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (49 == variableId) {
            setOfferParentCategory((com.sollalix.rest.dto.response.OfferParentCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferParentCategory(@Nullable OfferParentCategory offerParentCategory) {
        this.mOfferParentCategory = offerParentCategory;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from invalidateAll, until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Copying then zeroing under the lock means a setter running during this pass sets
            // fresh bits for the following pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.rest.dto.response.OfferParentCategory offerParentCategory = mOfferParentCategory;
        java.lang.String offerParentCategoryName = null;

        // Example: after only the setter, 0x1 & 0x3 = 0x1; after only invalidateAll, 0x2 & 0x3 =
        // 0x2; both refresh the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (offerParentCategory != null) {
                    // read offerParentCategory.name
                    offerParentCategoryName = offerParentCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, offerParentCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerParentCategory
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a Dropdown model to a dropdown row: the model's visibility flag shows or hides the row's
 * root layout, and its input label becomes the text input layout's hint. Setters store a variable,
 * mark a bit in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views whose source bits are set. Bit 0x1 stands for the dropdown and
 * bit 0x4 for a full refresh. invalidateAll sets the full-refresh bit, so the constructor's call
 * guarantees at least one complete bind.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class ItemDropdownBindingImpl extends ItemDropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so the bindings array holds only views from this layout.
        sIncludes = null;
        // Maps view ids to slots 2 and 3 of the bindings array; slot 0 is the root and slot 1 the
        // text input layout, both matched by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_dynamic_dropdown, 2);
        sViewsWithIds.put(R.id.btn_dynamic_dropdown, 3);
    }

    public ItemDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot used in the private constructor, which is
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clearing the binding tags on the tagged views keeps them from being matched again as
        // binding targets.
        this.rlSpinner.setTag(null);
        this.tilDynamicDropdown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it, so any pending per-variable bits are
                // folded into one full refresh.
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled ones return false, so a caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 25: dropdown, 1: adapter
        if (25 == variableId) {
            setDropdown((com.sollalix.dynamicpaymentpage.dto.Dropdown) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.sollalix.dynamicpaymentpage.adapter.OptionSpinnerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDropdown(@Nullable com.sollalix.dynamicpaymentpage.dto.Dropdown Dropdown) {
        this.mDropdown = Dropdown;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses when it reads and
            // clears the flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.sollalix.dynamicpaymentpage.adapter.OptionSpinnerAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means that setters called after
            // this point schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dropdownInputLabel = null;
        com.sollalix.dynamicpaymentpage.dto.Dropdown dropdown = mDropdown;
        boolean dropdownVisibility = false;
        int dropdownVisibilityViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the dropdown bit plus the full-refresh bit. With a null dropdown the label
        // stays null and the visibility stays false, so the row ends up GONE with no hint.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dropdown != null) {
                    // read dropdown.inputLabel
                    dropdownInputLabel = dropdown.getInputLabel();
                    // read dropdown.visibility
                    dropdownVisibility = dropdown.getVisibility();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records on the local copy which visibility branch was taken: 0x10 for
                    // VISIBLE and 0x8 for GONE.
                    dirtyFlags |= dropdownVisibility ? 0x10L : 0x8L;
                }


                // read dropdown.visibility ? View.VISIBLE : View.GONE
                dropdownVisibilityViewVISIBLEViewGONE = ((dropdownVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a dropdown with visibility false and the label "Bank" sets the root to GONE
            // and the hint to "Bank".
            this.rlSpinner.setVisibility(dropdownVisibilityViewVISIBLEViewGONE);
            this.tilDynamicDropdown.setHint(dropdownInputLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropdown
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flag 3 (0x8L): dropdown.visibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): dropdown.visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the beneficiary list item layout, which has no bound variables. The constructor maps the
 * inflated view tree into a seven-slot array. Slots 1 to 6 go to the superclass as named view
 * fields, and slot 0, the root card, is kept here. Because nothing is bound, the dirty flag only
 * tracks whether the initial pass has run, and executeBindings just clears it.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BfcBeneficiaryItemBindingImpl extends BfcBeneficiaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the array passed to mapBindings must have 7 entries (0 through 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bfc_beneficiary, 1);
        sViewsWithIds.put(R.id.cv_bfc_beneficiary_first_letter_icon, 2);
        sViewsWithIds.put(R.id.tv_bfc_beneficiary_first_letter_icon, 3);
        sViewsWithIds.put(R.id.tv_bfc_beneficiary_name, 4);
        sViewsWithIds.put(R.id.tv_bfc_beneficiary_type, 5);
        sViewsWithIds.put(R.id.ib_bfc_beneficiary_menu, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * Starting with all bits set makes hasPendingBindings report true before the first pass; the
     * constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BfcBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BfcBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the menu
        // button from slot 6 is third. A local field count of zero means no observable objects are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // After the root card's tag is cleared, setRootTag attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is set and a rebind is scheduled; that rebind only clears the bit
                // again.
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
        // Returns true for every id without storing the value, since there is no variable to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view needs updating, so the pass only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Resolves the five id-bearing views of fragment_verify_cpr into slots 1 to 5 of the bindings
 * array, keeps the root ConstraintLayout in slot 0 and passes the views to the base constructor.
 * Since the layout has no variables or observed fields, the only state is a dirty bit that is set
 * by invalidateAll and cleared by executeBindings.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

/**
 * Base for fragment_verify_cpr: the CPR number and expiry fields, the phone line and the next button.
 */
public class FragmentVerifyCprBindingImpl extends FragmentVerifyCprBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers line up with the constructor's casts. For example, et_cpr goes to
        // slot 2, which becomes etCpr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.et_cpr, 2);
        sViewsWithIds.put(R.id.et_cpr_expiry, 3);
        sViewsWithIds.put(R.id.til_cpr_expiry, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyCprBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyCprBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled from here, and it only clears the bit that invalidateAll
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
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
        // Every id is refused because the layout has no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps a rebind requested during the pass from being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones starting value is overwritten with 0x1 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

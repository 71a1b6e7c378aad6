/*
 * Concrete binding for the PIN login layout, which binds no expressions. It only locates the
 * views, clears the root's tag and tracks a single dirty bit. invalidateAll sets that bit and
 * requests a rebind, and executeBindings just clears it, so hasPendingBindings reports true only
 * until the first pass runs.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentPinLoginBindingImpl extends FragmentPinLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 1 to 5; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tvPhone, 1);
        sViewsWithIds.put(R.id.editTextPin, 2);
        sViewsWithIds.put(R.id.btnForgotPswPin, 3);
        sViewsWithIds.put(R.id.tvBiometricLogin, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPinLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPinLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so there is nothing for change callbacks to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.sollalix.util.PinView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this class uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change notification is ignored.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flags under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
}

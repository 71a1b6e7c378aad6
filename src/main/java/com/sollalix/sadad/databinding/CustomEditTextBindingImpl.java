/*
 * Concrete binding for custom_edit_text. mapBindings fills a five-slot array, with slot 0 for the
 * root ConstraintLayout and slots 1 to 4 for the ids registered in the static block. The private
 * constructor hands these to the base class and keeps the root in its own field. With no variables
 * and no observed fields, the pending state is a single bit that executeBindings simply clears.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

public class CustomEditTextBindingImpl extends CustomEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the private constructor. For example,
        // tilCustomEditText is registered at 1, so bindings[1] is cast to TextInputLayout.
        sViewsWithIds.put(R.id.tilCustomEditText, 1);
        sViewsWithIds.put(R.id.etCustomEditText, 2);
        sViewsWithIds.put(R.id.btnCustomEditText, 3);
        sViewsWithIds.put(R.id.tvCustomEditTextWarning, 4);
    }

    /**
     * The root ConstraintLayout is kept here because the base class has no field for it, and it
     * stays private to this class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 marks the binding as pending until invalidateAll replaces it with the single flag 0x1.
     */
    private long mDirtyFlags = -1;

    public CustomEditTextBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
            sViewsWithIds));
    }

    private CustomEditTextBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view content is set during a rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

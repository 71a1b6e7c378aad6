/*
 * Implements the beneficiary details bottom sheet binding. It maps four slots: the root ScrollView
 * is kept privately, and slots 1 to 3 go to the superclass view fields. Nothing is bound, so
 * invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BottomSheetBfcBeneficiaryDetailsBindingImpl extends BottomSheetBfcBeneficiaryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, which is why mapBindings receives 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.line_title, 2);
        sViewsWithIds.put(R.id.ll_bfc_beneficiary_detail_item, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * All bits start set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetBfcBeneficiaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetBfcBeneficiaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the divider comes from slot 2, the
        // LinearLayout from slot 3 and the title from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // After the root's tag is cleared, setRootTag attaches this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything, since there is no variable to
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
            // No view needs updating; clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding whose only dynamic part is the included no-data layout. The constructor maps
 * four slots (root, include, list, button), registers the include as a contained binding and
 * schedules a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the included binding, so the child is refreshed and observed together with this
 * one. Changes in the include arrive through onFieldChange as local field 0 and set dirty bit 0x1.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollalix.sadad.R;

public class FragmentBankAccountsBeneficiaryBindingImpl extends FragmentBankAccountsBeneficiaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, view_no_data_found, whose binding is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_no_data_found"},
            new int[] {1},
            new int[] {com.sollalix.sadad.R.layout.view_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by view id.
        sViewsWithIds.put(R.id.rv_beneficiaries, 2);
        sViewsWithIds.put(R.id.btn_add_beneficiary, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBankAccountsBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBankAccountsBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that the included binding
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sollalix.sadad.databinding.ViewNoDataFoundBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so that its property changes call onFieldChange with local field
        // 0.
        setContainedBinding(viewNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the included binding is invalidated as well so
                // that both are rebound.
                mDirtyFlags = 0x2L;
        }
        viewNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (viewNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that any LiveData it observes follows the same
        // lifecycle.
        viewNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoData((com.sollalix.sadad.databinding.ViewNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 marks bit 0x1 and returns true, so the base class schedules a
     * rebind; other field ids are ignored and return false.
     */
    private boolean onChangeViewNoData(ViewNoDataFoundBinding ViewNoData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here reads a variable, so the pass clears the flags and then runs the include's
        // pending bindings.
        executeBindingsOn(viewNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoData
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the beneficiary list layout. At construction it maps every view that has an
 * id into a 20-slot array, hands those slots to the abstract parent's fields and schedules a first
 * binding pass. Binding state is one dirty-flag word guarded by synchronized(this): invalidateAll
 * sets it, hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 * executeBindings touches no view, and onFieldChange never reports a change.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentZenjBeneficiaryListBindingImpl extends FragmentZenjBeneficiaryListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view's resource id to its slot in the bindings array; for example, R.id.nsv_bus_card
     * maps to 6, and the constructor casts bindings[6] to NestedScrollView for nsvBusCard.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has no sub-bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        // The entries for slots 5, 14 and 18 are keyed by literal ids rather than R.id names; the
        // constructor reads those slots as the FloatingActionButton, the add-beneficiary Button
        // and the continue Button.
        sViewsWithIds.put(2131428118, 5);
        sViewsWithIds.put(R.id.nsv_bus_card, 6);
        sViewsWithIds.put(R.id.cl_zenj_icon, 7);
        sViewsWithIds.put(R.id.ivZenj, 8);
        sViewsWithIds.put(R.id.iv_no_bfc_beneficiaries, 9);
        sViewsWithIds.put(R.id.tv_no_bfc_beneficiaries_title, 10);
        sViewsWithIds.put(R.id.tv_no_bfc_beneficiaries_msg, 11);
        sViewsWithIds.put(R.id.group_no_bfc_beneficiary, 12);
        sViewsWithIds.put(R.id.tv_bfc_beneficiary_list_label, 13);
        sViewsWithIds.put(2131427522, 14);
        sViewsWithIds.put(R.id.line_bfc_beneficiary, 15);
        sViewsWithIds.put(R.id.rvZenjBeneficiaries, 16);
        sViewsWithIds.put(R.id.group_bfc_beneficiary_list, 17);
        sViewsWithIds.put(2131427548, 18);
        sViewsWithIds.put(R.id.iv_bfc_logo, 19);
    }

    /**
     * Root ConstraintLayout, read from slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZenjBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus slots 1 through 19 from sViewsWithIds; a
        // table value of 20 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentZenjBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are tracked, which is why
        // onFieldChange has nothing to handle; the arguments follow the parent's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass; hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single 0x2 bit; the field starts with all 64 bits
                // set, so hasPendingBindings is already true before the first call.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules the pass, which ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is recognised. Its value is cast and stored, so a non-null object of
        // another type throws ClassCastException here. Any other id leaves the state unchanged and
        // returns false to show the variable was not taken.
        if (79 == variableId) {
            setViewModel((com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written, and hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for the selection layout. The public constructor maps the views that
 * have ids into a 24-slot array; the private one casts each slot into the parent's fields, keeps
 * the two ConstraintLayouts at slots 0 and 1 for itself, then schedules a first pass. Pending work
 * lives in one dirty-flag word that is read and written under synchronized(this). setVariable
 * routes a single id to setViewModel, and executeBindings only resets the flags.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentZenjBeneficiarySelectionBindingImpl extends FragmentZenjBeneficiarySelectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so only sViewsWithIds drives the mapping.
        sIncludes = null;
        // Slots start at 2, because slots 0 and 1 have no entry here and are read below as the two
        // ConstraintLayouts; for example, R.id.cetReceiveCountry maps to 16, which the constructor
        // casts to CustomEditTextKotlin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepsLayout, 2);
        sViewsWithIds.put(R.id.clInvoicesInfo, 3);
        sViewsWithIds.put(R.id.htabAppbar, 4);
        sViewsWithIds.put(R.id.htabCollapseToolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fabServiceIcon, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.cl_zenj_icon, 9);
        sViewsWithIds.put(R.id.ivZenj, 10);
        sViewsWithIds.put(R.id.tvReceiverDetailsLabel, 11);
        sViewsWithIds.put(R.id.lineReceiverDetails, 12);
        sViewsWithIds.put(R.id.tvSendCountryLabel, 13);
        sViewsWithIds.put(R.id.tvSendCountryValue, 14);
        sViewsWithIds.put(R.id.lineSendCountry, 15);
        sViewsWithIds.put(R.id.cetReceiveCountry, 16);
        sViewsWithIds.put(R.id.tvBeneficiaryListLabel, 17);
        sViewsWithIds.put(R.id.btnAddNewBeneficiary, 18);
        sViewsWithIds.put(R.id.lineBeneficiaryList, 19);
        sViewsWithIds.put(R.id.rvZenjBeneficiaries, 20);
        sViewsWithIds.put(R.id.tvNoBeneficiaries, 21);
        sViewsWithIds.put(R.id.btnShowMoreBeneficiaries, 22);
        sViewsWithIds.put(R.id.btnContinue, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second ConstraintLayout, read from slot 1; this class keeps it, but the parent exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentZenjBeneficiarySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot 0 through the highest table value, 23 for R.id.btnContinue; a larger
        // value would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentZenjBeneficiarySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the first view argument is slot 18, the
        // add-beneficiary button, and stepsLayout comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on both ConstraintLayouts are cleared once mapping is done; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single 0x2 bit; the field starts as all ones, so a
                // pending state exists from construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the only accepted variable id. Its value is cast to the view model type, so a
        // non-null object of another type throws here. Any other id returns false and changes
        // nothing.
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
        // Plain assignment: no flag bit, notification or rebind follows, so this call does not
        // refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the tap-and-go payment layout. It sorts seventeen views into a bindings
 * array: the root at slot 0, an unnamed ConstraintLayout at slot 1 and fifteen ID-bearing views in
 * slots 2 to 16. The fifteen are passed to the base class, and the first two are kept privately.
 * Like the other layouts here, it binds no variables, so its dirty flags only move between set and
 * cleared.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentTapAndGoPaymentBindingImpl extends FragmentTapAndGoPaymentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here, so it must come from a tag on that view rather than an ID. The
        // slot order differs from the base argument order: view_balance is slot 2 but the last
        // argument, and btn_cancel is slot 16 but the first.
        sViewsWithIds.put(R.id.view_balance, 2);
        sViewsWithIds.put(R.id.cl_invoices_info, 3);
        sViewsWithIds.put(R.id.htab_appbar, 4);
        // The fully qualified R is the same class as the imported one, so these entries behave
        // like the others.
        sViewsWithIds.put(com.sollalix.sadad.R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(com.sollalix.sadad.R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.nsv_bus_card, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.tv_tap_and_hold_label, 10);
        sViewsWithIds.put(R.id.tv_card_details_button, 11);
        sViewsWithIds.put(R.id.iv_v_card_image, 12);
        sViewsWithIds.put(R.id.tv_card_no, 13);
        sViewsWithIds.put(R.id.tv_setting_button, 14);
        sViewsWithIds.put(R.id.tv_tap_and_go_timer, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTapAndGoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: root, the tagged slot 1, and the fifteen IDs from slot 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTapAndGoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. A cast that disagrees with the
        // inflated view's class throws ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner ConstraintLayout at slot 1 has its tag cleared as well, once mapBindings has
        // used it to place the view.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from the root later.
        setRootTag(root);
        // Sets the flags to bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer. Any nonzero value reads as pending.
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
        // No variables exist, so any id is accepted and nothing is kept.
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
            // Nothing to apply to views, so the pass only zeroes the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

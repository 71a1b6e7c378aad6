/*
 * Concrete binding for the create-gift-voucher layout that carries no bound variables or
 * expressions, only view lookup. At construction, mapBindings walks the view tree and places each
 * view whose id appears in sViewsWithIds into a 34-slot array at that id's index, with the root at
 * slot 0. The private constructor then casts each slot and hands it to the parent constructor in
 * that constructor's parameter order. The dirty-flag methods share mDirtyFlags under the object's
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentCreateGiftVoucherBindingImpl extends FragmentCreateGiftVoucherBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; indexes run 1 to 33 with no gaps.
        // For example, R.id.btnContinue maps to 33, so bindings[33] becomes btnContinue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_voucher_info, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.fab_service_icon, 5);
        sViewsWithIds.put(R.id.nsv_payment, 6);
        sViewsWithIds.put(R.id.cl_available_balance, 7);
        sViewsWithIds.put(R.id.tv_available_balance_label, 8);
        sViewsWithIds.put(R.id.tv_available_balance_value, 9);
        sViewsWithIds.put(R.id.tv_available_balance_currency, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.tv_send_voucher_to, 12);
        sViewsWithIds.put(R.id.btn_see_all_fav_contacts, 13);
        sViewsWithIds.put(R.id.ll_favorite_contacts, 14);
        sViewsWithIds.put(R.id.rv_favorite_contacts, 15);
        sViewsWithIds.put(R.id.tilMsisdn, 16);
        sViewsWithIds.put(R.id.etMsisdn, 17);
        sViewsWithIds.put(R.id.tv_msisdn_warning, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.rvAmountDenominations, 20);
        sViewsWithIds.put(R.id.tilAmount, 21);
        sViewsWithIds.put(R.id.etAmount, 22);
        sViewsWithIds.put(R.id.tv_amount_warning, 23);
        sViewsWithIds.put(R.id.tv_customize_voucher, 24);
        sViewsWithIds.put(R.id.line_customize_voucher, 25);
        sViewsWithIds.put(R.id.tv_voucher_msg, 26);
        sViewsWithIds.put(R.id.tv_pick_event, 27);
        sViewsWithIds.put(R.id.ll_voucher_event, 28);
        sViewsWithIds.put(R.id.rv_voucher_event, 29);
        sViewsWithIds.put(R.id.tv_pick_design, 30);
        sViewsWithIds.put(R.id.ll_voucher_design, 31);
        sViewsWithIds.put(R.id.rv_voucher_design, 32);
        sViewsWithIds.put(R.id.btnContinue, 33);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is the root ConstraintLayout, which has no matching field in the parent class, so it
     * is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateGiftVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 must cover every index in sViewsWithIds (highest 33) plus the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGiftVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent's parameter
        // order, not slot order: the second argument, btnSeeAllFavContacts, is slot 13 because
        // R.id.btn_see_all_fav_contacts maps to 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so ViewDataBinding's lookup from that view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the synchronized block; the scheduled pass ends in
        // executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked; there are no included bindings whose pending state
            // would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the binding was built with zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass consists only of clearing the dirty flag under
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for fragment_zenj_transaction_history that resolves the inflated views into the
 * parent's fields and evaluates no expressions. A static table gives each view id an array index.
 * mapBindings walks the root and fills an 11-slot array, with slot 0 holding the root
 * ConstraintLayout and slots 1 to 10 holding the id'd views, which the private constructor casts
 * and passes up. The only per-instance state is a dirty-flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentZenjTransactionHistoryBindingImpl extends FragmentZenjTransactionHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a distinct index from 1 to 10, and index 0 is kept for the root. An
        // index here must agree with the bindings[] slot cast in the constructor. For example,
        // R.id.htab_toolbar maps to 4, and bindings[4] is cast to Toolbar and becomes htabToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.fab_service_icon, 5);
        sViewsWithIds.put(R.id.nsv_bus_card, 6);
        sViewsWithIds.put(R.id.cl_zenj_icon, 7);
        sViewsWithIds.put(R.id.ivZenj, 8);
        sViewsWithIds.put(R.id.rvZenjTransactionHistory, 9);
        sViewsWithIds.put(R.id.ivZenjLogo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZenjTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one more than the highest index 10. Adding a view at index 11
        // would need this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentZenjTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this binding observes no fields. The casts
        // follow the parent constructor's parameter order, not index order, so bindings[7]
        // (clZenjIcon) comes before bindings[5] (fabServiceIcon).
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept privately because the parent exposes
        // no field for it. Clearing its tag removes the marker tag used while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value makes hasPendingBindings true.
                // Before this runs, the field holds its all-ones initial value, which also counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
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
        // Returning false means no field change ever marks this binding dirty, which fits the zero
        // local field count passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so a rebind only resets the flag and
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

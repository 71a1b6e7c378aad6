/*
 * Binds the views of the BFC transaction history layout once, when constructed, and passes them up
 * to the base class. The public constructor has mapBindings walk the inflated tree into a ten-slot
 * array. The private constructor casts slots 1 to 9 for the base and keeps slot 0, the root, for
 * itself. There are no layout variables or observed fields, so the only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears.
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
 * The BFC transaction history screen: a toolbar and the list that the fragment fills.
 */
public class FragmentBfcTransactionHistoryBindingImpl extends FragmentBfcTransactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array from mapBindings; slot 0 is kept for the
        // root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInvoicesInfo, 1);
        sViewsWithIds.put(R.id.fabServiceIcon, 2);
        sViewsWithIds.put(R.id.htabAppbar, 3);
        sViewsWithIds.put(R.id.htabCollapseToolbar, 4);
        sViewsWithIds.put(R.id.htabToolbar, 5);
        sViewsWithIds.put(R.id.iv_bfc, 6);
        sViewsWithIds.put(R.id.iv_bfc_logo, 7);
        sViewsWithIds.put(R.id.nsv_bus_card, 8);
        sViewsWithIds.put(R.id.rv_bfc_transaction_history, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBfcTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine ids above, so every index cast in the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBfcTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Field initialisers have already run at this point, so this turns the all-ones start
        // value of mDirtyFlags into 0x1 and schedules the first rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits are set until the constructor's invalidateAll replaces the value with 0x1;
     * executeBindings later sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

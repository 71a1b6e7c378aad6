/*
 * Concrete binding for fragment_dynamic_list: it locates the layout's views once at construction
 * and keeps the RecyclerView in step with the bindable adapter. Construction maps the view tree
 * into a 15-slot array, hands the slots to the parent's fields, tags the root with this binding
 * and marks everything dirty. setAdapter and invalidateAll only record bits in mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits under the same lock and
 * applies the adapter if a relevant bit was set. The lock on this guards mDirtyFlags between the
 * setters and the rebind pass.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentDynamicListBindingImpl extends FragmentDynamicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 3 to 14 are found this way,
        // while slots 0 to 2 (the root, clMain and elvCategories) are found through binding tags
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_balance, 3);
        sViewsWithIds.put(R.id.cl_invoices_info, 4);
        sViewsWithIds.put(R.id.htab_appbar, 5);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 6);
        sViewsWithIds.put(R.id.htab_toolbar, 7);
        sViewsWithIds.put(R.id.fab_service_icon, 8);
        sViewsWithIds.put(R.id.nsv_payment, 9);
        sViewsWithIds.put(R.id.view_1, 10);
        sViewsWithIds.put(R.id.tv_transaction_details_label, 11);
        sViewsWithIds.put(R.id.view_2, 12);
        sViewsWithIds.put(R.id.ll_inflate_layouts, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus every view found by tag or by a listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags on the views found through them, so those tag slots are free
        // once lookup is done.
        this.clMain.setTag(null);
        this.elvCategories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit. This makes the first pass
        // call setAdapter on the RecyclerView even if setAdapter was never called here, in which
        // case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks every binding as stale; executeBindings tests it together with the
                // adapter bit.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable id this binding accepts. Any other id leaves state unchanged
        // and returns false, so the caller can tell the value was ignored.
        if (1 == variableId) {
            setAdapter((com.sollalix.dynamicpaymentpage.adapter.DynamicListELVAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.sollalix.dynamicpaymentpage.adapter.DynamicListELVAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. For example, a call right after construction
            // leaves 0x3, which still causes exactly one setAdapter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners watching property 1 on this binding before the views are updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.dynamicpaymentpage.adapter.DynamicListELVAdapter adapter = mAdapter;
        // Mask 0x3 covers both the adapter bit and the full-rebind bit, so either one pushes
        // mAdapter, possibly null, into the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.elvCategories.setAdapter(adapter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}

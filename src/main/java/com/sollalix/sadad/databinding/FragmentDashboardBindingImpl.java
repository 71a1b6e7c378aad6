/*
 * Concrete binding for the dashboard layout with view lookup only and no bound variables.
 * mapBindings fills a 12-slot array from sViewsWithIds, with slot 0 the root. The private
 * constructor casts each slot into the parent's parameter order; the root slot doubles as
 * clHomeScreen, so no separate root field is kept. mDirtyFlags, guarded by the object lock, is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow this list; for example, R.id.pull_to_refresh takes slot 1, so
        // bindings[1] becomes pullToRefresh.
        sViewsWithIds.put(R.id.pull_to_refresh, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.fragmentUpperContainer, 3);
        sViewsWithIds.put(R.id.fragmentServices, 4);
        sViewsWithIds.put(R.id.fragmentOffers, 5);
        sViewsWithIds.put(R.id.llScanPay, 6);
        sViewsWithIds.put(R.id.btnScanAndPay, 7);
        sViewsWithIds.put(R.id.ivScanAndPay, 8);
        sViewsWithIds.put(R.id.llTapGo, 9);
        sViewsWithIds.put(R.id.tvTapGo, 10);
        sViewsWithIds.put(R.id.ivTapGo, 11);
    }
    /**
     * All bits set at first, so a pending pass is reported before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. root_layout is slot 2 and so a different view from
        // clHomeScreen, which is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // clHomeScreen is the root here, so its tag is cleared before setRootTag records the
        // binding on that same view.
        this.clHomeScreen.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; a pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}

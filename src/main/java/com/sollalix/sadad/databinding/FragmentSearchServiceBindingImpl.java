/*
 * Concrete binding for fragment_search_service. It locates the list and the search field by id and
 * passes them to the superclass, which exposes them. The layout has no variables or expressions,
 * so the rest of the class only tracks a pending-rebind flag. The constructor calls invalidateAll
 * last, which schedules an executeBindings pass that only clears that flag.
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
 * Base for fragment_search_service: the search field over all services and their list.
 */
public class FragmentSearchServiceBindingImpl extends FragmentSearchServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the array indices read in the private constructor. The
        // RecyclerView goes to slot 1 and the SearchView to slot 2, and the root takes slot 0, so
        // mapBindings gets size 3.
        sViewsWithIds.put(R.id.rv_all_services, 1);
        sViewsWithIds.put(R.id.sv_all_services, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSearchServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots above. A layout change that swaps those view types would fail
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag left on the root by the inflated layout after mapBindings has used
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only bit 0 is used, since there are no
            // expressions to track separately.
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
        // No variables are declared for this layout, so false is returned for every id.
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
            // Reading and zeroing under the lock pairs with invalidateAll, so a concurrent
            // invalidation is seen on this pass or the next. No views are written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 during construction, because invalidateAll runs after field initializers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

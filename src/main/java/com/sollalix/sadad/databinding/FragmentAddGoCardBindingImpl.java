/*
 * Fills the FragmentAddGoCardBinding fields for fragment_add_go_card. The constructor has
 * mapBindings walk the view tree once into a 15-slot array, using sViewsWithIds to place each
 * id-bearing view, passes the slots to the parent constructor, then marks the binding dirty. With
 * no variables or observed fields, executeBindings has nothing to evaluate and only clears the
 * dirty flags that hasPendingBindings reads.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentAddGoCardBindingImpl extends FragmentAddGoCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slots 0 and 1, the two ConstraintLayouts, are absent
        // because they are found through their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_balance, 2);
        sViewsWithIds.put(R.id.cl_invoices_info, 3);
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.nsv_bus_card, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.tv_add_go_card, 10);
        sViewsWithIds.put(R.id.til_go_card_number, 11);
        sViewsWithIds.put(R.id.et_go_card_number, 12);
        sViewsWithIds.put(R.id.go_card_number_warning, 13);
        sViewsWithIds.put(R.id.btn_add_go_card, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAddGoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot used, 14, so slots 0 to 14 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddGoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker now that the view has been mapped into its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers, including the all-ones mDirtyFlags, run before the constructor body. The
     * call at its end therefore leaves only bit 0x1 set until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        // Each access to mDirtyFlags in this class holds this object's lock, so a check and an
        // update never interleave.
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
        return false;
    }

    /**
     * There is nothing to apply to any view, so clearing the flags completes the rebind and makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the static-service layout. It maps 25 views into a 26-slot array and casts
 * each slot into the parent constructor's parameters. The layout has no variables, so the dirty
 * flags only track the initial full refresh, and executeBindings just clears them.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentStaticServiceBindingImpl extends FragmentStaticServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 are assigned in the order of these put calls, one per view field. Slot 0
        // is left for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.fabServiceIcon, 5);
        sViewsWithIds.put(R.id.nsv_payment, 6);
        sViewsWithIds.put(R.id.cl_available_balance, 7);
        sViewsWithIds.put(R.id.tvAvailableBalanceLabel, 8);
        sViewsWithIds.put(R.id.tvBalance, 9);
        sViewsWithIds.put(R.id.tvCurrency, 10);
        sViewsWithIds.put(R.id.viewBorder, 11);
        sViewsWithIds.put(R.id.ivServiceIcon, 12);
        sViewsWithIds.put(R.id.tvServiceDesc, 13);
        sViewsWithIds.put(R.id.tvStepsLabel, 14);
        sViewsWithIds.put(R.id.viewBorder2, 15);
        sViewsWithIds.put(R.id.textView1, 16);
        sViewsWithIds.put(R.id.tvStep1, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.tvStep2, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.tvStep3, 21);
        sViewsWithIds.put(R.id.pbLoading, 22);
        sViewsWithIds.put(R.id.tvNoCard, 23);
        sViewsWithIds.put(R.id.btnCardDetails, 24);
        sViewsWithIds.put(R.id.btnProceed, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStaticServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStaticServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // while the binding is created. For example, btnCardDetails comes first here because it is
        // the first parameter, even though its slot is 24.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined and stands for a full refresh.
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
        // No observable fields are registered (count 0), so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound from variables, a bind pass only resets the flags, so later
        // hasPendingBindings calls return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Ties the fragment_qr_scanner layout's views to the fields of FragmentQrScannerBinding and runs
 * the data binding lifecycle for a layout that declares no variables. Construction walks the
 * inflated tree once through mapBindings, using sViewsWithIds to place each view that has an id at
 * a fixed index. It then hands those array slots to the superclass constructor. A single
 * dirty-flag word, guarded by synchronizing on the instance, records whether a rebind is owed.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentQrScannerBindingImpl extends FragmentQrScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
     * root view. For example, R.id.btnNext maps to 23, so bindings[23] becomes the btnNext field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created during mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutAmount, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.fabServiceIcon, 5);
        sViewsWithIds.put(R.id.nsv_payment, 6);
        sViewsWithIds.put(R.id.cl_available_balance, 7);
        sViewsWithIds.put(R.id.tv_available_balance_label, 8);
        sViewsWithIds.put(R.id.tv_available_balance_value, 9);
        sViewsWithIds.put(R.id.tv_available_balance_currency, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.tv_add_money_description, 12);
        sViewsWithIds.put(R.id.rv_amount_denominations, 13);
        sViewsWithIds.put(R.id.tilAmount, 14);
        sViewsWithIds.put(R.id.etAmount, 15);
        sViewsWithIds.put(R.id.payment_amount_warning, 16);
        sViewsWithIds.put(R.id.llScanner, 17);
        sViewsWithIds.put(R.id.qr_scanner_preview, 18);
        sViewsWithIds.put(R.id.llButtons, 19);
        sViewsWithIds.put(R.id.llDivider, 20);
        sViewsWithIds.put(R.id.btnThroughPhoto, 21);
        sViewsWithIds.put(R.id.tvReportProblem, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 24 is the array size: the root at index 0 plus the 23 ids listed above at indices 1 to 23.
     */
    public FragmentQrScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout; a mismatch fails with ClassCastException
     * during construction. Passing 0 local fields means no observable fields are registered.
     */
    private FragmentQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[11]
            );
        // The root has no entry in sViewsWithIds, so it is kept here privately and not exposed as
        // a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while identifying the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding on that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock so that it pairs with the locked reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed; this includes the starting value of
            // -1, which has all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the dirty
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

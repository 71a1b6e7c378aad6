/*
 * Concrete check-rates binding. It maps nineteen view ids into array slots, casts each slot to its
 * view type and passes the views to the parent. It also implements the variable plumbing for the
 * single view-model variable. Setting the view model only stores it; no dirty bit is raised and
 * executeBindings reads nothing. The rebind cycle therefore just sets a flag in invalidateAll,
 * schedules executeBindings through requestRebind and clears the flag there.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentZenjCheckRatesBindingImpl extends FragmentZenjCheckRatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 19; slot 0 belongs to the root, which is why mapBindings below asks
        // for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.fab_service_icon, 5);
        sViewsWithIds.put(R.id.nsv_bus_card, 6);
        sViewsWithIds.put(R.id.cl_zenj_icon, 7);
        sViewsWithIds.put(R.id.ivZenj, 8);
        sViewsWithIds.put(R.id.tv_get_a_quote_label, 9);
        sViewsWithIds.put(R.id.line_get_quote, 10);
        sViewsWithIds.put(R.id.tv_send_country_label, 11);
        sViewsWithIds.put(R.id.tv_send_country_value, 12);
        sViewsWithIds.put(R.id.line_send_country, 13);
        sViewsWithIds.put(R.id.cetReceiveCurrency, 14);
        sViewsWithIds.put(R.id.cetSendAmount, 15);
        sViewsWithIds.put(R.id.cetReceiveAmount, 16);
        sViewsWithIds.put(R.id.cetConversionRate, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
        sViewsWithIds.put(R.id.iv_bfc_logo, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZenjCheckRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the found views indexed by slot; for example, the continue button
        // lands at index 18 and the root ConstraintLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentZenjCheckRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast back to the type the parent field expects; a view with a matching id
        // but a different class in the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[17]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[16]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[14]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding before invalidateAll runs, so the binding can be
        // retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; setViewModel never touches mDirtyFlags, so invalidateAll is
                // the only path here that schedules a rebind.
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
        // Example: setVariable(79, model) stores the model and returns true, while any other id
        // returns false and leaves the binding unchanged. A non-null value of another type at id
        // 79 throws ClassCastException.
        boolean variableSet = true;
        // 79 is the generated binding id of the viewModel variable
        if (79 == variableId) {
            setViewModel((com.sollalix.zenj.viewmodel.ZenjCheckRatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.zenj.viewmodel.ZenjCheckRatesViewModel ViewModel) {
        // Plain assignment: no notifyPropertyChanged call, no dirty bit and no requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the constructor passed 0 as the
        // local field count.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false right
            // after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

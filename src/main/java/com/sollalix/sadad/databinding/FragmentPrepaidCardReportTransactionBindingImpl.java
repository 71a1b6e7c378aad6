/*
 * Wires the report-transaction layout's root and four views with ids into the abstract binding.
 * The constructor maps them, passes them to the superclass, and marks the binding dirty.
 * setVariable accepts a single variable id and sends it to setViewModel, which only stores the
 * reference. executeBindings reads no variables and only clears mDirtyFlags. Access to that field
 * is guarded by synchronized(this).
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel;
import com.sollalix.sadad.R;

public class FragmentPrepaidCardReportTransactionBindingImpl extends FragmentPrepaidCardReportTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 4 are the indexes mapBindings uses to place each view. Slot 0 holds
        // the root ConstraintLayout.
        sViewsWithIds.put(R.id.tl_vc_transactions, 1);
        sViewsWithIds.put(R.id.tab_layout_line, 2);
        sViewsWithIds.put(R.id.vp_vc_transactions, 3);
        sViewsWithIds.put(R.id.disclaimerLayout, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPrepaidCardReportTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidCardReportTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are reordered to the superclass parameter order: disclaimer from slot 4, the
        // line View from slot 2, the TabLayout from slot 1 and the ViewPager2 from slot 3.
        super(bindingComponent, root, 0
            , (CustomMastercardDisclaimerLayout) bindings[4]
            , (View) bindings[2]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's tag once mapping is done. The next call records this binding as the
        // root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L) from the flag mapping. Flag 0 (0x1L) is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is handled. Its value is cast to VirtualCardDetailsViewModel, so passing any
        // other type with that id throws ClassCastException.
        if (79 == variableId) {
            setViewModel((VirtualCardDetailsViewModel) variable);
        }
        else {
            // Any other id is rejected by returning false, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VirtualCardDetailsViewModel ViewModel) {
        // Stores the reference for getViewModel. No dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, there is never an observable to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value from the view model, so clearing the flags completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

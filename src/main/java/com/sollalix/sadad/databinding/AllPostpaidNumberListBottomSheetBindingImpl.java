/*
 * Implements the postpaid number list binding by tracking which inputs changed in a bit mask and
 * reapplying them in executeBindings. Setting the view model marks bit 1, a change in the observed
 * button LiveData marks bit 0, and invalidateAll marks bit 2. Each pass snapshots and clears the
 * mask under a lock, reads the view model's button LiveData, re-registers the observer on it, and
 * enables or disables the continue button from its Boolean value. The constructor must run
 * invalidateAll so the first pass applies the initial state.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class AllPostpaidNumberListBottomSheetBindingImpl extends AllPostpaidNumberListBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its index in the bindings array that mapBindings fills; the
        // root (index 0) and the continue button (index 1) are not listed and are found through
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupList, 2);
        sViewsWithIds.put(R.id.pbLoading, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.ivCross, 5);
        sViewsWithIds.put(R.id.line_other, 6);
        sViewsWithIds.put(R.id.tvAvailableBills, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.rvNumbersList, 9);
    }

    /**
     * Root constraint layout of the sheet, kept so its tag can be cleared after lookup.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Bit 0: viewModel.mButtonMediator, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public AllPostpaidNumberListBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers indices 0 through 9 used below; a new view with an id needs a
        // larger size and a new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AllPostpaidNumberListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for the button LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the lookup tags on the button and root once mapBindings has used them, so they
        // are not mistaken for binding tags later.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with all bits dirty so the first executeBindings reads the view model even if it
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since bit 2 already forces every expression to be
                // recomputed.
                mDirtyFlags = 0x4L;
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
        // Id 79 is the one this binding also passes to notifyPropertyChanged for the view model;
        // any other id returns false so callers know the variable was not accepted.
        if (79 == variableId) {
            setViewModel((com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records a new view model; executeBindings then switches the LiveData observer
            // to the new instance's mediator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        // Schedules executeBindings instead of running it at once, so several setters in a row
        // cost one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, matching updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelMButtonMediator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMButtonMediator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMButtonMediator, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, marks bit 0; returning
        // true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then reset under the lock, so a change arriving during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMButtonMediatorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMButtonMediator = null;
        com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetViewModel viewModel = mViewModel;
        boolean getViewModelMButtonMediatorSafeUnboxViewModelMButtonMediatorGetValue = false;

        // Mask 0x7 covers all three bits; for example a LiveData change alone gives 0x1 & 0x7 = 1,
        // so the value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mButtonMediator
                    viewModelMButtonMediator = viewModel.getMButtonMediator();
                }
                // Passing null when the view model is null drops the previous registration, so an
                // old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelMButtonMediator);


                if (viewModelMButtonMediator != null) {
                    // read viewModel.mButtonMediator.getValue()
                    viewModelMButtonMediatorGetValue = viewModelMButtonMediator.getValue();
                }


                // read safeUnbox(viewModel.mButtonMediator.getValue())
                getViewModelMButtonMediatorSafeUnboxViewModelMButtonMediatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMButtonMediatorGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnContinue.setEnabled(getViewModelMButtonMediatorSafeUnboxViewModelMButtonMediatorGetValue);
        }
    }
}

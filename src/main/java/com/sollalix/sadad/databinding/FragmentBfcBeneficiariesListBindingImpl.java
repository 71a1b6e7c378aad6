/*
 * Binds the beneficiaries-list fragment layout to a BfcBeneficiaryListViewModel and keeps the
 * receive-country text field in two-way sync with the model's receiveCountry LiveData.
 * Construction maps the view tree into a bindings array, passes the views to the superclass and
 * marks everything dirty. Setters and LiveData callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings later consumes those bits under the object lock. Model values flow
 * forward into the field through executeBindings, and text the user types flows back through
 * etReceiveCountryandroidTextAttrChanged into the same LiveData.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentBfcBeneficiariesListBindingImpl extends FragmentBfcBeneficiariesListBinding  {

    /**
     * Stays null because this layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are left out
        // of this table and hold the root ConstraintLayout and the receive-country edit text,
        // which the constructor reads from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 2);
        sViewsWithIds.put(R.id.htab_appbar, 3);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 4);
        sViewsWithIds.put(R.id.htab_toolbar, 5);
        sViewsWithIds.put(R.id.fab_service_icon, 6);
        sViewsWithIds.put(R.id.nsv_bus_card, 7);
        sViewsWithIds.put(R.id.iv_bfc, 8);
        sViewsWithIds.put(R.id.iv_no_bfc_beneficiaries, 9);
        sViewsWithIds.put(R.id.tv_no_bfc_beneficiaries_title, 10);
        sViewsWithIds.put(R.id.tv_no_bfc_beneficiaries_msg, 11);
        sViewsWithIds.put(R.id.group_no_bfc_beneficiary, 12);
        sViewsWithIds.put(R.id.tv_bfc_beneficiary_list_label, 13);
        // This entry and the one for slot 21 use a literal id rather than an R.id constant, and
        // the constructor still casts both slots to Button.
        sViewsWithIds.put(2131427522, 14);
        sViewsWithIds.put(R.id.line_bfc_beneficiary, 15);
        sViewsWithIds.put(R.id.til_receive_country, 16);
        sViewsWithIds.put(R.id.btn_receive_country, 17);
        sViewsWithIds.put(R.id.line_receive_country, 18);
        sViewsWithIds.put(R.id.rv_bfc_beneficiaries, 19);
        sViewsWithIds.put(R.id.group_bfc_beneficiary_list, 20);
        sViewsWithIds.put(2131427548, 21);
        sViewsWithIds.put(R.id.iv_bfc_logo, 22);
    }
    /**
     * Holds the root view from slot 0, which is not among the views handed to the superclass
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etReceiveCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveCountry.getValue()
            //         is viewModel.receiveCountry.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReceiveCountry);
            // localize variables for thread safety
            // viewModel.receiveCountry != null
            boolean viewModelReceiveCountryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiveCountry
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no view model is set yet, or getReceiveCountry returns null, the typed text is
            // dropped without error and nothing is stored to retry later.
            if (viewModelJavaLangObjectNull) {


                viewModelReceiveCountry = viewModel.getReceiveCountry();

                viewModelReceiveCountryJavaLangObjectNull = (viewModelReceiveCountry) != (null);
                if (viewModelReceiveCountryJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text-change callbacks arrive there. The new value notifies this
                    // binding's observer, which marks flag 0x1, and the next setText receives the
                    // same content.
                    viewModelReceiveCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public FragmentBfcBeneficiariesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover indices 0 through 22, which are the root, the edit text and the 21
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentBfcBeneficiariesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local field 0, for the receiveCountry
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tags that mapBindings used to find these views, so the view tag is
        // free again.
        this.etReceiveCountry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so DataBindingUtil.getBinding can find it
        // from that view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. 0x4 alone is enough because it falls inside
                // the 0x7 mask and also drives the watcher step, so it covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is still set and not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the id this binding uses for viewModel, matching the id passed to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the property change, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiveCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiveCountry, int fieldId) {
        // Sets flag 0x1 only for fieldId 0. Returning true tells the base class to request a
        // rebind.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiveCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
        com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel viewModel = mViewModel;

        // 0x7 matches any of the three bits. Example: after setViewModel alone, dirtyFlags is 0x2,
        // so 0x2 & 0x7 = 2 and the text is re-read, while 0x2 & 0x4 = 0 skips the watcher step.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiveCountry
                    viewModelReceiveCountry = viewModel.getReceiveCountry();
                }
                // Registers even when the value is null. A null value unregisters the previous
                // LiveData, so swapping or clearing the view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelReceiveCountry);


                // With no LiveData, the value stays null and the field is given null text.
                if (viewModelReceiveCountry != null) {
                    // read viewModel.receiveCountry.getValue()
                    viewModelReceiveCountryGetValue = viewModelReceiveCountry.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiveCountry, viewModelReceiveCountryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the watcher is attached once and is not re-added
            // on later view-model or LiveData changes. The three null callbacks mean that only the
            // inverse listener hears edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiveCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiveCountryandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveCountry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

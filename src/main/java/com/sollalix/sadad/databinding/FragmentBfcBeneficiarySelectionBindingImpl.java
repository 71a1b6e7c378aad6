/*
 * Binds a beneficiary-selection layout to a BfcBeneficiaryListViewModel. It keeps the
 * receive-country text field in two-way sync with viewModel.receiveCountry, and it switches
 * between the beneficiary list and the no-beneficiaries text using
 * viewModel.isBeneficiaryListEmpty. setViewModel and the two observed LiveData fields each set a
 * bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the object lock, then updates only the views whose inputs changed. Text the user types flows
 * back through the inverse listener into the LiveData, which marks the text bit dirty again.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentBfcBeneficiarySelectionBindingImpl extends FragmentBfcBeneficiarySelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array that mapBindings fills. Slots
        // 4 to 33 hold these id-only views, while slots 0 to 3 are the root and the three views
        // that bindings write to, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 4);
        sViewsWithIds.put(R.id.htab_appbar, 5);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 6);
        sViewsWithIds.put(R.id.htabToolbar, 7);
        sViewsWithIds.put(R.id.fabServiceIcon, 8);
        sViewsWithIds.put(R.id.nsv_bus_card, 9);
        sViewsWithIds.put(R.id.iv_bfc, 10);
        sViewsWithIds.put(R.id.iv_step_1, 11);
        sViewsWithIds.put(R.id.tv_step_1, 12);
        sViewsWithIds.put(R.id.line_step_1, 13);
        sViewsWithIds.put(R.id.iv_step_2, 14);
        sViewsWithIds.put(R.id.tv_step_2, 15);
        sViewsWithIds.put(R.id.line_step_2, 16);
        sViewsWithIds.put(R.id.iv_step_3, 17);
        sViewsWithIds.put(R.id.tv_step_3, 18);
        sViewsWithIds.put(R.id.tv_receiver_details_label, 19);
        sViewsWithIds.put(R.id.line_receiver_details, 20);
        sViewsWithIds.put(R.id.tv_send_country_label, 21);
        sViewsWithIds.put(R.id.tv_send_country_value, 22);
        sViewsWithIds.put(R.id.line_send_country, 23);
        sViewsWithIds.put(R.id.til_receive_country, 24);
        sViewsWithIds.put(R.id.btn_receive_country, 25);
        sViewsWithIds.put(R.id.line_receive_country, 26);
        sViewsWithIds.put(R.id.tv_receive_country_warning, 27);
        sViewsWithIds.put(R.id.tv_beneficiary_list_label, 28);
        sViewsWithIds.put(R.id.btnBack, 29);
        sViewsWithIds.put(R.id.line_beneficiary_list, 30);
        sViewsWithIds.put(R.id.btn_show_more_beneficiaries, 31);
        sViewsWithIds.put(R.id.btnSend, 32);
        sViewsWithIds.put(R.id.iv_bfc_logo, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse side of the two-way text binding: on each text change it reads the field's current
     * string and stores it into viewModel.receiveCountry. Setting that LiveData notifies the
     * observer registered in slot 0, so the edit comes back as a text-dirty rebind.
     */
    private androidx.databinding.InverseBindingListener etReceiveCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited text back into viewModel.receiveCountry
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReceiveCountry);
            // localize variables for thread safety
            // viewModel.receiveCountry != null
            boolean viewModelReceiveCountryJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no receiveCountry LiveData, the typed text is simply dropped.
            if (viewModelJavaLangObjectNull) {



                viewModelReceiveCountry = viewModel.getReceiveCountry();

                viewModelReceiveCountryJavaLangObjectNull = (viewModelReceiveCountry) != (null);
                if (viewModelReceiveCountryJavaLangObjectNull) {




                    viewModelReceiveCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * invalidate-all bit alone, so the first executeBindings runs every branch.
     */
    private long mDirtyFlags = -1L;

    public FragmentBfcBeneficiarySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the size of the bindings array: slot indexes 0 to 33, matching the highest
        // index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBfcBeneficiarySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 (receiveCountry) and slot 1
        // (isBeneficiaryListEmpty), the same ids handled in onFieldChange and passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags by which mapBindings located the bound views, now that they are held in
        // fields.
        this.etReceiveCountry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBfcBeneficiaries.setTag(null);
        this.tvNoBeneficiaries.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls inside both the 0xd and 0xe masks and
                // also selects the text-watcher install, so it alone forces every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted, and its value must be a BfcBeneficiaryListViewModel or
        // null because it is cast; any other id returns false and leaves the binding unchanged.
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks. A new view model therefore rereads and
            // re-observes both LiveData fields, but it does not reinstall the text watcher, which
            // only bit 0x8 selects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for receiveCountry, 1
        // for isBeneficiaryListEmpty. Any other slot returns false, telling the caller no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBeneficiaryListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiveCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiveCountry, int fieldId) {
        // Only fieldId 0 sets the text bit and returns true to request a rebind; other ids leave
        // mDirtyFlags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBeneficiaryListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBeneficiaryListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags in one locked step. A change arriving while
            // views are being updated then sets fresh bits and is handled by the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel viewModel = mViewModel;
        // viewModel.isBeneficiaryListEmpty
        boolean viewModelIsBeneficiaryListEmptyIsTrue = false;
        // viewModel.receiveCountry.getValue()
        java.lang.String viewModelReceiveCountryGetValue = null;
        // viewModel.isBeneficiaryListEmpty.getValue()
        java.lang.Boolean viewModelIsBeneficiaryListEmptyGetValue = null;
        // viewModel.receiveCountry
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
        // viewModel.isBeneficiaryListEmpty
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBeneficiaryListEmpty = null;
        int viewModelIsBeneficiaryListEmptyViewGoneViewVISIBLE = 0;
        int viewModelIsBeneficiaryListEmptyViewGoneViewVISIBLE1 = 0;

        // 0xf covers all four flag bits; if none is set, no view-model value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is receiveCountry, viewModel and invalidate-all (0x1 | 0x4 | 0x8). Example: a
            // change to receiveCountry alone gives dirtyFlags 0x1, which passes this test but
            // fails the 0xe test, so only the text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveCountry
                        viewModelReceiveCountry = viewModel.getReceiveCountry();
                    }
                // Points observer slot 0 at the current receiveCountry LiveData, or at none when
                // it is null, so later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelReceiveCountry);


                    if (viewModelReceiveCountry != null) {
                        // read viewModel.receiveCountry.getValue()
                        viewModelReceiveCountryGetValue = viewModelReceiveCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isBeneficiaryListEmpty
                        viewModelIsBeneficiaryListEmpty = viewModel.isBeneficiaryListEmpty();
                    }
                // Same for slot 1, so changes to isBeneficiaryListEmpty arrive with localFieldId 1
                // and set bit 0x2.
                updateLiveDataRegistration(1, viewModelIsBeneficiaryListEmpty);


                    // A null value, whether from no view model, no LiveData or an unset LiveData,
                    // unboxes to false below and so counts as a non-empty list.
                    if (viewModelIsBeneficiaryListEmpty != null) {
                        // read viewModel.isBeneficiaryListEmpty.getValue()
                        viewModelIsBeneficiaryListEmptyGetValue = viewModelIsBeneficiaryListEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBeneficiaryListEmpty.getValue())
                    viewModelIsBeneficiaryListEmptyIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBeneficiaryListEmptyGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsBeneficiaryListEmptyIsTrue) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }


                    // read viewModel.isBeneficiaryListEmpty.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsBeneficiaryListEmptyViewGoneViewVISIBLE = ((viewModelIsBeneficiaryListEmptyIsTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isBeneficiaryListEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsBeneficiaryListEmptyViewGoneViewVISIBLE1 = ((viewModelIsBeneficiaryListEmptyIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bit 0x1, 0x4 or 0x8; with no view model or no LiveData the text is set from
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiveCountry, viewModelReceiveCountryGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Selected only by the invalidate-all bit, so the inverse listener is attached from
            // the constructor's invalidateAll rather than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiveCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiveCountryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isBeneficiaryListEmpty true gives the list GONE and the no-beneficiaries
            // text VISIBLE; false or null gives the reverse, so exactly one of the two is shown.
            this.rvBfcBeneficiaries.setVisibility(viewModelIsBeneficiaryListEmptyViewGoneViewVISIBLE);
            this.tvNoBeneficiaries.setVisibility(viewModelIsBeneficiaryListEmptyViewGoneViewVISIBLE1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveCountry
        flag 1 (0x2L): viewModel.isBeneficiaryListEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

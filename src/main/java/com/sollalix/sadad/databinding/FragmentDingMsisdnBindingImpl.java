/*
 * Keeps the MSISDN input, its warning text and the view model's dingMobileNumber field in step in
 * both directions. Setting the view model or changing that ObservableField sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then snapshots the bits, reads the field,
 * copies its text into etDingMsisdn and shows or hides paymentWarningMsisdn by length. In the
 * other direction, a text watcher installed on the first pass writes each edit of etDingMsisdn
 * back into the field, which in turn marks bit 0x1 through onFieldChange. Every read and write of
 * mDirtyFlags is guarded by synchronizing on this.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentDingMsisdnBindingImpl extends FragmentDingMsisdnBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the array built by mapBindings; slots 0 to 2 (root,
     * etDingMsisdn, paymentWarningMsisdn) have no entry because those views are found by their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 3);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 4);
        sViewsWithIds.put(R.id.htab_toolbar, 5);
        sViewsWithIds.put(R.id.fab_service_icon, 6);
        sViewsWithIds.put(R.id.cl_available_balance, 7);
        sViewsWithIds.put(R.id.tv_dingMsisdnAvailableBalance_label, 8);
        sViewsWithIds.put(R.id.tv_dingMsisdnAvailableBalance_value, 9);
        sViewsWithIds.put(R.id.tv_available_balance_currency, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.cl_msisdn_layout, 12);
        sViewsWithIds.put(R.id.til_msisdn, 13);
        sViewsWithIds.put(R.id.btn_ding_next, 14);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 15 slots, indices 0 to 14, which the private constructor casts
     * to each view's type.
     */
    public FragmentDingMsisdnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentDingMsisdnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; index 0 is the one executeBindings registers for
        // dingMobileNumber.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to locate these views, leaving getTag free for other
        // uses; setRootTag then ties the root view to this binding.
        this.etDingMsisdn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentWarningMsisdn.setTag(null);
        setRootTag(root);
        // Queues the first pass so the text watcher, length cap and warning text are in place
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending 0x1 and 0x2 bits, which does no harm
                // because 0x4 alone passes the 0x7 test in executeBindings and forces every view
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or field change marks a bit until the next executeBindings
     * clears them.
     */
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
        // Returns false for any id other than the view model's, so the caller can tell this
        // binding declares no such variable.
        boolean variableSet = true;
        // 23 is the binding id of dingViewModel
        if (23 == variableId) {
            setDingViewModel((com.sollalix.ding.viewmodel.DingPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDingViewModel(@Nullable com.sollalix.ding.viewmodel.DingPaymentViewModel DingViewModel) {
        // Stored before the bit is set, so a pass triggered by the flag sees the new model.
        this.mDingViewModel = DingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the binding itself that dingViewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only slot 0 exists here, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDingViewModelDingMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDingViewModelDingMobileNumber(androidx.databinding.ObservableField<java.lang.String> DingViewModelDingMobileNumber, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for its whole value; returning true makes
        // the base class schedule a rebind.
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
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.ding.viewmodel.DingPaymentViewModel dingViewModel = mDingViewModel;
        java.lang.String dingViewModelDingMobileNumberGet = null;
        int paymentWarningMsisdnVisibility = 0;

        // 0x7 covers a new field value, a new view model or the first pass; in each case the field
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> dingViewModelDingMobileNumber = null;
                if (dingViewModel != null) {
                    // read dingViewModel.getDingMobileNumber()
                    dingViewModelDingMobileNumber = dingViewModel.getDingMobileNumber();
                }
                // Moves the slot 0 listener to the current model's field, or drops it when there
                // is no model or field, so changes to a replaced model's field no longer mark this
                // binding dirty.
                updateRegistration(0, dingViewModelDingMobileNumber);

                if (dingViewModelDingMobileNumber != null) {
                    // read dingViewModel.getDingMobileNumber().get()
                    dingViewModelDingMobileNumberGet = dingViewModelDingMobileNumber.get();
                }

                // the digits warning is hidden once at least 11 digits are entered
                boolean dingViewModelDingMobileNumberLengthAtLeast11 = ((dingViewModelDingMobileNumberGet != null) ? (dingViewModelDingMobileNumberGet.length()) : (0)) >= 11;
                // Records which branch of the visibility expression was taken in the local copy;
                // the view update below reads only the boolean.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dingViewModelDingMobileNumberLengthAtLeast11) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: null or "1234567890" (length 0 or 10) gives VISIBLE; "12345678901"
                // (length 11) gives INVISIBLE, which hides the warning but keeps its space in the
                // layout.
                paymentWarningMsisdnVisibility = ((dingViewModelDingMobileNumberLengthAtLeast11) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Runs only on the first pass or after invalidateAll, for settings that do not depend on
        // the view model.
        if ((0x4L & dirtyFlags) != 0) {

            // Caps input at 15 characters, the upper end of the 11-15 range given to the warning
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etDingMsisdn, 15);
            // Installs etDingMsisdnandroidTextAttrChanged as the text-change callback; the three
            // null callbacks mean no other text listeners run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDingMsisdn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            etDingMsisdnandroidTextAttrChanged);


            // Formats the enter_digits string resource with the argument "11-15"; nothing in it
            // varies, so it is set only here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentWarningMsisdn, java.lang.String.format(this.paymentWarningMsisdn.getResources().getString(R.string.enter_digits), "11-15"));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field the value passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDingMsisdn, dingViewModelDingMobileNumberGet);
            this.paymentWarningMsisdn.setVisibility(paymentWarningMsisdnVisibility);
        }
    }
    /**
     * Two-way path: called on each text change of etDingMsisdn and writes the current text into
     * dingMobileNumber.
     */
    private androidx.databinding.InverseBindingListener etDingMsisdnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dingViewModel.dingMobileNumber
            //         is dingViewModel.getDingMobileNumber().set((java.lang.String) callbackArg_0)
            // dingViewModel != null
            boolean dingViewModelJavaLangObjectNull = false;
            // dingViewModel.getDingMobileNumber()
            androidx.databinding.ObservableField<java.lang.String> dingViewModelDingMobileNumber = null;
            // dingViewModel
            com.sollalix.ding.viewmodel.DingPaymentViewModel dingViewModel = mDingViewModel;
            // dingViewModel.getDingMobileNumber() != null
            boolean dingViewModelDingMobileNumberJavaLangObjectNull4 = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDingMsisdn)
            java.lang.String etDingMsisdnJavaLangStringCallbackArg01;
            etDingMsisdnJavaLangStringCallbackArg01 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDingMsisdn);

            dingViewModelJavaLangObjectNull = (dingViewModel) != (null);
            // With no view model or no field the typed text stays only in the view and is stored
            // nowhere.
            if (dingViewModelJavaLangObjectNull) {

                dingViewModelDingMobileNumber = dingViewModel.getDingMobileNumber();

                dingViewModelDingMobileNumberJavaLangObjectNull4 = (dingViewModelDingMobileNumber) != (null);
                if (dingViewModelDingMobileNumberJavaLangObjectNull4) {

                    // Setting the field notifies slot 0, so onFieldChange marks 0x1 and the next
                    // pass copies the text back into etDingMsisdn and updates the warning
                    // visibility.
                    dingViewModelDingMobileNumber.set(((java.lang.String) etDingMsisdnJavaLangStringCallbackArg01));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dingViewModel.dingMobileNumber
        flag 1 (0x2L): dingViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): dingViewModel.dingMobileNumber length >= 11 ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): dingViewModel.dingMobileNumber length >= 11 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}

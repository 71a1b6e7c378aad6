/*
 * Binds the quote form's layout to a view model that holds four string LiveData values: receive
 * currency code, delivery type, send amount and receive country. LiveData changes reach
 * onFieldChange, and view model swaps reach setViewModel; both set bits in mDirtyFlags and lead to
 * a scheduled rebind. executeBindings then takes those bits, clears them and updates only the
 * views whose inputs changed. In the other direction, five inverse listeners copy text from bound
 * views back into the matching LiveData. A required field that is not empty hides its warning, and
 * the continue button is enabled only while all three warnings are hidden.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Keeps only the root view and the five inverse listeners. Every other view reference lives in the
 * parent binding, which the private constructor fills from the bindings array.
 */
public class FragmentBfcGetQuoteBindingImpl extends FragmentBfcGetQuoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the layout ids of views that have no binding expressions to slots 10 to 55 of the
        // bindings array. Slots 0 to 9 are not listed here; the constructor reads them from
        // bindings and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollalix.sadad.R.id.cl_invoices_info, 10);
        sViewsWithIds.put(com.sollalix.sadad.R.id.htab_appbar, 11);
        sViewsWithIds.put(com.sollalix.sadad.R.id.htab_collapse, 12);
        sViewsWithIds.put(com.sollalix.sadad.R.id.htab_toolbar, 13);
        sViewsWithIds.put(com.sollalix.sadad.R.id.fab, 14);
        sViewsWithIds.put(com.sollalix.sadad.R.id.nsv_bus_card, 15);
        sViewsWithIds.put(com.sollalix.sadad.R.id.iv_bfc, 16);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_get_a_quote_label, 17);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_get_quote, 18);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_send_country_label, 19);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_send_country_value, 20);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_send_country, 21);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_receive_country, 22);
        sViewsWithIds.put(com.sollalix.sadad.R.id.btn_receive_country, 23);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_receive_country, 24);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_delivery_type, 25);
        sViewsWithIds.put(com.sollalix.sadad.R.id.btn_delivery_type, 26);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_delivery_type, 27);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_send_amount, 28);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_send_amount_currency_flag, 29);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_send_amount_text, 30);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_send_amount, 31);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_receive_amount, 32);
        sViewsWithIds.put(com.sollalix.sadad.R.id.et_receive_amount, 33);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_receive_amount, 34);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_conversion_rate, 35);
        sViewsWithIds.put(com.sollalix.sadad.R.id.et_conversion_rate, 36);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_conversion_rate_currency, 37);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_conversion_rate, 38);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_transfer_fee, 39);
        sViewsWithIds.put(com.sollalix.sadad.R.id.et_transfer_fee, 40);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_transfer_fee, 41);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_transfer_fee_currency, 42);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_vat_amount, 43);
        sViewsWithIds.put(com.sollalix.sadad.R.id.et_vat_amount, 44);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_vat_amount, 45);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_vat_currency, 46);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_subsidy_amount, 47);
        sViewsWithIds.put(com.sollalix.sadad.R.id.et_subsidy_amount, 48);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_subsidy_amount, 49);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_subsidy_currency, 50);
        sViewsWithIds.put(com.sollalix.sadad.R.id.til_payable_amount, 51);
        sViewsWithIds.put(com.sollalix.sadad.R.id.et_payable_amount, 52);
        sViewsWithIds.put(com.sollalix.sadad.R.id.line_payable_amount, 53);
        sViewsWithIds.put(com.sollalix.sadad.R.id.tv_payable_currency, 54);
        sViewsWithIds.put(com.sollalix.sadad.R.id.iv_bfc_logo, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs when the delivery type field's text changes and copies the text into
     * viewModel.deliveryType. It reads mViewModel at call time, so a view model swapped in later
     * is used without reinstalling the watcher. If the view model or its LiveData is null, the
     * typed text is not stored anywhere.
     */
    private InverseBindingListener etDeliveryTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryType.getValue()
            //         is viewModel.deliveryType.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryType);
            // localize variables for thread safety
            // viewModel.deliveryType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeliveryType = null;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel viewModel = mViewModel;
            // viewModel.deliveryType != null
            boolean viewModelDeliveryTypeJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks must pass before setValue can be reached, so a missing view model
            // makes this listener do nothing instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDeliveryType = viewModel.getDeliveryType();

                viewModelDeliveryTypeJavaLangObjectNull1 = (viewModelDeliveryType) != (null);
                if (viewModelDeliveryTypeJavaLangObjectNull1) {




                    // setValue notifies LiveData observers, which brings this binding back through
                    // onFieldChange with bit 0x2. The rebind that follows writes the value back
                    // into etDeliveryType and refreshes its warning and the button. setValue must
                    // run on the main thread, and text watcher callbacks do.
                    viewModelDeliveryType.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etReceiveCountry's text into viewModel.receiveCountry, with the same null checks and
     * the same call-time read of mViewModel as the delivery type listener.
     */
    private InverseBindingListener etReceiveCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveCountry.getValue()
            //         is viewModel.receiveCountry.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReceiveCountry);
            // localize variables for thread safety
            // viewModel
            com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel viewModel = mViewModel;
            // viewModel.receiveCountry
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
            // viewModel.receiveCountry != null
            boolean viewModelReceiveCountryJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReceiveCountry = viewModel.getReceiveCountry();

                viewModelReceiveCountryJavaLangObjectNull1 = (viewModelReceiveCountry) != (null);
                if (viewModelReceiveCountryJavaLangObjectNull1) {




                    // Setting receiveCountry marks bit 0x8 through onFieldChange. The rebind that
                    // follows updates both etReceiveCountry and tvReceiveAmountText, because both
                    // are set from this one LiveData.
                    viewModelReceiveCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etSendAmount's text into viewModel.sendAmount as a String. No parsing happens here,
     * so empty or non-numeric text reaches the view model unchanged.
     */
    private InverseBindingListener etSendAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendAmount.getValue()
            //         is viewModel.sendAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSendAmount);
            // localize variables for thread safety
            // viewModel
            com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel viewModel = mViewModel;
            // viewModel.sendAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendAmount = null;
            // viewModel.sendAmount != null
            boolean viewModelSendAmountJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSendAmount = viewModel.getSendAmount();

                viewModelSendAmountJavaLangObjectNull1 = (viewModelSendAmount) != (null);
                if (viewModelSendAmountJavaLangObjectNull1) {




                    // An empty string stored here makes the next rebind show tvSendAmountWarning
                    // and disable the continue button.
                    viewModelSendAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvReceiveAmountCurrencyFlag's text into viewModel.receiveCurrencyCode. That LiveData
     * drives only this view's text; it has no effect on the warnings or the button.
     */
    private InverseBindingListener tvReceiveAmountCurrencyFlagandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveCurrencyCode.getValue()
            //         is viewModel.receiveCurrencyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvReceiveAmountCurrencyFlag);
            // localize variables for thread safety
            // viewModel
            com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel viewModel = mViewModel;
            // viewModel.receiveCurrencyCode != null
            boolean viewModelReceiveCurrencyCodeJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiveCurrencyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCurrencyCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReceiveCurrencyCode = viewModel.getReceiveCurrencyCode();

                viewModelReceiveCurrencyCodeJavaLangObjectNull1 = (viewModelReceiveCurrencyCode) != (null);
                if (viewModelReceiveCurrencyCodeJavaLangObjectNull1) {




                    viewModelReceiveCurrencyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvReceiveAmountText's text into viewModel.receiveCountry, the same LiveData that
     * etReceiveCountry's listener writes. Text changed in either view therefore ends up in both
     * after the next rebind.
     */
    private InverseBindingListener tvReceiveAmountTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveCountry.getValue()
            //         is viewModel.receiveCountry.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvReceiveAmountText);
            // localize variables for thread safety
            // viewModel
            com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel viewModel = mViewModel;
            // viewModel.receiveCountry
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
            // viewModel.receiveCountry != null
            boolean viewModelReceiveCountryJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReceiveCountry = viewModel.getReceiveCountry();

                viewModelReceiveCountryJavaLangObjectNull1 = (viewModelReceiveCountry) != (null);
                if (viewModelReceiveCountryJavaLangObjectNull1) {




                    viewModelReceiveCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root's view tree and fills a 56-slot array: views listed in
     * sViewsWithIds go to their mapped slots, and the expression-bound views fill slots 0 to 9.
     */
    public FragmentBfcGetQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the number of observed local fields; slots 0 to 3 match the cases in
     * onFieldChange. The cast order must match the parent constructor's parameter order. A shifted
     * index hands the parent the wrong view or throws ClassCastException.
     */
    private FragmentBfcGetQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            );
        // Sets the tags of the ten expression-bound views to null once mapBindings has used them
        // to place those views in slots 0 to 9.
        this.btnContinue.setTag(null);
        this.etDeliveryType.setTag(null);
        this.etReceiveCountry.setTag(null);
        this.etSendAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeliveryTypeWarning.setTag(null);
        this.tvReceiveAmountCurrencyFlag.setTag(null);
        this.tvReceiveAmountText.setTag(null);
        this.tvReceiveCountryWarning.setTag(null);
        this.tvSendAmountWarning.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. That pass is also the one that installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in. 0x20 lies inside every mask that executeBindings
     * tests, so the next pass rereads every LiveData, recomputes every value and reinstalls the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later instead of running it now, so several
        // invalidations before the next frame cost a single pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, that is, whether a change has arrived since the
     * last executeBindings cleared the flags. It reads under the same lock that writers use.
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

    /**
     * Accepts only variable id 79 and returns false for any other id, so a caller can tell the
     * variable was not taken. A value of the wrong type makes the cast throw; null passes through
     * to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then marks bit 0x10. That bit lies in every mask except the
     * watcher mask 0x20, so every view is refreshed and each LiveData registration is pointed at
     * the new model's values. The watchers stay as they are because the listeners read mViewModel
     * when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding itself that the view model property changed, using the
        // same id 79 that setVariable accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }


    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is the
     * currency code, 1 delivery type, 2 send amount and 3 receive country. Returning true has the
     * base class schedule a rebind; an unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveCurrencyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, and any other id is ignored. Bit 0x1 is tested
     * only by masks 0x3f and 0x31, so its effect is to reread the currency code and reset
     * tvReceiveAmountCurrencyFlag's text.
     */
    private boolean onChangeViewModelReceiveCurrencyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiveCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in both 0x32 and 0x3e. A delivery type change therefore updates that field and
     * its warning, and also reruns the warning chain that sets the button.
     */
    private boolean onChangeViewModelDeliveryType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeliveryType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in 0x34 and 0x3e. A send amount change updates that field and its warning, and
     * also recomputes the button state.
     */
    private boolean onChangeViewModelSendAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies in 0x38 and 0x3e. A receive country change updates both views bound to it and
     * its warning, and also recomputes the button state.
     */
    private boolean onChangeViewModelReceiveCountry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiveCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears them in one locked step. A change that arrives during the
     * pass sets fresh bits and schedules another rebind instead of being lost. Bits 0x40 and above
     * are then added only to the local copy, to record branch outcomes, so that later sections
     * compute only what the chosen branch needs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendAmountGetValue = null;
        com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeliveryType = null;
        java.lang.String viewModelReceiveCurrencyCodeGetValue = null;
        // These ints start at 0, which equals View.VISIBLE. Each one is applied to a view only
        // under a mask whose section has computed it in this same pass.
        int viewModelSendAmountJavaLangStringLengthInt0ViewGONEViewVISIBLE = 0;
        int viewModelReceiveCountryJavaLangStringLengthInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCountry = null;
        java.lang.String viewModelReceiveCountryGetValue = null;
        java.lang.String viewModelDeliveryTypeGetValue = null;
        int viewModelDeliveryTypeJavaLangStringLengthInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveCurrencyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendAmount = null;
        boolean viewModelDeliveryTypeGetValueJavaLangObjectNull = false;
        boolean viewModelSendAmountGetValueJavaLangObjectNull = false;
        boolean viewModelReceiveCountryGetValueJavaLangObjectNull = false;
        boolean viewModelDeliveryTypeJavaLangStringLengthInt0 = false;
        boolean viewModelReceiveCountryJavaLangStringLengthInt0 = false;
        boolean viewModelSendAmountJavaLangStringLengthInt0 = false;
        boolean viewModelReceiveCountryWarningGone = false;
        boolean viewModelReceiveCountryAndDeliveryTypeWarningGone = false;
        boolean viewModelSendAmountWarningGone = false;
        boolean btnContinueEnabled = false;

        // 0x3f covers the six input bits. Every LiveData read in this block needs at least one of
        // them.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the currency code, the view model or everything changed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveCurrencyCode
                        viewModelReceiveCurrencyCode = viewModel.getReceiveCurrencyCode();
                    }
                    // Points local field 0 at the current LiveData, so a new view model's value is
                    // observed and the old one is dropped. With a null LiveData, observation for
                    // this slot stops.
                    updateLiveDataRegistration(0, viewModelReceiveCurrencyCode);


                    if (viewModelReceiveCurrencyCode != null) {
                        // read viewModel.receiveCurrencyCode.getValue()
                        viewModelReceiveCurrencyCodeGetValue = viewModelReceiveCurrencyCode.getValue();
                    }
            }
            // 0x32 means the delivery type, the view model or everything changed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryType
                        viewModelDeliveryType = viewModel.getDeliveryType();
                    }
                    updateLiveDataRegistration(1, viewModelDeliveryType);


                    if (viewModelDeliveryType != null) {
                        // read viewModel.deliveryType.getValue()
                        viewModelDeliveryTypeGetValue = viewModelDeliveryType.getValue();
                    }


                    // read viewModel.deliveryType.getValue() != null
                    viewModelDeliveryTypeGetValueJavaLangObjectNull = (viewModelDeliveryTypeGetValue) != (null);
                // 0xb2 is the 0x32 mask plus 0x80, so this test always passes inside this block.
                // It records a non-null value as 0x200000 or a null value as 0x100000 for the
                // length check below.
                if((dirtyFlags & 0xb2L) != 0) {
                    if(viewModelDeliveryTypeGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0x34 means the send amount, the view model or everything changed.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAmount
                        viewModelSendAmount = viewModel.getSendAmount();
                    }
                    updateLiveDataRegistration(2, viewModelSendAmount);


                    if (viewModelSendAmount != null) {
                        // read viewModel.sendAmount.getValue()
                        viewModelSendAmountGetValue = viewModelSendAmount.getValue();
                    }


                    // read viewModel.sendAmount.getValue() != null
                    viewModelSendAmountGetValueJavaLangObjectNull = (viewModelSendAmountGetValue) != (null);
                // Records a non-null send amount as 0x80000 or a null one as 0x40000. The length
                // section tests 0x80000 before it calls length().
                if((dirtyFlags & 0x2034L) != 0) {
                    if(viewModelSendAmountGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Receive country is read when any of the three required fields or the view model
            // changes. It is the first test in the chain that decides the button, so its result
            // gates the other two reads.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveCountry
                        viewModelReceiveCountry = viewModel.getReceiveCountry();
                    }
                    updateLiveDataRegistration(3, viewModelReceiveCountry);


                    if (viewModelReceiveCountry != null) {
                        // read viewModel.receiveCountry.getValue()
                        viewModelReceiveCountryGetValue = viewModelReceiveCountry.getValue();
                    }


                    // read viewModel.receiveCountry.getValue() != null
                    viewModelReceiveCountryGetValueJavaLangObjectNull = (viewModelReceiveCountryGetValue) != (null);
                // Records a non-null value as 0x8000 or a null value as 0x4000.
                if((dirtyFlags & 0x3eL) != 0) {
                    if(viewModelReceiveCountryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Calls length() only when the value was recorded as non-null.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.receiveCountry.getValue().length() > 0
                viewModelReceiveCountryJavaLangStringLengthInt0 = ((viewModelReceiveCountryGetValue != null) ? (viewModelReceiveCountryGetValue.length()) : (0)) > (0);
        }

        if ((dirtyFlags & 0x3eL) != 0) {

                // A null value collapses to false, the same as an empty string. For example, null
                // sets 0x4000, the length check is skipped, this yields false and the warning
                // becomes VISIBLE.
                viewModelReceiveCountryJavaLangStringLengthInt0 = ((viewModelReceiveCountryGetValueJavaLangObjectNull) ? (viewModelReceiveCountryJavaLangStringLengthInt0) : (false));
            if((dirtyFlags & 0x3eL) != 0) {
                // Records the non-empty outcome as 0x20000 or the empty outcome as 0x10000 in the
                // local copy of the flags.
                if(viewModelReceiveCountryJavaLangStringLengthInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.receiveCountry.getValue().length() > 0 ? View.GONE : View.VISIBLE
                viewModelReceiveCountryJavaLangStringLengthInt0ViewGONEViewVISIBLE = ((viewModelReceiveCountryJavaLangStringLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A hidden receive country warning sets 0x80. That bit gates whether the next
                // section reads the delivery type at all.
                viewModelReceiveCountryWarningGone = (viewModelReceiveCountryJavaLangStringLengthInt0ViewGONEViewVISIBLE) == (android.view.View.GONE);
            if((dirtyFlags & 0x3eL) != 0) {
                if(viewModelReceiveCountryWarningGone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reads the delivery type only when the country warning is hidden, the way && stops at a
        // false operand. When the 0x32 block already ran, this reads the same LiveData a second
        // time.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deliveryType
                    viewModelDeliveryType = viewModel.getDeliveryType();
                }
                updateLiveDataRegistration(1, viewModelDeliveryType);


                if (viewModelDeliveryType != null) {
                    // read viewModel.deliveryType.getValue()
                    viewModelDeliveryTypeGetValue = viewModelDeliveryType.getValue();
                }


                // read viewModel.deliveryType.getValue() != null
                viewModelDeliveryTypeGetValueJavaLangObjectNull = (viewModelDeliveryTypeGetValue) != (null);
            // Records the null outcome again, for the case where only the 0x80 path above read the
            // value.
            if((dirtyFlags & 0xb2L) != 0) {
                if(viewModelDeliveryTypeGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // Calls length() only for a non-null delivery type.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read viewModel.deliveryType.getValue().length() > 0
                viewModelDeliveryTypeJavaLangStringLengthInt0 = ((viewModelDeliveryTypeGetValue != null) ? (viewModelDeliveryTypeGetValue.length()) : (0)) > (0);
        }

        // 0xb2 means the delivery type, the view model or everything changed, or the country
        // warning is hidden.
        if ((dirtyFlags & 0xb2L) != 0) {

                // A null delivery type counts as empty, so its warning becomes VISIBLE.
                viewModelDeliveryTypeJavaLangStringLengthInt0 = ((viewModelDeliveryTypeGetValueJavaLangObjectNull) ? (viewModelDeliveryTypeJavaLangStringLengthInt0) : (false));
            if((dirtyFlags & 0xb2L) != 0) {
                // Records the non-empty outcome as 0x800 or the empty outcome as 0x400 in the
                // local copy of the flags.
                if(viewModelDeliveryTypeJavaLangStringLengthInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.deliveryType.getValue().length() > 0 ? View.GONE : View.VISIBLE
                viewModelDeliveryTypeJavaLangStringLengthInt0ViewGONEViewVISIBLE = ((viewModelDeliveryTypeJavaLangStringLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // True only when 0x80 is set and the delivery warning is GONE. For example,
                // country "A" with delivery "" gives a VISIBLE delivery warning and so false.
                viewModelReceiveCountryAndDeliveryTypeWarningGone = ((dirtyFlags & 0x80L) != 0) && ((viewModelDeliveryTypeJavaLangStringLengthInt0ViewGONEViewVISIBLE) == (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3eL) != 0) {

                // If the country warning is not hidden, the result is forced to false, whatever
                // delivery value may be left from an earlier branch. The outcome goes to 0x2000,
                // which gates the send amount read, or to 0x1000.
                viewModelReceiveCountryAndDeliveryTypeWarningGone = ((viewModelReceiveCountryWarningGone) ? (viewModelReceiveCountryAndDeliveryTypeWarningGone) : (false));
            if((dirtyFlags & 0x3eL) != 0) {
                if(viewModelReceiveCountryAndDeliveryTypeWarningGone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Reads the send amount here only when both earlier warnings are hidden, which completes
        // the chain of short-circuit steps.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendAmount
                    viewModelSendAmount = viewModel.getSendAmount();
                }
                // Re-registers slot 2 in case the 0x34 block did not run and the view model has
                // changed.
                updateLiveDataRegistration(2, viewModelSendAmount);


                if (viewModelSendAmount != null) {
                    // read viewModel.sendAmount.getValue()
                    viewModelSendAmountGetValue = viewModelSendAmount.getValue();
                }


                // read viewModel.sendAmount.getValue() != null
                viewModelSendAmountGetValueJavaLangObjectNull = (viewModelSendAmountGetValue) != (null);
            // Records whether the send amount value is null, as in the 0x34 block, because this
            // path may be the only one that read it.
            if((dirtyFlags & 0x2034L) != 0) {
                if(viewModelSendAmountGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Calls length() only for a non-null send amount.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewModel.sendAmount.getValue().length() > 0
                viewModelSendAmountJavaLangStringLengthInt0 = ((viewModelSendAmountGetValue != null) ? (viewModelSendAmountGetValue.length()) : (0)) > (0);
        }

        // 0x2034 means the send amount, the view model or everything changed, or both earlier
        // warnings are hidden.
        if ((dirtyFlags & 0x2034L) != 0) {

                // A null send amount counts as empty, so its warning becomes VISIBLE and its
                // hidden flag stays false.
                viewModelSendAmountJavaLangStringLengthInt0 = ((viewModelSendAmountGetValueJavaLangObjectNull) ? (viewModelSendAmountJavaLangStringLengthInt0) : (false));
            if((dirtyFlags & 0x2034L) != 0) {
                if(viewModelSendAmountJavaLangStringLengthInt0) {
                        // Records the non-empty outcome as 0x200 or the empty outcome as 0x100 in
                        // the local copy of the flags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.sendAmount.getValue().length() > 0 ? View.GONE : View.VISIBLE
                viewModelSendAmountJavaLangStringLengthInt0ViewGONEViewVISIBLE = ((viewModelSendAmountJavaLangStringLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // This requires 0x2000 as well as a GONE visibility, so it can be true only when
                // all three warnings are hidden.
                viewModelSendAmountWarningGone = ((dirtyFlags & 0x2000L) != 0) && ((viewModelSendAmountJavaLangStringLengthInt0ViewGONEViewVISIBLE) == (android.view.View.GONE));
        }

        // Worked example: country "A", delivery "B" and amount "10" set 0x80, then 0x2000, then a
        // hidden send amount warning, so the button is enabled. The same values with amount ""
        // leave that warning VISIBLE, so the button is disabled.
        if ((dirtyFlags & 0x3eL) != 0) {

                // continue is enabled only when all three warnings are hidden
                btnContinueEnabled = ((viewModelReceiveCountryAndDeliveryTypeWarningGone) ? (viewModelSendAmountWarningGone) : (false));
        }
        // The button is updated whenever any required field or the view model changes. A change to
        // only the currency code leaves it alone.
        if ((dirtyFlags & 0x3eL) != 0) {

            this.btnContinue.setEnabled(btnContinueEnabled);
        }
        // The delivery text and its warning are updated only for 0x32. When only the country
        // changes, these views keep their current state.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryType, viewModelDeliveryTypeGetValue);
            this.tvDeliveryTypeWarning.setVisibility(viewModelDeliveryTypeJavaLangStringLengthInt0ViewGONEViewVISIBLE);
        }
        // Only a full invalidation installs the watchers, which happens through the constructor's
        // call to invalidateAll. Each watcher is given its inverse listener, and no before, on or
        // after text callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryType
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etDeliveryTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiveCountry
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etReceiveCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSendAmount
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etSendAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvReceiveAmountCurrencyFlag
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , tvReceiveAmountCurrencyFlagandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvReceiveAmountText
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , tvReceiveAmountTextandroidTextAttrChanged);
        }
        // 0x38 means the receive country, the view model or everything changed. The same value
        // goes into both etReceiveCountry and tvReceiveAmountText, and the country warning's
        // visibility is applied.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiveCountry, viewModelReceiveCountryGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAmountText, viewModelReceiveCountryGetValue);
            this.tvReceiveCountryWarning.setVisibility(viewModelReceiveCountryJavaLangStringLengthInt0ViewGONEViewVISIBLE);
        }
        // Writes the send amount text and applies its warning visibility. Under 0x34, that
        // visibility was computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSendAmount, viewModelSendAmountGetValue);
            this.tvSendAmountWarning.setVisibility(viewModelSendAmountJavaLangStringLengthInt0ViewGONEViewVISIBLE);
        }
        // Writes the receive currency code into tvReceiveAmountCurrencyFlag. A null LiveData or
        // view model leaves the value null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAmountCurrencyFlag, viewModelReceiveCurrencyCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveCurrencyCode
        flag 1 (0x2L): viewModel.deliveryType
        flag 2 (0x4L): viewModel.sendAmount
        flag 3 (0x8L): viewModel.receiveCountry
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): receive country warning is not GONE
        flag 7 (0x80L): receive country warning is GONE
        flag 8 (0x100L): viewModel.sendAmount is empty
        flag 9 (0x200L): viewModel.sendAmount is not empty
        flag 10 (0x400L): viewModel.deliveryType is empty
        flag 11 (0x800L): viewModel.deliveryType is not empty
        flag 12 (0x1000L): receive country and delivery type warnings are not both GONE
        flag 13 (0x2000L): receive country and delivery type warnings are both GONE
        flag 14 (0x4000L): viewModel.receiveCountry.getValue() == null
        flag 15 (0x8000L): viewModel.receiveCountry.getValue() != null
        flag 16 (0x10000L): viewModel.receiveCountry is empty
        flag 17 (0x20000L): viewModel.receiveCountry is not empty
        flag 18 (0x40000L): viewModel.sendAmount.getValue() == null
        flag 19 (0x80000L): viewModel.sendAmount.getValue() != null
        flag 20 (0x100000L): viewModel.deliveryType.getValue() == null
        flag 21 (0x200000L): viewModel.deliveryType.getValue() != null
    flag mapping end*/
}

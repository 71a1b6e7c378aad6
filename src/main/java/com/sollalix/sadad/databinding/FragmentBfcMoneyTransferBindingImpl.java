/*
 * Binds the money-transfer screen to a BfcMoneyTransferViewModel. The send and receive amount
 * fields are two-way bound to the view model's LiveData, and the send amount is checked against
 * the view model's min and max amounts. That check decides whether a warning label is shown and
 * whether the continue button is enabled. Each change only sets bits in mDirtyFlags and requests a
 * rebind: a swapped view model, either LiveData changing, or a full invalidation. executeBindings
 * then takes and clears those bits and reruns only the sections they select. The inverse listeners
 * write typed text back into the LiveData, which marks the matching bit again.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentBfcMoneyTransferBindingImpl extends FragmentBfcMoneyTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that the constructor reads. Slots 0 to 6
        // are absent from this table; those are the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 7);
        sViewsWithIds.put(R.id.htab_appbar, 8);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 9);
        sViewsWithIds.put(R.id.htab_toolbar, 10);
        sViewsWithIds.put(R.id.home_toolbar_bell, 11);
        sViewsWithIds.put(R.id.nsv_bus_card, 12);
        sViewsWithIds.put(R.id.iv_bfc, 13);
        sViewsWithIds.put(R.id.iv_step_1, 14);
        sViewsWithIds.put(R.id.tv_step_1, 15);
        sViewsWithIds.put(R.id.line_step_1, 16);
        sViewsWithIds.put(R.id.iv_step_2, 17);
        sViewsWithIds.put(R.id.tv_step_2, 18);
        sViewsWithIds.put(R.id.line_step_2, 19);
        sViewsWithIds.put(R.id.iv_step_3, 20);
        sViewsWithIds.put(R.id.tv_step_3, 21);
        sViewsWithIds.put(R.id.tv_amount_details_label, 22);
        sViewsWithIds.put(R.id.line_delivery_details, 23);
        sViewsWithIds.put(R.id.til_send_amount, 24);
        sViewsWithIds.put(R.id.tv_send_amount_currency_flag, 25);
        sViewsWithIds.put(R.id.tv_send_amount_text, 26);
        sViewsWithIds.put(R.id.line_send_amount, 27);
        sViewsWithIds.put(R.id.til_receive_amount, 28);
        sViewsWithIds.put(R.id.cl_receive_currency, 29);
        sViewsWithIds.put(R.id.tv_receive_currency_text, 30);
        sViewsWithIds.put(R.id.iv_down_arrow_rcv_amount, 31);
        sViewsWithIds.put(R.id.line_receive_amount, 32);
        sViewsWithIds.put(R.id.tv_details_label, 33);
        sViewsWithIds.put(R.id.line_details, 34);
        sViewsWithIds.put(R.id.tv_conversion_rate, 35);
        sViewsWithIds.put(R.id.tv_conversion_rate_value, 36);
        sViewsWithIds.put(R.id.line_conversion_rate, 37);
        sViewsWithIds.put(R.id.tv_transfer_fee_label, 38);
        sViewsWithIds.put(R.id.tv_transfer_fee_value, 39);
        sViewsWithIds.put(R.id.line_transfer_fee, 40);
        sViewsWithIds.put(R.id.tv_transfer_fee_currency, 41);
        sViewsWithIds.put(R.id.tv_vat_amount_label, 42);
        sViewsWithIds.put(R.id.tv_vat_amount_value, 43);
        sViewsWithIds.put(R.id.line_vat_amount, 44);
        sViewsWithIds.put(R.id.tv_vat_currency, 45);
        sViewsWithIds.put(R.id.tv_subsidy_amount_label, 46);
        sViewsWithIds.put(R.id.tv_subsidy_amount_value, 47);
        sViewsWithIds.put(R.id.line_subsidy_amount, 48);
        sViewsWithIds.put(R.id.tv_subsidy_currency, 49);
        sViewsWithIds.put(R.id.tv_amount_payable_label, 50);
        sViewsWithIds.put(R.id.tv_amount_payable_value, 51);
        sViewsWithIds.put(R.id.line_amount_payable, 52);
        sViewsWithIds.put(R.id.tv_amount_payable_currency, 53);
        sViewsWithIds.put(R.id.group_quote_details, 54);
        sViewsWithIds.put(R.id.iv_bfc_logo, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etReceiveAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etReceiveAmount and copies its current text into
        // viewModel.receiveAmount. If the view model or its LiveData is null, the edit is dropped
        // and not kept anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveAmount.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentBfcMoneyTransferBindingImpl.this.etReceiveAmount);
            com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveAmountLiveData = null;
            boolean viewModelReceiveAmountJavaLangObjectNull = false;

            // The listener can fire before setViewModel or after the model is cleared, so both
            // references are checked before writing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReceiveAmountLiveData = viewModel.getReceiveAmount();
                viewModelReceiveAmountJavaLangObjectNull = (viewModelReceiveAmountLiveData) != (null);
                if (viewModelReceiveAmountJavaLangObjectNull) {
                    // setValue must run on the main thread, and it notifies the observer in slot
                    // 0, which sets flag 0x1 and schedules a rebind that writes this text back
                    // into the field.
                    viewModelReceiveAmountLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSendAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the receive listener, but reads etSendAmount into viewModel.sendAmount (observed
        // in slot 1, flag 0x2), so each keystroke reruns the range check in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendAmount.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentBfcMoneyTransferBindingImpl.this.etSendAmount);
            com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendAmount = null;
            boolean viewModelSendAmountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSendAmount = viewModel.getSendAmount();
                viewModelSendAmountJavaLangObjectNull = (viewModelSendAmount) != (null);
                if (viewModelSendAmountJavaLangObjectNull) {
                    // Stores the raw text, which may be empty or a lone separator; validation
                    // happens later in executeBindings, not here.
                    viewModelSendAmount.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // End OF Inverse Binding Event Handlers

    public FragmentBfcMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View view) {
        // The array size 56 covers slots 0 to 55, the highest index used in sViewsWithIds.
        this(root, view, mapBindings(root, view, 56, sIncludes, sViewsWithIds));
    }
    private FragmentBfcMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent root, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the receive-amount LiveData and
        // slot 1 the send-amount LiveData, matching onFieldChange and updateLiveDataRegistration.
        super(root, view, 2
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            );
        // Tags on the bound views are cleared once the bindings array is built, leaving those
        // views untagged.
        this.btnContinue.setTag(null);
        this.etReceiveAmount.setTag(null);
        this.etSendAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConversionRateCurrency.setTag(null);
        this.tvReceiveAmountCurrencyFlag.setTag(null);
        this.tvSendAmountWarning.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding.
        setRootTag(view);
        // Sets flag 0x8 so the first executeBindings runs every section and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, which discards the all-ones start value. 0x8 lies
        // inside the masks 0xf, 0xd, 0xe and 0xc, so every section reruns, and only this bit
        // installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the derived ones, means a rebind is still pending; there are no
        // included bindings to check.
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
        // 79 is the id of the viewModel variable, the same id passed to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not accepted.
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel ViewModel) {
        // The field is assigned before the flag is set so the coming rebind reads the new model.
        // Bit 0x4 is covered by masks 0xd, 0xe and 0xc, so the LiveData registrations, the range
        // check and the currency texts are all redone, but the watchers are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slot: 0 is receiveAmount and 1 is sendAmount.
        // Returning true tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiveAmount, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; any other fieldId leaves the flags
        // untouched.
        if (fieldId == com.sollalix.sadad.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendAmount, int fieldId) {
        if (fieldId == com.sollalix.sadad.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiveAmount = null;
        float viewModelMaxAmount = 0f;
        com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel viewModel = mViewModel;
        boolean buttonEnabled = false;
        com.sollalix.bfc.rest.dto.response.BfcBeneficiary viewModelSelectedBeneficiary = null;
        float viewModelMinAmount = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiveAmountLiveData = null;
        java.lang.String viewModelSendAmount = null;
        boolean viewModelSendAmountNotNull = false;
        boolean sendAmountNotEmpty = false;
        boolean sendAmountNotDot = false;
        boolean sendAmountAboveMin = false;
        boolean sendAmountWithinRange = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendAmountLiveData = null;
        java.lang.String viewModelSelectedBeneficiaryGetCurrencyCode = null;
        int warningVisibility = 0;
        java.lang.String amountRangeWarning = null;

        // 0xf is the union of the four base flags; the derived bits 0x10 to 0x2000 are only set
        // inside this method.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is receiveAmount (0x1), view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelReceiveAmountLiveData = viewModel.getReceiveAmount();
                }
                // Replaces whatever LiveData slot 0 observed before; with no view model, null is
                // passed and the old observation ends.
                updateLiveDataRegistration(0, viewModelReceiveAmountLiveData);
                if (viewModelReceiveAmountLiveData != null) {
                    viewModelReceiveAmount = viewModelReceiveAmountLiveData.getValue();
                }
            }
            // 0xe is sendAmount (0x2), view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSendAmountLiveData = viewModel.getSendAmount();
                }
                updateLiveDataRegistration(1, viewModelSendAmountLiveData);
                if (viewModelSendAmountLiveData != null) {
                    viewModelSendAmount = viewModelSendAmountLiveData.getValue();
                }
                // Nullness is recorded as bit 0x200 or 0x100 so the length check below only runs
                // on a non-null string.
                viewModelSendAmountNotNull = (viewModelSendAmount) != (null);
                if (viewModelSendAmountNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Runs only on a view-model swap or full invalidation. min, max and beneficiary are
            // plain getters, not observed, so changes to them appear only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelMaxAmount = viewModel.getMaxAmount();
                    viewModelMinAmount = viewModel.getMinAmount();
                    viewModelSelectedBeneficiary = viewModel.getSelectedBeneficiary();
                }
                // With no view model both bounds stay 0f and are formatted as such; the text is
                // applied to tvSendAmountWarning even while the label is hidden.
                amountRangeWarning = java.lang.String.format(this.tvSendAmountWarning.getResources().getString(R.string.enter_amount_within_range), java.lang.Float.valueOf(viewModelMinAmount), java.lang.Float.valueOf(viewModelMaxAmount));
                if (viewModelSelectedBeneficiary != null) {
                    viewModelSelectedBeneficiaryGetCurrencyCode = viewModelSelectedBeneficiary.getCurrencyCode();
                }
            }
        }
        // send amount must be non-null, non-empty, not just a dot and within [minAmount, maxAmount]
        if ((dirtyFlags & 0x200L) != 0) {
            // The length is read only when bit 0x200 says the string is non-null.
            sendAmountNotEmpty = (viewModelSendAmount != null ? viewModelSendAmount.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each check is forced false when the one before it failed, and only a passing result
            // sets the bit that lets the next check run. For example, a send amount equal to the
            // R.string.dot text gets 0x200 and 0x20, then sendAmountNotDot is false and 0x1000 is
            // set, so 0x2000 never is and no number is parsed.
            sendAmountNotEmpty = viewModelSendAmountNotNull ? sendAmountNotEmpty : false;
            if (sendAmountNotEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Compares against the dot string resource, read through the warning label's
            // Resources.
            sendAmountNotDot = !(viewModelSendAmount != null ? viewModelSendAmount.equals(this.tvSendAmountWarning.getResources().getString(R.string.dot)) : false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            sendAmountNotDot = sendAmountNotEmpty ? sendAmountNotDot : false;
            if (sendAmountNotDot) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reads the minimum straight from the view model when present, because
            // viewModelMinAmount stays 0f unless bit 0x4 or 0x8 ran the 0xc section. Example: with
            // min 10, "250" gives 250 >= 10, which sets 0x800.
            sendAmountAboveMin = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(viewModelSendAmount)) >= (viewModel != null ? viewModel.getMinAmount() : viewModelMinAmount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            sendAmountAboveMin = sendAmountNotDot ? sendAmountAboveMin : false;
            if (sendAmountAboveMin) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Same pattern for the maximum. Continuing the example with max 5000, "250" gives 250
            // <= 5000, which sets 0x80, while "6000" passes the minimum but fails here and sets
            // 0x40.
            sendAmountWithinRange = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(viewModelSendAmount)) <= (viewModel != null ? viewModel.getMaxAmount() : viewModelMaxAmount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            sendAmountWithinRange = sendAmountAboveMin ? sendAmountWithinRange : false;
            if (sendAmountWithinRange) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // The warning shows for every failed step, including null or empty input. The button
            // is enabled exactly when the warning is hidden, so "250" enables it and "6000"
            // disables it.
            warningVisibility = sendAmountWithinRange ? android.view.View.GONE : android.view.View.VISIBLE;
            buttonEnabled = warningVisibility == android.view.View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // These three updates run together whenever sendAmount or the view model may have
            // changed, so the button, the field text and the warning never disagree.
            this.btnContinue.setEnabled(buttonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSendAmount, viewModelSendAmount);
            this.tvSendAmountWarning.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writing back the same text the inverse listener just stored leaves the field
            // unchanged, because the text adapter skips identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiveAmount, viewModelReceiveAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers that feed the inverse listeners are attached only under the
            // full-invalidation bit, not on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiveAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiveAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSendAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSendAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When no beneficiary is selected the currency code stays null and both labels are
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversionRateCurrency, viewModelSelectedBeneficiaryGetCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAmountCurrencyFlag, viewModelSelectedBeneficiaryGetCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendAmountWarning, amountRangeWarning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAmount
        flag 1 (0x2L): viewModel.sendAmount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): send amount empty
        flag 5 (0x20L): send amount not empty
        flag 6 (0x40L): send amount out of range
        flag 7 (0x80L): send amount within range
        flag 8 (0x100L): viewModel.sendAmount == null
        flag 9 (0x200L): viewModel.sendAmount != null
        flag 10 (0x400L): send amount below minAmount
        flag 11 (0x800L): send amount at least minAmount
        flag 12 (0x1000L): send amount equals R.string.dot
        flag 13 (0x2000L): send amount differs from R.string.dot
    flag mapping end*/
}

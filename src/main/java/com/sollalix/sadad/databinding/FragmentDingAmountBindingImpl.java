/*
 * Concrete binding for the amount screen. It pushes the view model's amount and mobile number into
 * two edit fields, writes user edits back, sets a fixed warning label and sets the amount field's
 * focusability from the denomination list. A long mDirtyFlags bitmask records what changed:
 * callbacks from the three watched observables, the view model setter and invalidateAll each OR in
 * a bit and request a rebind. executeBindings takes and clears the mask under the lock, then
 * reruns only the blocks whose mask overlaps it. The fragment reference is stored but drives no
 * expression here.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentDingAmountBindingImpl extends FragmentDingAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.cl_available_balance, 8);
        sViewsWithIds.put(R.id.tv_ding_amount_available_balance_label, 9);
        sViewsWithIds.put(R.id.tv_ding_amount_available_balance_value, 10);
        sViewsWithIds.put(R.id.tv_available_balance_currency, 11);
        sViewsWithIds.put(R.id.view_1, 12);
        sViewsWithIds.put(R.id.cl_msisdn_layout, 13);
        sViewsWithIds.put(R.id.iv_msisdn_icon, 14);
        sViewsWithIds.put(R.id.tv_msisdn_prefix, 15);
        sViewsWithIds.put(R.id.til_msisdn, 16);
        sViewsWithIds.put(R.id.btn_phone_directory, 17);
        sViewsWithIds.put(R.id.view_2, 18);
        sViewsWithIds.put(R.id.til_amount, 19);
        sViewsWithIds.put(R.id.amount_under_line, 20);
        sViewsWithIds.put(R.id.tv_ding_amount_warning, 21);
        sViewsWithIds.put(R.id.btnDingNext, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited amount back into the view model
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; with no view model or no amount field, the edit
            // is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.sollalix.ding.viewmodel.DingPaymentAmountViewModel dingAmountViewModelDingAmountLD = mDingAmountViewModel;
            if (dingAmountViewModelDingAmountLD != null) {
                androidx.databinding.ObservableField<java.lang.String> dingAmountViewModelDingAmountLDDingAmount = dingAmountViewModelDingAmountLD.getDingAmount();
                if (dingAmountViewModelDingAmountLDDingAmount != null) {
                    dingAmountViewModelDingAmountLDDingAmount.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited mobile number back into the view model
    private androidx.databinding.InverseBindingListener etDingMsisdnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDingMsisdn);
            com.sollalix.ding.viewmodel.DingPaymentViewModel dingAmountViewModelDingMobileNumberLD = mDingAmountViewModel;
            if (dingAmountViewModelDingMobileNumberLD != null) {
                androidx.databinding.ObservableField<java.lang.String> dingAmountViewModelDingMobileNumberLDDingMobileNumber = dingAmountViewModelDingMobileNumberLD.getDingMobileNumber();
                if (dingAmountViewModelDingMobileNumberLDDingMobileNumber != null) {
                    // Setting the field notifies with id 0, which sets 0x4 through
                    // onChangeDingAmountViewModelDingMobileNumber and schedules a rebind of the
                    // number text.
                    dingAmountViewModelDingMobileNumberLDDingMobileNumber.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentDingAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 is the root, slots 1 to 3 hold the views carrying binding
        // expressions (found by their layout tags), and slots 4 to 22 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDingAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, matching the cases of onFieldChange and the
        // registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags on the tagged views in slots 0 to 3 removes the markers mapBindings
        // used to find them.
        this.etAmount.setTag(null);
        this.etDingMsisdn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentWarningMsisdn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x29, 0x2a, 0x2c and
                // 0x20), so this one bit makes the next pass run every block, including the
                // one-time watcher setup.
                mDirtyFlags = 0x20L;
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
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (22 == variableId) {
            setDingAmountViewModel((com.sollalix.ding.viewmodel.DingPaymentAmountViewModel) variable);
        }
        else if (78 == variableId) {
            setView((com.sollalix.ding.ui.fragment.DingPaymentAmountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDingAmountViewModel(@Nullable com.sollalix.ding.viewmodel.DingPaymentAmountViewModel DingAmountViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model.
        // 0x8 is in all three value masks, so the amount, denominations and number are all re-read
        // and their registrations move to the new model's observables.
        this.mDingAmountViewModel = DingAmountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own property 22, the same id that setVariable maps
        // to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the runtime when a registered observable notifies; a true return makes the
        // runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDingAmountViewModelDingAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDingAmountViewModelListDenomination((androidx.lifecycle.MutableLiveData<java.util.List<com.sollalix.ding.rest.dto.DingDenomination>>) object, fieldId);
            case 2 :
                return onChangeDingAmountViewModelDingMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDingAmountViewModelDingAmount(androidx.databinding.ObservableField<java.lang.String> DingAmountViewModelDingAmount, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks the
        // amount dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDingAmountViewModelListDenomination(androidx.lifecycle.MutableLiveData<java.util.List<com.sollalix.ding.rest.dto.DingDenomination>> DingAmountViewModelListDenomination, int fieldId) {
        // LiveData observers registered through updateLiveDataRegistration report with fieldId 0,
        // so each new list value sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDingAmountViewModelDingMobileNumber(androidx.databinding.ObservableField<java.lang.String> DingAmountViewModelDingMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.sollalix.ding.ui.fragment.DingPaymentAmountFragment View) {
        this.mView = View;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dingAmountViewModelDingAmount = null;
        java.util.List<com.sollalix.ding.rest.dto.DingDenomination> dingAmountViewModelListDenominationValue = null;
        androidx.databinding.ObservableField<java.lang.String> dingAmountViewModelDingMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.sollalix.ding.rest.dto.DingDenomination>> dingAmountViewModelListDenomination = null;
        java.lang.String dingAmountViewModelDingMobileNumberGet = null;
        boolean dingAmountViewModelListDenominationValueSizeJava0langIntegerNum1Int = false;
        com.sollalix.ding.viewmodel.DingPaymentAmountViewModel dingAmountViewModel = mDingAmountViewModel;
        java.lang.String dingAmountViewModelDingAmountGet = null;
        java.lang.String dingWarningMsisdn = null;

        // 0x2f is the union of the three value masks below, so the view model getters are called
        // only when at least one of them needs refreshing.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Example: typing into etAmount sets 0x1 through the inverse listener and
            // onChangeDingAmountViewModelDingAmount. 0x1 & 0x29 is nonzero but 0x1 & 0x2a and 0x1
            // & 0x2c are zero, so only the amount text is re-read and set.
            if ((dirtyFlags & 0x29L) != 0) {
                if (dingAmountViewModel != null) {
                    dingAmountViewModelDingAmount = dingAmountViewModel.getDingAmount();
                }
                // Called even with a null observable, which drops the registration to the previous
                // model's field so its changes stop reaching this binding.
                updateRegistration(0, dingAmountViewModelDingAmount);
                if (dingAmountViewModelDingAmount != null) {
                    dingAmountViewModelDingAmountGet = dingAmountViewModelDingAmount.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (dingAmountViewModel != null) {
                    dingAmountViewModelListDenomination = dingAmountViewModel.getListDenomination();
                }
                // LiveData is observed only once a lifecycle owner has been set on the binding.
                // Without one, the list is read here but later values do not trigger a rebind.
                updateLiveDataRegistration(1, dingAmountViewModelListDenomination);
                if (dingAmountViewModelListDenomination != null) {
                    dingAmountViewModelListDenominationValue = dingAmountViewModelListDenomination.getValue();
                }
                // The amount field is focusable only when exactly one denomination is offered
                dingAmountViewModelListDenominationValueSizeJava0langIntegerNum1Int = (dingAmountViewModelListDenominationValue != null ? dingAmountViewModelListDenominationValue.size() : 0) == 1;
                if(dingAmountViewModelListDenominationValueSizeJava0langIntegerNum1Int) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (dingAmountViewModel != null) {
                    dingAmountViewModelDingMobileNumber = dingAmountViewModel.getDingMobileNumber();
                }
                updateRegistration(2, dingAmountViewModelDingMobileNumber);
                if (dingAmountViewModelDingMobileNumber != null) {
                    dingAmountViewModelDingMobileNumberGet = dingAmountViewModelDingMobileNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null model or amount sets null text. The adapter leaves the field alone when the
            // text is unchanged, which stops the listener's own write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, dingAmountViewModelDingAmountGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.etAmount.setFocusable(dingAmountViewModelListDenominationValueSizeJava0langIntegerNum1Int);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed only under the full-rebind bit 0x20, so they are attached
            // after invalidateAll rather than on every change. setTextWatcher receives the inverse
            // listener as its change callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDingMsisdn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDingMsisdnandroidTextAttrChanged);
            // The literal "11-15" is formatted into the enter_digits string resource, so the
            // warning text does not depend on the model.
            dingWarningMsisdn = (java.lang.String.format(paymentWarningMsisdn.getResources().getString(R.string.enter_digits),"11-15"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentWarningMsisdn, dingWarningMsisdn);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDingMsisdn, dingAmountViewModelDingMobileNumberGet);
        }
    }
    // 0x1: amount, 0x2: denominations, 0x4: mobile number, 0x8: view model, 0x20: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

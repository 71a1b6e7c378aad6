/*
 * Keeps the registration form's widgets and a registration view model in step in both directions.
 * Each text field and the terms check box shows a MutableLiveData value from the view model, and
 * user edits are written back into that same LiveData by a matching listener. Two long bit sets
 * record what is stale: setViewModel, the onChangeViewModel handlers and invalidateAll set bits
 * under a lock. executeBindings takes and clears those bits, re-reads only the marked LiveData
 * values, re-registers observers, and pushes text and warning visibility to the views. Each
 * warning label is shown or hidden by a per-field rule (a minimum length, an exact length, or an
 * e-mail check), and the listeners and fixed texts are installed on the pass that follows
 * invalidateAll.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sollalix.bfc.viewmodel.BfcRegistrationViewModel;
import com.sollalix.binding.BindingAdapters;
import com.sollalix.sadad.BR;
import com.sollalix.sadad.R;
import com.sollalix.util.ValidationUtils;

/**
 * Holds the root ConstraintLayout, the fifteen reverse-binding listeners and two dirty bit sets;
 * the widget fields and mViewModel it reads belong to the superclass it extends. mViewModel is
 * read without a lock, so each listener and executeBindings copies it once into a local and works
 * only with that copy.
 */
public class FragmentBfcRegistrationBindingImpl extends FragmentBfcRegistrationBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves every view
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression. mapBindings stores each such view at its slot, and the constructor then passes
     * it to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 30 to 71. They come after slot 0 for the root and slots 1 to 29 for
        // the thirty views the expressions touch, which is why mapBindings is asked for 72 slots.
        // A new id here must take a free slot, and the count passed to mapBindings must grow with
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 30);
        sViewsWithIds.put(R.id.htab_appbar, 31);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 32);
        sViewsWithIds.put(R.id.htab_toolbar, 33);
        sViewsWithIds.put(R.id.htab_button, 34);
        sViewsWithIds.put(R.id.nsv_bus_card, 35);
        sViewsWithIds.put(R.id.iv_bfc, 36);
        sViewsWithIds.put(R.id.tv_identification_details_label, 37);
        sViewsWithIds.put(R.id.line_identification_details, 38);
        sViewsWithIds.put(R.id.til_cpr_gcc_id, 39);
        sViewsWithIds.put(R.id.line_cpr_gcc_id, 40);
        sViewsWithIds.put(R.id.til_cpr_expiry_date, 41);
        // Slot 42 is handed to the superclass constructor as the second Button, slots 55 and 60 as
        // the third and fourth, and slot 70 as the first.
        sViewsWithIds.put(R.id.btn_cpr_expiry_date, 42);
        sViewsWithIds.put(R.id.line_cpr_expiry_date, 43);
        sViewsWithIds.put(R.id.til_first_name, 44);
        sViewsWithIds.put(R.id.line_first_name, 45);
        sViewsWithIds.put(R.id.til_middle_name, 46);
        sViewsWithIds.put(R.id.line_middle_name, 47);
        sViewsWithIds.put(R.id.til_last_name, 48);
        sViewsWithIds.put(R.id.line_last_name, 49);
        sViewsWithIds.put(R.id.til_email, 50);
        sViewsWithIds.put(R.id.line_email, 51);
        sViewsWithIds.put(R.id.til_confirm_email, 52);
        sViewsWithIds.put(R.id.line_confirm_email, 53);
        sViewsWithIds.put(R.id.til_dob, 54);
        sViewsWithIds.put(R.id.btn_dob, 55);
        sViewsWithIds.put(R.id.line_dob, 56);
        sViewsWithIds.put(R.id.til_phone_number, 57);
        sViewsWithIds.put(R.id.line_phone_number, 58);
        sViewsWithIds.put(R.id.til_nationality, 59);
        sViewsWithIds.put(R.id.btn_nationality, 60);
        sViewsWithIds.put(R.id.line_nationality, 61);
        sViewsWithIds.put(R.id.til_place_of_birth, 62);
        sViewsWithIds.put(R.id.line_place_of_birth, 63);
        sViewsWithIds.put(R.id.til_address, 64);
        sViewsWithIds.put(R.id.line_address, 65);
        sViewsWithIds.put(R.id.til_employer_name, 66);
        sViewsWithIds.put(R.id.line_employer_name, 67);
        sViewsWithIds.put(R.id.til_employer_address, 68);
        sViewsWithIds.put(R.id.line_employer_address, 69);
        sViewsWithIds.put(R.id.btn_save, 70);
        // Slot 71 is the highest index, so the array size of 72 passed to mapBindings is exactly
        // enough.
        sViewsWithIds.put(R.id.iv_bfc_logo, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbBfcTacandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box changes state, through the listener that executeBindings
        // installs on the setup pass. It copies isChecked() into the terms LiveData, which is the
        // reverse half of the two-way check-box binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTermsCheckBox().getValue()
            //         is viewModel.getTermsCheckBox().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbBfcTac.isChecked();
            // localize variables for thread safety
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTermsCheckBox()
            MutableLiveData<java.lang.Boolean> viewModelGetTermsCheckBox = null;
            // viewModel.getTermsCheckBox() != null
            boolean viewModelGetTermsCheckBoxJavaLangObjectNull = false;



            // If no view model has been set yet, the toggle is recorded nowhere: the box keeps its
            // new state but the terms LiveData does not.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetTermsCheckBox = viewModel.getTermsCheckBox();

                // A view model whose getTermsCheckBox() returns null is also tolerated; the change
                // is dropped instead of throwing a NullPointerException.
                viewModelGetTermsCheckBoxJavaLangObjectNull = (viewModelGetTermsCheckBox) != (null);
                if (viewModelGetTermsCheckBoxJavaLangObjectNull) {




                    // The primitive is boxed back to Boolean for setValue. When the binding's
                    // LiveData observer reports this change, onChangeViewModelTermsCheckBox sets
                    // bit 0x40, and the next pass calls setChecked with the same value.
                    // CompoundButtonBindingAdapter ignores that call when the box already has the
                    // state, so the round trip stops there.
                    viewModelGetTermsCheckBox.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the address field. Each text change reported by the watcher installed on
     * the setup pass is copied into the view model's address LiveData. That LiveData drives the
     * address warning, which stays shown until the text has at least two characters.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress().getValue()
            //         is viewModel.getAddress().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getAddress()
            MutableLiveData<java.lang.String> viewModelGetAddress = null;
            // viewModel.getAddress() != null
            boolean viewModelGetAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a view model, the typed text stays only in the widget. Nothing reaches the
            // LiveData, so the address warning is not re-evaluated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAddress = viewModel.getAddress();

                // A null address LiveData from the view model likewise drops the edit quietly
                // rather than failing.
                viewModelGetAddressJavaLangObjectNull = (viewModelGetAddress) != (null);
                if (viewModelGetAddressJavaLangObjectNull) {




                    // The stored text comes back through onChangeViewModelAddress as bit 0x4, and
                    // the next pass writes it to the field again. TextViewBindingAdapter.setText
                    // returns early when the contents are unchanged, so the cursor stays put and
                    // this listener does not fire a second time.
                    viewModelGetAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the confirm-e-mail field. The value it stores is what the confirm-e-mail
     * warning is computed from, using ValidationUtils.isValidEmail together with an emptiness
     * test.
     */
    private InverseBindingListener etConfirmEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getConfirmEmail().getValue()
            //         is viewModel.getConfirmEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmEmail);
            // localize variables for thread safety
            // viewModel.getConfirmEmail()
            MutableLiveData<java.lang.String> viewModelGetConfirmEmail = null;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getConfirmEmail() != null
            boolean viewModelGetConfirmEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Edits typed before a view model is set are not stored, so the warning keeps whatever
            // state was computed from the last stored value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetConfirmEmail = viewModel.getConfirmEmail();

                viewModelGetConfirmEmailJavaLangObjectNull = (viewModelGetConfirmEmail) != (null);
                if (viewModelGetConfirmEmailJavaLangObjectNull) {




                    // Storing the text fires onChangeViewModelConfirmEmail, which sets bit 0x400.
                    // executeBindings then re-validates the value under mask 0x18400.
                    viewModelGetConfirmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the CprExpiryDate text field. Its stored value only has to be non-empty
     * for the expiry warning to hide.
     */
    private InverseBindingListener etCprExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCprExpiryDate().getValue()
            //         is viewModel.getCprExpiryDate().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCprExpiryDate);
            // localize variables for thread safety
            // viewModel.getCprExpiryDate() != null
            boolean viewModelGetCprExpiryDateJavaLangObjectNull = false;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getCprExpiryDate()
            MutableLiveData<java.lang.String> viewModelGetCprExpiryDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both the view model and its getCprExpiryDate() LiveData must be non-null; otherwise
            // the new text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetCprExpiryDate = viewModel.getCprExpiryDate();

                viewModelGetCprExpiryDateJavaLangObjectNull = (viewModelGetCprExpiryDate) != (null);
                if (viewModelGetCprExpiryDateJavaLangObjectNull) {




                    // The change reaches onChangeViewModelCprExpiryDate as bit 0x80. The expiry
                    // block of executeBindings, under mask 0x18080, then recomputes the warning
                    // from this string.
                    viewModelGetCprExpiryDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the CprGccId field, whose input is capped at 9 characters on the setup
     * pass. The stored string must be exactly 9 characters long for its warning to hide.
     */
    private InverseBindingListener etCprGccIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCprGccIdNumber().getValue()
            //         is viewModel.getCprGccIdNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCprGccId);
            // localize variables for thread safety
            // viewModel.getCprGccIdNumber()
            MutableLiveData<java.lang.String> viewModelGetCprGccIdNumber = null;
            // viewModel.getCprGccIdNumber() != null
            boolean viewModelGetCprGccIdNumberJavaLangObjectNull = false;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or with a null getCprGccIdNumber() LiveData, the typed
            // characters are never stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetCprGccIdNumber = viewModel.getCprGccIdNumber();

                viewModelGetCprGccIdNumberJavaLangObjectNull = (viewModelGetCprGccIdNumber) != (null);
                if (viewModelGetCprGccIdNumberJavaLangObjectNull) {




                    // Storing sets bit 0x800 via onChangeViewModelCprGccIdNumber. For example,
                    // typing the ninth character makes the next pass see length 9 and hide the
                    // warning, and deleting one character brings the warning back.
                    viewModelGetCprGccIdNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the Dob text field. Any non-empty stored text hides its warning, because
     * the rule is only that the length is greater than zero.
     */
    private InverseBindingListener etDobandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDob().getValue()
            //         is viewModel.getDob().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDob);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDob()
            MutableLiveData<java.lang.String> viewModelGetDob = null;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getDob() != null
            boolean viewModelGetDobJavaLangObjectNull = false;



            // With no view model, the text is kept only in the widget and the Dob warning is left
            // as last computed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetDob = viewModel.getDob();

                viewModelGetDobJavaLangObjectNull = (viewModelGetDob) != (null);
                if (viewModelGetDobJavaLangObjectNull) {




                    // onChangeViewModelDob marks bit 0x8, so the Dob block (mask 0x18008) re-reads
                    // this value on the next pass.
                    viewModelGetDob.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the e-mail field. Unlike most fields, its warning stays hidden while the
     * stored value is null or empty. It shows only for a non-empty value that
     * ValidationUtils.isValidEmail rejects.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().getValue()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            MutableLiveData<java.lang.String> viewModelGetEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelGetEmailJavaLangObjectNull = false;



            // Edits are dropped when no view model is set or when getEmail() returns null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEmail = viewModel.getEmail();

                viewModelGetEmailJavaLangObjectNull = (viewModelGetEmail) != (null);
                if (viewModelGetEmailJavaLangObjectNull) {




                    // onChangeViewModelEmail marks bit 0x1, which sends the next pass through the
                    // e-mail path of executeBindings under mask 0x18001.
                    viewModelGetEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the employer-address field. Its warning hides once the stored text has
     * two or more characters.
     */
    private InverseBindingListener etEmployerAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmployerAddress().getValue()
            //         is viewModel.getEmployerAddress().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmployerAddress);
            // localize variables for thread safety
            // viewModel.getEmployerAddress()
            MutableLiveData<java.lang.String> viewModelGetEmployerAddress = null;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getEmployerAddress() != null
            boolean viewModelGetEmployerAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A missing view model or a null getEmployerAddress() LiveData means the edit is not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEmployerAddress = viewModel.getEmployerAddress();

                viewModelGetEmployerAddressJavaLangObjectNull = (viewModelGetEmployerAddress) != (null);
                if (viewModelGetEmployerAddressJavaLangObjectNull) {




                    // Storing marks bit 0x2 through onChangeViewModelEmployerAddress. The length
                    // check then runs on the branch selected by bit 0x40 of the second bit set.
                    viewModelGetEmployerAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the employer-name field. It feeds the same two-or-more-characters rule
     * as the other name and address fields.
     */
    private InverseBindingListener etEmployerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmployerName().getValue()
            //         is viewModel.getEmployerName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmployerName);
            // localize variables for thread safety
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmployerName()
            MutableLiveData<java.lang.String> viewModelGetEmployerName = null;
            // viewModel.getEmployerName() != null
            boolean viewModelGetEmployerNameJavaLangObjectNull = false;



            // If the view model or its getEmployerName() LiveData is null, the text never leaves
            // the widget.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEmployerName = viewModel.getEmployerName();

                viewModelGetEmployerNameJavaLangObjectNull = (viewModelGetEmployerName) != (null);
                if (viewModelGetEmployerNameJavaLangObjectNull) {




                    // Bit 0x20 follows via onChangeViewModelEmployerName. A stored value of "AB"
                    // has length 2, passes the greater-than-one test and hides the warning, while
                    // "A" keeps the warning shown.
                    viewModelGetEmployerName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the first-name field, validated by the rule that the text is longer than
     * one character.
     */
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName().getValue()
            //         is viewModel.getFirstName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()
            MutableLiveData<java.lang.String> viewModelGetFirstName = null;
            // viewModel.getFirstName() != null
            boolean viewModelGetFirstNameJavaLangObjectNull = false;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;



            // The edit is stored only when both the view model and getFirstName() are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFirstName = viewModel.getFirstName();

                viewModelGetFirstNameJavaLangObjectNull = (viewModelGetFirstName) != (null);
                if (viewModelGetFirstNameJavaLangObjectNull) {




                    // onChangeViewModelFirstName marks bit 0x100. Its length test then runs under
                    // bit 0x1000 of the second bit set, which the non-null branch sets.
                    viewModelGetFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the last-name field, validated by the same rule: more than one
     * character.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName().getValue()
            //         is viewModel.getLastName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getLastName()
            MutableLiveData<java.lang.String> viewModelGetLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName() != null
            boolean viewModelGetLastNameJavaLangObjectNull = false;



            // Without a view model, or with a null getLastName() LiveData, the typed text is not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetLastName = viewModel.getLastName();

                viewModelGetLastNameJavaLangObjectNull = (viewModelGetLastName) != (null);
                if (viewModelGetLastNameJavaLangObjectNull) {




                    // Bit 0x10 is set through onChangeViewModelLastName. A non-null value then
                    // selects branch bit 0x10000000, which runs the length check.
                    viewModelGetLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the middle-name field. It has no validation rule and no warning label,
     * so its value only round-trips between the widget and the LiveData.
     */
    private InverseBindingListener etMiddleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMiddleName().getValue()
            //         is viewModel.getMiddleName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMiddleName);
            // localize variables for thread safety
            // viewModel.getMiddleName()
            MutableLiveData<java.lang.String> viewModelGetMiddleName = null;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getMiddleName() != null
            boolean viewModelGetMiddleNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model or a null getMiddleName() LiveData, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetMiddleName = viewModel.getMiddleName();

                viewModelGetMiddleNameJavaLangObjectNull = (viewModelGetMiddleName) != (null);
                if (viewModelGetMiddleNameJavaLangObjectNull) {




                    // Bit 0x2000 is set via onChangeViewModelMiddleName. Mask 0x1a000 in
                    // executeBindings only rewrites the field's text.
                    viewModelGetMiddleName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the nationality text field. Any non-empty stored value hides its
     * warning.
     */
    private InverseBindingListener etNationalityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNationality().getValue()
            //         is viewModel.getNationality().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNationality);
            // localize variables for thread safety
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getNationality() != null
            boolean viewModelGetNationalityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNationality()
            MutableLiveData<java.lang.String> viewModelGetNationality = null;



            // The edit is kept only if the view model and getNationality() are both non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetNationality = viewModel.getNationality();

                viewModelGetNationalityJavaLangObjectNull = (viewModelGetNationality) != (null);
                if (viewModelGetNationalityJavaLangObjectNull) {




                    // onChangeViewModelNationality marks bit 0x4000. Mask 0x1c000 then re-reads
                    // the value and recomputes the warning.
                    viewModelGetNationality.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the phone-number field. Its warning hides once the stored text has at
     * least 8 characters.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber().getValue()
            //         is viewModel.getPhoneNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // viewModel.getPhoneNumber() != null
            boolean viewModelGetPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;
            // viewModel.getPhoneNumber()
            MutableLiveData<java.lang.String> viewModelGetPhoneNumber = null;



            // A missing view model or a null getPhoneNumber() LiveData means the typed number is
            // not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPhoneNumber = viewModel.getPhoneNumber();

                viewModelGetPhoneNumberJavaLangObjectNull = (viewModelGetPhoneNumber) != (null);
                if (viewModelGetPhoneNumberJavaLangObjectNull) {




                    // Storing marks bit 0x200. For example, "1234567" (7 characters) leaves the
                    // warning visible, while "12345678" hides it.
                    viewModelGetPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse binding for the place-of-birth field. Its warning hides once the text has two or
     * more characters.
     */
    private InverseBindingListener etPlaceOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPlaceOfBirth().getValue()
            //         is viewModel.getPlaceOfBirth().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPlaceOfBirth);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlaceOfBirth()
            MutableLiveData<java.lang.String> viewModelGetPlaceOfBirth = null;
            // viewModel.getPlaceOfBirth() != null
            boolean viewModelGetPlaceOfBirthJavaLangObjectNull = false;
            // viewModel
            BfcRegistrationViewModel viewModel = mViewModel;



            // The edit reaches the view model only when both the view model and getPlaceOfBirth()
            // are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPlaceOfBirth = viewModel.getPlaceOfBirth();

                viewModelGetPlaceOfBirthJavaLangObjectNull = (viewModelGetPlaceOfBirth) != (null);
                if (viewModelGetPlaceOfBirthJavaLangObjectNull) {




                    // onChangeViewModelPlaceOfBirth marks bit 0x1000, which matches mask 0x19000
                    // in executeBindings.
                    viewModelGetPlaceOfBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Flags
    private  long mDirtyFlags = -0x1L;
    /**
     * mDirtyFlags holds the input bits: 0x1 to 0x4000 for the fifteen LiveData slots in
     * onFieldChange order, 0x8000 for the view model, and 0x10000 for the setup pass. Its higher
     * bits, and all of mDirtyFlags_1, are set only on the local copies in executeBindings, where
     * they pick which conditional sub-expressions run. Both fields start as all ones, but the
     * constructor's invalidateAll overwrites them before any pass.
     */
    private  long mDirtyFlags_1 = -0x1L;
    
    /**
     * Public entry point. mapBindings walks the root view and fills a 72-slot array: slot 0 with
     * the root, slots 1 to 29 with the views the expressions use, and slots 30 to 71 from
     * sViewsWithIds.
     */
    public FragmentBfcRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private FragmentBfcRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of LiveData observer slots the base class keeps, one per local
        // field id 0 to 14 used with updateLiveDataRegistration and onFieldChange; adding an
        // observed LiveData means raising it. The casts fix which slot becomes which superclass
        // field, so the argument order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[60]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[71]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[63]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // The bound views carried tags that let mapBindings find them. Now that the references are
        // held in fields, each tag is reset to null.
        this.cbBfcTac.setTag(null);
        this.etAddress.setTag(null);
        this.etConfirmEmail.setTag(null);
        this.etCprExpiryDate.setTag(null);
        this.etCprGccId.setTag(null);
        this.etDob.setTag(null);
        this.etEmail.setTag(null);
        this.etEmployerAddress.setTag(null);
        this.etEmployerName.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMiddleName.setTag(null);
        this.etNationality.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etPlaceOfBirth.setTag(null);
        // Slot 0, the root ConstraintLayout, is not a superclass field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressWarning.setTag(null);
        this.tvBfcTerms.setTag(null);
        this.tvConfirmEmailWarning.setTag(null);
        this.tvCprExpiryDateWarning.setTag(null);
        this.tvCprGccIdWarning.setTag(null);
        this.tvDobWarning.setTag(null);
        this.tvEmailWarning.setTag(null);
        this.tvEmployerAddressWarning.setTag(null);
        this.tvEmployerNameWarning.setTag(null);
        this.tvFirstNameWarning.setTag(null);
        this.tvLastNameWarning.setTag(null);
        this.tvNationalityWarning.setTag(null);
        this.tvPhoneNumberWarning.setTag(null);
        this.tvPlaceOfBirthWarning.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules touches
        // all of them. It marks bit 0x10000, so that pass also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than ORing into them, leaving 0x10000 alone. Every field mask
        // in executeBindings (0x18001, 0x18002 and so on up to 0x1c000) contains 0x10000. As a
        // result, one pass re-reads and redraws every field and also runs the one-time setup
        // block.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                // The second set carries no input bits, only branch bits, so zeroing it here loses
                // nothing; executeBindings recomputes what it needs.
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several calls in
        // a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit in either set is still waiting for executeBindings. A pass
        // clears both sets when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 79 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so a caller that sets variables
        // generically can tell this layout lacks that variable. A non-view-model object passed for
        // 79 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcRegistrationViewModel ViewModel) {
        // The reference is stored before the lock is taken. The 0x8000 bit then tells the next
        // pass to read from the new object. Null is allowed: every getter is skipped, each
        // LiveData slot is unregistered, and each field is redrawn from null, which shows every
        // non-e-mail warning.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every field mask, so the next pass re-reads all fifteen LiveData
            // from the new view model and re-registers observers on them.
            mDirtyFlags |= 0x8000L;
        }
        // Tells property listeners of this binding that the view-model variable changed.
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change reported by one of the fifteen LiveData observers to its handler, by the
        // local field id given to updateLiveDataRegistration. This order (0 e-mail, 1 employer
        // address, 2 address, and so on) must match those calls, or a change would dirty the wrong
        // field. Ids outside 0 to 14 return false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmployerAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmployerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTermsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCprExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelConfirmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCprGccIdNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPlaceOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMiddleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNationality((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only BR._all, the id a whole-value LiveData change is reported with, marks the field;
        // any other id returns false. Bit 0x1 is the e-mail bit tested by mask 0x18001. Returning
        // true lets the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployerAddress, int fieldId) {
        // Bit 0x2 is the employer-address bit, matched by mask 0x18002 in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Bit 0x4 is the address bit, matched by mask 0x18004.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDob(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDob, int fieldId) {
        // Bit 0x8 is the Dob bit, matched by mask 0x18008.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // Bit 0x10 is the last-name bit, matched by mask 0x18010.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployerName, int fieldId) {
        // Bit 0x20 is the employer-name bit, matched by mask 0x18020.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsCheckBox, int fieldId) {
        // Bit 0x40 is the terms bit. Mask 0x18040 re-reads the Boolean and calls setChecked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCprExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCprExpiryDate, int fieldId) {
        // Bit 0x80 is the CprExpiryDate bit, matched by mask 0x18080.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // Bit 0x100 is the first-name bit, matched by mask 0x18100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Bit 0x200 is the phone-number bit, matched by mask 0x18200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmEmail, int fieldId) {
        // Bit 0x400 is the confirm-e-mail bit, matched by mask 0x18400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCprGccIdNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCprGccIdNumber, int fieldId) {
        // Bit 0x800 is the CprGccIdNumber bit, matched by mask 0x18800.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaceOfBirth, int fieldId) {
        // Bit 0x1000 is the place-of-birth bit, matched by mask 0x19000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMiddleName, int fieldId) {
        // Bit 0x2000 is the middle-name bit. Mask 0x1a000 only rewrites that field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNationality(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNationality, int fieldId) {
        // Bit 0x4000 is the nationality bit, the last of the fifteen, matched by mask 0x1c000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass in three stages. First it reads each LiveData whose own bit, the view-model
     * bit 0x8000 or the setup bit 0x10000 is set, registering observers and setting branch bits on
     * local copies of the flags. Then it computes validity and warning visibility, running each
     * length or e-mail test only on its selected branch. Last it writes to the views: View.GONE
     * for a warning whose field passes, View.VISIBLE otherwise.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both sets are taken and zeroed in one locked step. A LiveData change that arrives during
        // the pass therefore sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so a concurrent setViewModel does not change which view model this pass reads
        // from. Its 0x8000 bit schedules the next pass instead.
        com.sollalix.bfc.viewmodel.BfcRegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelEmailGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmployerAddress = null;
        java.lang.String viewModelEmployerAddressGetValue = null;
        boolean viewModelEmployerAddressGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        boolean viewModelAddressGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDob = null;
        java.lang.String viewModelDobGetValue = null;
        boolean viewModelDobGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        boolean viewModelLastNameGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmployerName = null;
        java.lang.String viewModelEmployerNameGetValue = null;
        boolean viewModelEmployerNameGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsCheckBox = null;
        java.lang.Boolean viewModelTermsCheckBoxGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTermsCheckBoxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCprExpiryDate = null;
        java.lang.String viewModelCprExpiryDateGetValue = null;
        boolean viewModelCprExpiryDateGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        boolean viewModelFirstNameGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        boolean viewModelPhoneNumberGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail = null;
        java.lang.String viewModelConfirmEmailGetValue = null;
        boolean viewModelConfirmEmailGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCprGccIdNumber = null;
        java.lang.String viewModelCprGccIdNumberGetValue = null;
        boolean viewModelCprGccIdNumberGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlaceOfBirth = null;
        java.lang.String viewModelPlaceOfBirthGetValue = null;
        boolean viewModelPlaceOfBirthGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMiddleName = null;
        java.lang.String viewModelMiddleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationality = null;
        java.lang.String viewModelNationalityGetValue = null;
        boolean viewModelNationalityGetValueJavaLangObjectNull = false;

        // 0x1ffff covers all seventeen input bits. If none is set, no LiveData is read, no branch
        // bit gets set, and every later block is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                // Mask 0x18001 combines the e-mail bit 0x1 with 0x8000 and 0x10000. The e-mail
                // value is therefore re-read on its own change, on a new view model, or after
                // invalidateAll. Every field block below follows the same pattern with its own
                // bit.
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Slot 0 is pointed at the current e-mail LiveData. When the view model
                        // changed, the observer moves from the old LiveData to the new one, and a
                        // null LiveData leaves slot 0 unobserved.
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }


                        // read viewModel.getEmail().getValue() != null
                        viewModelEmailGetValueJavaLangObjectNull = (viewModelEmailGetValue) != (null);
                    // Sets a branch bit: 0x1000000000 when the value is non-null, so isValidEmail
                    // runs later, or 0x800000000 when it is null.
                    if ((dirtyFlags & 0x18001L) != 0) {
                        if (viewModelEmailGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                }

                // Employer address uses the second set for its branch: 0x40 for a non-null value,
                // which enables the length test, or 0x20 for null.
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmployerAddress()
                            viewModelEmployerAddress = viewModel.getEmployerAddress();
                        }
                        updateLiveDataRegistration(1, viewModelEmployerAddress);


                        if (viewModelEmployerAddress != null) {
                            // read viewModel.getEmployerAddress().getValue()
                            viewModelEmployerAddressGetValue = viewModelEmployerAddress.getValue();
                        }


                        // read viewModel.getEmployerAddress().getValue() != null
                        viewModelEmployerAddressGetValueJavaLangObjectNull = (viewModelEmployerAddressGetValue) != (null);
                    if ((dirtyFlags & 0x18002L) != 0) {
                        if (viewModelEmployerAddressGetValueJavaLangObjectNull) {
                                dirtyFlags_1 |= 0x40L;
                        }
                        else {
                                dirtyFlags_1 |= 0x20L;
                        }
                    }
                }

                // Address is observed in slot 2, with branch bits 0x10 (non-null) or 0x8 (null) in
                // the second set.
                if ((dirtyFlags & 0x18004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAddress()
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateLiveDataRegistration(2, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.getAddress().getValue()
                            viewModelAddressGetValue = viewModelAddress.getValue();
                        }


                        // read viewModel.getAddress().getValue() != null
                        viewModelAddressGetValueJavaLangObjectNull = (viewModelAddressGetValue) != (null);
                    if ((dirtyFlags & 0x18004L) != 0) {
                        if (viewModelAddressGetValueJavaLangObjectNull) {
                                dirtyFlags_1 |= 0x10L;
                        }
                        else {
                                dirtyFlags_1 |= 0x8L;
                        }
                    }
                }

                // Dob's non-null branch sits in the second set as 0x1, while its null branch takes
                // the top bit of the first set, 0x8000000000000000.
                if ((dirtyFlags & 0x18008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDob()
                            viewModelDob = viewModel.getDob();
                        }
                        updateLiveDataRegistration(3, viewModelDob);


                        if (viewModelDob != null) {
                            // read viewModel.getDob().getValue()
                            viewModelDobGetValue = viewModelDob.getValue();
                        }


                        // read viewModel.getDob().getValue() != null
                        viewModelDobGetValueJavaLangObjectNull = (viewModelDobGetValue) != (null);
                    if ((dirtyFlags & 0x18008L) != 0) {
                        if (viewModelDobGetValueJavaLangObjectNull) {
                                dirtyFlags_1 |= 0x1L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                }

                // Last name is observed in slot 4, with branch bits 0x10000000 (non-null) or
                // 0x8000000 (null) in the first set.
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLastName()
                            viewModelLastName = viewModel.getLastName();
                        }
                        updateLiveDataRegistration(4, viewModelLastName);


                        if (viewModelLastName != null) {
                            // read viewModel.getLastName().getValue()
                            viewModelLastNameGetValue = viewModelLastName.getValue();
                        }


                        // read viewModel.getLastName().getValue() != null
                        viewModelLastNameGetValueJavaLangObjectNull = (viewModelLastNameGetValue) != (null);
                    if ((dirtyFlags & 0x18010L) != 0) {
                        if (viewModelLastNameGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }

                // Employer name is observed in slot 5, with branch bits 0x4 (non-null) or 0x2
                // (null) in the second set.
                if ((dirtyFlags & 0x18020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmployerName()
                            viewModelEmployerName = viewModel.getEmployerName();
                        }
                        updateLiveDataRegistration(5, viewModelEmployerName);


                        if (viewModelEmployerName != null) {
                            // read viewModel.getEmployerName().getValue()
                            viewModelEmployerNameGetValue = viewModelEmployerName.getValue();
                        }


                        // read viewModel.getEmployerName().getValue() != null
                        viewModelEmployerNameGetValueJavaLangObjectNull = (viewModelEmployerNameGetValue) != (null);
                    if ((dirtyFlags & 0x18020L) != 0) {
                        if (viewModelEmployerNameGetValueJavaLangObjectNull) {
                                dirtyFlags_1 |= 0x4L;
                        }
                        else {
                                dirtyFlags_1 |= 0x2L;
                        }
                    }
                }

                // The terms value needs no branch, because safeUnbox turns a null Boolean into
                // false. A missing or unset value therefore leaves the check box unchecked.
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTermsCheckBox()
                            viewModelTermsCheckBox = viewModel.getTermsCheckBox();
                        }
                        updateLiveDataRegistration(6, viewModelTermsCheckBox);


                        if (viewModelTermsCheckBox != null) {
                            // read viewModel.getTermsCheckBox().getValue()
                            viewModelTermsCheckBoxGetValue = viewModelTermsCheckBox.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTermsCheckBox().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTermsCheckBoxGetValue = safeUnbox(viewModelTermsCheckBoxGetValue);
                }

                // CprExpiryDate is observed in slot 7, with branch bits 0x40000000 (non-null) or
                // 0x20000000 (null).
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCprExpiryDate()
                            viewModelCprExpiryDate = viewModel.getCprExpiryDate();
                        }
                        updateLiveDataRegistration(7, viewModelCprExpiryDate);


                        if (viewModelCprExpiryDate != null) {
                            // read viewModel.getCprExpiryDate().getValue()
                            viewModelCprExpiryDateGetValue = viewModelCprExpiryDate.getValue();
                        }


                        // read viewModel.getCprExpiryDate().getValue() != null
                        viewModelCprExpiryDateGetValueJavaLangObjectNull = (viewModelCprExpiryDateGetValue) != (null);
                    if ((dirtyFlags & 0x18080L) != 0) {
                        if (viewModelCprExpiryDateGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }

                // First name is observed in slot 8, with branch bits 0x1000 (non-null) or 0x800
                // (null) in the second set.
                if ((dirtyFlags & 0x18100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getFirstName()
                            viewModelFirstName = viewModel.getFirstName();
                        }
                        updateLiveDataRegistration(8, viewModelFirstName);


                        if (viewModelFirstName != null) {
                            // read viewModel.getFirstName().getValue()
                            viewModelFirstNameGetValue = viewModelFirstName.getValue();
                        }


                        // read viewModel.getFirstName().getValue() != null
                        viewModelFirstNameGetValueJavaLangObjectNull = (viewModelFirstNameGetValue) != (null);
                    if ((dirtyFlags & 0x18100L) != 0) {
                        if (viewModelFirstNameGetValueJavaLangObjectNull) {
                                dirtyFlags_1 |= 0x1000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x800L;
                        }
                    }
                }

                // Phone number is observed in slot 9, with branch bits 0x400000000000 (non-null)
                // or 0x200000000000 (null).
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPhoneNumber()
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }
                        updateLiveDataRegistration(9, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.getPhoneNumber().getValue()
                            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }


                        // read viewModel.getPhoneNumber().getValue() != null
                        viewModelPhoneNumberGetValueJavaLangObjectNull = (viewModelPhoneNumberGetValue) != (null);
                    if ((dirtyFlags & 0x18200L) != 0) {
                        if (viewModelPhoneNumberGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                }

                // Confirm e-mail is observed in slot 10, with branch bits 0x400000 (non-null, run
                // isValidEmail) or 0x200000 (null).
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getConfirmEmail()
                            viewModelConfirmEmail = viewModel.getConfirmEmail();
                        }
                        updateLiveDataRegistration(10, viewModelConfirmEmail);


                        if (viewModelConfirmEmail != null) {
                            // read viewModel.getConfirmEmail().getValue()
                            viewModelConfirmEmailGetValue = viewModelConfirmEmail.getValue();
                        }


                        // read viewModel.getConfirmEmail().getValue() != null
                        viewModelConfirmEmailGetValueJavaLangObjectNull = (viewModelConfirmEmailGetValue) != (null);
                    if ((dirtyFlags & 0x18400L) != 0) {
                        if (viewModelConfirmEmailGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }

                // CprGccIdNumber is observed in slot 11, with branch bits 0x100000000 (non-null)
                // or 0x80000000 (null).
                if ((dirtyFlags & 0x18800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCprGccIdNumber()
                            viewModelCprGccIdNumber = viewModel.getCprGccIdNumber();
                        }
                        updateLiveDataRegistration(11, viewModelCprGccIdNumber);


                        if (viewModelCprGccIdNumber != null) {
                            // read viewModel.getCprGccIdNumber().getValue()
                            viewModelCprGccIdNumberGetValue = viewModelCprGccIdNumber.getValue();
                        }


                        // read viewModel.getCprGccIdNumber().getValue() != null
                        viewModelCprGccIdNumberGetValueJavaLangObjectNull = (viewModelCprGccIdNumberGetValue) != (null);
                    if ((dirtyFlags & 0x18800L) != 0) {
                        if (viewModelCprGccIdNumberGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }

                // Place of birth is observed in slot 12 under mask 0x19000, with branch bits
                // 0x4000000000000000 (non-null) or 0x2000000000000000 (null).
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPlaceOfBirth()
                            viewModelPlaceOfBirth = viewModel.getPlaceOfBirth();
                        }
                        updateLiveDataRegistration(12, viewModelPlaceOfBirth);


                        if (viewModelPlaceOfBirth != null) {
                            // read viewModel.getPlaceOfBirth().getValue()
                            viewModelPlaceOfBirthGetValue = viewModelPlaceOfBirth.getValue();
                        }


                        // read viewModel.getPlaceOfBirth().getValue() != null
                        viewModelPlaceOfBirthGetValueJavaLangObjectNull = (viewModelPlaceOfBirthGetValue) != (null);
                    if ((dirtyFlags & 0x19000L) != 0) {
                        if (viewModelPlaceOfBirthGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                }

                // Middle name gets no null flag or branch bit, because its value is only written
                // back to the field and never validated.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMiddleName()
                            viewModelMiddleName = viewModel.getMiddleName();
                        }
                        updateLiveDataRegistration(13, viewModelMiddleName);


                        if (viewModelMiddleName != null) {
                            // read viewModel.getMiddleName().getValue()
                            viewModelMiddleNameGetValue = viewModelMiddleName.getValue();
                        }
                }

                // Nationality is observed in slot 14 under mask 0x1c000, with branch bits
                // 0x4000000 (non-null) or 0x2000000 (null).
                if ((dirtyFlags & 0x1c000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getNationality()
                            viewModelNationality = viewModel.getNationality();
                        }
                        updateLiveDataRegistration(14, viewModelNationality);


                        if (viewModelNationality != null) {
                            // read viewModel.getNationality().getValue()
                            viewModelNationalityGetValue = viewModelNationality.getValue();
                        }


                        // read viewModel.getNationality().getValue() != null
                        viewModelNationalityGetValueJavaLangObjectNull = (viewModelNationalityGetValue) != (null);
                    if ((dirtyFlags & 0x1c000L) != 0) {
                        if (viewModelNationalityGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
        }

        // read viewModel.getLastName().getValue().length() > 1
        boolean viewModelLastNameGetValueLengthInt1 = false;
        // Last-name rule: more than one character. "Li" has length 2 and passes, while "L" fails
        // and keeps the warning shown.
        if ((dirtyFlags & 0x10000000L) != 0) {
                viewModelLastNameGetValueLengthInt1 = ((viewModelLastNameGetValue) != null ? viewModelLastNameGetValue.length() : 0) > (1);
        }
        // read viewModel.getDob().getValue().length() > 0
        boolean viewModelDobGetValueLengthInt0 = false;
        // Dob rule: any non-empty string passes; only "" fails.
        if ((dirtyFlags_1 & 0x1L) != 0) {
                viewModelDobGetValueLengthInt0 = ((viewModelDobGetValue) != null ? viewModelDobGetValue.length() : 0) > (0);
        }
        // read viewModel.getCprGccIdNumber().getValue().length() == 9
        boolean viewModelCprGccIdNumberGetValueLengthInt9 = false;
        // CprGccIdNumber rule: exactly 9 characters. "12345678" (8) fails. This matches the max
        // length of 9 set on the setup pass and the 9 formatted into the warning text, so changing
        // one of them means changing all three.
        if ((dirtyFlags & 0x100000000L) != 0) {
                viewModelCprGccIdNumberGetValueLengthInt9 = ((viewModelCprGccIdNumberGetValue) != null ? viewModelCprGccIdNumberGetValue.length() : 0) == (9);
        }
        // read viewModel.getAddress().getValue().length() > 1
        boolean viewModelAddressGetValueLengthInt1 = false;
        // Address rule: more than one character, evaluated only on the non-null branch (bit 0x10
        // of the second set).
        if ((dirtyFlags_1 & 0x10L) != 0) {
                viewModelAddressGetValueLengthInt1 = ((viewModelAddressGetValue) != null ? viewModelAddressGetValue.length() : 0) > (1);
        }
        // read viewModel.getCprExpiryDate().getValue().length() > 0
        boolean viewModelCprExpiryDateGetValueLengthInt0 = false;
        // CprExpiryDate rule: any non-empty string passes.
        if ((dirtyFlags & 0x40000000L) != 0) {
                viewModelCprExpiryDateGetValueLengthInt0 = ((viewModelCprExpiryDateGetValue) != null ? viewModelCprExpiryDateGetValue.length() : 0) > (0);
        }
        // read viewModel.getNationality().getValue().length() > 0
        boolean viewModelNationalityGetValueLengthInt0 = false;
        // Nationality rule: any non-empty string passes.
        if ((dirtyFlags & 0x4000000L) != 0) {
                viewModelNationalityGetValueLengthInt0 = ((viewModelNationalityGetValue) != null ? viewModelNationalityGetValue.length() : 0) > (0);
        }
        // read viewModel.getFirstName().getValue().length() > 1
        boolean viewModelFirstNameGetValueLengthInt1 = false;
        // First-name rule: more than one character, evaluated under bit 0x1000 of the second set.
        if ((dirtyFlags_1 & 0x1000L) != 0) {
                viewModelFirstNameGetValueLengthInt1 = ((viewModelFirstNameGetValue) != null ? viewModelFirstNameGetValue.length() : 0) > (1);
        }
        // read viewModel.getPlaceOfBirth().getValue().length() > 1
        boolean viewModelPlaceOfBirthGetValueLengthInt1 = false;
        // Place-of-birth rule: more than one character, evaluated under the top-region branch bit
        // 0x4000000000000000.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                viewModelPlaceOfBirthGetValueLengthInt1 = ((viewModelPlaceOfBirthGetValue) != null ? viewModelPlaceOfBirthGetValue.length() : 0) > (1);
        }
        // read viewModel.getEmployerAddress().getValue().length() > 1
        boolean viewModelEmployerAddressGetValueLengthInt1 = false;
        // Employer-address rule: more than one character, evaluated under bit 0x40 of the second
        // set.
        if ((dirtyFlags_1 & 0x40L) != 0) {
                viewModelEmployerAddressGetValueLengthInt1 = ((viewModelEmployerAddressGetValue) != null ? viewModelEmployerAddressGetValue.length() : 0) > (1);
        }
        // Both results default to false, which counts as invalid when their branch is not taken.
        boolean validationUtilsIsValidEmailViewModelEmailGetValue = false;
        boolean validationUtilsIsValidEmailViewModelConfirmEmailGetValue = false;
        // 0x1000400000 is the union of the e-mail non-null bit 0x1000000000 and the confirm-e-mail
        // non-null bit 0x400000, so the block runs if either address needs checking.
        if ((dirtyFlags & 0x1000400000L) != 0) {

                // On the non-null e-mail branch, the LiveData is read again and slot 0 is
                // re-registered before isValidEmail runs. The validator is thus only called after
                // the e-mail value was found non-null.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }


                        // read ValidationUtils.isValidEmail(viewModel.getEmail().getValue())
                        validationUtilsIsValidEmailViewModelEmailGetValue = ValidationUtils.isValidEmail(viewModelEmailGetValue);
                }
                // The same applies to confirm e-mail: isValidEmail runs only on the branch where
                // its value was non-null, after re-reading slot 10.
                if ((dirtyFlags & 0x400000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getConfirmEmail()
                            viewModelConfirmEmail = viewModel.getConfirmEmail();
                        }
                        updateLiveDataRegistration(10, viewModelConfirmEmail);


                        if (viewModelConfirmEmail != null) {
                            // read viewModel.getConfirmEmail().getValue()
                            viewModelConfirmEmailGetValue = viewModelConfirmEmail.getValue();
                        }


                        // read ValidationUtils.isValidEmail(viewModel.getConfirmEmail().getValue())
                        validationUtilsIsValidEmailViewModelConfirmEmailGetValue = ValidationUtils.isValidEmail(viewModelConfirmEmailGetValue);
                }
        }
        // read viewModel.getPhoneNumber().getValue().length() >= 8
        boolean viewModelPhoneNumberGetValueLengthInt8 = false;
        // Phone rule: at least 8 characters. "1234567" fails and "12345678" passes.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                viewModelPhoneNumberGetValueLengthInt8 = ((viewModelPhoneNumberGetValue) != null ? viewModelPhoneNumberGetValue.length() : 0) >= (8);
        }
        // read viewModel.getEmployerName().getValue().length() > 1
        boolean viewModelEmployerNameGetValueLengthInt1 = false;
        // Employer-name rule: more than one character, evaluated under bit 0x4 of the second set.
        if ((dirtyFlags_1 & 0x4L) != 0) {
                viewModelEmployerNameGetValueLengthInt1 = ((viewModelEmployerNameGetValue) != null ? viewModelEmployerNameGetValue.length() : 0) > (1);
        }

        // each warning is hidden (View.GONE) once its value is non-null and valid
        boolean viewModelConfirmEmailValid = false;
        // Confirm e-mail counts as valid only when it is non-null and accepted by isValidEmail.
        // Branch bit 0x400000000 marks valid, and 0x200000000 marks invalid, which triggers the
        // emptiness check further down.
        if ((dirtyFlags & 0x18400L) != 0) {
                viewModelConfirmEmailValid = viewModelConfirmEmailGetValueJavaLangObjectNull ? validationUtilsIsValidEmailViewModelConfirmEmailGetValue : false;
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModelConfirmEmailValid) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The default 0 equals View.VISIBLE. It is only applied when mask 0x1c000 is set, and in
        // that case it is always overwritten below.
        int viewModelNationalityWarningVisibility = 0;
        if ((dirtyFlags & 0x1c000L) != 0) {
                // A null nationality is invalid regardless of length, so a view model with no
                // value yet shows the warning.
                boolean viewModelNationalityValid = viewModelNationalityGetValueJavaLangObjectNull ? viewModelNationalityGetValueLengthInt0 : false;
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModelNationalityValid) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                viewModelNationalityWarningVisibility = ((viewModelNationalityValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelLastNameWarningVisibility = 0;
        // Last name is valid only when it is non-null and longer than one character; for example,
        // a null value gives View.VISIBLE.
        if ((dirtyFlags & 0x18010L) != 0) {
                boolean viewModelLastNameValid = viewModelLastNameGetValueJavaLangObjectNull ? viewModelLastNameGetValueLengthInt1 : false;
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModelLastNameValid) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
                viewModelLastNameWarningVisibility = ((viewModelLastNameValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelCprExpiryDateWarningVisibility = 0;
        // CprExpiryDate is valid when it is non-null and non-empty. "" and null both keep the
        // warning visible.
        if ((dirtyFlags & 0x18080L) != 0) {
                boolean viewModelCprExpiryDateValid = viewModelCprExpiryDateGetValueJavaLangObjectNull ? viewModelCprExpiryDateGetValueLengthInt0 : false;
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModelCprExpiryDateValid) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
                viewModelCprExpiryDateWarningVisibility = ((viewModelCprExpiryDateValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelCprGccIdNumberWarningVisibility = 0;
        // CprGccIdNumber is valid only at exactly 9 characters, so 0 to 8 characters all show the
        // warning.
        if ((dirtyFlags & 0x18800L) != 0) {
                boolean viewModelCprGccIdNumberValid = viewModelCprGccIdNumberGetValueJavaLangObjectNull ? viewModelCprGccIdNumberGetValueLengthInt9 : false;
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModelCprGccIdNumberValid) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
                viewModelCprGccIdNumberWarningVisibility = ((viewModelCprGccIdNumberValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean viewModelEmailValid = false;
        // E-mail validity records its branch in the second set: 0x400 when valid, and 0x200 when
        // invalid, which leads to the null-or-empty test that can still hide the warning.
        if ((dirtyFlags & 0x18001L) != 0) {
                viewModelEmailValid = viewModelEmailGetValueJavaLangObjectNull ? validationUtilsIsValidEmailViewModelEmailGetValue : false;
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModelEmailValid) {
                        dirtyFlags_1 |= 0x400L;
                }
                else {
                        dirtyFlags_1 |= 0x200L;
                }
            }
        }
        int viewModelPhoneNumberWarningVisibility = 0;
        // A phone number is valid when it is non-null with 8 or more characters. There is no upper
        // bound here.
        if ((dirtyFlags & 0x18200L) != 0) {
                boolean viewModelPhoneNumberValid = viewModelPhoneNumberGetValueJavaLangObjectNull ? viewModelPhoneNumberGetValueLengthInt8 : false;
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModelPhoneNumberValid) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                viewModelPhoneNumberWarningVisibility = ((viewModelPhoneNumberValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelPlaceOfBirthWarningVisibility = 0;
        // Place of birth follows the more-than-one-character rule; for example, "A" gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x19000L) != 0) {
                boolean viewModelPlaceOfBirthValid = viewModelPlaceOfBirthGetValueJavaLangObjectNull ? viewModelPlaceOfBirthGetValueLengthInt1 : false;
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModelPlaceOfBirthValid) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                viewModelPlaceOfBirthWarningVisibility = ((viewModelPlaceOfBirthValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelDobWarningVisibility = 0;
        // Dob is valid for any non-null, non-empty text.
        if ((dirtyFlags & 0x18008L) != 0) {
                boolean viewModelDobValid = viewModelDobGetValueJavaLangObjectNull ? viewModelDobGetValueLengthInt0 : false;
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModelDobValid) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                viewModelDobWarningVisibility = ((viewModelDobValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelEmployerNameWarningVisibility = 0;
        // Employer name follows the more-than-one-character rule.
        if ((dirtyFlags & 0x18020L) != 0) {
                boolean viewModelEmployerNameValid = viewModelEmployerNameGetValueJavaLangObjectNull ? viewModelEmployerNameGetValueLengthInt1 : false;
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModelEmployerNameValid) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
                viewModelEmployerNameWarningVisibility = ((viewModelEmployerNameValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelAddressWarningVisibility = 0;
        // Address follows the more-than-one-character rule.
        if ((dirtyFlags & 0x18004L) != 0) {
                boolean viewModelAddressValid = viewModelAddressGetValueJavaLangObjectNull ? viewModelAddressGetValueLengthInt1 : false;
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModelAddressValid) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
                viewModelAddressWarningVisibility = ((viewModelAddressValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelEmployerAddressWarningVisibility = 0;
        // Employer address follows the more-than-one-character rule.
        if ((dirtyFlags & 0x18002L) != 0) {
                boolean viewModelEmployerAddressValid = viewModelEmployerAddressGetValueJavaLangObjectNull ? viewModelEmployerAddressGetValueLengthInt1 : false;
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModelEmployerAddressValid) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                viewModelEmployerAddressWarningVisibility = ((viewModelEmployerAddressValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelFirstNameWarningVisibility = 0;
        // First name follows the more-than-one-character rule.
        if ((dirtyFlags & 0x18100L) != 0) {
                boolean viewModelFirstNameValid = viewModelFirstNameGetValueJavaLangObjectNull ? viewModelFirstNameGetValueLengthInt1 : false;
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModelFirstNameValid) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
                viewModelFirstNameWarningVisibility = ((viewModelFirstNameValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // the e-mail warnings stay hidden while the value is null or empty
        boolean viewModelConfirmEmailGetValueJavaLangObjectNull1 = false;
        boolean viewModelEmailGetValueJavaLangObjectNull1 = false;
        // Entered only when confirm e-mail (0x200000000) or e-mail (0x200 of the second set) was
        // found invalid. A valid address never needs the emptiness test.
        if ((dirtyFlags & 0x200000000L) != 0 || (dirtyFlags_1 & 0x200L) != 0) {

                // Re-reads the e-mail value and re-registers slot 0 so the null and isEmpty tests
                // below work on the current value.
                if ((dirtyFlags_1 & 0x200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }


                        // read viewModel.getEmail().getValue() == null
                        viewModelEmailGetValueJavaLangObjectNull1 = (viewModelEmailGetValue) == (null);
                    // Branch bit 0x100000000000000 marks a null e-mail, which already counts as
                    // empty. 0x80000000000000 marks non-null, so isEmpty is called.
                    if ((dirtyFlags_1 & 0x200L) != 0) {
                        if (viewModelEmailGetValueJavaLangObjectNull1) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                }
                // Re-reads the confirm-e-mail value and re-registers slot 10 for the same null and
                // emptiness tests.
                if ((dirtyFlags & 0x200000000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getConfirmEmail()
                            viewModelConfirmEmail = viewModel.getConfirmEmail();
                        }
                        updateLiveDataRegistration(10, viewModelConfirmEmail);


                        if (viewModelConfirmEmail != null) {
                            // read viewModel.getConfirmEmail().getValue()
                            viewModelConfirmEmailGetValue = viewModelConfirmEmail.getValue();
                        }


                        // read viewModel.getConfirmEmail().getValue() == null
                        viewModelConfirmEmailGetValueJavaLangObjectNull1 = (viewModelConfirmEmailGetValue) == (null);
                    // Branch bit 0x4000000000000 marks a null confirm e-mail, and 0x2000000000000
                    // marks non-null, which leads to isEmpty.
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        if (viewModelConfirmEmailGetValueJavaLangObjectNull1) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }
        }
        // read viewModel.getConfirmEmail().getValue().isEmpty()
        boolean viewModelConfirmEmailGetValueIsEmpty = false;
        // isEmpty is called only on the non-null branch, and the null check inside keeps it from
        // throwing.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (viewModelConfirmEmailGetValue != null) {
                    viewModelConfirmEmailGetValueIsEmpty = viewModelConfirmEmailGetValue.isEmpty();
                }
        }
        // read viewModel.getEmail().getValue().isEmpty()
        boolean viewModelEmailGetValueIsEmpty = false;
        // Same guard for the e-mail value: isEmpty only runs when the value is non-null.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (viewModelEmailGetValue != null) {
                    viewModelEmailGetValueIsEmpty = viewModelEmailGetValue.isEmpty();
                }
        }
        boolean viewModelConfirmEmailEmpty = false;
        // A null confirm e-mail is treated as empty, so it hides the warning just as "" does.
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read viewModel.getConfirmEmail().getValue() == null ? true : viewModel.getConfirmEmail().getValue().isEmpty()
                viewModelConfirmEmailEmpty = ((viewModelConfirmEmailGetValueJavaLangObjectNull1) ? (true) : (viewModelConfirmEmailGetValueIsEmpty));
        }
        boolean viewModelEmailEmpty = false;
        // A null e-mail is likewise treated as empty.
        if ((dirtyFlags_1 & 0x200L) != 0) {
                // read viewModel.getEmail().getValue() == null ? true : viewModel.getEmail().getValue().isEmpty()
                viewModelEmailEmpty = ((viewModelEmailGetValueJavaLangObjectNull1) ? (true) : (viewModelEmailGetValueIsEmpty));
        }
        int viewModelConfirmEmailWarningVisibility = 0;
        if ((dirtyFlags & 0x18400L) != 0) {
                // The warning hides when the confirm e-mail is valid or empty. For example, null
                // gives GONE and "" gives GONE; a non-empty string that isValidEmail rejects gives
                // VISIBLE.
                boolean viewModelConfirmEmailHideWarning = ((viewModelConfirmEmailValid) ? (true) : (viewModelConfirmEmailEmpty));
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModelConfirmEmailHideWarning) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
                viewModelConfirmEmailWarningVisibility = ((viewModelConfirmEmailHideWarning) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelEmailWarningVisibility = 0;
        if ((dirtyFlags & 0x18001L) != 0) {
                // The e-mail warning uses the same rule inline: GONE when valid or empty, VISIBLE
                // only for a non-empty value that fails isValidEmail.
                viewModelEmailWarningVisibility = (((viewModelEmailValid) ? (true) : (viewModelEmailEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies the unboxed terms value. setChecked leaves the box alone when it already has
        // that state.
        if ((dirtyFlags & 0x18040L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbBfcTac, androidxDatabindingViewDataBindingSafeUnboxViewModelTermsCheckBoxGetValue);
        }
        // The setup block runs only when 0x10000 is set, that is, on the first pass after
        // invalidateAll, so listeners are installed once per invalidation rather than on every
        // change.
        if ((dirtyFlags & 0x10000L) != 0) {

            // No plain OnCheckedChangeListener is attached. Only the inverse listener runs when
            // the box toggles.
            CompoundButtonBindingAdapter.setListeners(this.cbBfcTac, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbBfcTacandroidCheckedAttrChanged);
            // The text watchers are in place before the setText calls below in the same pass. When
            // a view-model value actually changes a field's text, its inverse listener fires and
            // stores that text straight back into the LiveData.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCprExpiryDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCprExpiryDateandroidTextAttrChanged);
            // Caps the CprGccId input at 9 characters, so the exactly-9 rule can only fail by
            // being too short.
            TextViewBindingAdapter.setMaxLength(this.etCprGccId, 9);
            TextViewBindingAdapter.setTextWatcher(this.etCprGccId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCprGccIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDob, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDobandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmployerAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmployerAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmployerName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmployerNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMiddleName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMiddleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNationality, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNationalityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPlaceOfBirth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPlaceOfBirthandroidTextAttrChanged);
            // Loads the terms string resource and hands it to BindingAdapters.setHtmlText. It is
            // set once, on the setup pass, because it depends on no view-model value.
            BindingAdapters.setHtmlText(this.tvBfcTerms, this.tvBfcTerms.getResources().getString(R.string.bfc_toc_text));
            // Formats the enter_digits string with "9", the same digit count as the max length and
            // the length rule.
            TextViewBindingAdapter.setText(this.tvCprGccIdWarning, java.lang.String.format(this.tvCprGccIdWarning.getResources().getString(R.string.enter_digits), java.lang.String.valueOf(9)));
        }
        // Address: writes the text and then the warning visibility computed from the same value in
        // this pass.
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, viewModelAddressGetValue);
            this.tvAddressWarning.setVisibility(viewModelAddressWarningVisibility);
        }
        // Confirm e-mail: text and warning, using the valid-or-empty rule.
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmEmail, viewModelConfirmEmailGetValue);
            this.tvConfirmEmailWarning.setVisibility(viewModelConfirmEmailWarningVisibility);
        }
        // CprExpiryDate: text and warning, using the non-empty rule.
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.etCprExpiryDate, viewModelCprExpiryDateGetValue);
            this.tvCprExpiryDateWarning.setVisibility(viewModelCprExpiryDateWarningVisibility);
        }
        // CprGccId: text and warning, using the exactly-9 rule.
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.etCprGccId, viewModelCprGccIdNumberGetValue);
            this.tvCprGccIdWarning.setVisibility(viewModelCprGccIdNumberWarningVisibility);
        }
        // Dob: text and warning, using the non-empty rule.
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.etDob, viewModelDobGetValue);
            this.tvDobWarning.setVisibility(viewModelDobWarningVisibility);
        }
        // E-mail: text and warning, using the valid-or-empty rule.
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
            this.tvEmailWarning.setVisibility(viewModelEmailWarningVisibility);
        }
        // Employer address: text and warning, using the more-than-one-character rule.
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.etEmployerAddress, viewModelEmployerAddressGetValue);
            this.tvEmployerAddressWarning.setVisibility(viewModelEmployerAddressWarningVisibility);
        }
        // Employer name: text and warning, using the more-than-one-character rule.
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.etEmployerName, viewModelEmployerNameGetValue);
            this.tvEmployerNameWarning.setVisibility(viewModelEmployerNameWarningVisibility);
        }
        // First name: text and warning, using the more-than-one-character rule.
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGetValue);
            this.tvFirstNameWarning.setVisibility(viewModelFirstNameWarningVisibility);
        }
        // Last name: text and warning, using the more-than-one-character rule.
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGetValue);
            this.tvLastNameWarning.setVisibility(viewModelLastNameWarningVisibility);
        }
        // Middle name: text only, since this field has no warning label.
        if ((dirtyFlags & 0x1a000L) != 0) {

            TextViewBindingAdapter.setText(this.etMiddleName, viewModelMiddleNameGetValue);
        }
        // Nationality: text and warning, using the non-empty rule.
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewBindingAdapter.setText(this.etNationality, viewModelNationalityGetValue);
            this.tvNationalityWarning.setVisibility(viewModelNationalityWarningVisibility);
        }
        // Phone number: text and warning, using the at-least-8 rule.
        if ((dirtyFlags & 0x18200L) != 0) {

            TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberGetValue);
            this.tvPhoneNumberWarning.setVisibility(viewModelPhoneNumberWarningVisibility);
        }
        // Place of birth: text and warning, using the more-than-one-character rule. This is the
        // last write of the pass.
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.etPlaceOfBirth, viewModelPlaceOfBirthGetValue);
            this.tvPlaceOfBirthWarning.setVisibility(viewModelPlaceOfBirthWarningVisibility);
        }
    }
}

/*
 * Finds the 81 views of the BFC new-beneficiary layout by id, hands them to the base class, and
 * keeps fifteen text fields in step with fifteen LiveData values of the view model. Setters and
 * LiveData changes mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, pairs formFields() with formData() by index, observes value i as
 * local field i and copies it into field i. After a new view model or invalidateAll it reinstalls
 * the watchers that write typed text back.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

/**
 * Binds the BFC new-beneficiary form; its view model and receive-country LiveData are held for the fragment.
 */
public class FragmentAddBfcBeneficiaryBindingImpl extends FragmentAddBfcBeneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, and slots 1 to 81
        // follow this order, which the constructor's casts repeat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_address_country, 1);
        sViewsWithIds.put(R.id.btn_bank_branch, 2);
        sViewsWithIds.put(R.id.btn_bank_name, 3);
        sViewsWithIds.put(R.id.btn_beneficiary_type, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
        sViewsWithIds.put(R.id.btn_delivery_type, 6);
        sViewsWithIds.put(R.id.btn_nationality, 7);
        sViewsWithIds.put(R.id.btn_receive_country, 8);
        sViewsWithIds.put(R.id.btn_relationship, 9);
        sViewsWithIds.put(R.id.clInvoicesInfo, 10);
        sViewsWithIds.put(R.id.et_account_no, 11);
        sViewsWithIds.put(R.id.et_address_country, 12);
        sViewsWithIds.put(R.id.et_bank_branch, 13);
        sViewsWithIds.put(R.id.et_bank_name, 14);
        sViewsWithIds.put(R.id.et_beneficiary_address, 15);
        sViewsWithIds.put(R.id.et_beneficiary_type, 16);
        sViewsWithIds.put(R.id.et_confirm_account_no, 17);
        sViewsWithIds.put(R.id.et_delivery_type, 18);
        sViewsWithIds.put(R.id.et_first_name, 19);
        sViewsWithIds.put(R.id.et_last_name, 20);
        sViewsWithIds.put(R.id.et_nationality, 21);
        sViewsWithIds.put(R.id.et_phone_number, 22);
        sViewsWithIds.put(R.id.et_receive_country, 23);
        sViewsWithIds.put(R.id.et_relationship, 24);
        sViewsWithIds.put(R.id.et_swift_code, 25);
        sViewsWithIds.put(R.id.fabServiceIcon, 26);
        sViewsWithIds.put(R.id.group_cash_pickup, 27);
        sViewsWithIds.put(R.id.group_credit_to_account, 28);
        sViewsWithIds.put(R.id.htabAppbar, 29);
        sViewsWithIds.put(R.id.htabCollapseToolbar, 30);
        sViewsWithIds.put(R.id.htabToolbar, 31);
        sViewsWithIds.put(R.id.line_account_no, 32);
        sViewsWithIds.put(R.id.line_address_country, 33);
        sViewsWithIds.put(R.id.line_bank_branch, 34);
        sViewsWithIds.put(R.id.lineBankDetails, 35);
        sViewsWithIds.put(R.id.line_bank_name, 36);
        sViewsWithIds.put(R.id.line_beneficiary_address, 37);
        sViewsWithIds.put(R.id.lineBeneficiaryDetails, 38);
        sViewsWithIds.put(R.id.line_confirm_account_no, 39);
        sViewsWithIds.put(R.id.line_delivery_type, 40);
        sViewsWithIds.put(R.id.line_first_name, 41);
        sViewsWithIds.put(R.id.line_last_name, 42);
        sViewsWithIds.put(R.id.line_nationality, 43);
        sViewsWithIds.put(R.id.line_phone_number, 44);
        sViewsWithIds.put(R.id.line_receive_country, 45);
        sViewsWithIds.put(R.id.line_relationship, 46);
        sViewsWithIds.put(R.id.line_swift_code, 47);
        sViewsWithIds.put(R.id.line_til_beneficiary_type, 48);
        sViewsWithIds.put(R.id.nsv_bus_card, 49);
        sViewsWithIds.put(R.id.til_account_no, 50);
        sViewsWithIds.put(R.id.til_address_country, 51);
        sViewsWithIds.put(R.id.til_bank_branch, 52);
        sViewsWithIds.put(R.id.til_bank_name, 53);
        sViewsWithIds.put(R.id.til_beneficiary_address, 54);
        sViewsWithIds.put(R.id.til_beneficiary_type, 55);
        sViewsWithIds.put(R.id.til_confirm_account_no, 56);
        sViewsWithIds.put(R.id.til_delivery_type, 57);
        sViewsWithIds.put(R.id.til_first_name, 58);
        sViewsWithIds.put(R.id.til_last_name, 59);
        sViewsWithIds.put(R.id.til_nationality, 60);
        sViewsWithIds.put(R.id.til_phone_number, 61);
        sViewsWithIds.put(R.id.til_receive_country, 62);
        sViewsWithIds.put(R.id.til_relationship, 63);
        sViewsWithIds.put(R.id.til_swift_code, 64);
        sViewsWithIds.put(R.id.tv_account_no_warning, 65);
        sViewsWithIds.put(R.id.tv_address_country_warning, 66);
        sViewsWithIds.put(R.id.tv_bank_branch_warning, 67);
        sViewsWithIds.put(R.id.tvBankDetailsLabel, 68);
        sViewsWithIds.put(R.id.tv_bank_name_warning, 69);
        sViewsWithIds.put(R.id.tv_beneficiary_address_warning, 70);
        sViewsWithIds.put(R.id.tvBeneficiaryDetailsLabel, 71);
        sViewsWithIds.put(R.id.tv_beneficiary_type_warning, 72);
        sViewsWithIds.put(R.id.tv_confirm_account_no_warning, 73);
        sViewsWithIds.put(R.id.tv_delivery_type_warning, 74);
        sViewsWithIds.put(R.id.tv_first_name_warning, 75);
        sViewsWithIds.put(R.id.tv_last_name_warning, 76);
        sViewsWithIds.put(R.id.tv_nationality_warning, 77);
        sViewsWithIds.put(R.id.tv_phone_number_warning, 78);
        sViewsWithIds.put(R.id.tv_receive_country_warning, 79);
        sViewsWithIds.put(R.id.tv_relationship_warning, 80);
        sViewsWithIds.put(R.id.tv_swift_code_warning, 81);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddBfcBeneficiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 82 slots: the root plus the 81 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    private FragmentAddBfcBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed LiveData local fields, ids 0 to 14, one per entry of
        // formFields(); slots 11 to 25 are the fifteen edit texts.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            );
        // Slot 0, the root ConstraintLayout, has its tag cleared before the binding tag is set.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // This replaces the all-ones start value with 0x4, so the first pass installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x4 alone; executeBindings treats it like a new view model when deciding
            // whether to reinstall watchers, because its mask 0x5 covers both.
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
        // Id 79 routes to setViewModel and 58 to setReceiveCountry; a value of another type fails
        // the cast with a ClassCastException.
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel) variable);
        }
        else if (58 == variableId) {
            setReceiveCountry((androidx.lifecycle.MutableLiveData) variable);
        }
        else {
            // Unknown ids are refused with false, and the binding stays unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel viewModel) {
        // The view model is stored first and bit 0x1 is marked afterwards under the lock, so a
        // pass that reads the bit also sees the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setReceiveCountry(@Nullable androidx.lifecycle.MutableLiveData receiveCountry) {
        this.mReceiveCountry = receiveCountry;
        synchronized(this) {
            // Marks bit 0x2 only, so a pass started by it refreshes text and registrations but not
            // the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /** The form's text fields, each bound both ways to the view model's value of the same place in formData. */
    private android.widget.TextView[] formFields() {
        // Position i here, position i in formData and local field id i must name the same value;
        // for example, position 11 pairs etBankBranch with getBranchIFSCCode, observed as local
        // field 11.
        return new android.widget.TextView[] {etReceiveCountry, etDeliveryType, etBeneficiaryType, etFirstName, etLastName,
            etNationality, etRelationship, etPhoneNumber, etAccountNo, etConfirmAccountNo, etBankName, etBankBranch, etSwiftCode,
            etBeneficiaryAddress, etAddressCountry};
    }

    /**
     * Called only with a non-null view model; returns its fifteen LiveData in formFields order.
     */
    private static androidx.lifecycle.MutableLiveData[] formData(com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel viewModel) {
        return new androidx.lifecycle.MutableLiveData[] {viewModel.getReceiveCountry(), viewModel.getDeliveryType(),
            viewModel.getBeneficiaryType(), viewModel.getFirstOrEntityName(), viewModel.getLastName(), viewModel.getNationality(),
            viewModel.getRelationship(), viewModel.getPhoneNumber(), viewModel.getAccountNo(), viewModel.getConfirmAccountNo(),
            viewModel.getBankName(), viewModel.getBranchIFSCCode(), viewModel.getSwiftCode(), viewModel.getBeneficiaryAddress(),
            viewModel.getAddressCountry()};
    }

    /** A change of one of the observed values (local ids 0 to 14, as in formData) rebinds the form. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which value changed is not used: every change sets 0x8, and returning true makes the
        // base class request a rebind, which refreshes all fifteen fields.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Shows each value in its field, and, once a view model is set, writes what the user types back
     * to it (two-way, as android:text="@={viewModel.x}" binds).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel viewModel = mViewModel;
        android.widget.TextView[] fields = formFields();
        // With a null view model, data stays null and every slot below gets null.
        androidx.lifecycle.MutableLiveData[] data = viewModel == null ? null : formData(viewModel);
        for (int i = 0; i < fields.length; i++) {
            android.widget.TextView field = fields[i];
            androidx.lifecycle.MutableLiveData value = data == null ? null : data[i];
            // Registers value as local field i, replacing an earlier LiveData in that slot and
            // dropping it when value is null; LiveData changes reach onFieldChange only while the
            // binding has a lifecycle owner.
            updateLiveDataRegistration(i, value);
            if (value != null) {
                // This runs on every pass, whatever the bits are. setText leaves the field alone
                // when the content is unchanged, which stops the loop of typing, setValue,
                // onFieldChange and rebind. getValue must return a CharSequence or null, or the
                // cast throws.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(field, (java.lang.CharSequence) value.getValue());
            }
            // 0x5 means a new view model (0x1) or invalidateAll (0x4). For example, after
            // setReceiveCountry the flags are 0x2, and 0x2 & 0x5 is 0, so the watchers stay as
            // they were.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null listener removes the field's previous watcher; otherwise the new watcher
                // replaces the old one and writes the field's text, as a String, into value on
                // each edit.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(field, null, null, null, value == null ? null
                    : () -> value.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(field)));
            }
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll runs; the bits are 0x1 view model,
     * 0x2 receive country, 0x4 invalidate all, and 0x8 observed value changed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

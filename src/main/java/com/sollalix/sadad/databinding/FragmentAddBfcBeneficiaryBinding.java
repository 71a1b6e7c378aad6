/*
 * Gives access to the views of the fragment_add_bfc_beneficiary layout that have ids. It also
 * declares two bindable variables, a BfcAddNewBeneficiaryViewModel and a raw MutableLiveData, for
 * a subclass to apply to those views. Callers get an instance from a static inflate method, which
 * inflates the layout, or from bind, which wraps a root already inflated. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated counterpart.
 * The constructor receives every view already resolved and stores it in a final field, while
 * setViewModel and setReceiveCountry are abstract and the getters read the variable fields back as
 * they stand.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel;
import com.sollalix.sadad.R;

/**
 * Extending ViewDataBinding gives it the root view and the rebind scheduling of the base class.
 * Being abstract, it cannot be constructed directly, so the inflate and bind factories return an
 * instance of a concrete subclass cast to this type.
 */
public abstract class FragmentAddBfcBeneficiaryBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a value. Being public, it can also be read directly instead
     * of through getViewModel.
     */
    @Bindable
    public BfcAddNewBeneficiaryViewModel mViewModel;

    /**
     * Declared as a raw MutableLiveData without an element type, so a value read through
     * getReceiveCountry comes back as Object and needs a cast. It is null until setReceiveCountry
     * stores one.
     */
    @Bindable
    public MutableLiveData mReceiveCountry;
    @NonNull
    public final Button btnAddressCountry;
    @NonNull
    public final Button btnBankBranch;
    @NonNull
    public final Button btnBankName;
    @NonNull
    public final Button btnBeneficiaryType;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnDeliveryType;
    @NonNull
    public final Button btnNationality;
    @NonNull
    public final Button btnReceiveCountry;
    @NonNull
    public final Button btnRelationship;
    @NonNull
    public final CoordinatorLayout clInvoicesInfo;
    @NonNull
    public final TextInputEditText etAccountNo;
    @NonNull
    public final TextInputEditText etAddressCountry;
    @NonNull
    public final TextInputEditText etBankBranch;
    @NonNull
    public final TextInputEditText etBankName;
    @NonNull
    public final TextInputEditText etBeneficiaryAddress;
    @NonNull
    public final TextInputEditText etBeneficiaryType;
    @NonNull
    public final TextInputEditText etConfirmAccountNo;
    @NonNull
    public final TextInputEditText etDeliveryType;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etNationality;
    @NonNull
    public final TextInputEditText etPhoneNumber;
    @NonNull
    public final TextInputEditText etReceiveCountry;
    @NonNull
    public final TextInputEditText etRelationship;
    @NonNull
    public final TextInputEditText etSwiftCode;
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    /**
     * A ConstraintLayout Group applies a visibility change to all the views it references at once,
     * so toggling this field shows or hides its members together without touching each view.
     */
    @NonNull
    public final Group groupCashPickup;
    /**
     * Same Group mechanism as groupCashPickup, for its own set of referenced views; the layout,
     * not this class, decides which views each group holds.
     */
    @NonNull
    public final Group groupCreditToAccount;
    @NonNull
    public final AppBarLayout htabAppbar;
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final Toolbar htabToolbar;
    @NonNull
    public final View lineAccountNo;
    @NonNull
    public final View lineAddressCountry;
    @NonNull
    public final View lineBankBranch;
    @NonNull
    public final View lineBankDetails;
    @NonNull
    public final View lineBankName;
    @NonNull
    public final View lineBeneficiaryAddress;
    @NonNull
    public final View lineBeneficiaryDetails;
    @NonNull
    public final View lineConfirmAccountNo;
    @NonNull
    public final View lineDeliveryType;
    @NonNull
    public final View lineFirstName;
    @NonNull
    public final View lineLastName;
    @NonNull
    public final View lineNationality;
    @NonNull
    public final View linePhoneNumber;
    @NonNull
    public final View lineReceiveCountry;
    @NonNull
    public final View lineRelationship;
    @NonNull
    public final View lineSwiftCode;
    @NonNull
    public final View lineTilBeneficiaryType;
    @NonNull
    public final NestedScrollView nsvBusCard;
    @NonNull
    public final TextInputLayout tilAccountNo;
    @NonNull
    public final TextInputLayout tilAddressCountry;
    @NonNull
    public final TextInputLayout tilBankBranch;
    @NonNull
    public final TextInputLayout tilBankName;
    @NonNull
    public final TextInputLayout tilBeneficiaryAddress;
    @NonNull
    public final TextInputLayout tilBeneficiaryType;
    @NonNull
    public final TextInputLayout tilConfirmAccountNo;
    @NonNull
    public final TextInputLayout tilDeliveryType;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilNationality;
    @NonNull
    public final TextInputLayout tilPhoneNumber;
    @NonNull
    public final TextInputLayout tilReceiveCountry;
    @NonNull
    public final TextInputLayout tilRelationship;
    @NonNull
    public final TextInputLayout tilSwiftCode;
    @NonNull
    public final TextView tvAccountNoWarning;
    @NonNull
    public final TextView tvAddressCountryWarning;
    @NonNull
    public final TextView tvBankBranchWarning;
    @NonNull
    public final TextView tvBankDetailsLabel;
    @NonNull
    public final TextView tvBankNameWarning;
    @NonNull
    public final TextView tvBeneficiaryAddressWarning;
    @NonNull
    public final TextView tvBeneficiaryDetailsLabel;
    @NonNull
    public final TextView tvBeneficiaryTypeWarning;
    @NonNull
    public final TextView tvConfirmAccountNoWarning;
    @NonNull
    public final TextView tvDeliveryTypeWarning;
    @NonNull
    public final TextView tvFirstNameWarning;
    @NonNull
    public final TextView tvLastNameWarning;
    @NonNull
    public final TextView tvNationalityWarning;
    @NonNull
    public final TextView tvPhoneNumberWarning;
    @NonNull
    public final TextView tvReceiveCountryWarning;
    @NonNull
    public final TextView tvRelationshipWarning;
    @NonNull
    public final TextView tvSwiftCodeWarning;

    /**
     * Parameters arrive positionally in the same order as the field declarations, so adding,
     * removing or reordering a view means changing this signature and every call to it together,
     * or views land in the wrong fields. _localFieldCount goes to ViewDataBinding, which sizes its
     * array of observed-field listeners from it.
     */
    public FragmentAddBfcBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddressCountry, Button btnBankBranch, Button btnBankName, Button btnBeneficiaryType, Button btnContinue, Button btnDeliveryType, Button btnNationality, Button btnReceiveCountry, Button btnRelationship, CoordinatorLayout clInvoicesInfo, TextInputEditText etAccountNo, TextInputEditText etAddressCountry, TextInputEditText etBankBranch, TextInputEditText etBankName, TextInputEditText etBeneficiaryAddress, TextInputEditText etBeneficiaryType, TextInputEditText etConfirmAccountNo, TextInputEditText etDeliveryType, TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etNationality, TextInputEditText etPhoneNumber, TextInputEditText etReceiveCountry, TextInputEditText etRelationship, TextInputEditText etSwiftCode, FloatingActionButton fabServiceIcon, Group groupCashPickup, Group groupCreditToAccount, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, View lineAccountNo, View lineAddressCountry, View lineBankBranch, View lineBankDetails, View lineBankName, View lineBeneficiaryAddress, View lineBeneficiaryDetails, View lineConfirmAccountNo, View lineDeliveryType, View lineFirstName, View lineLastName, View lineNationality, View linePhoneNumber, View lineReceiveCountry, View lineRelationship, View lineSwiftCode, View lineTilBeneficiaryType, NestedScrollView nsvBusCard, TextInputLayout tilAccountNo, TextInputLayout tilAddressCountry, TextInputLayout tilBankBranch, TextInputLayout tilBankName, TextInputLayout tilBeneficiaryAddress, TextInputLayout tilBeneficiaryType, TextInputLayout tilConfirmAccountNo, TextInputLayout tilDeliveryType, TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilNationality, TextInputLayout tilPhoneNumber, TextInputLayout tilReceiveCountry, TextInputLayout tilRelationship, TextInputLayout tilSwiftCode, TextView tvAccountNoWarning, TextView tvAddressCountryWarning, TextView tvBankBranchWarning, TextView tvBankDetailsLabel, TextView tvBankNameWarning, TextView tvBeneficiaryAddressWarning, TextView tvBeneficiaryDetailsLabel, TextView tvBeneficiaryTypeWarning, TextView tvConfirmAccountNoWarning, TextView tvDeliveryTypeWarning, TextView tvFirstNameWarning, TextView tvLastNameWarning, TextView tvNationalityWarning, TextView tvPhoneNumberWarning, TextView tvReceiveCountryWarning, TextView tvRelationshipWarning, TextView tvSwiftCodeWarning) {
        // Java requires super first; the base class records the component and root before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddressCountry = btnAddressCountry;
        this.btnBankBranch = btnBankBranch;
        this.btnBankName = btnBankName;
        this.btnBeneficiaryType = btnBeneficiaryType;
        this.btnContinue = btnContinue;
        this.btnDeliveryType = btnDeliveryType;
        this.btnNationality = btnNationality;
        this.btnReceiveCountry = btnReceiveCountry;
        this.btnRelationship = btnRelationship;
        this.clInvoicesInfo = clInvoicesInfo;
        this.etAccountNo = etAccountNo;
        this.etAddressCountry = etAddressCountry;
        this.etBankBranch = etBankBranch;
        this.etBankName = etBankName;
        this.etBeneficiaryAddress = etBeneficiaryAddress;
        this.etBeneficiaryType = etBeneficiaryType;
        this.etConfirmAccountNo = etConfirmAccountNo;
        this.etDeliveryType = etDeliveryType;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etNationality = etNationality;
        this.etPhoneNumber = etPhoneNumber;
        this.etReceiveCountry = etReceiveCountry;
        this.etRelationship = etRelationship;
        this.etSwiftCode = etSwiftCode;
        this.fabServiceIcon = fabServiceIcon;
        this.groupCashPickup = groupCashPickup;
        this.groupCreditToAccount = groupCreditToAccount;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.lineAccountNo = lineAccountNo;
        this.lineAddressCountry = lineAddressCountry;
        this.lineBankBranch = lineBankBranch;
        this.lineBankDetails = lineBankDetails;
        this.lineBankName = lineBankName;
        this.lineBeneficiaryAddress = lineBeneficiaryAddress;
        this.lineBeneficiaryDetails = lineBeneficiaryDetails;
        this.lineConfirmAccountNo = lineConfirmAccountNo;
        this.lineDeliveryType = lineDeliveryType;
        this.lineFirstName = lineFirstName;
        this.lineLastName = lineLastName;
        this.lineNationality = lineNationality;
        this.linePhoneNumber = linePhoneNumber;
        this.lineReceiveCountry = lineReceiveCountry;
        this.lineRelationship = lineRelationship;
        this.lineSwiftCode = lineSwiftCode;
        this.lineTilBeneficiaryType = lineTilBeneficiaryType;
        this.nsvBusCard = nsvBusCard;
        this.tilAccountNo = tilAccountNo;
        this.tilAddressCountry = tilAddressCountry;
        this.tilBankBranch = tilBankBranch;
        this.tilBankName = tilBankName;
        this.tilBeneficiaryAddress = tilBeneficiaryAddress;
        this.tilBeneficiaryType = tilBeneficiaryType;
        this.tilConfirmAccountNo = tilConfirmAccountNo;
        this.tilDeliveryType = tilDeliveryType;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilNationality = tilNationality;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilReceiveCountry = tilReceiveCountry;
        this.tilRelationship = tilRelationship;
        this.tilSwiftCode = tilSwiftCode;
        this.tvAccountNoWarning = tvAccountNoWarning;
        this.tvAddressCountryWarning = tvAddressCountryWarning;
        this.tvBankBranchWarning = tvBankBranchWarning;
        this.tvBankDetailsLabel = tvBankDetailsLabel;
        this.tvBankNameWarning = tvBankNameWarning;
        this.tvBeneficiaryAddressWarning = tvBeneficiaryAddressWarning;
        this.tvBeneficiaryDetailsLabel = tvBeneficiaryDetailsLabel;
        this.tvBeneficiaryTypeWarning = tvBeneficiaryTypeWarning;
        this.tvConfirmAccountNoWarning = tvConfirmAccountNoWarning;
        this.tvDeliveryTypeWarning = tvDeliveryTypeWarning;
        this.tvFirstNameWarning = tvFirstNameWarning;
        this.tvLastNameWarning = tvLastNameWarning;
        this.tvNationalityWarning = tvNationalityWarning;
        this.tvPhoneNumberWarning = tvPhoneNumberWarning;
        this.tvReceiveCountryWarning = tvReceiveCountryWarning;
        this.tvRelationshipWarning = tvRelationshipWarning;
        this.tvSwiftCodeWarning = tvSwiftCodeWarning;
    }

    public abstract void setViewModel(@Nullable BfcAddNewBeneficiaryViewModel viewModel);

    /**
     * Returns the field as currently stored, which is null before any value has been set.
     */
    @Nullable
    public BfcAddNewBeneficiaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; accepts any raw MutableLiveData, including null per its
     * annotation.
     */
    public abstract void setReceiveCountry(@Nullable MutableLiveData receiveCountry);

    /**
     * Returns mReceiveCountry as stored and with its raw type, so callers get no element type
     * checking.
     */
    @Nullable
    public MutableLiveData getReceiveCountry() {
        return mReceiveCountry;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root is used only
     * for layout parameters and adding the view is left to the caller, which is what a fragment's
     * onCreateView normally needs since the fragment manager attaches the view itself.
     */
    @NonNull
    public static FragmentAddBfcBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add it before it appears.
     */
    @NonNull
    public static FragmentAddBfcBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate chains end here or in the two-argument form below. inflateInternal inflates
     * R.layout.fragment_add_bfc_beneficiary through DataBindingUtil with the given component,
     * which may be null, and the cast succeeds only because that layout id maps to a subclass of
     * this binding.
     */
    @NonNull
    @Deprecated
    public static FragmentAddBfcBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAddBfcBeneficiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_bfc_beneficiary, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentAddBfcBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAddBfcBeneficiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_bfc_beneficiary, null, false, component);
    }

    public static FragmentAddBfcBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the protected static ViewDataBinding.bind, whose argument order puts the component
     * first and the layout id last, then casts the result to this type.
     */
    @Deprecated
    public static FragmentAddBfcBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddBfcBeneficiaryBinding)bind(component, view, R.layout.fragment_add_bfc_beneficiary);
    }
}

/*
 * Holds typed references to every view with an id in the fragment_bfc_registration layout,
 * together with one bindable BfcRegistrationViewModel variable. The concrete subclass maps the
 * views and passes them to the constructor, which only stores them. The static inflate and bind
 * methods create or attach that subclass through the data-binding library, either by inflating the
 * layout or by binding an already inflated view. The subclass supplies setViewModel, while
 * getViewModel reads the field shared with it.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.bfc.viewmodel.BfcRegistrationViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentBfcRegistrationBinding extends ViewDataBinding {
    /**
     * The four Button fields are stored as given by the subclass and are never reassigned, because
     * they are final.
     */
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnCprExpiryDate;
    @NonNull
    public final Button btnDob;
    @NonNull
    public final Button btnNationality;
    /**
     * The single CheckBox in the layout, exposed so callers can read or change its checked state
     * directly.
     */
    @NonNull
    public final CheckBox cbBfcTac;
    /**
     * The CoordinatorLayout is one of the layout's containers, passed in like the other views and
     * stored unchanged.
     */
    @NonNull
    public final CoordinatorLayout clInvoicesInfo;
    /**
     * The fifteen TextInputEditText fields hold the editable text views. Nothing in this type
     * reads or writes their text; callers use them directly.
     */
    @NonNull
    public final TextInputEditText etAddress;
    @NonNull
    public final TextInputEditText etConfirmEmail;
    @NonNull
    public final TextInputEditText etCprExpiryDate;
    @NonNull
    public final TextInputEditText etCprGccId;
    @NonNull
    public final TextInputEditText etDob;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etEmployerAddress;
    @NonNull
    public final TextInputEditText etEmployerName;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etMiddleName;
    @NonNull
    public final TextInputEditText etNationality;
    @NonNull
    public final TextInputEditText etPhoneNumber;
    @NonNull
    public final TextInputEditText etPlaceOfBirth;
    /**
     * The FloatingActionButton, the app bar, the collapsing toolbar and the Toolbar come next in
     * constructor order and are stored as given.
     */
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    @NonNull
    public final AppBarLayout htabAppbar;
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final Toolbar htabToolbar;
    @NonNull
    public final ImageView ivBfc;
    @NonNull
    public final ImageView ivBfcLogo;
    /**
     * The line fields are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View lineAddress;
    @NonNull
    public final View lineConfirmEmail;
    @NonNull
    public final View lineCprExpiryDate;
    @NonNull
    public final View lineCprGccId;
    @NonNull
    public final View lineDob;
    @NonNull
    public final View lineEmail;
    @NonNull
    public final View lineEmployerAddress;
    @NonNull
    public final View lineEmployerName;
    @NonNull
    public final View lineFirstName;
    @NonNull
    public final View lineIdentificationDetails;
    @NonNull
    public final View lineLastName;
    @NonNull
    public final View lineMiddleName;
    @NonNull
    public final View lineNationality;
    @NonNull
    public final View linePhoneNumber;
    @NonNull
    public final View linePlaceOfBirth;
    /**
     * The NestedScrollView is stored like the other containers, with no behaviour added here.
     */
    @NonNull
    public final NestedScrollView nsvBusCard;
    /**
     * The TextInputLayout fields wrap the edit texts. Each one sits alongside the
     * TextInputEditText field of the same suffix.
     */
    @NonNull
    public final TextInputLayout tilAddress;
    @NonNull
    public final TextInputLayout tilConfirmEmail;
    @NonNull
    public final TextInputLayout tilCprExpiryDate;
    @NonNull
    public final TextInputLayout tilCprGccId;
    @NonNull
    public final TextInputLayout tilDob;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilEmployerAddress;
    @NonNull
    public final TextInputLayout tilEmployerName;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilMiddleName;
    @NonNull
    public final TextInputLayout tilNationality;
    @NonNull
    public final TextInputLayout tilPhoneNumber;
    @NonNull
    public final TextInputLayout tilPlaceOfBirth;
    /**
     * The TextView fields end with the terms text, the identification label and a warning view per
     * form entry. Nothing in this type sets their text or visibility.
     */
    @NonNull
    public final TextView tvAddressWarning;
    @NonNull
    public final TextView tvBfcTerms;
    @NonNull
    public final TextView tvConfirmEmailWarning;
    @NonNull
    public final TextView tvCprExpiryDateWarning;
    @NonNull
    public final TextView tvCprGccIdWarning;
    @NonNull
    public final TextView tvDobWarning;
    @NonNull
    public final TextView tvEmailWarning;
    @NonNull
    public final TextView tvEmployerAddressWarning;
    @NonNull
    public final TextView tvEmployerNameWarning;
    @NonNull
    public final TextView tvFirstNameWarning;
    @NonNull
    public final TextView tvIdentificationDetailsLabel;
    @NonNull
    public final TextView tvLastNameWarning;
    @NonNull
    public final TextView tvNationalityWarning;
    @NonNull
    public final TextView tvPhoneNumberWarning;
    @NonNull
    public final TextView tvPlaceOfBirthWarning;
    @Bindable
    public BfcRegistrationViewModel mViewModel;

    /**
     * The arguments arrive in alphabetical field order, and each one must match the view at its
     * position in the subclass's bindings array, or the wrong view is stored. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public FragmentBfcRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnContinue, Button btnCprExpiryDate, Button btnDob, Button btnNationality, CheckBox cbBfcTac,
            CoordinatorLayout clInvoicesInfo, TextInputEditText etAddress, TextInputEditText etConfirmEmail,
            TextInputEditText etCprExpiryDate, TextInputEditText etCprGccId, TextInputEditText etDob,
            TextInputEditText etEmail, TextInputEditText etEmployerAddress, TextInputEditText etEmployerName,
            TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etMiddleName,
            TextInputEditText etNationality, TextInputEditText etPhoneNumber, TextInputEditText etPlaceOfBirth,
            FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
            Toolbar htabToolbar, ImageView ivBfc, ImageView ivBfcLogo, View lineAddress, View lineConfirmEmail,
            View lineCprExpiryDate, View lineCprGccId, View lineDob, View lineEmail, View lineEmployerAddress,
            View lineEmployerName, View lineFirstName, View lineIdentificationDetails, View lineLastName,
            View lineMiddleName, View lineNationality, View linePhoneNumber, View linePlaceOfBirth,
            NestedScrollView nsvBusCard, TextInputLayout tilAddress, TextInputLayout tilConfirmEmail,
            TextInputLayout tilCprExpiryDate, TextInputLayout tilCprGccId, TextInputLayout tilDob,
            TextInputLayout tilEmail, TextInputLayout tilEmployerAddress, TextInputLayout tilEmployerName,
            TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilMiddleName,
            TextInputLayout tilNationality, TextInputLayout tilPhoneNumber, TextInputLayout tilPlaceOfBirth,
            TextView tvAddressWarning, TextView tvBfcTerms, TextView tvConfirmEmailWarning,
            TextView tvCprExpiryDateWarning, TextView tvCprGccIdWarning, TextView tvDobWarning, TextView tvEmailWarning,
            TextView tvEmployerAddressWarning, TextView tvEmployerNameWarning, TextView tvFirstNameWarning,
            TextView tvIdentificationDetailsLabel, TextView tvLastNameWarning, TextView tvNationalityWarning,
            TextView tvPhoneNumberWarning, TextView tvPlaceOfBirthWarning) {
        // Passes the component, the root and the local-field count to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnCprExpiryDate = btnCprExpiryDate;
        this.btnDob = btnDob;
        this.btnNationality = btnNationality;
        this.cbBfcTac = cbBfcTac;
        this.clInvoicesInfo = clInvoicesInfo;
        this.etAddress = etAddress;
        this.etConfirmEmail = etConfirmEmail;
        this.etCprExpiryDate = etCprExpiryDate;
        this.etCprGccId = etCprGccId;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etEmployerAddress = etEmployerAddress;
        this.etEmployerName = etEmployerName;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etNationality = etNationality;
        this.etPhoneNumber = etPhoneNumber;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.ivBfc = ivBfc;
        this.ivBfcLogo = ivBfcLogo;
        this.lineAddress = lineAddress;
        this.lineConfirmEmail = lineConfirmEmail;
        this.lineCprExpiryDate = lineCprExpiryDate;
        this.lineCprGccId = lineCprGccId;
        this.lineDob = lineDob;
        this.lineEmail = lineEmail;
        this.lineEmployerAddress = lineEmployerAddress;
        this.lineEmployerName = lineEmployerName;
        this.lineFirstName = lineFirstName;
        this.lineIdentificationDetails = lineIdentificationDetails;
        this.lineLastName = lineLastName;
        this.lineMiddleName = lineMiddleName;
        this.lineNationality = lineNationality;
        this.linePhoneNumber = linePhoneNumber;
        this.linePlaceOfBirth = linePlaceOfBirth;
        this.nsvBusCard = nsvBusCard;
        this.tilAddress = tilAddress;
        this.tilConfirmEmail = tilConfirmEmail;
        this.tilCprExpiryDate = tilCprExpiryDate;
        this.tilCprGccId = tilCprGccId;
        this.tilDob = tilDob;
        this.tilEmail = tilEmail;
        this.tilEmployerAddress = tilEmployerAddress;
        this.tilEmployerName = tilEmployerName;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilMiddleName = tilMiddleName;
        this.tilNationality = tilNationality;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilPlaceOfBirth = tilPlaceOfBirth;
        this.tvAddressWarning = tvAddressWarning;
        this.tvBfcTerms = tvBfcTerms;
        this.tvConfirmEmailWarning = tvConfirmEmailWarning;
        this.tvCprExpiryDateWarning = tvCprExpiryDateWarning;
        this.tvCprGccIdWarning = tvCprGccIdWarning;
        this.tvDobWarning = tvDobWarning;
        this.tvEmailWarning = tvEmailWarning;
        this.tvEmployerAddressWarning = tvEmployerAddressWarning;
        this.tvEmployerNameWarning = tvEmployerNameWarning;
        this.tvFirstNameWarning = tvFirstNameWarning;
        this.tvIdentificationDetailsLabel = tvIdentificationDetailsLabel;
        this.tvLastNameWarning = tvLastNameWarning;
        this.tvNationalityWarning = tvNationalityWarning;
        this.tvPhoneNumberWarning = tvPhoneNumberWarning;
        this.tvPlaceOfBirthWarning = tvPlaceOfBirthWarning;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true, using the
     * default component.
     */
    @NonNull
    public static FragmentBfcRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was last set globally,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that accepts the binding component explicitly as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBfcRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_bfc_registration and returns the binding
        // typed to this class.
        return ViewDataBinding.<FragmentBfcRegistrationBinding>inflateInternal(inflater, R.layout.fragment_bfc_registration, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentBfcRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBfcRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag match the single-argument inflate above.
        return ViewDataBinding.<FragmentBfcRegistrationBinding>inflateInternal(inflater, R.layout.fragment_bfc_registration, null,
                false, component);
    }

    /**
     * Binds an already inflated view from this layout instead of inflating a new one.
     */
    public static FragmentBfcRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBfcRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited static bind returns a general ViewDataBinding.
        return (FragmentBfcRegistrationBinding)bind(component, view, R.layout.fragment_bfc_registration);
    }

    /**
     * Returns the last view model passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public BfcRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete subclass, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BfcRegistrationViewModel viewModel);
}

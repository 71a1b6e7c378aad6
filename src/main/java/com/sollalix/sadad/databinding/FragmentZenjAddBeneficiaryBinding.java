/*
 * Gives typed access to the views of the add-beneficiary screen layout and holds the two variables
 * that layout binds: a view model and a receive-country LiveData. Static inflate and bind methods
 * produce an instance from the layout resource or from a view already inflated from it, and they
 * hand the work to ViewDataBinding. The view fields are set once in the constructor and are final.
 * The two variables are stored by setters that a subclass implements and are read back by the
 * getters here.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.sollalix.sadad.R;
import com.sollalix.ui.component.CustomEditTextKotlin;
import com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel;

/**
 * Callers use this type, and a subclass supplies the setters that schedule rebinding when a
 * variable changes.
 */
public abstract class FragmentZenjAddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CustomEditTextKotlin cetAccountHolderName;

  @NonNull
  public final CustomEditTextKotlin cetAccountNumber;

  @NonNull
  public final CustomEditTextKotlin cetAddress;

  @NonNull
  public final CustomEditTextKotlin cetBankBranch;

  @NonNull
  public final CustomEditTextKotlin cetBankName;

  @NonNull
  public final CustomEditTextKotlin cetDateOfBirth;

  @NonNull
  public final CustomEditTextKotlin cetEmail;

  @NonNull
  public final CustomEditTextKotlin cetFirstName;

  @NonNull
  public final CustomEditTextKotlin cetGender;

  @NonNull
  public final CustomEditTextKotlin cetLastName;

  @NonNull
  public final CustomEditTextKotlin cetMobile;

  @NonNull
  public final CustomEditTextKotlin cetNationality;

  @NonNull
  public final CustomEditTextKotlin cetPayoutLocation;

  @NonNull
  public final CustomEditTextKotlin cetReceiveCountry;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clZenjIcon;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * Its visibility follows the view model's isBankDetailAvailable value: VISIBLE when that value
   * is true, and GONE when it is false or null.
   */
  @NonNull
  public final Group groupBankDetails;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivZenj;

  @NonNull
  public final ImageView ivZenjLogo;

  @NonNull
  public final View lineAddressDetails;

  @NonNull
  public final View lineBankDetails;

  @NonNull
  public final View lineBeneficiaryDetails;

  @NonNull
  public final NestedScrollView nsvBusCard;

  /**
   * Bound both ways to isBankDetailAvailable. The LiveData value sets the checked state, and
   * toggling the switch writes the new state back into the same LiveData.
   */
  @NonNull
  public final SwitchCompat switchDeliveryType;

  @NonNull
  public final TextView tvAddressDetailsLabel;

  @NonNull
  public final TextView tvBankDetailsLabel;

  @NonNull
  public final TextView tvBeneficiaryDetailsLabel;

  /**
   * Raw MutableLiveData, so the compiler does not check the type of the value it holds. It is
   * assigned only through setReceiveCountry.
   */
  @Bindable
  public MutableLiveData mReceiveCountry;

  /**
   * Null until setViewModel runs. While it is null, the bindings treat the bank detail flag as
   * false.
   */
  @Bindable
  public ZenjAddNewBeneficiaryViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated layout. _localFieldCount is the number
   * of observed fields the base class tracks, and the subclass passes 2.
   */
  public FragmentZenjAddBeneficiaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CustomEditTextKotlin cetAccountHolderName,
      CustomEditTextKotlin cetAccountNumber, CustomEditTextKotlin cetAddress,
      CustomEditTextKotlin cetBankBranch, CustomEditTextKotlin cetBankName,
      CustomEditTextKotlin cetDateOfBirth, CustomEditTextKotlin cetEmail,
      CustomEditTextKotlin cetFirstName, CustomEditTextKotlin cetGender,
      CustomEditTextKotlin cetLastName, CustomEditTextKotlin cetMobile,
      CustomEditTextKotlin cetNationality, CustomEditTextKotlin cetPayoutLocation,
      CustomEditTextKotlin cetReceiveCountry, CoordinatorLayout clInvoicesInfo,
      ConstraintLayout clZenjIcon, FloatingActionButton fabServiceIcon, Group groupBankDetails,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      ImageView ivZenj, ImageView ivZenjLogo, View lineAddressDetails, View lineBankDetails,
      View lineBeneficiaryDetails, NestedScrollView nsvBusCard, SwitchCompat switchDeliveryType,
      TextView tvAddressDetailsLabel, TextView tvBankDetailsLabel, TextView tvBeneficiaryDetailsLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cetAccountHolderName = cetAccountHolderName;
    this.cetAccountNumber = cetAccountNumber;
    this.cetAddress = cetAddress;
    this.cetBankBranch = cetBankBranch;
    this.cetBankName = cetBankName;
    this.cetDateOfBirth = cetDateOfBirth;
    this.cetEmail = cetEmail;
    this.cetFirstName = cetFirstName;
    this.cetGender = cetGender;
    this.cetLastName = cetLastName;
    this.cetMobile = cetMobile;
    this.cetNationality = cetNationality;
    this.cetPayoutLocation = cetPayoutLocation;
    this.cetReceiveCountry = cetReceiveCountry;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clZenjIcon = clZenjIcon;
    this.fabServiceIcon = fabServiceIcon;
    this.groupBankDetails = groupBankDetails;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivZenj = ivZenj;
    this.ivZenjLogo = ivZenjLogo;
    this.lineAddressDetails = lineAddressDetails;
    this.lineBankDetails = lineBankDetails;
    this.lineBeneficiaryDetails = lineBeneficiaryDetails;
    this.nsvBusCard = nsvBusCard;
    this.switchDeliveryType = switchDeliveryType;
    this.tvAddressDetailsLabel = tvAddressDetailsLabel;
    this.tvBankDetailsLabel = tvBankDetailsLabel;
    this.tvBeneficiaryDetailsLabel = tvBeneficiaryDetailsLabel;
  }

  /**
   * The implementation stores the view model and schedules a rebind, so the switch and the bank
   * details group show its current flag.
   */
  public abstract void setViewModel(@Nullable ZenjAddNewBeneficiaryViewModel viewModel);

  @Nullable
  public ZenjAddNewBeneficiaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setReceiveCountry(@Nullable MutableLiveData receiveCountry);

  @Nullable
  public MutableLiveData getReceiveCountry() {
    return mReceiveCountry;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentZenjAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere and the caller must add it.
   */
  @NonNull
  public static FragmentZenjAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentZenjAddBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout resource fixed to
    // fragment_zenj_add_beneficiary.
    return ViewDataBinding.<FragmentZenjAddBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_zenj_add_beneficiary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentZenjAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZenjAddBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_zenj_add_beneficiary, null, false, component);
  }

  @Deprecated
  public static FragmentZenjAddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (FragmentZenjAddBeneficiaryBinding)bind(component, view, R.layout.fragment_zenj_add_beneficiary);
  }
}

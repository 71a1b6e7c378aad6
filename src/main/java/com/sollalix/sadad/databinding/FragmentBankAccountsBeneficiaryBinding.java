/*
 * Typed handle for the fragment_bank_accounts_beneficiary layout: a button, a list and an included
 * no-data layout exposed as its own ViewNoDataFoundBinding. It declares no bindable variables.
 * Every inflate overload leads to ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentBankAccountsBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  /**
   * Holds the included layout's own binding, not a plain View; the subclass registers it so that
   * its changes and lifecycle follow this binding.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoData;

  public FragmentBankAccountsBeneficiaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddBeneficiary, RecyclerView rvBeneficiaries,
      ViewNoDataFoundBinding viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.rvBeneficiaries = rvBeneficiaries;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentBankAccountsBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankAccountsBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountsBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared endpoint of the inflate overloads for R.layout.fragment_bank_accounts_beneficiary.
    return ViewDataBinding.<FragmentBankAccountsBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_bank_accounts_beneficiary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountsBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankAccountsBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_bank_accounts_beneficiary, null, false, component);
  }

  public static FragmentBankAccountsBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankAccountsBeneficiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the base lookup resolves the binding by the layout id
    // and the result is cast to this type.
    return (FragmentBankAccountsBeneficiaryBinding)bind(component, view, R.layout.fragment_bank_accounts_beneficiary);
  }
}

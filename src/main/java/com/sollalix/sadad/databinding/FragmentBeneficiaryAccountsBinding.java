package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollalix.sadad.R;

/**
 * Binding for fragment_beneficiary_accounts. It only gives typed access to the four views that
 * have ids. It declares no bindable variable, so nothing here reacts to data.
 */
public abstract class FragmentBeneficiaryAccountsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final View lineTabs;

  @NonNull
  public final TabLayout tabsBeneficiary;

  @NonNull
  public final ViewPager2 viewpagerBeneficiary;

  /**
   * The views come in already resolved and are stored in final fields, so a binding always refers
   * to the views of the layout it was built from.
   */
  public FragmentBeneficiaryAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddBeneficiary, View lineTabs, TabLayout tabsBeneficiary,
      ViewPager2 viewpagerBeneficiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.lineTabs = lineTabs;
    this.tabsBeneficiary = tabsBeneficiary;
    this.viewpagerBeneficiary = viewpagerBeneficiary;
  }

  @NonNull
  public static FragmentBeneficiaryAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through
    // DataBindingUtil.setDefaultComponent also applies to this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeneficiaryAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, converts it into a Binding object.
   * @param view - view
   * @return FragmentBeneficiaryAccountsBinding
   */
  public static FragmentBeneficiaryAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated method.
   * @param inflater - inflater
   * @param root - view group
   * @param attachToRoot - to attach root or not
   * @param component - Binding component
   * @return FragmentBeneficiaryAccountsBinding
   */
  @Deprecated
  @NonNull
  public static FragmentBeneficiaryAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentBeneficiaryAccountsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_accounts, root, attachToRoot, component);
  }

  /**
   * This is deprecated method.
   * @param inflater - inflater
   * @param component - component
   * @return FragmentBeneficiaryAccountsBinding
   */
  @Deprecated
  @NonNull
  public static FragmentBeneficiaryAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the XML layout params of the root view take effect only once the view
    // is added somewhere.
    return ViewDataBinding.<FragmentBeneficiaryAccountsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_accounts, null, false, component);
  }

  /**
   * This is deprecated method.
   * @param view - view
   * @param component - component
   * @return FragmentBeneficiaryAccountsBinding
   */
  @Deprecated
  public static FragmentBeneficiaryAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_beneficiary_accounts, so view must be the root of
    // that layout for the cast to hold.
    return (FragmentBeneficiaryAccountsBinding)bind(component, view, R.layout.fragment_beneficiary_accounts);
  }
}

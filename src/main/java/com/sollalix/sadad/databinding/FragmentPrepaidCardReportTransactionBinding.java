/*
 * Exposes the report-transaction layout's views as final fields, together with a bindable
 * VirtualCardDetailsViewModel reference. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_prepaid_card_report_transaction, which create or look up the concrete binding
 * for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those. Subclasses must implement
 * setViewModel to fill mViewModel.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardReportTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  @NonNull
  public final View tabLayoutLine;

  @NonNull
  public final TabLayout tlVcTransactions;

  @NonNull
  public final ViewPager2 vpVcTransactions;

  /**
   * Stays null until setViewModel or setVariable with the matching id assigns it. getViewModel
   * returns it unchanged.
   */
  @Bindable
  public VirtualCardDetailsViewModel mViewModel;

  /**
   * Subclasses pass the views in this fixed order. Swapping two parameters of the same type, such
   * as two View arguments, would compile but bind the wrong view.
   */
  public FragmentPrepaidCardReportTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMastercardDisclaimerLayout disclaimerLayout, View tabLayoutLine,
      TabLayout tlVcTransactions, ViewPager2 vpVcTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerLayout = disclaimerLayout;
    this.tabLayoutLine = tabLayoutLine;
    this.tlVcTransactions = tlVcTransactions;
    this.vpVcTransactions = vpVcTransactions;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel can return
   * it.
   */
  public abstract void setViewModel(@Nullable VirtualCardDetailsViewModel viewModel);

  @Nullable
  public VirtualCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrepaidCardReportTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules. With attachToRoot true, the inflated root is added to root.
    // A non-null root also supplies layout params even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepaidCardReportTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardReportTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both public overloads reach this method. Passing a different component only matters if the
    // layout uses binding adapters that need one.
    return ViewDataBinding.<FragmentPrepaidCardReportTransactionBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_report_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardReportTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return a detached view tree, which the caller adds to
    // a container itself.
    return ViewDataBinding.<FragmentPrepaidCardReportTransactionBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_report_transaction, null, false, component);
  }

  public static FragmentPrepaidCardReportTransactionBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from this layout. It reuses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardReportTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentPrepaidCardReportTransactionBinding)bind(component, view, R.layout.fragment_prepaid_card_report_transaction);
  }
}

/*
 * Exposes typed references to the views of the virtual-card transactions layout: a RecyclerView, a
 * TextView, a FloatingActionMenu with two FloatingActionButtons, and a disclaimer layout. It also
 * carries one bindable AvailableGateways value. Callers create it with inflate from
 * R.layout.fragment_virtual_card_transactions, or wrap an existing view with bind, and the
 * subclass constructor fills the view fields. The gateway is stored through setGateway and read
 * back with getGateway.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways;
import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.sadad.R;

public abstract class FragmentVirtualCardTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout;

  @NonNull
  public final FloatingActionButton fabClearDateRange;

  @NonNull
  public final FloatingActionMenu fabFilterMenu;

  @NonNull
  public final FloatingActionButton fabSelectDateRange;

  @NonNull
  public final RecyclerView rvVcTransaction;

  @NonNull
  public final TextView tvNoTransactionsFound;

  /**
   * Holds whatever setGateway last stored, and getGateway returns this same reference.
   */
  @Bindable
  public AvailableGateways mGateway;

  public FragmentVirtualCardTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout,
      FloatingActionButton fabClearDateRange, FloatingActionMenu fabFilterMenu,
      FloatingActionButton fabSelectDateRange, RecyclerView rvVcTransaction,
      TextView tvNoTransactionsFound) {
    // The subclass passes 0 as _localFieldCount, so the binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.customMastercardDisclaimerLayout = customMastercardDisclaimerLayout;
    this.fabClearDateRange = fabClearDateRange;
    this.fabFilterMenu = fabFilterMenu;
    this.fabSelectDateRange = fabSelectDateRange;
    this.rvVcTransaction = rvVcTransaction;
    this.tvNoTransactionsFound = tvNoTransactionsFound;
  }

  /**
   * The subclass defines what assignment does, and setVariable routes the gateway id to this
   * method too.
   */
  public abstract void setGateway(@Nullable AvailableGateways gateway);

  @Nullable
  public AvailableGateways getGateway() {
    return mGateway;
  }

  @NonNull
  public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualCardTransactionsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_transactions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, the shorter ones passing null and false for root and
    // attachToRoot.
    return ViewDataBinding.<FragmentVirtualCardTransactionsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_transactions, root, attachToRoot, component);
  }

  public static FragmentVirtualCardTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualCardTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (FragmentVirtualCardTransactionsBinding)bind(component, view, R.layout.fragment_virtual_card_transactions);
  }
}

/*
 * Typed binding for the emergency_credit_history_item layout. It holds four text views for amount,
 * date and time, outstanding balance and service fee, plus the bindable history entry they show. A
 * caller inflates the layout or binds an existing view through the static overloads; these pass
 * the layout id to ViewDataBinding, with the default component when none is given. The caller then
 * supplies a row's data through setItem, whose concrete subclass fills the text views.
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

import com.sollalix.emergencycredit.EmergencyCreditBalanceResponse;
import com.sollalix.sadad.R;

public abstract class EmergencyCreditHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvOutstandingBalance;

  @NonNull
  public final TextView tvServiceFee;

  /**
   * Holds the history entry shown by this row. setItem in the subclass writes it and getItem reads
   * it back, and it may be null.
   */
  @Bindable
  public EmergencyCreditBalanceResponse.EmergencyCreditHistory mItem;

  public EmergencyCreditHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvDateTime, TextView tvOutstandingBalance,
      TextView tvServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvOutstandingBalance = tvOutstandingBalance;
    this.tvServiceFee = tvServiceFee;
  }

  @Nullable
  public EmergencyCreditBalanceResponse.EmergencyCreditHistory getItem() {
    return mItem;
  }

  /**
   * In EmergencyCreditHistoryItemBindingImpl this stores the entry, sets a dirty bit and schedules
   * a rebind, so the text views pick up the new values.
   */
  public abstract void setItem(
      @Nullable EmergencyCreditBalanceResponse.EmergencyCreditHistory item);

  @NonNull
  public static EmergencyCreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyCreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyCreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached and no parent's layout params are
    // applied.
    return ViewDataBinding.<EmergencyCreditHistoryItemBinding>inflateInternal(inflater, R.layout.emergency_credit_history_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmergencyCreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyCreditHistoryItemBinding>inflateInternal(inflater, R.layout.emergency_credit_history_item, root, attachToRoot, component);
  }

  public static EmergencyCreditHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyCreditHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null; the cast assumes the view was inflated from
    // emergency_credit_history_item.
    return (EmergencyCreditHistoryItemBinding)bind(component, view, R.layout.emergency_credit_history_item);
  }
}

/*
 * Declares the binding type for a postpaid number row. It holds a selection checkbox, a card, and
 * texts for the amount, currency, number and type, along with the bound number item. The static
 * inflate and bind factories all hand the row layout id to the data binding library, which creates
 * the concrete subclass that implements the item setter.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem;
import com.sollalix.sadad.R;

public abstract class StcPostpaidNumberListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass setter and returned unchanged by the getter; it stays null until an
   * item is set.
   */
  @Bindable
  public StcPostpaidNumberItem mStcPostpaidNumberItem;

  public StcPostpaidNumberListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, MaterialCardView cvItem, TextView tvAmount,
      TextView tvCurrency, TextView tvNumber, TextView tvType) {
    // The base keeps the root view and the local field count; the six view references below are
    // fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cvItem = cvItem;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  public abstract void setStcPostpaidNumberItem(@Nullable StcPostpaidNumberItem stcPostpaidNumberItem);

  @Nullable
  public StcPostpaidNumberItem getStcPostpaidNumberItem() {
    return mStcPostpaidNumberItem;
  }

  @NonNull
  public static StcPostpaidNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StcPostpaidNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the row to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<StcPostpaidNumberListItemBinding>inflateInternal(inflater, R.layout.stc_postpaid_number_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StcPostpaidNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StcPostpaidNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached and the caller must add it.
    return ViewDataBinding.<StcPostpaidNumberListItemBinding>inflateInternal(inflater, R.layout.stc_postpaid_number_list_item, null, false, component);
  }

  public static StcPostpaidNumberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StcPostpaidNumberListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for a view that was already
    // inflated from this row layout.
    return (StcPostpaidNumberListItemBinding)bind(component, view, R.layout.stc_postpaid_number_list_item);
  }
}

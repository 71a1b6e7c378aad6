/*
 * Declares the abstract binding for a purchased-voucher row: a card holding a constraint layout, a
 * linear layout, and two text views, tvAmount and tvDesc. There is no bindable variable, so
 * callers set text directly on the public view fields. The static bind and inflate overloads
 * connect an existing view, or a new inflation of qr_voucher_purchased_list_item, to this type and
 * cast the result.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class QrVoucherPurchasedListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAmountDenominationItem;

  @NonNull
  public final CardView cvAmountDenominationItem;

  @NonNull
  public final LinearLayout llVerticalDenominationAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public QrVoucherPurchasedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAmountDenominationItem,
      CardView cvAmountDenominationItem, LinearLayout llVerticalDenominationAmount, TextView tvAmount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmountDenominationItem = clAmountDenominationItem;
    this.cvAmountDenominationItem = cvAmountDenominationItem;
    this.llVerticalDenominationAmount = llVerticalDenominationAmount;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
  }

  public static QrVoucherPurchasedListItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrVoucherPurchasedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, and the cast holds because this layout maps to this binding
    // type.
    return (QrVoucherPurchasedListItemBinding)bind(component, view, R.layout.qr_voucher_purchased_list_item);
  }

  @NonNull
  public static QrVoucherPurchasedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrVoucherPurchasedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row joins root; otherwise root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrVoucherPurchasedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrVoucherPurchasedListItemBinding)inflateInternal(inflater, R.layout.qr_voucher_purchased_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrVoucherPurchasedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root card has no parent layout params until it is added to a
    // container.
    return (QrVoucherPurchasedListItemBinding)inflateInternal(inflater, R.layout.qr_voucher_purchased_list_item, null, false, component);
  }
}

/*
 * Gives typed access to a voucher row's container, image and name views from the
 * gift_voucher_list_item layout. It also offers static ways to inflate that layout or wrap a view
 * already inflated from it. The constructor sets the fields once, and no bindable variables are
 * declared, so callers fill the views themselves through these handles. Every inflate and bind
 * overload ends at a ViewDataBinding helper with this one layout resource.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class GiftVoucherListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final TextView tvVoucherItemName;

  /**
   * _localFieldCount arrives as 0 from the implementation, since nothing in this layout is
   * observed.
   */
  public GiftVoucherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVoucher, ImageView ivVoucher, TextView tvVoucherItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoucher = clVoucher;
    this.ivVoucher = ivVoucher;
    this.tvVoucherItemName = tvVoucherItemName;
  }

  @NonNull
  public static GiftVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftVoucherListItemBinding>inflateInternal(inflater, R.layout.gift_voucher_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    return ViewDataBinding.<GiftVoucherListItemBinding>inflateInternal(inflater, R.layout.gift_voucher_list_item, null, false, unused);
  }

  /**
   * The base bind picks the binding class by the gift_voucher_list_item id, and the cast relies on
   * the view coming from that layout.
   */
  public static GiftVoucherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftVoucherListItemBinding bind(@NonNull View view, @Nullable Object unused) {
    return (GiftVoucherListItemBinding)bind(unused, view, R.layout.gift_voucher_list_item);
  }
}

/*
 * Declares the abstract binding for a merchant row. It holds an icon, a title, an arrow image, a
 * plain view10, and the bindable MerchantVoucher. The static bind and inflate overloads connect an
 * existing view, or a new inflation of qr_voucher_merchant_list_item, to this type. The subclass
 * supplies setItem and the logic that writes the merchant's fields into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse;
import com.sollalix.sadad.R;

public abstract class QrVoucherMerchantListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final View view10;

  /**
   * Write this only through the subclass's setItem, which also flags the row for rebinding.
   * Assigning it directly leaves the title and icon stale until another rebind.
   */
  @Bindable
  public QrVouchersMerchantListResponse.MerchantVoucher mItem;

  /**
   * Receives the views the subclass found in the inflated layout; rlItem is the row's root layout.
   */
  public QrVoucherMerchantListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivIcon, ConstraintLayout rlItem,
      TextView tvServiceTitle, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvServiceTitle = tvServiceTitle;
    this.view10 = view10;
  }

  public abstract void setItem(@Nullable QrVouchersMerchantListResponse.MerchantVoucher item);

  @Nullable
  public QrVouchersMerchantListResponse.MerchantVoucher getItem() {
    return mItem;
  }

  public static QrVoucherMerchantListItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so adapters registered on it apply here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrVoucherMerchantListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes through the layout id, and the cast holds because this layout maps to this
    // binding type.
    return (QrVoucherMerchantListItemBinding)bind(component, view, R.layout.qr_voucher_merchant_list_item);
  }

  @NonNull
  public static QrVoucherMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrVoucherMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrVoucherMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrVoucherMerchantListItemBinding)inflateInternal(inflater, R.layout.qr_voucher_merchant_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrVoucherMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout params until it is placed in a
    // container.
    return (QrVoucherMerchantListItemBinding)inflateInternal(inflater, R.layout.qr_voucher_merchant_list_item, null, false, component);
  }
}

/*
 * Declares the typed view holder for the available_gift_voucher_item layout, exposing the voucher
 * image, sender info container and two text views, plus a bindable GiftVoucher. Callers create it
 * through the inflate or bind factories, then set the voucher with setAvailableGiftVoucher, which
 * the subclass implements to store it and schedule a view refresh.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.giftvoucher.rest.dto.response.GiftVoucher;
import com.sollalix.sadad.R;

public abstract class AvailableGiftVoucherItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivVoucherImage;

  @NonNull
  public final LinearLayout llSenderInfo;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvVoucherAmount;

  /**
   * Voucher last given to setAvailableGiftVoucher; null until set, and read by the subclass when
   * it formats the texts.
   */
  @Bindable
  public GiftVoucher mAvailableGiftVoucher;

  /**
   * Receives views already located and cast by the subclass; the local field count tells the base
   * class how many observable slots to reserve.
   */
  public AvailableGiftVoucherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVoucherImage, LinearLayout llSenderInfo,
      TextView tvSenderName, TextView tvVoucherAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoucherImage = ivVoucherImage;
    this.llSenderInfo = llSenderInfo;
    this.tvSenderName = tvSenderName;
    this.tvVoucherAmount = tvVoucherAmount;
  }

  /**
   * Implementations store the voucher in mAvailableGiftVoucher and request a rebind so the sender
   * and amount texts refresh.
   */
  public abstract void setAvailableGiftVoucher(@Nullable GiftVoucher availableGiftVoucher);

  @Nullable
  public GiftVoucher getAvailableGiftVoucher() {
    return mAvailableGiftVoucher;
  }

  /**
   * Forwards with the default binding component to the four-argument overload.
   */
  @NonNull
  public static AvailableGiftVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableGiftVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<AvailableGiftVoucherItemBinding>inflateInternal(inflater, R.layout.available_gift_voucher_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AvailableGiftVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static AvailableGiftVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AvailableGiftVoucherItemBinding>inflateInternal(inflater, R.layout.available_gift_voucher_item, null, false, bindingComponent);
  }

  public static AvailableGiftVoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class tie the view to this binding; the cast holds only for views
   * from this layout.
   */
  @Deprecated
  public static AvailableGiftVoucherItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AvailableGiftVoucherItemBinding)bind(bindingComponent, view, R.layout.available_gift_voucher_item);
  }
}

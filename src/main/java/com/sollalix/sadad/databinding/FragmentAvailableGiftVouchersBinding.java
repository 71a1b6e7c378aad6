/*
 * Exposes the three views of the fragment_available_gift_vouchers layout as final fields and holds
 * one bindable Resource variable. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVoucherResult and
 * decides what storing the value triggers.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.rest.Resource;
import com.sollalix.sadad.R;

public abstract class FragmentAvailableGiftVouchersBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddGiftVoucher;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final TextView tvNoVouchers;

  /**
   * Written by the subclass's setVoucherResult and returned as is by getVoucherResult; it stays
   * null until a value is stored.
   */
  @Bindable
  public Resource mVoucherResult;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to the base class,
   * which sizes its observed-field tracking by it, and the subclass passes 0 here.
   */
  public FragmentAvailableGiftVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddGiftVoucher, RecyclerView rvVouchers,
      TextView tvNoVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddGiftVoucher = fabAddGiftVoucher;
    this.rvVouchers = rvVouchers;
    this.tvNoVouchers = tvNoVouchers;
  }

  public abstract void setVoucherResult(@Nullable Resource voucherResult);

  @Nullable
  public Resource getVoucherResult() {
    return mVoucherResult;
  }

  @NonNull
  public static FragmentAvailableGiftVouchersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAvailableGiftVouchersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvailableGiftVouchersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here, creating the binding for
    // R.layout.fragment_available_gift_vouchers.
    return ViewDataBinding.<FragmentAvailableGiftVouchersBinding>inflateInternal(inflater, R.layout.fragment_available_gift_vouchers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAvailableGiftVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableGiftVouchersBinding>inflateInternal(inflater, R.layout.fragment_available_gift_vouchers, null, false, component);
  }

  public static FragmentAvailableGiftVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableGiftVouchersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the base lookup resolves the binding by the layout id
    // and the result is cast to this type.
    return (FragmentAvailableGiftVouchersBinding)bind(component, view, R.layout.fragment_available_gift_vouchers);
  }
}

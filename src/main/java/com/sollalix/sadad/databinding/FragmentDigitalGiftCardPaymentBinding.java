/*
 * Holds typed references to the views of the fragment_digital_gift_card_payment layout and
 * provides static factories that inflate or bind that layout. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin calls inflateInternal or bind with R.layout.fragment_digital_gift_card_payment.
 * The concrete subclass finds the views and passes them to the constructor, which stores each one
 * in a final field, so every field is set exactly once before the binding is handed out.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_digital_gift_card_payment: region, type and amount lists of a digital gift card, and the balance.
 */
public abstract class FragmentDigitalGiftCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final RecyclerView rvDigitalGiftCardAmount;

  @NonNull
  public final RecyclerView rvDigitalGiftCardRegion;

  @NonNull
  public final RecyclerView rvDigitalGiftCardType;

  @NonNull
  public final TextView tvDigitalCardAmountTitle;

  @NonNull
  public final TextView tvDigitalCardRegionTitle;

  @NonNull
  public final TextView tvDigitalCardTypeTitle;

  @NonNull
  public final View viewBalance;

  /**
   * _localFieldCount tells ViewDataBinding how many observed data slots to track, and the subclass
   * passes 0. The view arguments must come in this exact order, because the subclass fills them
   * from fixed slots of its bindings array.
   */
  protected FragmentDigitalGiftCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, RecyclerView rvDigitalGiftCardAmount, RecyclerView rvDigitalGiftCardRegion, RecyclerView rvDigitalGiftCardType, TextView tvDigitalCardAmountTitle, TextView tvDigitalCardRegionTitle, TextView tvDigitalCardTypeTitle, View viewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.rvDigitalGiftCardAmount = rvDigitalGiftCardAmount;
    this.rvDigitalGiftCardRegion = rvDigitalGiftCardRegion;
    this.rvDigitalGiftCardType = rvDigitalGiftCardType;
    this.tvDigitalCardAmountTitle = tvDigitalCardAmountTitle;
    this.tvDigitalCardRegionTitle = tvDigitalCardRegionTitle;
    this.tvDigitalCardTypeTitle = tvDigitalCardTypeTitle;
    this.viewBalance = viewBalance;
  }

  @NonNull
  public static FragmentDigitalGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the preferred entry point, because the component overload it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself. With true, the view is added to root at once.
    return ViewDataBinding.<FragmentDigitalGiftCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_digital_gift_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalGiftCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is placed
    // in a container.
    return ViewDataBinding.<FragmentDigitalGiftCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_digital_gift_card_payment, null, false, component);
  }

  public static FragmentDigitalGiftCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalGiftCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast holds only if the binding resolved for
    // that layout id is of this type.
    return (FragmentDigitalGiftCardPaymentBinding)bind(component, view, R.layout.fragment_digital_gift_card_payment);
  }
}

/*
 * Abstract data-binding base for the payment_gateway_bottom_sheet layout; its static methods
 * either inflate that layout or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
 * Both paths end in ViewDataBinding, which picks the concrete binding from the layout id given
 * here.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.R;

/**
 * Base for payment_gateway_bottom_sheet, whose views no code reads.
 */
public abstract class PaymentGatewayBottomSheetBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
   */
  protected PaymentGatewayBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentGatewayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentGatewayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<PaymentGatewayBottomSheetBinding>inflateInternal(inflater, R.layout.payment_gateway_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentGatewayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentGatewayBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<PaymentGatewayBottomSheetBinding>inflateInternal(inflater, R.layout.payment_gateway_bottom_sheet, null, false, component);
  }

  public static PaymentGatewayBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentGatewayBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding through the layout id passed here; the cast only
    // narrows its ViewDataBinding result.
    return (PaymentGatewayBottomSheetBinding)bind(component, view, R.layout.payment_gateway_bottom_sheet);
  }
}

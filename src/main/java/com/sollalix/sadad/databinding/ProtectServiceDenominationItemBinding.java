/*
 * Declares the views and the Denomination variable of a plan item layout, along with factory
 * methods that inflate or bind that layout and return the typed binding. The concrete subclass
 * supplies setDenomination and the rebind logic. This class only holds the view references handed
 * to its constructor and the current value.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.Denomination;
import com.sollalix.sadad.R;

public abstract class ProtectServiceDenominationItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clPlanItem;

  @NonNull public final CardView cvPlanItem;

  @NonNull public final TextView tvPlanCurrency;

  @NonNull public final TextView tvPlanDesc;

  @NonNull public final TextView tvPlanPrice;

  @NonNull public final TextView tvPlanTitle;

  /**
   * Holds the last value passed to setDenomination; it may be null, and getDenomination returns it
   * unchanged.
   */
  @Bindable public Denomination mDenomination;

  public ProtectServiceDenominationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlanItem, CardView cvPlanItem,
      TextView tvPlanCurrency, TextView tvPlanDesc, TextView tvPlanPrice, TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlanItem = clPlanItem;
    this.cvPlanItem = cvPlanItem;
    this.tvPlanCurrency = tvPlanCurrency;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
  }

  /**
   * The implementation in this package stores the value and schedules a rebind, so the views
   * change only when bindings execute.
   */
  public abstract void setDenomination(@Nullable Denomination denomination);

  @Nullable
  public Denomination getDenomination() {
    return mDenomination;
  }

  @NonNull
  public static ProtectServiceDenominationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtectServiceDenominationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate variant ends in a call like this with the same layout resource, and the result
    // is typed to this binding class.
    return ViewDataBinding.<ProtectServiceDenominationItemBinding>inflateInternal(inflater, R.layout.protect_service_denomination_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProtectServiceDenominationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtectServiceDenominationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ProtectServiceDenominationItemBinding>inflateInternal(inflater, R.layout.protect_service_denomination_item, null, false, component);
  }

  public static ProtectServiceDenominationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectServiceDenominationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the binding found for it is cast to
    // this type.
    return (ProtectServiceDenominationItemBinding)bind(component, view, R.layout.protect_service_denomination_item);
  }
}

/*
 * Declares the view references and the bindable item for the emergency credit eligibility layout,
 * and leaves setItem and the binding logic to a subclass. Static inflate and bind methods create
 * or attach instances for R.layout.fragment_emergency_credit_eligible. Each non-deprecated
 * overload passes DataBindingUtil's default component on to a deprecated counterpart.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.emergencycredit.EmergencyCreditEligibilityResponse;
import com.sollalix.sadad.R;

public abstract class FragmentEmergencyCreditEligibleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEligible;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written by setItem in the subclass, and read back by getItem and by the subclass's
   * executeBindings.
   */
  @Bindable
  public EmergencyCreditEligibilityResponse mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the shown subclass
   * passes 0.
   */
  public FragmentEmergencyCreditEligibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnReject, ImageView ivStatus,
      TextView tvEligible, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivStatus = ivStatus;
    this.tvEligible = tvEligible;
    this.tvStatus = tvStatus;
  }

  /**
   * The shown implementation stores the item, marks it dirty and requests a rebind. The status
   * text changes only when that bind runs.
   */
  public abstract void setItem(@Nullable EmergencyCreditEligibilityResponse item);

  @Nullable
  public EmergencyCreditEligibilityResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentEmergencyCreditEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the overload that passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyCreditEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCreditEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentEmergencyCreditEligibleBinding>inflateInternal(inflater, R.layout.fragment_emergency_credit_eligible, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCreditEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyCreditEligibleBinding>inflateInternal(inflater, R.layout.fragment_emergency_credit_eligible, null, false, component);
  }

  public static FragmentEmergencyCreditEligibleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyCreditEligibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmergencyCreditEligibleBinding)bind(component, view, R.layout.fragment_emergency_credit_eligible);
  }
}

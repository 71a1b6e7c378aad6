/*
 * Gives typed access to the four views of the fragment_emergency_credit_not_eligible layout: a
 * Button, a LottieAnimationView and two TextViews. The bind and inflate overloads without a
 * component look up the default binding component and pass it to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding helpers and cast the result. The concrete subclass
 * supplies the found views to the constructor, and the final fields keep them for the binding's
 * life.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalix.sadad.R;

public abstract class FragmentEmergencyCreditNotEligibleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LottieAnimationView ivStatus;

  @NonNull
  public final TextView tvNotEligible;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   * Each view argument must be the view the layout really inflated.
   */
  public FragmentEmergencyCreditNotEligibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, LottieAnimationView ivStatus, TextView tvNotEligible,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivStatus = ivStatus;
    this.tvNotEligible = tvNotEligible;
    this.tvStatus = tvStatus;
  }

  public static FragmentEmergencyCreditNotEligibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view. With true
   * and a non-null root, the view is also added to root.
   */
  @NonNull
  public static FragmentEmergencyCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflater ignores the layout_ attributes on the layout's root
   * element.
   */
  @NonNull
  public static FragmentEmergencyCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyCreditNotEligibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmergencyCreditNotEligibleBinding)bind(component, view, R.layout.fragment_emergency_credit_not_eligible);
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmergencyCreditNotEligibleBinding)inflateInternal(inflater, R.layout.fragment_emergency_credit_not_eligible, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEmergencyCreditNotEligibleBinding)inflateInternal(inflater, R.layout.fragment_emergency_credit_not_eligible, null, false, component);
  }
}

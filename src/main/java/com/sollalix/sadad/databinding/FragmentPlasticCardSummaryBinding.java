/*
 * Provides typed access to the views of the plastic card summary layout and holds the bindable
 * PlasticCardViewModel variable. Static factories inflate R.layout.fragment_plastic_card_summary
 * or bind an existing view. The non-deprecated factories forward DataBindingUtil's default
 * component to the deprecated ones. A subclass supplies the views to the constructor and
 * implements setViewModel, which stores the model in mViewModel for binding expressions to read.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentPlasticCardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFeeValuePromotion;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and expressions
   * that read it must cope with that.
   */
  @Bindable
  public PlasticCardViewModel mViewModel;

  public FragmentPlasticCardSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Guideline guideLineStart, Guideline guidelineEnd,
      LinearLayout llRefund, TextView textView29, TextView tvFeeLabel, TextView tvFeeValue,
      TextView tvFeeValuePromotion, TextView tvNameLabel, TextView tvNameValue, View view11,
      View view12, View view13) {
    // The summary subclass passes 1 here, reserving one observed-field slot for the view model's
    // name LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.guideLineStart = guideLineStart;
    this.guidelineEnd = guidelineEnd;
    this.llRefund = llRefund;
    this.textView29 = textView29;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFeeValue = tvFeeValue;
    this.tvFeeValuePromotion = tvFeeValuePromotion;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, so that the views
   * reflect the new model.
   */
  public abstract void setViewModel(@Nullable PlasticCardViewModel viewModel);

  @Nullable
  public PlasticCardViewModel getViewModel() {
    // Returns null before any setViewModel call or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentPlasticCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlasticCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned hierarchy is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlasticCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlasticCardSummaryBinding>inflateInternal(inflater, R.layout.fragment_plastic_card_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlasticCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the one-argument inflate.
    return ViewDataBinding.<FragmentPlasticCardSummaryBinding>inflateInternal(inflater, R.layout.fragment_plastic_card_summary, null, false, component);
  }

  public static FragmentPlasticCardSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlasticCardSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type. The view must be the
    // root of a fragment_plastic_card_summary hierarchy.
    return (FragmentPlasticCardSummaryBinding)bind(component, view, R.layout.fragment_plastic_card_summary);
  }
}

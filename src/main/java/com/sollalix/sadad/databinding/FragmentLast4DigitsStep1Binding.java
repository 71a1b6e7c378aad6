/*
 * Typed holder for the views of the fragment_last_4_digits_step1 layout plus one bindable
 * variable, a PlasticCardActivationViewModel. Callers inflate a new tree or bind an existing one
 * through the static methods, then hand over the view model with setViewModel. The subclass
 * implements that setter so it can schedule a rebind, while getViewModel simply reads back the
 * stored field. In the concrete class, pinCard and btnConfirm are the views driven by the view
 * model; the remaining views are exposed for direct use.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel;
import com.sollalix.sadad.R;
import com.sollalix.util.PinView;

public abstract class FragmentLast4DigitsStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final PinView pinCard;

  @NonNull
  public final TextView tvCardDigits;

  @NonNull
  public final TextView tvErrorCardDigits;

  /**
   * Written by the subclass's setViewModel; it is null until a model is set, and in that state the
   * concrete binding treats the card digits as empty.
   */
  @Bindable
  public PlasticCardActivationViewModel mViewModel;

  /**
   * Each view argument is stored as given; _localFieldCount tells ViewDataBinding how many
   * observable fields the concrete class registers.
   */
  public FragmentLast4DigitsStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView ivInfo, LinearLayout llHeader,
      PinView pinCard, TextView tvCardDigits, TextView tvErrorCardDigits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivInfo = ivInfo;
    this.llHeader = llHeader;
    this.pinCard = pinCard;
    this.tvCardDigits = tvCardDigits;
    this.tvErrorCardDigits = tvErrorCardDigits;
  }

  @NonNull
  public static FragmentLast4DigitsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLast4DigitsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLast4DigitsStep1Binding>inflateInternal(inflater, R.layout.fragment_last_4_digits_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLast4DigitsStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLast4DigitsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLast4DigitsStep1Binding>inflateInternal(inflater, R.layout.fragment_last_4_digits_step1, null, false, component);
  }

  public static FragmentLast4DigitsStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLast4DigitsStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast is needed because ViewDataBinding.bind returns the
    // base type.
    return (FragmentLast4DigitsStep1Binding)bind(component, view, R.layout.fragment_last_4_digits_step1);
  }

  @Nullable
  public PlasticCardActivationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete class can mark its dirty flag and request a rebind after storing the
   * model; writing mViewModel directly would skip that and leave the views stale.
   */
  public abstract void setViewModel(@Nullable PlasticCardActivationViewModel viewModel);
}

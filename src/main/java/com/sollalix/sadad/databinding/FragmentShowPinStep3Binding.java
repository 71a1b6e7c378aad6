/*
 * Declares the view fields and the pin variable of the third show-pin step, plus static factories
 * for R.layout.fragment_show_pin_step3. The concrete subclass implements setPin and the rebind
 * that copies the pin into tvPin. Factory overloads without a component forward to the deprecated
 * ones using DataBindingUtil's default component; those then call inflateInternal or bind.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentShowPinStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinDisclaimer;

  /**
   * Holds the last value given to setPin, which getPin returns unchanged. It may be null before
   * the first call.
   */
  @Bindable
  public String mPin;

  /**
   * Views arrive already found and cast by the subclass, and this constructor only stores them.
   * The parameter order is the contract the subclass must follow.
   */
  public FragmentShowPinStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView textView36, TextView tvPin, TextView tvPinDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.textView36 = textView36;
    this.tvPin = tvPin;
    this.tvPinDisclaimer = tvPinDisclaimer;
  }

  /**
   * Implementations store the value in mPin, mark it dirty and request a rebind, so the text
   * changes on the next bind pass, not immediately.
   */
  public abstract void setPin(@Nullable String pin);

  @Nullable
  public String getPin() {
    return mPin;
  }

  @NonNull
  public static FragmentShowPinStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
    // When it is false, root is still used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPinStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPinStep3Binding>inflateInternal(inflater, R.layout.fragment_show_pin_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPinStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPinStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentShowPinStep3Binding>inflateInternal(inflater, R.layout.fragment_show_pin_step3, null, false, component);
  }

  public static FragmentShowPinStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPinStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_show_pin_step3.
    return (FragmentShowPinStep3Binding)bind(component, view, R.layout.fragment_show_pin_step3);
  }
}

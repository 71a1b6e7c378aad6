/*
 * Declares the typed view handles for the PIN login layout and static helpers that inflate
 * R.layout.fragment_pin_login or bind an existing root of it. The layout exposes no binding
 * variables, so callers use only the view fields, which the concrete subclass fills through the
 * constructor.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;
import com.sollalix.util.PinView;

public abstract class FragmentPinLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotPswPin;

  @NonNull
  public final PinView editTextPin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvBiometricLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores each view from the inflated layout. _localFieldCount is passed through to
   * ViewDataBinding, and the subclass passes zero since nothing is observed.
   */
  public FragmentPinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgotPswPin, PinView editTextPin, Guideline guideline, TextView tvBiometricLogin,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPswPin = btnForgotPswPin;
    this.editTextPin = editTextPin;
    this.guideline = guideline;
    this.tvBiometricLogin = tvBiometricLogin;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinLoginBinding>inflateInternal(inflater, R.layout.fragment_pin_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller decides where to add it.
    return ViewDataBinding.<FragmentPinLoginBinding>inflateInternal(inflater, R.layout.fragment_pin_login, null, false, component);
  }

  public static FragmentPinLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_pin_login, and the lookup result is cast to this
    // type.
    return (FragmentPinLoginBinding)bind(component, view, R.layout.fragment_pin_login);
  }
}

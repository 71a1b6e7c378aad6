/*
 * Holds the views of the OTP bottom-sheet layout: two buttons, a PinView and a label. It also
 * holds a bindable PinConfirmationViewModel reference. The static factories inflate
 * fragment_bfc_otp_bottom_sheet or bind an existing view of it, and the concrete subclass supplies
 * setViewModel.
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
import com.sollalix.util.PinView;
import com.sollalix.viewmodel.PinConfirmationViewModel;

public abstract class FragmentBfcOtpBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgotPin;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final PinView pvConfirmation;

  @NonNull
  public final TextView tvLabel;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until set.
   */
  @Bindable
  public PinConfirmationViewModel mViewModel;

  public FragmentBfcOtpBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgotPin, Button btnVerify, PinView pvConfirmation, TextView tvLabel) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPin = btnForgotPin;
    this.btnVerify = btnVerify;
    this.pvConfirmation = pvConfirmation;
    this.tvLabel = tvLabel;
  }

  public abstract void setViewModel(@Nullable PinConfirmationViewModel viewModel);

  @Nullable
  public PinConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBfcOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfcOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBfcOtpBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bfc_otp_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentBfcOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfcOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentBfcOtpBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bfc_otp_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentBfcOtpBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfcOtpBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bfc_otp_bottom_sheet; the result is cast to this type.
    return (FragmentBfcOtpBottomSheetBinding)bind(component, view, R.layout.fragment_bfc_otp_bottom_sheet);
  }
}

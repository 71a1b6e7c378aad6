/*
 * Holds the views of the biometric usage confirmation layout and gives static inflate and bind
 * entry points for it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_biometric_usage_confirmation. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass passes the six views
 * in through the protected constructor, and the fields never change afterwards because all are
 * final.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.R;

/**
 * Base for fragment_biometric_usage_confirmation: the question whether to use the fingerprint, with yes and no.
 */
public abstract class FragmentBiometricUsageConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivFingerPrint;

  /**
   * Typed as plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View lineFingerPrintMsg;

  @NonNull
  public final TextView tvFingerPrintMsgLabel;

  @NonNull
  public final TextView tvSignatureMessage;

  /**
   * The argument order must match the order in which the subclass passes its casts. Two Buttons
   * and two TextViews sit side by side, so swapping either pair would still compile.
   */
  protected FragmentBiometricUsageConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNo, Button btnYes, ImageView ivFingerPrint, View lineFingerPrintMsg, TextView tvFingerPrintMsgLabel, TextView tvSignatureMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivFingerPrint = ivFingerPrint;
    this.lineFingerPrintMsg = lineFingerPrintMsg;
    this.tvFingerPrintMsgLabel = tvFingerPrintMsgLabel;
    this.tvSignatureMessage = tvSignatureMessage;
  }

  @NonNull
  public static FragmentBiometricUsageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricUsageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricUsageConfirmationBinding>inflateInternal(inflater, R.layout.fragment_biometric_usage_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricUsageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricUsageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<FragmentBiometricUsageConfirmationBinding>inflateInternal(inflater, R.layout.fragment_biometric_usage_confirmation, null, false, component);
  }

  public static FragmentBiometricUsageConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiometricUsageConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_biometric_usage_confirmation.
    return (FragmentBiometricUsageConfirmationBinding)bind(component, view, R.layout.fragment_biometric_usage_confirmation);
  }
}

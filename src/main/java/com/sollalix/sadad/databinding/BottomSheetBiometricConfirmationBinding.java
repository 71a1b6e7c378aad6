/*
 * Declares the binding for the biometric confirmation bottom sheet layout. It exposes thirteen
 * non-null view references, including a PinView and two ConstraintLayout Groups, plus a bindable
 * PinConfirmationViewModel. The view model is read through getViewModel and written through the
 * abstract setViewModel, which a concrete subclass implements. The static factories inflate or
 * bind the bottom_sheet_biometric_confirmation resource. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with the layout id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;
import com.sollalix.util.PinView;
import com.sollalix.viewmodel.PinConfirmationViewModel;

public abstract class BottomSheetBiometricConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cvFingerPrint;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group groupFingerPrint;

  @NonNull
  public final Group groupPin;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivMasterCardIcon;

  @NonNull
  public final View lineBar;

  @NonNull
  public final View lineTouchId;

  @NonNull
  public final PinView pvConfirmation;

  @NonNull
  public final TextView tvPayTouchIdLabel;

  @NonNull
  public final TextView tvPinMsg;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionLocation;

  /**
   * Holds the view model last passed to setViewModel. It should be set through that method, since
   * the subclass implementation of the setter is what schedules a rebind.
   */
  @Bindable
  public PinConfirmationViewModel mViewModel;

  /**
   * The subclass passes the thirteen views by position, so their order here must match its super
   * call.
   */
  public BottomSheetBiometricConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, CardView cvFingerPrint, Group groupFingerPrint,
      Group groupPin, ImageView ivCloseIcon, ImageView ivMasterCardIcon, View lineBar,
      View lineTouchId, PinView pvConfirmation, TextView tvPayTouchIdLabel, TextView tvPinMsg,
      TextView tvTransactionAmount, TextView tvTransactionLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cvFingerPrint = cvFingerPrint;
    this.groupFingerPrint = groupFingerPrint;
    this.groupPin = groupPin;
    this.ivCloseIcon = ivCloseIcon;
    this.ivMasterCardIcon = ivMasterCardIcon;
    this.lineBar = lineBar;
    this.lineTouchId = lineTouchId;
    this.pvConfirmation = pvConfirmation;
    this.tvPayTouchIdLabel = tvPayTouchIdLabel;
    this.tvPinMsg = tvPinMsg;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionLocation = tvTransactionLocation;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable PinConfirmationViewModel viewModel);

  @Nullable
  public PinConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetBiometricConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBiometricConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root view gets no parent layout params.
    return ViewDataBinding.<BottomSheetBiometricConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_biometric_confirmation, null, false, component);
  }

  @NonNull
  public static BottomSheetBiometricConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBiometricConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout params; attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<BottomSheetBiometricConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_biometric_confirmation, root, attachToRoot, component);
  }

  public static BottomSheetBiometricConfirmationBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBiometricConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_biometric_confirmation.
    return (BottomSheetBiometricConfirmationBinding)bind(component, view, R.layout.bottom_sheet_biometric_confirmation);
  }
}

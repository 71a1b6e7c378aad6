/*
 * Holds final references to the six views of otp_bottom_sheet, plus a bindable view model that the
 * layout's expressions read. The inflate and bind overloads create or wrap the layout, and the
 * concrete subclass fills the view fields. mViewModel is written only through the abstract
 * setViewModel that the subclass implements, and getViewModel reads it back, so code holding only
 * this type can still swap the model.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel;
import com.sollalix.sadad.R;
import com.sollalix.util.PinView;

/**
 * Base for otp_bottom_sheet: the six-digit code of a plastic card step, with resend, close and confirm.
 */
public abstract class OtpBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null and set only by the constructor.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * pvConfirmation is a PinView, which the subclass reads as text through TextViewBindingAdapter.
   */
  @NonNull
  public final PinView pvConfirmation;

  @NonNull
  public final TextView tvResendCode;

  @Bindable
  protected PlasticCardActivationBottomSheetViewModel mViewModel;

  /**
   * Stores only the views; no view model is set here, so a new binding starts with none.
   */
  protected OtpBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, ConstraintLayout clContent, ImageView ivCloseIcon, ProgressBar pbLoading, PinView pvConfirmation, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.ivCloseIcon = ivCloseIcon;
    this.pbLoading = pbLoading;
    this.pvConfirmation = pvConfirmation;
    this.tvResendCode = tvResendCode;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PlasticCardActivationBottomSheetViewModel viewModel);

  @Nullable
  public PlasticCardActivationBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpBottomSheetBinding>inflateInternal(inflater, R.layout.otp_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtpBottomSheetBinding>inflateInternal(inflater, R.layout.otp_bottom_sheet, null, false, component);
  }

  public static OtpBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from otp_bottom_sheet, found by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpBottomSheetBinding)bind(component, view, R.layout.otp_bottom_sheet);
  }
}

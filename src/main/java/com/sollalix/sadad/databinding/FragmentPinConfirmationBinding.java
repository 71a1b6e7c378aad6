/*
 * Declares the typed view handles and the view-model slot for the PIN confirmation layout, plus
 * static entry points that create or attach a binding for it. The inflate overloads inflate
 * R.layout.fragment_pin_confirmation through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated root. Both routes yield the concrete subclass, which fills
 * the view fields through the constructor. The view model can be read through getViewModel but is
 * written only through the abstract setViewModel, so the subclass can mark its bindings dirty.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;
import com.sollalix.util.PinView;
import com.sollalix.viewmodel.PinConfirmationViewModel;

public abstract class FragmentPinConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Group groupBioMetricVerification;

  @NonNull
  public final ImageView ivSetupBiometric;

  @NonNull
  public final PinView pvConfirmation;

  @NonNull
  public final TextView tvPinConfirmationLabel;

  @NonNull
  public final TextView tvPinWarning;

  @NonNull
  public final TextView tvSetupBiometricMessage;

  /**
   * Written by the subclass's setViewModel. Assigning it directly would skip the dirty flag and
   * the rebind request that refresh the PinView.
   */
  @Bindable
  public PinConfirmationViewModel mViewModel;

  /**
   * Each view argument must already be the matching view from the inflated layout. The constructor
   * only stores them and passes the local observable slot count up to ViewDataBinding.
   */
  public FragmentPinConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Group groupBioMetricVerification, ImageView ivSetupBiometric,
      PinView pvConfirmation, TextView tvPinConfirmationLabel, TextView tvPinWarning,
      TextView tvSetupBiometricMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupBioMetricVerification = groupBioMetricVerification;
    this.ivSetupBiometric = ivSetupBiometric;
    this.pvConfirmation = pvConfirmation;
    this.tvPinConfirmationLabel = tvPinConfirmationLabel;
    this.tvPinWarning = tvPinWarning;
    this.tvSetupBiometricMessage = tvSetupBiometricMessage;
  }

  public abstract void setViewModel(@Nullable PinConfirmationViewModel viewModel);

  @Nullable
  public PinConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pin_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPinConfirmationBinding>inflateInternal(inflater, R.layout.fragment_pin_confirmation, null, false, component);
  }

  public static FragmentPinConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view being the root of fragment_pin_confirmation. The result of the layout-id
    // lookup is cast to this type.
    return (FragmentPinConfirmationBinding)bind(component, view, R.layout.fragment_pin_confirmation);
  }
}

/*
 * Declares the typed view holder for the change-PIN layout. It has public final references to
 * eleven views, set once by the constructor, plus two bindable variables: a view model and an
 * integer mode. The concrete subclass supplies the setters for both variables. Every static
 * inflate and bind method ends in inflateInternal or the ViewDataBinding bind lookup with the same
 * layout id. They differ only in whether a parent, an attach flag or a binding component is given,
 * and the short forms pass the default component from DataBindingUtil.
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

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel;
import com.sollalix.sadad.R;
import com.sollalix.util.PinView;

public abstract class FragmentChangePlasticCardPinBinding extends ViewDataBinding {
  @NonNull

  public final Button btnContinue;

  @NonNull

  public final CustomMastercardDisclaimerLayout llDisclaimer;

  @NonNull

  public final PinView pinConfirmPin;

  @NonNull

  public final PinView pinNew;

  @NonNull

  public final TextView tvConfirmPin;

  @NonNull

  public final TextView tvDisclaimer;

  @NonNull

  public final TextView tvEnterNewPin;

  @NonNull

  public final TextView tvErrorPin;

  @NonNull

  public final TextView tvNewPin;

  @NonNull

  public final TextView tvPinDisclaimer;

  @NonNull

  public final View view15;

  /**
   * The subclass reads this field when it rebinds. Assigning it directly skips the dirty-flag
   * bookkeeping and rebind request that setViewModel performs.
   */
  @Bindable

  public PlasticCardChangePinViewModel mViewModel;

  /**
   * This is boxed, so it can be null, and it stays null until setMode is called.
   */
  @Bindable

  public Integer mMode;

  public FragmentChangePlasticCardPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue,
      CustomMastercardDisclaimerLayout llDisclaimer, PinView pinConfirmPin, PinView pinNew,
      TextView tvConfirmPin, TextView tvDisclaimer, TextView tvEnterNewPin, TextView tvErrorPin,
      TextView tvNewPin, TextView tvPinDisclaimer, View view15) {
    // _localFieldCount tells the base class how many observable fields the subclass watches, so it
    // can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.llDisclaimer = llDisclaimer;
    this.pinConfirmPin = pinConfirmPin;
    this.pinNew = pinNew;
    this.tvConfirmPin = tvConfirmPin;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEnterNewPin = tvEnterNewPin;
    this.tvErrorPin = tvErrorPin;
    this.tvNewPin = tvNewPin;
    this.tvPinDisclaimer = tvPinDisclaimer;
    this.view15 = view15;
  }

  /**
   * The implementation must store the value and schedule whatever rebind the view model's
   * expressions need.
   */
  public abstract void setViewModel(@Nullable PlasticCardChangePinViewModel viewModel);

  @Nullable
  public PlasticCardChangePinViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  /**
   * The implementation decides whether a new mode triggers any rebind.
   */
  public abstract void setMode(@Nullable Integer mode);

  @NonNull
  public static FragmentChangePlasticCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePlasticCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the view is not attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePlasticCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_change_plastic_card_pin and returns the binding registered for
    // that layout. component may be null.
    return ViewDataBinding.<FragmentChangePlasticCardPinBinding>inflateInternal(inflater, R.layout.fragment_change_plastic_card_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePlasticCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentChangePlasticCardPinBinding>inflateInternal(inflater, R.layout.fragment_change_plastic_card_pin, null, false, component);
  }

  public static FragmentChangePlasticCardPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePlasticCardPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated fragment_change_plastic_card_pin layout.
    return (FragmentChangePlasticCardPinBinding)bind(component, view, R.layout.fragment_change_plastic_card_pin);
  }
}

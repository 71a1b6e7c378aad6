/*
 * Holds typed references to the views of the plastic-card PIN layout, plus two bindable strings,
 * card number and PIN, which the concrete subclass pushes into its text views. Callers get an
 * instance from an inflate overload, which builds the views from
 * R.layout.fragment_view_plastic_card_pin, or from bind on a view already built from that layout.
 * Both paths end in the subclass constructor, which fills these fields. Values must go through
 * setCardNumber and setPin, because those abstract setters are where the subclass schedules a
 * rebind.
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
import com.sollalix.sadad.R;

public abstract class FragmentViewPlasticCardPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout3;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinDisclaimer;

  /**
   * The subclass setter writes this together with a dirty flag. Assigning the public field
   * directly raises no flag, so the caption keeps its old text until a rebind that covers it.
   */
  @Bindable
  public String mCardNumber;

  @Bindable
  public String mPin;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * here.
   */
  public FragmentViewPlasticCardPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm,
      CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout3, TextView textView36,
      TextView tvPin, TextView tvPinDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.customMastercardDisclaimerLayout3 = customMastercardDisclaimerLayout3;
    this.textView36 = textView36;
    this.tvPin = tvPin;
    this.tvPinDisclaimer = tvPinDisclaimer;
  }

  public abstract void setCardNumber(@Nullable String cardNumber);

  @Nullable
  public String getCardNumber() {
    return mCardNumber;
  }

  public abstract void setPin(@Nullable String pin);

  @Nullable
  public String getPin() {
    return mPin;
  }

  @NonNull
  public static FragmentViewPlasticCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPlasticCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPlasticCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPlasticCardPinBinding>inflateInternal(inflater, R.layout.fragment_view_plastic_card_pin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewPlasticCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPlasticCardPinBinding>inflateInternal(inflater, R.layout.fragment_view_plastic_card_pin, root, attachToRoot, component);
  }

  public static FragmentViewPlasticCardPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPlasticCardPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class, so the cast holds only for a view
    // inflated from this layout.
    return (FragmentViewPlasticCardPinBinding)bind(component, view, R.layout.fragment_view_plastic_card_pin);
  }
}

/*
 * Provides typed access to the views of the plastic card settings layout: each view with an id
 * gets one final field, and static factories either inflate
 * R.layout.fragment_plastic_card_settings or bind a view that is already inflated. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. The fields are filled once, in the constructor, by a subclass that has
 * already located each view in the inflated hierarchy.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout;
import com.sollalix.sadad.R;

public abstract class FragmentPlasticCardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomMastercardDisclaimerLayout CustomMastercardDisclaimerLayout;

  @NonNull
  public final ConstraintLayout clPaymentControls;

  @NonNull
  public final ImageTitleArrowCustomLayout clRaiseTicket;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutChangePin;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutFreezeCard;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutLostCard;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutViewPin;

  @NonNull
  public final LinearLayout llPaymentControls;

  @NonNull
  public final ProgressBar pbPaymentControls;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvReadConditions;

  @NonNull
  public final View view11;

  /**
   * Arguments come in field declaration order. The subclass must cast its mapped view array
   * entries in exactly this order: a swapped pair would put the wrong view in a field, or fail the
   * cast.
   */
  public FragmentPlasticCardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomMastercardDisclaimerLayout CustomMastercardDisclaimerLayout,
      ConstraintLayout clPaymentControls, ImageTitleArrowCustomLayout clRaiseTicket, Guideline guidelineEnd, Guideline guidelineStart,
      ImageTitleArrowCustomLayout layoutChangePin, ImageTitleArrowCustomLayout layoutFreezeCard, ImageTitleArrowCustomLayout layoutLostCard,
      ImageTitleArrowCustomLayout layoutViewPin, LinearLayout llPaymentControls, ProgressBar pbPaymentControls, TextView textView29,
      TextView textView30, TextView tvReadConditions, View view11) {
    // _localFieldCount sizes the table of observed fields that ViewDataBinding keeps. The settings
    // subclass passes 0 because this layout observes no LiveData or observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CustomMastercardDisclaimerLayout = CustomMastercardDisclaimerLayout;
    this.clPaymentControls = clPaymentControls;
    this.clRaiseTicket = clRaiseTicket;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutChangePin = layoutChangePin;
    this.layoutFreezeCard = layoutFreezeCard;
    this.layoutLostCard = layoutLostCard;
    this.layoutViewPin = layoutViewPin;
    this.llPaymentControls = llPaymentControls;
    this.pbPaymentControls = pbPaymentControls;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvReadConditions = tvReadConditions;
    this.view11 = view11;
  }

  @NonNull
  public static FragmentPlasticCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, with DataBindingUtil's default component filled
    // in so callers never handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlasticCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to resolve the root element's layout params against, so the returned tree is
    // detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlasticCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, as with LayoutInflater. The layout id
    // selects which binding the library builds.
    return ViewDataBinding.<FragmentPlasticCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_plastic_card_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlasticCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the one-argument inflate.
    return ViewDataBinding.<FragmentPlasticCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_plastic_card_settings, null, false, component);
  }

  public static FragmentPlasticCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlasticCardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type. The view passed in
    // must be the root of a fragment_plastic_card_settings hierarchy.
    return (FragmentPlasticCardSettingsBinding)bind(component, view, R.layout.fragment_plastic_card_settings);
  }
}

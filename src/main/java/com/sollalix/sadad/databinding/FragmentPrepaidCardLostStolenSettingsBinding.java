/*
 * Gives typed access to the seven views of the fragment_prepaid_card_lost_stolen_settings layout:
 * two guidelines, a text view, a plain view, two ImageTitleArrowCustomLayout rows and a disclaimer
 * layout. It declares no bindable variables, so callers only inflate or bind it and then use the
 * final view fields. Every static method ends in inflateInternal or bind with this layout's id,
 * and uses the default binding component unless one is passed.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardLostStolenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutCancelCard;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutFreezeCard;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View view11;

  /**
   * The views arrive in the alphabetical order of the field names. layoutCancelCard and
   * layoutFreezeCard share a type, so swapping them still compiles but exchanges the two rows.
   */
  public FragmentPrepaidCardLostStolenSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout,
      Guideline guidelineEnd, Guideline guidelineStart, ImageTitleArrowCustomLayout layoutCancelCard,
      ImageTitleArrowCustomLayout layoutFreezeCard, TextView textView29, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMastercardDisclaimerLayout = customMastercardDisclaimerLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutCancelCard = layoutCancelCard;
    this.layoutFreezeCard = layoutFreezeCard;
    this.textView29 = textView29;
    this.view11 = view11;
  }

  /**
   * Inflates with no parent by way of the two-argument overload below, which passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentPrepaidCardLostStolenSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root view of this layout; the existing views are bound rather than inflated
   * again.
   */
  public static FragmentPrepaidCardLostStolenSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardLostStolenSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardLostStolenSettingsBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_lost_stolen_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPrepaidCardLostStolenSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrepaidCardLostStolenSettingsBinding)bind(component, view, R.layout.fragment_prepaid_card_lost_stolen_settings);
  }

  /**
   * Inflates into the given parent with the default binding component; with attachToRoot false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentPrepaidCardLostStolenSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardLostStolenSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardLostStolenSettingsBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_lost_stolen_settings, null, false, component);
  }
}

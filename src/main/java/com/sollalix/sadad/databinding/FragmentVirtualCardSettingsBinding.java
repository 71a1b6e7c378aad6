/*
 * Holds typed, non-null references to every named view of the virtual-card settings layout, so
 * fragment code can reach them without looking them up. The layout declares no bindable variables,
 * so the class carries only view fields and factory methods. inflate builds the view tree from
 * R.layout.fragment_virtual_card_settings, and bind wraps a view already built from it. Each path
 * goes through the library to the subclass constructor, which fills these fields in the order of
 * its parameters. The overloads without a component argument use the library's default component.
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

public abstract class FragmentVirtualCardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentControls;

  @NonNull
  public final ImageTitleArrowCustomLayout clRaiseTicket;

  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutFreezeCard;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutReplaceCard;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutSetupTapGo;

  @NonNull
  public final LinearLayout llPaymentControls;

  @NonNull
  public final ProgressBar pbPaymentControls;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  /**
   * This is the only view here whose content the subclass sets: it receives a string resource on
   * each full rebind.
   */
  @NonNull
  public final TextView tvReadCondtions;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * Each argument is assigned unchanged, and the subclass decides which mapped view goes to which
   * parameter. Adding a view therefore means changing both constructors with the same parameter
   * order.
   */
  public FragmentVirtualCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPaymentControls,
      ImageTitleArrowCustomLayout clRaiseTicket,
      CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout, Guideline guidelineEnd,
      Guideline guidelineStart, ImageTitleArrowCustomLayout layoutFreezeCard,
      ImageTitleArrowCustomLayout layoutReplaceCard,
      ImageTitleArrowCustomLayout layoutSetupTapGo, LinearLayout llPaymentControls,
      ProgressBar pbPaymentControls, TextView textView29, TextView textView30, TextView textView31,
      TextView tvReadCondtions, View view11, View view12, View view13) {
    // _localFieldCount counts the observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentControls = clPaymentControls;
    this.clRaiseTicket = clRaiseTicket;
    this.customMastercardDisclaimerLayout = customMastercardDisclaimerLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutFreezeCard = layoutFreezeCard;
    this.layoutReplaceCard = layoutReplaceCard;
    this.layoutSetupTapGo = layoutSetupTapGo;
    this.llPaymentControls = llPaymentControls;
    this.pbPaymentControls = pbPaymentControls;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvReadCondtions = tvReadCondtions;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
  }

  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so no container layout params are applied and
    // the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload above reaches the library through this method as well, with null for root and
    // false for attachToRoot.
    return ViewDataBinding.<FragmentVirtualCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_settings, root, attachToRoot, component);
  }

  public static FragmentVirtualCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualCardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the layout id
    // picks the binding class.
    return (FragmentVirtualCardSettingsBinding)bind(component, view, R.layout.fragment_virtual_card_settings);
  }
}

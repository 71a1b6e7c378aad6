/*
 * Typed binding for the old-KYC variant of the plastic-card layout. It exposes nine views, among
 * them an update button, and one bindable variable, the card images, which getCardImages returns
 * and the abstract setCardImages sets. Each inflate and bind overload passes
 * R.layout.fragment_get_plastic_card_old_kyc to ViewDataBinding and falls back to
 * DataBindingUtil's default component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentGetPlasticCardOldKycBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEndCard;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStartCard;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout llDisclaimer;

  @NonNull
  public final android.widget.TextView textView30;

  @NonNull
  public final android.widget.TextView textView32;

  @NonNull
  public final android.widget.TextView textView33;

  @NonNull
  public final android.widget.TextView textView35;

  @Bindable
  public com.sollalix.cards.prepaidcards.dto.CardImages mCardImages;

  /**
   * The view parameters follow the alphabetical order of the field names. A subclass must pass the
   * views in this order, because a swap between same-typed views, such as two TextViews or the two
   * Guidelines, still compiles.
   */
  public FragmentGetPlasticCardOldKycBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnUpdate,
      androidx.constraintlayout.widget.Guideline guidelineEndCard,
      androidx.constraintlayout.widget.Guideline guidelineStartCard, android.widget.ImageView imageView8,
      com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout llDisclaimer,
      android.widget.TextView textView30, android.widget.TextView textView32,
      android.widget.TextView textView33, android.widget.TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.imageView8 = imageView8;
    this.llDisclaimer = llDisclaimer;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView35 = textView35;
  }

  /**
   * Abstract: the concrete binding supplies how a new value is stored and applied to the views.
   */
  public abstract void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages cardImages);

  @Nullable
  public com.sollalix.cards.prepaidcards.dto.CardImages getCardImages() {
    return mCardImages;
  }

  @NonNull
  public static FragmentGetPlasticCardOldKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetPlasticCardOldKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetPlasticCardOldKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPlasticCardOldKycBinding>inflateInternal(inflater, R.layout.fragment_get_plastic_card_old_kyc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGetPlasticCardOldKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, with no parent to resolve
    // its layout params against.
    return ViewDataBinding.<FragmentGetPlasticCardOldKycBinding>inflateInternal(inflater, R.layout.fragment_get_plastic_card_old_kyc, null, false, component);
  }

  public static FragmentGetPlasticCardOldKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetPlasticCardOldKycBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_get_plastic_card_old_kyc.
    return (FragmentGetPlasticCardOldKycBinding)bind(component, view, R.layout.fragment_get_plastic_card_old_kyc);
  }
}

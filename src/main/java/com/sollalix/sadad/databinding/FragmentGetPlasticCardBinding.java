/*
 * Typed binding for the plastic-card order layout: twelve view fields and three bindable
 * variables, the card images, the card name and a PlasticCardNameViewModel. The setters are
 * abstract and implemented by the subclass, while the getters just return the public m-fields. The
 * static inflate and bind overloads resolve R.layout.fragment_get_plastic_card through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentGetPlasticCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOrderNow;

  @NonNull
  public final android.widget.CheckBox cbConditions;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEndCard;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStartCard;

  @NonNull
  public final android.widget.ImageView imageView8;

  @NonNull
  public final com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout llDisclaimer;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView textView30;

  @NonNull
  public final android.widget.TextView textView42;

  @NonNull
  public final android.widget.TextView textView43;

  @NonNull
  public final android.widget.TextView tvCardName;

  @NonNull
  public final android.widget.TextView tvConditions;

  @Bindable
  public com.sollalix.cards.prepaidcards.dto.CardImages mCardImages;

  /**
   * Returned by getCardName; set through setCardName, or through setVariable with id 11.
   */
  @Bindable
  public String mCardName;

  /**
   * The subclass observes this view model's selectedName LiveData, so the card-name text follows
   * that value rather than mCardName.
   */
  @Bindable
  public PlasticCardNameViewModel mViewModel;

  /**
   * The view parameters after _localFieldCount follow the alphabetical order of the field names. A
   * subclass must pass the views in exactly this order, since a swap between two views of the same
   * type (the TextViews or the Guidelines) still compiles.
   */
  public FragmentGetPlasticCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnOrderNow, android.widget.CheckBox cbConditions,
      androidx.constraintlayout.widget.Guideline guidelineEndCard,
      androidx.constraintlayout.widget.Guideline guidelineStartCard, android.widget.ImageView imageView8,
      com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout llDisclaimer,
      android.widget.TextView textView15, android.widget.TextView textView30,
      android.widget.TextView textView42, android.widget.TextView textView43,
      android.widget.TextView tvCardName, android.widget.TextView tvConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderNow = btnOrderNow;
    this.cbConditions = cbConditions;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.imageView8 = imageView8;
    this.llDisclaimer = llDisclaimer;
    this.textView15 = textView15;
    this.textView30 = textView30;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvCardName = tvCardName;
    this.tvConditions = tvConditions;
  }

  /**
   * In the subclass this stores the value, sets dirty bit 0x4, notifies id 10 and requests a
   * rebind.
   */
  public abstract void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages cardImages);

  @Nullable
  public com.sollalix.cards.prepaidcards.dto.CardImages getCardImages() {
    return mCardImages;
  }

  public abstract void setCardName(@Nullable String cardName);

  @Nullable
  public String getCardName() {
    return mCardName;
  }

  /**
   * In the subclass this also marks a bit inside the selectedName mask, so the next
   * executeBindings re-reads selectedName from the new view model and moves the LiveData
   * registration to it.
   */
  public abstract void setViewModel(@Nullable PlasticCardNameViewModel viewModel);

  @Nullable
  public PlasticCardNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetPlasticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetPlasticCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetPlasticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPlasticCardBinding>inflateInternal(inflater, R.layout.fragment_get_plastic_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGetPlasticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPlasticCardBinding>inflateInternal(inflater, R.layout.fragment_get_plastic_card, null, false, component);
  }

  /**
   * The view must be the root of fragment_get_plastic_card, or the cast in the two-argument bind
   * fails.
   */
  public static FragmentGetPlasticCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetPlasticCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetPlasticCardBinding)bind(component, view, R.layout.fragment_get_plastic_card);
  }
}

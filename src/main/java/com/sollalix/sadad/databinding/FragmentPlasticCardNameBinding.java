/*
 * Declares the typed view handles for the plastic card naming layout, together with three bindable
 * values: card images, the selected name and a view model. The static inflate and bind helpers
 * create the concrete subclass from R.layout.fragment_plastic_card_name or from an existing root
 * of it. Each value has a public getter here but an abstract setter, so writes go through the
 * subclass, which decides whether the change marks views dirty. The RecyclerView, disclaimer
 * layout and button are only exposed as fields; nothing here binds them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public abstract class FragmentPlasticCardNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetName;

  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStartCard;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final CustomMastercardDisclaimerLayout llDisclaimer;

  @NonNull
  public final RecyclerView rvNames;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final View view11;

  /**
   * Read by the subclass for the plastic card back image. Set it through setCardImages so the
   * change triggers a rebind.
   */
  @Bindable
  public CardImages mCardImages;

  /**
   * Becomes the text of tvCardName on the next binding pass; null is passed straight to the text
   * view.
   */
  @Bindable
  public String mSelectedName;

  /**
   * Only stored; the subclass's bindings read no property of it.
   */
  @Bindable
  public PlasticCardNameViewModel mViewModel;

  /**
   * Arguments arrive in the fields' declaration order, not slot order; the subclass picks each one
   * from its bindings array.
   */
  public FragmentPlasticCardNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetName, Guideline guidelineEndCard, Guideline guidelineStartCard,
      ImageView imageView8, CustomMastercardDisclaimerLayout llDisclaimer, RecyclerView rvNames,
      TextView textView15, TextView textView29, TextView textView42, TextView textView43,
      TextView tvCardName, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetName = btnSetName;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.imageView8 = imageView8;
    this.llDisclaimer = llDisclaimer;
    this.rvNames = rvNames;
    this.textView15 = textView15;
    this.textView29 = textView29;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvCardName = tvCardName;
    this.view11 = view11;
  }

  public abstract void setCardImages(@Nullable CardImages cardImages);

  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }

  public abstract void setSelectedName(@Nullable String selectedName);

  @Nullable
  public String getSelectedName() {
    return mSelectedName;
  }

  public abstract void setViewModel(@Nullable PlasticCardNameViewModel viewModel);

  @Nullable
  public PlasticCardNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlasticCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlasticCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlasticCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlasticCardNameBinding>inflateInternal(inflater, R.layout.fragment_plastic_card_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlasticCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentPlasticCardNameBinding>inflateInternal(inflater, R.layout.fragment_plastic_card_name, null, false, component);
  }

  public static FragmentPlasticCardNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlasticCardNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view is the root of fragment_plastic_card_name.
    return (FragmentPlasticCardNameBinding)bind(component, view, R.layout.fragment_plastic_card_name);
  }
}

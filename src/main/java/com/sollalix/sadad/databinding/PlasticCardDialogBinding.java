/*
 * Holds typed references to the views of the plastic_card_dialog layout and the two values bound
 * into it: a card application status response and a card image string. Callers get an instance
 * through inflate, which builds the layout, or through bind, which wraps a view that is already
 * inflated. Both paths go through the data binding library, which returns the concrete subclass,
 * PlasticCardDialogBindingImpl. Setting either value through its abstract setter stores it in the
 * matching m-field and schedules a rebind, and each getter returns that field.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse;
import com.sollalix.sadad.R;

public abstract class PlasticCardDialogBinding extends ViewDataBinding {
  /**
   * Card container filled from mapped slot 8; no value is bound into it directly.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStartCard;

  /**
   * PlasticCardDialogBindingImpl loads mCardImage into this view and drops it to half opacity when
   * the response reports an inactive card.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * Receives the card detail's number after it passes through formatCardNumber.
   */
  @NonNull
  public final TextView textView15;

  /**
   * Shows the card detail's expiry.
   */
  @NonNull
  public final TextView textView42;

  /**
   * Shows the card detail's CVV.
   */
  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvVirtualCardDialogTitle;

  /**
   * Shows the card detail's legal data text.
   */
  @NonNull
  public final TextView tvVirtualCardInfo;

  /**
   * Last value given to setPlasticCardApplicationStatusResponse; when it is null, every detail
   * text is bound to null and the image stays fully opaque.
   */
  @Bindable
  public VirtualCardApplicationStatusResponse mPlasticCardApplicationStatusResponse;

  /**
   * Last value given to setCardImage; a rebind hands it to the image adapter for imageView8.
   */
  @Bindable
  public String mCardImage;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is the number of observed
   * fields the subclass tracks, and the Impl passes 0.
   */
  public PlasticCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, Guideline guidelineEndCard, Guideline guidelineStartCard,
      ImageView imageView8, TextView textView15, TextView textView42, TextView textView43,
      TextView tvCardName, TextView tvClose, TextView tvVirtualCardDialogTitle,
      TextView tvVirtualCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.imageView8 = imageView8;
    this.textView15 = textView15;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvCardName = tvCardName;
    this.tvClose = tvClose;
    this.tvVirtualCardDialogTitle = tvVirtualCardDialogTitle;
    this.tvVirtualCardInfo = tvVirtualCardInfo;
  }

  /**
   * The subclass also marks the value dirty and requests a rebind, so assign through this setter
   * rather than writing the field.
   */
  public abstract void setPlasticCardApplicationStatusResponse(
      @Nullable VirtualCardApplicationStatusResponse plasticCardApplicationStatusResponse);

  @Nullable
  public VirtualCardApplicationStatusResponse
      getPlasticCardApplicationStatusResponse() {
    return mPlasticCardApplicationStatusResponse;
  }

  public abstract void setCardImage(@Nullable String cardImage);

  @Nullable
  public String getCardImage() {
    return mCardImage;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static PlasticCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlasticCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlasticCardDialogBinding>inflateInternal(inflater, R.layout.plastic_card_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static PlasticCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlasticCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlasticCardDialogBinding>inflateInternal(inflater, R.layout.plastic_card_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated plastic_card_dialog root view, using the default binding component.
   */
  public static PlasticCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlasticCardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlasticCardDialogBinding)bind(component, view, R.layout.plastic_card_dialog);
  }
}

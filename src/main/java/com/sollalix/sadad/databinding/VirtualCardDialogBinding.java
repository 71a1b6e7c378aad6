/*
 * Abstract view binding for the virtual card dialog layout: it exposes twelve views (the card
 * container, two guidelines, the card icon and eight text views) plus two bindable variables, a
 * card image string and a virtual card application status response. The setters for both variables
 * are abstract, so a concrete subclass decides how they reach the views; the getters only return
 * the stored fields. Instances are built through the static inflate or bind factories, which all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.virtual_card_dialog and fall back
 * to DataBindingUtil.getDefaultComponent() when no component is given.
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

@SuppressWarnings("unchecked")
public abstract class VirtualCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Guideline references are exposed like the other views so callers can reach them after
   * inflation.
   */
  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStartCard;

  @NonNull
  public final ImageView ivVirtualCardIcon;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvValidThru;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVcSecurityCode;

  @NonNull
  public final TextView tvVirtualCardDialogTitle;

  @NonNull
  public final TextView tvVirtualCardInfo;

  /**
   * Card image string; getCardImage returns it as stored, and writes are meant to go through the
   * abstract setter.
   */
  @Bindable
  public String mCardImage;

  /**
   * Response object the subclass reads when binding; like mCardImage, it changes only through the
   * abstract setter and may be null.
   */
  @Bindable
  public VirtualCardApplicationStatusResponse mVirtualCardApplicationStatusResponse;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order.
   */
  public VirtualCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, Guideline guidelineEndCard, Guideline guidelineStartCard,
      ImageView ivVirtualCardIcon, TextView tvCardHolderName, TextView tvCardNo, TextView tvClose,
      TextView tvValidThru, TextView tvValidity, TextView tvVcSecurityCode,
      TextView tvVirtualCardDialogTitle, TextView tvVirtualCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.ivVirtualCardIcon = ivVirtualCardIcon;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNo = tvCardNo;
    this.tvClose = tvClose;
    this.tvValidThru = tvValidThru;
    this.tvValidity = tvValidity;
    this.tvVcSecurityCode = tvVcSecurityCode;
    this.tvVirtualCardDialogTitle = tvVirtualCardDialogTitle;
    this.tvVirtualCardInfo = tvVirtualCardInfo;
  }

  /**
   * Implemented by the subclass; null is allowed, as the annotation states.
   */
  public abstract void setCardImage(@Nullable String cardImage);

  @Nullable
  public String getCardImage() {
    return mCardImage;
  }

  /**
   * Implemented by the subclass; accepts null.
   */
  public abstract void setVirtualCardApplicationStatusResponse(
      @Nullable VirtualCardApplicationStatusResponse virtualCardApplicationStatusResponse);

  @Nullable
  public VirtualCardApplicationStatusResponse getVirtualCardApplicationStatusResponse() {
    return mVirtualCardApplicationStatusResponse;
  }

  @NonNull
  public static VirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects virtual_card_dialog; with attachToRoot true, the inflated tree is
    // added to root.
    return (VirtualCardDialogBinding)ViewDataBinding.<VirtualCardDialogBinding>inflateInternal(inflater, R.layout.virtual_card_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned views are detached.
    return (VirtualCardDialogBinding)ViewDataBinding.<VirtualCardDialogBinding>inflateInternal(inflater, R.layout.virtual_card_dialog, null, false, component);
  }

  public static VirtualCardDialogBinding bind(@NonNull View view) {
    // Binds an existing view through the default component; the view must be the root of an
    // inflated virtual_card_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find or create the binding for this view.
    return (VirtualCardDialogBinding)bind(component, view, R.layout.virtual_card_dialog);
  }
}

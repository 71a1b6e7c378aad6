/*
 * Declares typed handles to the views of the get_prepaid_cards_dialog layout and two bindable
 * values, plus static ways to create an instance. An instance is made either by inflating that
 * layout or by wrapping a view already inflated from it. The constructor sets each public view
 * field once, and the concrete subclass fills them from its mapped views. cardImages and
 * layoutType have plain getters, while their setters stay abstract so the subclass can flag its
 * views for refresh. Every inflate and bind overload ends at a ViewDataBinding helper with this
 * one layout resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public abstract class GetPrepaidCardsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMain;

  @NonNull
  public final TextView btnSecondary;

  @NonNull
  public final ConstraintLayout clBothCards;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clPlasticCards;

  /**
   * Holds the binding of an included layout, not a view, so the views inside that layout are
   * reached through this object.
   */
  @NonNull
  public final PrepaidCardsSelectionLayoutBinding clPrepaidCardsSelection;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStartCard;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlasticCard;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Read by the subclass when it binds; null is allowed. Assigning the field directly sets no
   * dirty flag, so the views only pick it up when something else triggers a rebind.
   */
  @Bindable
  public CardImages mCardImages;

  /**
   * Nullable box; the subclass unboxes null to 0 when it binds, which matches none of the values
   * 10, 11 or 12 it tests for.
   */
  @Bindable
  public Integer mLayoutType;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 1 for the included binding. Views arrive already cast, in field declaration order.
   */
  public GetPrepaidCardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMain, TextView btnSecondary, ConstraintLayout clBothCards,
      ConstraintLayout clMainLayout, ConstraintLayout clPlasticCards,
      PrepaidCardsSelectionLayoutBinding clPrepaidCardsSelection, Guideline guideLineStart,
      Guideline guidelineEnd, Guideline guidelineEndCard, Guideline guidelineStartCard,
      ImageView ivCross, ImageView ivIcon, ImageView ivPlasticCard, View space, TextView tvHeading,
      TextView tvSubTitle2, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMain = btnMain;
    this.btnSecondary = btnSecondary;
    this.clBothCards = clBothCards;
    this.clMainLayout = clMainLayout;
    this.clPlasticCards = clPlasticCards;
    this.clPrepaidCardsSelection = clPrepaidCardsSelection;
    this.guideLineStart = guideLineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.ivCross = ivCross;
    this.ivIcon = ivIcon;
    this.ivPlasticCard = ivPlasticCard;
    this.space = space;
    this.tvHeading = tvHeading;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }

  /**
   * Abstract so the implementation can mark the image binding dirty and schedule a rebind along
   * with storing the value.
   */
  public abstract void setCardImages(@Nullable CardImages cardImages);

  @Nullable
  public Integer getLayoutType() {
    return mLayoutType;
  }

  public abstract void setLayoutType(@Nullable Integer layoutType);

  @NonNull
  public static GetPrepaidCardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetPrepaidCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetPrepaidCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetPrepaidCardsDialogBinding>inflateInternal(inflater, R.layout.get_prepaid_cards_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetPrepaidCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    return ViewDataBinding.<GetPrepaidCardsDialogBinding>inflateInternal(inflater, R.layout.get_prepaid_cards_dialog, null, false, unused);
  }

  /**
   * Wraps a view already inflated from get_prepaid_cards_dialog. The base bind picks the binding
   * by this layout id, and the cast relies on the view coming from that layout.
   */
  public static GetPrepaidCardsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetPrepaidCardsDialogBinding bind(@NonNull View view, @Nullable Object unused) {
    return (GetPrepaidCardsDialogBinding)bind(unused, view, R.layout.get_prepaid_cards_dialog);
  }
}

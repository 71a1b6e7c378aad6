/*
 * Holds typed references to the prepaid_cards_selection_layout views and one bound CardImages
 * value. The views form two card options, physical and virtual, each with a checkbox, an image, an
 * info icon, a title and a description. inflate builds the layout and bind wraps an existing root,
 * both through the data binding library with the default or a supplied component. The CardImages
 * setter is abstract and left to the concrete binding, while the getter returns the stored
 * mCardImages field.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public abstract class PrepaidCardsSelectionLayoutBinding extends ViewDataBinding {
  /**
   * This binding attaches no listener to the selection boxes; callers read or watch their checked
   * state.
   */
  @NonNull
  public final CheckBox cbPhysicalCard;

  @NonNull
  public final CheckBox cbVirtualCard;

  /**
   * Info icons, one per option; this class attaches no click handling to them.
   */
  @NonNull
  public final ImageView ivInfoPhysicalCard;

  @NonNull
  public final ImageView ivInfoVirtualCard;

  @NonNull
  public final ImageView ivPhysicalCard;

  @NonNull
  public final ImageView ivVirtualCard;

  @NonNull
  public final TextView tvPhysicalCard;

  @NonNull
  public final TextView tvPhysicalCardDesc;

  @NonNull
  public final TextView tvVirtualCard;

  @NonNull
  public final TextView tvVirtualCardDesc;

  /**
   * Stays null until setCardImages is called.
   */
  @Bindable
  public CardImages mCardImages;

  /**
   * Each view is assigned once, and each pair lists the physical view before the virtual one.
   */
  public PrepaidCardsSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPhysicalCard, CheckBox cbVirtualCard,
      ImageView ivInfoPhysicalCard, ImageView ivInfoVirtualCard, ImageView ivPhysicalCard,
      ImageView ivVirtualCard, TextView tvPhysicalCard, TextView tvPhysicalCardDesc,
      TextView tvVirtualCard, TextView tvVirtualCardDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPhysicalCard = cbPhysicalCard;
    this.cbVirtualCard = cbVirtualCard;
    this.ivInfoPhysicalCard = ivInfoPhysicalCard;
    this.ivInfoVirtualCard = ivInfoVirtualCard;
    this.ivPhysicalCard = ivPhysicalCard;
    this.ivVirtualCard = ivVirtualCard;
    this.tvPhysicalCard = tvPhysicalCard;
    this.tvPhysicalCardDesc = tvPhysicalCardDesc;
    this.tvVirtualCard = tvVirtualCard;
    this.tvVirtualCardDesc = tvVirtualCardDesc;
  }

  /**
   * Declared abstract so the concrete binding supplies the storing and rebinding; writing
   * mCardImages directly bypasses it.
   */
  public abstract void setCardImages(@Nullable CardImages cardImages);

  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static PrepaidCardsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrepaidCardsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrepaidCardsSelectionLayoutBinding>inflateInternal(inflater, R.layout.prepaid_cards_selection_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static PrepaidCardsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrepaidCardsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrepaidCardsSelectionLayoutBinding>inflateInternal(inflater, R.layout.prepaid_cards_selection_layout, null, false, component);
  }

  /**
   * Wraps an already inflated prepaid_cards_selection_layout root, using the default binding
   * component.
   */
  public static PrepaidCardsSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the cast relies on the view's layout
   * resolving to this binding type.
   */
  @Deprecated
  public static PrepaidCardsSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrepaidCardsSelectionLayoutBinding)bind(component, view, R.layout.prepaid_cards_selection_layout);
  }
}

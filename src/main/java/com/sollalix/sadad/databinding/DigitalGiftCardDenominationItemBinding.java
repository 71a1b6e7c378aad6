/*
 * Gives typed handles to the views of digital_gift_card_denomination_item: a ConstraintLayout, a
 * CardView and five TextViews. It also offers inflate and bind factories for that layout. No
 * @Bindable variables are declared, so the layout evaluates no data expressions, and whatever
 * holds the binding sets view content through these fields. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.digital_gift_card_denomination_item.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class DigitalGiftCardDenominationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAmountDenominationItem;

  @NonNull
  public final CardView cvAmountDenominationItem;

  @NonNull
  public final TextView tvAmountDenominationCurrency;

  @NonNull
  public final TextView tvAmountDenominationValue;

  @NonNull
  public final TextView tvDenominationValidty;

  @NonNull
  public final TextView tvForeignAmount;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * A subclass must pass the views in this exact order, because each argument lands in the field
   * of the same position. Swapping two TextView arguments would compile but attach each handle to
   * the wrong view.
   */
  public DigitalGiftCardDenominationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAmountDenominationItem, CardView cvAmountDenominationItem,
      TextView tvAmountDenominationCurrency, TextView tvAmountDenominationValue,
      TextView tvDenominationValidty, TextView tvForeignAmount, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmountDenominationItem = clAmountDenominationItem;
    this.cvAmountDenominationItem = cvAmountDenominationItem;
    this.tvAmountDenominationCurrency = tvAmountDenominationCurrency;
    this.tvAmountDenominationValue = tvAmountDenominationValue;
    this.tvDenominationValidty = tvDenominationValidty;
    this.tvForeignAmount = tvForeignAmount;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @NonNull
  public static DigitalGiftCardDenominationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalGiftCardDenominationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without parent layout params; the caller must add binding.getRoot()
    // to a hierarchy.
    return ViewDataBinding.<DigitalGiftCardDenominationItemBinding>inflateInternal(inflater, R.layout.digital_gift_card_denomination_item, null, false, component);
  }

  @NonNull
  public static DigitalGiftCardDenominationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalGiftCardDenominationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, which suits items added later by
    // a container such as a RecyclerView.
    return ViewDataBinding.<DigitalGiftCardDenominationItemBinding>inflateInternal(inflater, R.layout.digital_gift_card_denomination_item, root, attachToRoot, component);
  }

  public static DigitalGiftCardDenominationItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed on this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalGiftCardDenominationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (DigitalGiftCardDenominationItemBinding)bind(component, view, R.layout.digital_gift_card_denomination_item);
  }
}

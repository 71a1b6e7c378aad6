/*
 * Declares the typed view holder for the amount_denomination_vertical_list_item layout, exposing
 * the card root and its inner views as final fields. The layout has no bindable variables, so this
 * type only offers the inflate and bind factories and the constructor used by its subclass. Every
 * factory resolves to either inflateInternal, which inflates the layout, or bind, which wraps an
 * existing view, and casts the result to this type.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class AmountDenominationVerticalListItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAmountDenominationItem;

  @NonNull
  public final CardView cvAmountDenominationItem;

  @NonNull
  public final LinearLayout llVerticalDenominationAmount;

  @NonNull
  public final TextView tvAmountCurrency;

  @NonNull
  public final TextView tvAmountDenominationValue;

  @NonNull
  public final TextView tvAmountWithServiceCharges;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvValidityMsg;

  @NonNull
  public final TextView tvVerticalDenominationValidity;

  /**
   * Stores the views already located and cast by the subclass; the local field count passed to the
   * base class is zero because nothing here is observed.
   */
  public AmountDenominationVerticalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAmountDenominationItem, CardView cvAmountDenominationItem,
      LinearLayout llVerticalDenominationAmount, TextView tvAmountCurrency,
      TextView tvAmountDenominationValue, TextView tvAmountWithServiceCharges, TextView tvPayLabel,
      TextView tvValidityMsg, TextView tvVerticalDenominationValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmountDenominationItem = clAmountDenominationItem;
    this.cvAmountDenominationItem = cvAmountDenominationItem;
    this.llVerticalDenominationAmount = llVerticalDenominationAmount;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvAmountDenominationValue = tvAmountDenominationValue;
    this.tvAmountWithServiceCharges = tvAmountWithServiceCharges;
    this.tvPayLabel = tvPayLabel;
    this.tvValidityMsg = tvValidityMsg;
    this.tvVerticalDenominationValidity = tvVerticalDenominationValidity;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static AmountDenominationVerticalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.amount_denomination_vertical_list_item, attaching to root
   * only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static AmountDenominationVerticalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmountDenominationVerticalListItemBinding>inflateInternal(inflater, R.layout.amount_denomination_vertical_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the card.
   */
  @NonNull
  public static AmountDenominationVerticalListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, leaving the caller to add the returned root view to a
   * hierarchy, as a list adapter would.
   */
  @Deprecated
  @NonNull
  public static AmountDenominationVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmountDenominationVerticalListItemBinding>inflateInternal(inflater, R.layout.amount_denomination_vertical_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, such as one a recycled item holder keeps.
   */
  public static AmountDenominationVerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class match the view to this binding; the cast fails if the view
   * came from another layout.
   */
  @Deprecated
  public static AmountDenominationVerticalListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AmountDenominationVerticalListItemBinding)bind(bindingComponent, view, R.layout.amount_denomination_vertical_list_item);
  }
}

/*
 * Exposes the views of the prepaid card balance layout as typed final fields, along with the two
 * values bound into it: a CardBalance and an Integer card type. The static inflate and bind
 * methods pass R.layout.fragment_prepaid_card_balance to the ViewDataBinding helpers, which build
 * the implementing subclass and fill every field through the constructor. That subclass implements
 * the abstract setters, which store the value and schedule a rebind. The getters here only return
 * the stored field, so a new value can be read at once, but the views change only on the next
 * binding pass.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.debitcards.rest.dto.response.CardBalance;
import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardBalanceBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvCardBalance;

  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  @NonNull
  public final ImageView ivBalanceInfo;

  @NonNull
  public final ImageView ivRefreshAvailableBalanceIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvActualBalanceAmount;

  @NonNull
  public final TextView tvActualBalanceCurrency;

  @NonNull
  public final TextView tvActualBalanceLbl;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceAmount;

  @NonNull
  public final TextView tvAvailableBalanceCurrency;

  @NonNull
  public final TextView tvAvailableBalanceLbl;

  @NonNull
  public final TextView tvAvailableBalanceLbl1;

  @NonNull
  public final TextView tvCardDetailsLbl;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOnHoldAmount;

  @NonNull
  public final TextView tvOnHoldCurrency;

  @NonNull
  public final TextView tvOnholdBalanceLbl;

  /**
   * Last value passed to setCardBalance. It may be null, and then each amount is formatted from a
   * null figure.
   */
  @Bindable
  public CardBalance mCardBalance;

  /**
   * Last value passed to setCardType. The subclass unboxes null to 0, so a null type selects the
   * physical card label, the same as any value other than 1.
   */
  @Bindable
  public Integer mCardType;

  /**
   * Stores each view in its same-named final field. Several parameters share a type, so a caller
   * that swaps two of them still compiles but binds the wrong view. _localFieldCount is the number
   * of observable fields the binding watches.
   */
  public FragmentPrepaidCardBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCardBalance, CustomMastercardDisclaimerLayout disclaimerLayout,
      ImageView ivBalanceInfo, ImageView ivRefreshAvailableBalanceIcon, View line1, View line2,
      View line3, View line4, TextView tvActualBalanceAmount, TextView tvActualBalanceCurrency,
      TextView tvActualBalanceLbl, TextView tvAvailableBalance, TextView tvAvailableBalanceAmount,
      TextView tvAvailableBalanceCurrency, TextView tvAvailableBalanceLbl,
      TextView tvAvailableBalanceLbl1, TextView tvCardDetailsLbl, TextView tvCurrency,
      TextView tvOnHoldAmount, TextView tvOnHoldCurrency, TextView tvOnholdBalanceLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCardBalance = cvCardBalance;
    this.disclaimerLayout = disclaimerLayout;
    this.ivBalanceInfo = ivBalanceInfo;
    this.ivRefreshAvailableBalanceIcon = ivRefreshAvailableBalanceIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvActualBalanceAmount = tvActualBalanceAmount;
    this.tvActualBalanceCurrency = tvActualBalanceCurrency;
    this.tvActualBalanceLbl = tvActualBalanceLbl;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceAmount = tvAvailableBalanceAmount;
    this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
    this.tvAvailableBalanceLbl = tvAvailableBalanceLbl;
    this.tvAvailableBalanceLbl1 = tvAvailableBalanceLbl1;
    this.tvCardDetailsLbl = tvCardDetailsLbl;
    this.tvCurrency = tvCurrency;
    this.tvOnHoldAmount = tvOnHoldAmount;
    this.tvOnHoldCurrency = tvOnHoldCurrency;
    this.tvOnholdBalanceLbl = tvOnholdBalanceLbl;
  }

  /**
   * Implemented by the subclass, which also marks the balance amounts dirty and requests a rebind.
   * The views therefore update on the next binding pass, not during this call.
   */
  public abstract void setCardBalance(@Nullable CardBalance cardBalance);

  @Nullable
  public CardBalance getCardBalance() {
    return mCardBalance;
  }

  public abstract void setCardType(@Nullable Integer cardType);

  @Nullable
  public Integer getCardType() {
    return mCardType;
  }

  @NonNull
  public static FragmentPrepaidCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters for the inflated
    // root, as LayoutInflater does.
    return ViewDataBinding.<FragmentPrepaidCardBalanceBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrepaidCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardBalanceBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_balance, null, false, component);
  }

  public static FragmentPrepaidCardBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class, so view should be the root
    // of a view inflated from this layout.
    return (FragmentPrepaidCardBalanceBinding)bind(component, view, R.layout.fragment_prepaid_card_balance);
  }
}

/*
 * Declares the view-holding base for the money-transfer fragment layout: one public final field
 * per view with an id, plus a bindable view-model slot. The constructor receives those views
 * already resolved and stores them, while a subclass supplies setViewModel and does the id lookup.
 * The static inflate and bind methods are the entry points. Each one fills in the default
 * component when none is given and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_zenj_money_transfer, so the object returned is tied to that layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;
import com.sollalix.ui.component.CustomEditTextKotlin;
import com.sollalix.zenj.viewmodel.ZenjMoneyTransferViewModel;

public abstract class FragmentZenjMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CustomEditTextKotlin cetReceiveAmount;

  @NonNull
  public final CustomEditTextKotlin cetSendAmount;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clZenjIcon;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * A ConstraintLayout Group applies a visibility change made on it to every view it references,
   * so one call can show or hide several views at once.
   */
  @NonNull
  public final Group groupQuoteDetails;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivBfcLogo;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivZenj;

  @NonNull
  public final View lineAmountPayable;

  @NonNull
  public final View lineConversionRate;

  @NonNull
  public final View lineDeliveryDetails;

  @NonNull
  public final View lineDetails;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineTransferFee;

  @NonNull
  public final View lineVatAmount;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final TextView tvAmountDetailsLabel;

  @NonNull
  public final TextView tvAmountPayableCurrency;

  @NonNull
  public final TextView tvAmountPayableLabel;

  @NonNull
  public final TextView tvAmountPayableValue;

  @NonNull
  public final TextView tvConversionRate;

  @NonNull
  public final TextView tvConversionRateCurrency;

  @NonNull
  public final TextView tvConversionRateValue;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTransferFeeCurrency;

  @NonNull
  public final TextView tvTransferFeeLabel;

  @NonNull
  public final TextView tvTransferFeeValue;

  @NonNull
  public final TextView tvVatAmountLabel;

  @NonNull
  public final TextView tvVatAmountValue;

  @NonNull
  public final TextView tvVatCurrency;

  /**
   * Public and bindable. It is read through getViewModel, written by the subclass's setViewModel,
   * and null until that setter is called.
   */
  @Bindable
  public ZenjMoneyTransferViewModel mViewModel;

  /**
   * Each parameter is stored unchanged in the field of the same name. A subclass must pass its
   * looked-up views in exactly this order, so adding a view means changing both this constructor
   * and the subclass call. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  public FragmentZenjMoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CustomEditTextKotlin cetReceiveAmount, CustomEditTextKotlin cetSendAmount,
      CoordinatorLayout clInvoicesInfo, ConstraintLayout clZenjIcon, FloatingActionButton fabServiceIcon,
      Group groupQuoteDetails, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      Toolbar htabToolbar, ImageView ivBfcLogo, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      ImageView ivZenj, View lineAmountPayable, View lineConversionRate, View lineDeliveryDetails,
      View lineDetails, View lineStep1, View lineStep2, View lineTransferFee, View lineVatAmount,
      NestedScrollView nsvBusCard, TextView tvAmountDetailsLabel, TextView tvAmountPayableCurrency,
      TextView tvAmountPayableLabel, TextView tvAmountPayableValue, TextView tvConversionRate,
      TextView tvConversionRateCurrency, TextView tvConversionRateValue, TextView tvDetailsLabel,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvTransferFeeCurrency,
      TextView tvTransferFeeLabel, TextView tvTransferFeeValue, TextView tvVatAmountLabel,
      TextView tvVatAmountValue, TextView tvVatCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cetReceiveAmount = cetReceiveAmount;
    this.cetSendAmount = cetSendAmount;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clZenjIcon = clZenjIcon;
    this.fabServiceIcon = fabServiceIcon;
    this.groupQuoteDetails = groupQuoteDetails;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfcLogo = ivBfcLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivZenj = ivZenj;
    this.lineAmountPayable = lineAmountPayable;
    this.lineConversionRate = lineConversionRate;
    this.lineDeliveryDetails = lineDeliveryDetails;
    this.lineDetails = lineDetails;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineTransferFee = lineTransferFee;
    this.lineVatAmount = lineVatAmount;
    this.nsvBusCard = nsvBusCard;
    this.tvAmountDetailsLabel = tvAmountDetailsLabel;
    this.tvAmountPayableCurrency = tvAmountPayableCurrency;
    this.tvAmountPayableLabel = tvAmountPayableLabel;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvConversionRate = tvConversionRate;
    this.tvConversionRateCurrency = tvConversionRateCurrency;
    this.tvConversionRateValue = tvConversionRateValue;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTransferFeeCurrency = tvTransferFeeCurrency;
    this.tvTransferFeeLabel = tvTransferFeeLabel;
    this.tvTransferFeeValue = tvTransferFeeValue;
    this.tvVatAmountLabel = tvVatAmountLabel;
    this.tvVatAmountValue = tvVatAmountValue;
    this.tvVatCurrency = tvVatCurrency;
  }

  /**
   * Implemented by the subclass. Variable id 79 routed through setVariable also ends here.
   */
  public abstract void setViewModel(@Nullable ZenjMoneyTransferViewModel viewModel);

  @Nullable
  public ZenjMoneyTransferViewModel getViewModel() {
    // Returns whatever setViewModel stored, or null if it has not been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentZenjMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZenjMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component. No parent is given, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZenjMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_zenj_money_transfer, attaches it to root only
    // when attachToRoot is true, and returns the binding typed as this class. The component may be
    // null.
    return ViewDataBinding.<FragmentZenjMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_zenj_money_transfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZenjMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent and attachToRoot false, so the caller must
    // add the returned root to a view hierarchy itself.
    return ViewDataBinding.<FragmentZenjMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_zenj_money_transfer, null, false, component);
  }

  public static FragmentZenjMoneyTransferBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenjMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id. The cast assumes the view was inflated
    // from fragment_zenj_money_transfer.
    return (FragmentZenjMoneyTransferBinding)bind(component, view, R.layout.fragment_zenj_money_transfer);
  }
}

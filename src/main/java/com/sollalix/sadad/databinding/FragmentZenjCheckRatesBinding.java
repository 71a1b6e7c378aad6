/*
 * Holds typed, non-null references to the views of the check-rates layout together with one
 * bindable view-model slot. Static factories inflate that layout or bind an existing view of it.
 * Overloads lacking a component argument forward to their component-taking twins with
 * DataBindingUtil's default component, and those twins pass the fixed layout resource to
 * ViewDataBinding. The view model is read through getViewModel, while storing it goes through the
 * abstract setViewModel, so how storing affects rebinding is up to the concrete subclass.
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
import com.sollalix.zenj.viewmodel.ZenjCheckRatesViewModel;

public abstract class FragmentZenjCheckRatesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CustomEditTextKotlin cetConversionRate;

  @NonNull
  public final CustomEditTextKotlin cetReceiveAmount;

  @NonNull
  public final CustomEditTextKotlin cetReceiveCurrency;

  @NonNull
  public final CustomEditTextKotlin cetSendAmount;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clZenjIcon;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivBfcLogo;

  @NonNull
  public final ImageView ivZenj;

  @NonNull
  public final View lineGetQuote;

  @NonNull
  public final View lineSendCountry;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final TextView tvGetAQuoteLabel;

  @NonNull
  public final TextView tvSendCountryLabel;

  @NonNull
  public final TextView tvSendCountryValue;

  @Bindable
  public ZenjCheckRatesViewModel mViewModel;

  /**
   * Parameters after _localFieldCount come in field-name order, from btnContinue to
   * tvSendCountryValue, not in layout order. Callers must match them by name and type; four
   * adjacent CustomEditTextKotlin parameters would still compile if swapped.
   */
  public FragmentZenjCheckRatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CustomEditTextKotlin cetConversionRate,
      CustomEditTextKotlin cetReceiveAmount, CustomEditTextKotlin cetReceiveCurrency,
      CustomEditTextKotlin cetSendAmount, CoordinatorLayout clInvoicesInfo,
      ConstraintLayout clZenjIcon, FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfcLogo,
      ImageView ivZenj, View lineGetQuote, View lineSendCountry, NestedScrollView nsvBusCard,
      TextView tvGetAQuoteLabel, TextView tvSendCountryLabel, TextView tvSendCountryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cetConversionRate = cetConversionRate;
    this.cetReceiveAmount = cetReceiveAmount;
    this.cetReceiveCurrency = cetReceiveCurrency;
    this.cetSendAmount = cetSendAmount;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clZenjIcon = clZenjIcon;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfcLogo = ivBfcLogo;
    this.ivZenj = ivZenj;
    this.lineGetQuote = lineGetQuote;
    this.lineSendCountry = lineSendCountry;
    this.nsvBusCard = nsvBusCard;
    this.tvGetAQuoteLabel = tvGetAQuoteLabel;
    this.tvSendCountryLabel = tvSendCountryLabel;
    this.tvSendCountryValue = tvSendCountryValue;
  }

  @NonNull
  public static FragmentZenjCheckRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjCheckRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout's root without LayoutParams from its
    // layout_ attributes; code that adds the view later should supply them.
    return ViewDataBinding.<FragmentZenjCheckRatesBinding>inflateInternal(inflater, R.layout.fragment_zenj_check_rates, null, false, component);
  }

  @NonNull
  public static FragmentZenjCheckRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjCheckRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root at once.
    return ViewDataBinding.<FragmentZenjCheckRatesBinding>inflateInternal(inflater, R.layout.fragment_zenj_check_rates, root, attachToRoot, component);
  }

  public static FragmentZenjCheckRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenjCheckRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result to this type, relying on the view having been inflated from the
    // check-rates layout.
    return (FragmentZenjCheckRatesBinding)bind(component, view, R.layout.fragment_zenj_check_rates);
  }

  @Nullable
  public ZenjCheckRatesViewModel getViewModel() {
    // May return null before any view model has been set.
    return mViewModel;
  }

  /**
   * Implementations decide whether storing the model also marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ZenjCheckRatesViewModel viewModel);
}

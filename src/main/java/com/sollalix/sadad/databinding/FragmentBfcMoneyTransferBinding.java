/*
 * Holds typed references to the views of the fragment_bfc_money_transfer layout plus a bindable
 * BfcMoneyTransferViewModel slot. It also offers static factories that either inflate that layout
 * or wrap a view that is already inflated. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those overloads pass the layout resource id to ViewDataBinding, which builds the concrete
 * binding. getViewModel only reads mViewModel, so it reports whatever setViewModel or other code
 * last stored there, or null before that.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.bfc.viewmodel.BfcMoneyTransferViewModel;
import com.sollalix.sadad.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which return a concrete
 * subclass that implements setViewModel.
 */
public abstract class FragmentBfcMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clReceiveCurrency;

  @NonNull
  public final TextInputEditText etReceiveAmount;

  @NonNull
  public final TextInputEditText etSendAmount;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final Group groupQuoteDetails;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivBfc;

  @NonNull
  public final ImageView ivBfcLogo;

  @NonNull
  public final ImageView ivDownArrowRcvAmount;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final View lineAmountPayable;

  @NonNull
  public final View lineConversionRate;

  @NonNull
  public final View lineDeliveryDetails;

  @NonNull
  public final View lineDetails;

  @NonNull
  public final View lineReceiveAmount;

  @NonNull
  public final View lineSendAmount;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineSubsidyAmount;

  @NonNull
  public final View lineTransferFee;

  @NonNull
  public final View lineVatAmount;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final TextInputLayout tilReceiveAmount;

  @NonNull
  public final TextInputLayout tilSendAmount;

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
  public final TextView tvReceiveAmountCurrencyFlag;

  @NonNull
  public final TextView tvReceiveCurrencyText;

  @NonNull
  public final TextView tvSendAmountCurrencyFlag;

  @NonNull
  public final TextView tvSendAmountText;

  @NonNull
  public final TextView tvSendAmountWarning;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvSubsidyAmountLabel;

  @NonNull
  public final TextView tvSubsidyAmountValue;

  @NonNull
  public final TextView tvSubsidyCurrency;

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

  @Bindable
  public BfcMoneyTransferViewModel mViewModel;

  /**
   * Many parameters share a type (View, ImageView, TextView), so the compiler cannot catch swapped
   * arguments; any caller must pass views in exactly this order or fields silently point at the
   * wrong views.
   */
  public FragmentBfcMoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CoordinatorLayout clInvoicesInfo, ConstraintLayout clReceiveCurrency,
      TextInputEditText etReceiveAmount, TextInputEditText etSendAmount,
      FloatingActionButton fabServiceIcon, Group groupQuoteDetails, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfc,
      ImageView ivBfcLogo, ImageView ivDownArrowRcvAmount, ImageView ivStep1, ImageView ivStep2,
      ImageView ivStep3, View lineAmountPayable, View lineConversionRate, View lineDeliveryDetails,
      View lineDetails, View lineReceiveAmount, View lineSendAmount, View lineStep1, View lineStep2,
      View lineSubsidyAmount, View lineTransferFee, View lineVatAmount, NestedScrollView nsvBusCard,
      TextInputLayout tilReceiveAmount, TextInputLayout tilSendAmount, TextView tvAmountDetailsLabel,
      TextView tvAmountPayableCurrency, TextView tvAmountPayableLabel,
      TextView tvAmountPayableValue, TextView tvConversionRate, TextView tvConversionRateCurrency,
      TextView tvConversionRateValue, TextView tvDetailsLabel,
      TextView tvReceiveAmountCurrencyFlag, TextView tvReceiveCurrencyText,
      TextView tvSendAmountCurrencyFlag, TextView tvSendAmountText, TextView tvSendAmountWarning,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvSubsidyAmountLabel,
      TextView tvSubsidyAmountValue, TextView tvSubsidyCurrency, TextView tvTransferFeeCurrency,
      TextView tvTransferFeeLabel, TextView tvTransferFeeValue, TextView tvVatAmountLabel,
      TextView tvVatAmountValue, TextView tvVatCurrency) {
    // The binding component, root view and local field count go to ViewDataBinding first, as Java
    // requires, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in declaration order, one for one with the parameters of the same
    // name.
    this.btnContinue = btnContinue;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clReceiveCurrency = clReceiveCurrency;
    this.etReceiveAmount = etReceiveAmount;
    this.etSendAmount = etSendAmount;
    this.fabServiceIcon = fabServiceIcon;
    this.groupQuoteDetails = groupQuoteDetails;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfc = ivBfc;
    this.ivBfcLogo = ivBfcLogo;
    this.ivDownArrowRcvAmount = ivDownArrowRcvAmount;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.lineAmountPayable = lineAmountPayable;
    this.lineConversionRate = lineConversionRate;
    this.lineDeliveryDetails = lineDeliveryDetails;
    this.lineDetails = lineDetails;
    this.lineReceiveAmount = lineReceiveAmount;
    this.lineSendAmount = lineSendAmount;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineSubsidyAmount = lineSubsidyAmount;
    this.lineTransferFee = lineTransferFee;
    this.lineVatAmount = lineVatAmount;
    this.nsvBusCard = nsvBusCard;
    this.tilReceiveAmount = tilReceiveAmount;
    this.tilSendAmount = tilSendAmount;
    this.tvAmountDetailsLabel = tvAmountDetailsLabel;
    this.tvAmountPayableCurrency = tvAmountPayableCurrency;
    this.tvAmountPayableLabel = tvAmountPayableLabel;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvConversionRate = tvConversionRate;
    this.tvConversionRateCurrency = tvConversionRateCurrency;
    this.tvConversionRateValue = tvConversionRateValue;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvReceiveAmountCurrencyFlag = tvReceiveAmountCurrencyFlag;
    this.tvReceiveCurrencyText = tvReceiveCurrencyText;
    this.tvSendAmountCurrencyFlag = tvSendAmountCurrencyFlag;
    this.tvSendAmountText = tvSendAmountText;
    this.tvSendAmountWarning = tvSendAmountWarning;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvSubsidyAmountLabel = tvSubsidyAmountLabel;
    this.tvSubsidyAmountValue = tvSubsidyAmountValue;
    this.tvSubsidyCurrency = tvSubsidyCurrency;
    this.tvTransferFeeCurrency = tvTransferFeeCurrency;
    this.tvTransferFeeLabel = tvTransferFeeLabel;
    this.tvTransferFeeValue = tvTransferFeeValue;
    this.tvVatAmountLabel = tvVatAmountLabel;
    this.tvVatAmountValue = tvVatAmountValue;
    this.tvVatCurrency = tvVatCurrency;
  }

  public abstract void setViewModel(@Nullable BfcMoneyTransferViewModel viewModel);

  @Nullable
  public BfcMoneyTransferViewModel getViewModel() {
    // Returns the field directly without copying, so the caller sees the same view model object
    // the binding holds.
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's usual contract.
   */
  @NonNull
  public static FragmentBfcMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers without a parent: the result is neither attached nor given parent layout
   * parameters, because the forwarded overload passes a null root and false.
   */
  @NonNull
  public static FragmentBfcMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument deprecated overload with the default component, not to the
    // four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, so the layout id appears only in these
   * two methods and the bind overload.
   */
  @NonNull
  @Deprecated
  public static FragmentBfcMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentBfcMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_bfc_money_transfer, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated
  public static FragmentBfcMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters apply to the root view of the inflated layout.
    return ViewDataBinding.<FragmentBfcMoneyTransferBinding>inflateInternal(inflater, R.layout.fragment_bfc_money_transfer, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was inflated elsewhere, instead of inflating a new one, using the
   * default component.
   */
  public static FragmentBfcMoneyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Needs a view whose hierarchy came from fragment_bfc_money_transfer, since that layout id is
   * what the base class is asked to bind against.
   */
  @Deprecated
  public static FragmentBfcMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the ViewDataBinding base type, so the result is cast down to this
    // class before it is returned.
    return (FragmentBfcMoneyTransferBinding)bind(component, view, R.layout.fragment_bfc_money_transfer);
  }
}

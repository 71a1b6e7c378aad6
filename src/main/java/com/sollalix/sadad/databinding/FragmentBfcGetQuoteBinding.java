/*
 * Holds typed references to the views of the R.layout.fragment_bfc_get_quote layout and one slot
 * for a BfcGetQuoteViewModel. It follows the same pattern as the delivery-details binding: static
 * inflate or bind methods produce the instance, the constructor fills each final view field once,
 * and the view model is set and read through a separate setter and getter. The layout pairs amount
 * and rate inputs with currency and warning labels, divider lines and toolbar parts. It has no
 * ConstraintLayout Group, so each view's visibility has to be changed on its own field. Callers
 * that pass no binding component fall back to DataBindingUtil's default.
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
import com.sollalix.bfc.viewmodel.BfcGetQuoteViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentBfcGetQuoteBinding extends ViewDataBinding {
  @NonNull

  public final Button btnContinue;

  @NonNull

  public final Button btnDeliveryType;

  @NonNull

  public final Button btnReceiveCountry;

  @NonNull

  public final CoordinatorLayout clInvoicesInfo;

  /**
   * Nine TextInputEditText fields sit beside nine TextInputLayout fields with matching suffixes;
   * text is read and written on the et* field, while the til* field is the wrapping layout.
   */
  @NonNull

  public final TextInputEditText etConversionRate;

  @NonNull

  public final TextInputEditText etDeliveryType;

  @NonNull

  public final TextInputEditText etPayableAmount;

  @NonNull

  public final TextInputEditText etReceiveAmount;

  @NonNull

  public final TextInputEditText etReceiveCountry;

  @NonNull

  public final TextInputEditText etSendAmount;

  @NonNull

  public final TextInputEditText etSubsidyAmount;

  @NonNull

  public final TextInputEditText etTransferFee;

  @NonNull

  public final TextInputEditText etVatAmount;

  @NonNull

  public final FloatingActionButton fabServiceIcon;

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

  /**
   * There are eleven line* Views but only nine input pairs, so lineGetQuote and lineSendCountry
   * have no matching et* or til* field.
   */
  @NonNull

  public final View lineConversionRate;

  @NonNull

  public final View lineDeliveryType;

  @NonNull

  public final View lineGetQuote;

  @NonNull

  public final View linePayableAmount;

  @NonNull

  public final View lineReceiveAmount;

  @NonNull

  public final View lineReceiveCountry;

  @NonNull

  public final View lineSendAmount;

  @NonNull

  public final View lineSendCountry;

  @NonNull

  public final View lineSubsidyAmount;

  @NonNull

  public final View lineTransferFee;

  @NonNull

  public final View lineVatAmount;

  @NonNull

  public final NestedScrollView nsvBusCard;

  @NonNull

  public final TextInputLayout tilConversionRate;

  @NonNull

  public final TextInputLayout tilDeliveryType;

  @NonNull

  public final TextInputLayout tilPayableAmount;

  @NonNull

  public final TextInputLayout tilReceiveAmount;

  @NonNull

  public final TextInputLayout tilReceiveCountry;

  @NonNull

  public final TextInputLayout tilSendAmount;

  @NonNull

  public final TextInputLayout tilSubsidyAmount;

  @NonNull

  public final TextInputLayout tilTransferFee;

  @NonNull

  public final TextInputLayout tilVatAmount;

  @NonNull

  public final TextView tvConversionRateCurrency;

  @NonNull

  public final TextView tvDeliveryTypeWarning;

  @NonNull

  public final TextView tvGetAQuoteLabel;

  @NonNull

  public final TextView tvPayableCurrency;

  @NonNull

  public final TextView tvReceiveAmountCurrencyFlag;

  @NonNull

  public final TextView tvReceiveAmountText;

  @NonNull

  public final TextView tvReceiveCountryWarning;

  @NonNull

  public final TextView tvSendAmountCurrencyFlag;

  @NonNull

  public final TextView tvSendAmountText;

  @NonNull

  public final TextView tvSendAmountWarning;

  /**
   * The send country appears only as tvSendCountryLabel and tvSendCountryValue, with no button or
   * input field, so any change to it goes through these TextViews.
   */
  @NonNull

  public final TextView tvSendCountryLabel;

  @NonNull

  public final TextView tvSendCountryValue;

  @NonNull

  public final TextView tvSubsidyCurrency;

  @NonNull

  public final TextView tvTransferFeeCurrency;

  @NonNull

  public final TextView tvVatCurrency;

  @Bindable
  public BfcGetQuoteViewModel mViewModel;

  /**
   * The order of arguments matches the field declarations, and many share a type (three Buttons,
   * nine TextInputEditTexts, eleven Views, nine TextInputLayouts and fifteen TextViews); an
   * argument swapped between same-typed parameters compiles but attaches the wrong view to a
   * field.
   */
  public FragmentBfcGetQuoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnDeliveryType, Button btnReceiveCountry,
      CoordinatorLayout clInvoicesInfo, TextInputEditText etConversionRate,
      TextInputEditText etDeliveryType, TextInputEditText etPayableAmount,
      TextInputEditText etReceiveAmount, TextInputEditText etReceiveCountry,
      TextInputEditText etSendAmount, TextInputEditText etSubsidyAmount,
      TextInputEditText etTransferFee, TextInputEditText etVatAmount,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfc,
      ImageView ivBfcLogo, View lineConversionRate, View lineDeliveryType, View lineGetQuote,
      View linePayableAmount, View lineReceiveAmount, View lineReceiveCountry, View lineSendAmount,
      View lineSendCountry, View lineSubsidyAmount, View lineTransferFee, View lineVatAmount,
      NestedScrollView nsvBusCard, TextInputLayout tilConversionRate,
      TextInputLayout tilDeliveryType, TextInputLayout tilPayableAmount,
      TextInputLayout tilReceiveAmount, TextInputLayout tilReceiveCountry,
      TextInputLayout tilSendAmount, TextInputLayout tilSubsidyAmount,
      TextInputLayout tilTransferFee, TextInputLayout tilVatAmount,
      TextView tvConversionRateCurrency, TextView tvDeliveryTypeWarning, TextView tvGetAQuoteLabel,
      TextView tvPayableCurrency, TextView tvReceiveAmountCurrencyFlag, TextView tvReceiveAmountText,
      TextView tvReceiveCountryWarning, TextView tvSendAmountCurrencyFlag, TextView tvSendAmountText,
      TextView tvSendAmountWarning, TextView tvSendCountryLabel, TextView tvSendCountryValue,
      TextView tvSubsidyCurrency, TextView tvTransferFeeCurrency, TextView tvVatCurrency) {
    // _localFieldCount tells ViewDataBinding how many observed values to track, and the call must
    // precede every field assignment as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDeliveryType = btnDeliveryType;
    this.btnReceiveCountry = btnReceiveCountry;
    this.clInvoicesInfo = clInvoicesInfo;
    this.etConversionRate = etConversionRate;
    this.etDeliveryType = etDeliveryType;
    this.etPayableAmount = etPayableAmount;
    this.etReceiveAmount = etReceiveAmount;
    this.etReceiveCountry = etReceiveCountry;
    this.etSendAmount = etSendAmount;
    this.etSubsidyAmount = etSubsidyAmount;
    this.etTransferFee = etTransferFee;
    this.etVatAmount = etVatAmount;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfc = ivBfc;
    this.ivBfcLogo = ivBfcLogo;
    this.lineConversionRate = lineConversionRate;
    this.lineDeliveryType = lineDeliveryType;
    this.lineGetQuote = lineGetQuote;
    this.linePayableAmount = linePayableAmount;
    this.lineReceiveAmount = lineReceiveAmount;
    this.lineReceiveCountry = lineReceiveCountry;
    this.lineSendAmount = lineSendAmount;
    this.lineSendCountry = lineSendCountry;
    this.lineSubsidyAmount = lineSubsidyAmount;
    this.lineTransferFee = lineTransferFee;
    this.lineVatAmount = lineVatAmount;
    this.nsvBusCard = nsvBusCard;
    this.tilConversionRate = tilConversionRate;
    this.tilDeliveryType = tilDeliveryType;
    this.tilPayableAmount = tilPayableAmount;
    this.tilReceiveAmount = tilReceiveAmount;
    this.tilReceiveCountry = tilReceiveCountry;
    this.tilSendAmount = tilSendAmount;
    this.tilSubsidyAmount = tilSubsidyAmount;
    this.tilTransferFee = tilTransferFee;
    this.tilVatAmount = tilVatAmount;
    this.tvConversionRateCurrency = tvConversionRateCurrency;
    this.tvDeliveryTypeWarning = tvDeliveryTypeWarning;
    this.tvGetAQuoteLabel = tvGetAQuoteLabel;
    this.tvPayableCurrency = tvPayableCurrency;
    this.tvReceiveAmountCurrencyFlag = tvReceiveAmountCurrencyFlag;
    this.tvReceiveAmountText = tvReceiveAmountText;
    this.tvReceiveCountryWarning = tvReceiveCountryWarning;
    this.tvSendAmountCurrencyFlag = tvSendAmountCurrencyFlag;
    this.tvSendAmountText = tvSendAmountText;
    this.tvSendAmountWarning = tvSendAmountWarning;
    this.tvSendCountryLabel = tvSendCountryLabel;
    this.tvSendCountryValue = tvSendCountryValue;
    this.tvSubsidyCurrency = tvSubsidyCurrency;
    this.tvTransferFeeCurrency = tvTransferFeeCurrency;
    this.tvVatCurrency = tvVatCurrency;
  }

  /**
   * Left abstract, so a subclass decides how the model is applied; getViewModel returns mViewModel
   * as it is, so the getter shows a new model only once that field holds it.
   */
  public abstract void setViewModel(@Nullable BfcGetQuoteViewModel viewModel);

  @Nullable
  public BfcGetQuoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the two-argument overload with the default component, which inflates with a null
   * parent and no attachment.
   */
  @NonNull
  public static FragmentBfcGetQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go through untouched: true adds the inflated views to root, and false
   * uses root only to build layout params.
   */
  @NonNull
  public static FragmentBfcGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_bfc_get_quote and returns the binding for the new tree; a
   * null component is allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentBfcGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBfcGetQuoteBinding>inflateInternal(inflater, R.layout.fragment_bfc_get_quote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBfcGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and attachToRoot false, so the returned root view is left detached
    // for the caller to place.
    return ViewDataBinding.<FragmentBfcGetQuoteBinding>inflateInternal(inflater, R.layout.fragment_bfc_get_quote, null, false, component);
  }

  /**
   * Builds a binding around a view that already exists instead of inflating, using the default
   * component.
   */
  public static FragmentBfcGetQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfcGetQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates, and the cast relies on the view
    // coming from fragment_bfc_get_quote.
    return (FragmentBfcGetQuoteBinding)bind(component, view, R.layout.fragment_bfc_get_quote);
  }
}

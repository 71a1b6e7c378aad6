/*
 * Declares the typed binding for the postpaid payment layout. It exposes each view of that layout
 * as a public final field, along with one bindable view model. The static inflate and bind
 * factories resolve the layout resource through ViewDataBinding. They return a concrete subclass,
 * which supplies the views to the constructor and implements setViewModel. Callers inflate or bind
 * first and then attach a view model before expressions can use it.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentViewModel;
import com.sollalix.sadad.R;

/**
 * Abstract because setViewModel is left to a subclass; the fields are assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentStcPostpaidPaymentBinding extends ViewDataBinding {
  public final Button btnProceed;

  /**
   * The views from here down are filled in only through the constructor, so adding a view means
   * adding both a field and a matching parameter.
   */
  public final ChipGroup chipGroup;

  public final ConstraintLayout clBilled;

  public final ConstraintLayout clDueDate;

  public final ConstraintLayout clIssueDate;

  public final ConstraintLayout clMobileNumber;

  public final ConstraintLayout clPayBilled;

  public final ConstraintLayout clPayOther;

  public final ConstraintLayout clPayTotal;

  public final ConstraintLayout clUnbilled;

  public final TextInputEditText etAmount;

  /**
   * A ConstraintLayout Group only carries the ids of other views, so changing its visibility shows
   * or hides all of those views together.
   */
  public final Group groupOtherAmountRadioButton;

  public final Group groupPromotion;

  /**
   * The line fields are plain View references with no more specific type.
   */
  public final View line;

  public final View line0;

  public final View line1;

  public final View line2;

  public final View line3;

  public final View line4;

  public final View line5;

  public final View line6;

  public final View line7;

  public final View line8;

  public final View line9;

  public final NestedScrollView nestedScrollViewList;

  /**
   * The three radio buttons sit beside the clPayBilled, clPayOther and clPayTotal containers and
   * the tilOtherAmount input.
   */
  public final AppCompatRadioButton rbPayBilled;

  public final AppCompatRadioButton rbPayOther;

  public final AppCompatRadioButton rbPayTotal;

  public final TextInputLayout tilOtherAmount;

  public final TextView tvAmountWarning;

  public final TextView tvBilledAmount;

  public final TextView tvBilledAmountLabel;

  public final TextView tvBilledAmountVat;

  public final TextView tvBilledCurrency;

  public final TextView tvDueDate;

  public final TextView tvDueDateLabel;

  public final TextView tvIssueDate;

  public final TextView tvIssueDateLabel;

  public final TextView tvLabel;

  public final TextView tvMobileNumber;

  public final TextView tvOffer;

  public final TextView tvPayBilledAmount;

  public final TextView tvPayBilledCurrency;

  public final TextView tvPayTotalAmount;

  public final TextView tvPayTotalCurrency;

  public final TextView tvPayment;

  public final TextView tvReward;

  public final TextView tvUnBilledAmount;

  public final TextView tvUnBilledAmountLabel;

  public final TextView tvUnBilledAmountVat;

  public final TextView tvUnbilledCurrency;

  @Bindable
  public StcPostpaidPaymentFragmentViewModel mViewModel;

  /**
   * Parameters are taken positionally, so a subclass must pass the views in exactly this order;
   * swapping two of the same type would compile but wire the wrong views.
   */
  public FragmentStcPostpaidPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, ChipGroup chipGroup, ConstraintLayout clBilled, ConstraintLayout clDueDate,
      ConstraintLayout clIssueDate, ConstraintLayout clMobileNumber, ConstraintLayout clPayBilled,
      ConstraintLayout clPayOther, ConstraintLayout clPayTotal, ConstraintLayout clUnbilled,
      TextInputEditText etAmount, Group groupOtherAmountRadioButton, Group groupPromotion, View line, View line0,
      View line1, View line2, View line3, View line4, View line5, View line6, View line7, View line8, View line9,
      NestedScrollView nestedScrollViewList, AppCompatRadioButton rbPayBilled, AppCompatRadioButton rbPayOther,
      AppCompatRadioButton rbPayTotal, TextInputLayout tilOtherAmount, TextView tvAmountWarning,
      TextView tvBilledAmount, TextView tvBilledAmountLabel, TextView tvBilledAmountVat, TextView tvBilledCurrency,
      TextView tvDueDate, TextView tvDueDateLabel, TextView tvIssueDate, TextView tvIssueDateLabel, TextView tvLabel,
      TextView tvMobileNumber, TextView tvOffer, TextView tvPayBilledAmount, TextView tvPayBilledCurrency,
      TextView tvPayTotalAmount, TextView tvPayTotalCurrency, TextView tvPayment, TextView tvReward,
      TextView tvUnBilledAmount, TextView tvUnBilledAmountLabel, TextView tvUnBilledAmountVat,
      TextView tvUnbilledCurrency) {
    // Passes the component, root and count of observed local fields to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.chipGroup = chipGroup;
    this.clBilled = clBilled;
    this.clDueDate = clDueDate;
    this.clIssueDate = clIssueDate;
    this.clMobileNumber = clMobileNumber;
    this.clPayBilled = clPayBilled;
    this.clPayOther = clPayOther;
    this.clPayTotal = clPayTotal;
    this.clUnbilled = clUnbilled;
    this.etAmount = etAmount;
    this.groupOtherAmountRadioButton = groupOtherAmountRadioButton;
    this.groupPromotion = groupPromotion;
    this.line = line;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.nestedScrollViewList = nestedScrollViewList;
    this.rbPayBilled = rbPayBilled;
    this.rbPayOther = rbPayOther;
    this.rbPayTotal = rbPayTotal;
    this.tilOtherAmount = tilOtherAmount;
    this.tvAmountWarning = tvAmountWarning;
    this.tvBilledAmount = tvBilledAmount;
    this.tvBilledAmountLabel = tvBilledAmountLabel;
    this.tvBilledAmountVat = tvBilledAmountVat;
    this.tvBilledCurrency = tvBilledCurrency;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueDateLabel = tvIssueDateLabel;
    this.tvLabel = tvLabel;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOffer = tvOffer;
    this.tvPayBilledAmount = tvPayBilledAmount;
    this.tvPayBilledCurrency = tvPayBilledCurrency;
    this.tvPayTotalAmount = tvPayTotalAmount;
    this.tvPayTotalCurrency = tvPayTotalCurrency;
    this.tvPayment = tvPayment;
    this.tvReward = tvReward;
    this.tvUnBilledAmount = tvUnBilledAmount;
    this.tvUnBilledAmountLabel = tvUnBilledAmountLabel;
    this.tvUnBilledAmountVat = tvUnBilledAmountVat;
    this.tvUnbilledCurrency = tvUnbilledCurrency;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind of expressions that
   * read it.
   */
  public abstract void setViewModel(@Nullable StcPostpaidPaymentFragmentViewModel viewModel);

  @Nullable
  public StcPostpaidPaymentFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStcPostpaidPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, giving an unattached binding
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStcPostpaidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStcPostpaidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_stc_postpaid_payment resource and builds the binding
    // for it in one step.
    return ViewDataBinding.<FragmentStcPostpaidPaymentBinding>inflateInternal(inflater, R.layout.fragment_stc_postpaid_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStcPostpaidPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, so the root view must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentStcPostpaidPaymentBinding>inflateInternal(inflater, R.layout.fragment_stc_postpaid_payment, null, false, component);
  }

  public static FragmentStcPostpaidPaymentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStcPostpaidPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from fragment_stc_postpaid_payment, since the layout id
    // is what selects the binding class.
    return (FragmentStcPostpaidPaymentBinding)bind(component, view, R.layout.fragment_stc_postpaid_payment);
  }
}

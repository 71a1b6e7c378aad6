/*
 * Declares the typed access point for the add-money screen layout. Its public final fields give
 * direct references to the layout's button, amount field, rows and text views, and mViewModel
 * holds the AddMoneyViewModel that the layout expressions read. Instances come from the static
 * bind and inflate factories, which all resolve R.layout.fragment_add_money_main through
 * ViewDataBinding and return the concrete binding. Callers then hand over the model with
 * setViewModel, whose abstract body the concrete class supplies so it can mark itself dirty and
 * schedule a refresh.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sollalix.addmoney.AddMoneyViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentAddMoneyMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddNow;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final LinearLayout llFees;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeesLabel;

  @NonNull
  public final TextView tvFeesValue;

  @NonNull
  public final TextView tvMinMaxAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvVatLabel;

  @NonNull
  public final TextView tvVatValue;

  /**
   * Public, so it can be assigned directly, but a plain assignment triggers no rebind;
   * setViewModel is the call that also marks the binding dirty and requests a refresh.
   */
  @Bindable
  public AddMoneyViewModel mViewModel;

  /**
   * Stores views that the concrete class has already located and passes in by position.
   * _localFieldCount is the number of observable slots that class registers.
   */
  public FragmentAddMoneyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddNow, TextInputEditText etAmount, LinearLayout llFees,
      LinearLayout llTotalAmount, LinearLayout llVat, TextView textView12, TextView tvCurrency,
      TextView tvError, TextView tvFeesLabel, TextView tvFeesValue, TextView tvMinMaxAmount,
      TextView tvTotalAmountLabel, TextView tvTotalAmountValue, TextView tvVatLabel,
      TextView tvVatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNow = btnAddNow;
    this.etAmount = etAmount;
    this.llFees = llFees;
    this.llTotalAmount = llTotalAmount;
    this.llVat = llVat;
    this.textView12 = textView12;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvFeesLabel = tvFeesLabel;
    this.tvFeesValue = tvFeesValue;
    this.tvMinMaxAmount = tvMinMaxAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvVatLabel = tvVatLabel;
    this.tvVatValue = tvVatValue;
  }

  public abstract void setViewModel(@Nullable AddMoneyViewModel viewModel);

  @Nullable
  public AddMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from fragment_add_money_main, using the default component. The
   * cast in the two-argument overload assumes that layout.
   */
  public static FragmentAddMoneyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoneyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMoneyMainBinding)bind(component, view, R.layout.fragment_add_money_main);
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAddMoneyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentAddMoneyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal and differ only in the parent and
    // attach flag they forward.
    return ViewDataBinding.<FragmentAddMoneyMainBinding>inflateInternal(inflater, R.layout.fragment_add_money_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoneyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoneyMainBinding>inflateInternal(inflater, R.layout.fragment_add_money_main, null, false, component);
  }
}

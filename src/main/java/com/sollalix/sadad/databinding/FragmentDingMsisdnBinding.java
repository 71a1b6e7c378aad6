/*
 * Holds typed references to the views of the fragment_ding_msisdn layout and the
 * DingPaymentViewModel variable that layout binds. Callers get an instance through the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding, and then attach a view
 * model with setDingViewModel. The concrete subclass supplies that setter and the pass that copies
 * view model values into the views, so this type declares the view fields and factory methods both
 * rely on.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.ding.viewmodel.DingPaymentViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentDingMsisdnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDingNext;

  @NonNull
  public final ConstraintLayout clAvailableBalance;

  @NonNull
  public final ConstraintLayout clMsisdnLayout;

  @NonNull
  public final TextInputEditText etDingMsisdn;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final TextView paymentWarningMsisdn;

  @NonNull
  public final TextInputLayout tilMsisdn;

  @NonNull
  public final TextView tvAvailableBalanceCurrency;

  @NonNull
  public final TextView tvDingMsisdnAvailableBalanceLabel;

  @NonNull
  public final TextView tvDingMsisdnAvailableBalanceValue;

  @NonNull
  public final View view1;

  @Bindable
  public DingPaymentViewModel mDingViewModel;

  /**
   * Receives views already resolved from the layout; _localFieldCount tells the base class how
   * many observable slots to reserve for change listeners.
   */
  public FragmentDingMsisdnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDingNext, ConstraintLayout clAvailableBalance, ConstraintLayout clMsisdnLayout,
      TextInputEditText etDingMsisdn, FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, TextView paymentWarningMsisdn,
      TextInputLayout tilMsisdn, TextView tvAvailableBalanceCurrency,
      TextView tvDingMsisdnAvailableBalanceLabel, TextView tvDingMsisdnAvailableBalanceValue,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDingNext = btnDingNext;
    this.clAvailableBalance = clAvailableBalance;
    this.clMsisdnLayout = clMsisdnLayout;
    this.etDingMsisdn = etDingMsisdn;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.paymentWarningMsisdn = paymentWarningMsisdn;
    this.tilMsisdn = tilMsisdn;
    this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
    this.tvDingMsisdnAvailableBalanceLabel = tvDingMsisdnAvailableBalanceLabel;
    this.tvDingMsisdnAvailableBalanceValue = tvDingMsisdnAvailableBalanceValue;
    this.view1 = view1;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted
   * and clears what the views show from it.
   */
  public abstract void setDingViewModel(@Nullable DingPaymentViewModel dingViewModel);

  /**
   * Returns the stored field as is, with no copy and no rebind.
   */
  @Nullable
  public DingPaymentViewModel getDingViewModel() {
    return mDingViewModel;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentDingMsisdnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component to the four-argument overload; when attachToParent is true the
   * inflated layout is added to parent.
   */
  @NonNull
  public static FragmentDingMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal keyed by this layout's resource id and returns the resulting
   * binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentDingMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDingMsisdnBinding>inflateInternal(inflater, R.layout.fragment_ding_msisdn, parent, attachToParent, component);
  }

  /**
   * Explicit-component form that inflates detached: no parent and not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentDingMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDingMsisdnBinding>inflateInternal(inflater, R.layout.fragment_ding_msisdn, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the lookup is keyed by fragment_ding_msisdn,
   * so the view is expected to be that layout's root.
   */
  public static FragmentDingMsisdnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDingMsisdnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDingMsisdnBinding)bind(component, view, R.layout.fragment_ding_msisdn);
  }
}

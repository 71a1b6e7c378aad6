/*
 * Gives typed access to the six views of fragment_tab1_account: a ConstraintLayout named
 * clAccount, a refresh ImageView, a loading ProgressBar, and the TextViews tvBalanceValue,
 * tvBalanceCurrency and tvAddMoney. It also offers static factories that create the binding. The
 * non-deprecated inflate calls add the default component and defer to the deprecated overloads.
 * Those overloads pass R.layout.fragment_tab1_account to inflateInternal. bind follows the same
 * route through the base bind when the view already exists.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentTab1AccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvBalanceCurrency;

  @NonNull
  public final TextView tvBalanceValue;

  /**
   * Stores the views resolved by FragmentTab1AccountBindingImpl. Because the fields are final,
   * they cannot be replaced once the binding exists.
   */
  public FragmentTab1AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ImageView ivRefresh, ProgressBar pbLoading, TextView tvAddMoney,
      TextView tvBalanceCurrency, TextView tvBalanceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.ivRefresh = ivRefresh;
    this.pbLoading = pbLoading;
    this.tvAddMoney = tvAddMoney;
    this.tvBalanceCurrency = tvBalanceCurrency;
    this.tvBalanceValue = tvBalanceValue;
  }

  @NonNull
  public static FragmentTab1AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using whatever default component DataBindingUtil
    // holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab1AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTab1AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout id, typed as this class.
    return ViewDataBinding.<FragmentTab1AccountBinding>inflateInternal(inflater, R.layout.fragment_tab1_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTab1AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentTab1AccountBinding>inflateInternal(inflater, R.layout.fragment_tab1_account, null, false, component);
  }

  public static FragmentTab1AccountBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab1AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_tab1_account.
    return (FragmentTab1AccountBinding)bind(component, view, R.layout.fragment_tab1_account);
  }
}

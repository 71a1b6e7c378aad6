/*
 * Holds typed references to the fifteen views of the fragment_history_details layout. These are a
 * collapsing app bar with toolbar and floating button, an available-balance block, a details text
 * with separators, a dynamic container, and an email field with its button. The binding declares
 * no variables, so it only gives typed access to views: filling text, adding rows or setting
 * listeners is done by whoever holds it. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete subclass with every field already set.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sollalix.sadad.R;

public abstract class FragmentHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final ConstraintLayout clAvailableBalance;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * Nothing in the binding adds children to this container or sets its contents.
   */
  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout rlBtnAndDesc;

  /**
   * Currency, label and value are three separate TextViews; nothing here sets any of their texts.
   */
  @NonNull
  public final TextView tvAvailableBalanceCurrency;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The parameter order must match the order in which the subclass passes its casted slots. A
   * mismatch would store the wrong view in a field or fail a cast during construction.
   */
  public FragmentHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmail, ConstraintLayout clAvailableBalance, TextInputEditText etEmail,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, LinearLayout llDynamic,
      LinearLayout rlBtnAndDesc, TextView tvAvailableBalanceCurrency,
      TextView tvAvailableBalanceLabel, TextView tvAvailableBalanceValue, TextView tvDetails,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.clAvailableBalance = clAvailableBalance;
    this.etEmail = etEmail;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llDynamic = llDynamic;
    this.rlBtnAndDesc = rlBtnAndDesc;
    this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvDetails = tvDetails;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is non-null it supplies layout params, and
    // attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_history_details and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_history_details, null, false, component);
  }

  public static FragmentHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_history_details.
    return (FragmentHistoryDetailsBinding)bind(component, view, R.layout.fragment_history_details);
  }
}

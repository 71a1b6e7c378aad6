/*
 * Holds typed references to the eleven views of the fragment_efts_transaction_history layout, so
 * callers reach them without findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view tree that is already
 * inflated. Both paths return a subclass instance whose constructor fills these final fields, once
 * each.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

public abstract class FragmentEftsTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final LinearLayout llDynamicSummaryItem;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final View viewLabel;

  /**
   * A subclass must pass the views in exactly this parameter order. Several share a supertype such
   * as View, so a swapped argument still compiles but points a field at the wrong view.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public FragmentEftsTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEmail, TextInputEditText etEmail,
      FloatingActionButton fabServiceIcon, Guideline guideline3, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      LinearLayout llDynamicSummaryItem, TextInputLayout tilEmail, TextView tvDetailsLabel,
      View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.etEmail = etEmail;
    this.fabServiceIcon = fabServiceIcon;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llDynamicSummaryItem = llDynamicSummaryItem;
    this.tilEmail = tilEmail;
    this.tvDetailsLabel = tvDetailsLabel;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static FragmentEftsTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent registered through DataBindingUtil, which is null
    // when none was set, and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEftsTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no container layout params and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEftsTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as LayoutInflater does, but the
    // binding still wraps the layout's own root view, not root.
    return ViewDataBinding.<FragmentEftsTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_efts_transaction_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEftsTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEftsTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_efts_transaction_history, null, false, component);
  }

  public static FragmentEftsTransactionHistoryBinding bind(@NonNull View view) {
    // Meant for a tree inflated without this class; the view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEftsTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which class to build. The cast narrows the
    // ViewDataBinding that the shared helper returns.
    return (FragmentEftsTransactionHistoryBinding)bind(component, view, R.layout.fragment_efts_transaction_history);
  }
}

/*
 * Provides typed access to the views of the fragment_qr_vouchers_merchant_denomination layout
 * through AndroidX data binding. The views are an app bar with a collapsing toolbar, a toolbar and
 * a floating action button, two recycler views, three text views, a guideline, a continue button
 * and a plain view. Each field is public and final and is assigned once in the constructor, which
 * a concrete subclass must call. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach the
 * library's bind. The shorter overloads only add the default binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

/**
 * Abstract: instances come from inflate or bind, which return the concrete binding class
 * registered for this layout.
 */
public abstract class FragmentQrVouchersMerchantDenominationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * A ConstraintLayout positioning helper that is never drawn; it is exposed only because it
   * carries an id.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * This binding sets no adapter on this list or on rvPurchasedDenominationList; the caller must
   * supply one for items to appear.
   */
  @NonNull
  public final RecyclerView rvDenominationList;

  @NonNull
  public final RecyclerView rvPurchasedDenominationList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPurchasedVouchers;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no narrower type, exposed because it has an id.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass the views in
   * this order with matching types, or fields end up pointing at the wrong views.
   */
  public FragmentQrVouchersMerchantDenominationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, FloatingActionButton fabServiceIcon,
      Guideline guideline3, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      Toolbar htabToolbar, RecyclerView rvDenominationList,
      RecyclerView rvPurchasedDenominationList, TextView tvHint, TextView tvPurchasedVouchers,
      TextView tvTitle, View view1) {
    // The base class keeps the root view and the component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.fabServiceIcon = fabServiceIcon;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.rvDenominationList = rvDenominationList;
    this.rvPurchasedDenominationList = rvPurchasedDenominationList;
    this.tvHint = tvHint;
    this.tvPurchasedVouchers = tvPurchasedVouchers;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentQrVouchersMerchantDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params; uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrVouchersMerchantDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrVouchersMerchantDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds whichever binding class is registered for this
    // layout id.
    return ViewDataBinding.<FragmentQrVouchersMerchantDenominationBinding>inflateInternal(inflater, R.layout.fragment_qr_vouchers_merchant_denomination, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrVouchersMerchantDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentQrVouchersMerchantDenominationBinding>inflateInternal(inflater, R.layout.fragment_qr_vouchers_merchant_denomination, null, false, component);
  }

  public static FragmentQrVouchersMerchantDenominationBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_qr_vouchers_merchant_denomination tree, since the
    // lookup keys on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrVouchersMerchantDenominationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentQrVouchersMerchantDenominationBinding)bind(component, view, R.layout.fragment_qr_vouchers_merchant_denomination);
  }
}

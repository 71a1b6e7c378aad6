/*
 * Holds direct references to the views of the fragment_create_gift_voucher layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it,
 * each returning this type. The constructor passes the component, root and observed-field count to
 * ViewDataBinding, then stores each view argument in the field of the same name, so the subclass
 * must supply views in exactly the parameter order. Each factory without a component argument
 * fills in DataBindingUtil's default component and forwards to the matching overload that takes
 * the component as an Object. That overload does the real inflation or lookup against
 * R.layout.fragment_create_gift_voucher.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

/**
 * Declared abstract, so an instance is always a subclass object; the static inflate and bind
 * methods below are the entry points that produce one for this layout.
 */
public abstract class FragmentCreateGiftVoucherBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null: it is set once in the constructor and kept for
   * the life of the binding, so callers read it without null checks.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSeeAllFavContacts;

  @NonNull
  public final ConstraintLayout clAvailableBalance;

  @NonNull
  public final CoordinatorLayout clVoucherInfo;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etMsisdn;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final View lineCustomizeVoucher;

  @NonNull
  public final LinearLayout llFavoriteContacts;

  @NonNull
  public final LinearLayout llVoucherDesign;

  @NonNull
  public final LinearLayout llVoucherEvent;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final RecyclerView rvAmountDenominations;

  @NonNull
  public final RecyclerView rvFavoriteContacts;

  @NonNull
  public final RecyclerView rvVoucherDesign;

  @NonNull
  public final RecyclerView rvVoucherEvent;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilMsisdn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountWarning;

  @NonNull
  public final TextView tvAvailableBalanceCurrency;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvCustomizeVoucher;

  @NonNull
  public final TextView tvMsisdnWarning;

  @NonNull
  public final TextView tvPickDesign;

  @NonNull
  public final TextView tvPickEvent;

  @NonNull
  public final TextView tvSendVoucherTo;

  @NonNull
  public final TextView tvVoucherMsg;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; each view argument
   * is assigned to the same-named field with no check beyond its declared type, and many
   * parameters share a type (nine TextViews, four RecyclerViews), so a misordered call would still
   * compile.
   */
  public FragmentCreateGiftVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnSeeAllFavContacts, ConstraintLayout clAvailableBalance,
      CoordinatorLayout clVoucherInfo, TextInputEditText etAmount, TextInputEditText etMsisdn,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, View lineCustomizeVoucher,
      LinearLayout llFavoriteContacts, LinearLayout llVoucherDesign, LinearLayout llVoucherEvent,
      NestedScrollView nsvPayment, RecyclerView rvAmountDenominations, RecyclerView rvFavoriteContacts,
      RecyclerView rvVoucherDesign, RecyclerView rvVoucherEvent, TextInputLayout tilAmount,
      TextInputLayout tilMsisdn, TextView tvAmount, TextView tvAmountWarning,
      TextView tvAvailableBalanceCurrency, TextView tvAvailableBalanceLabel,
      TextView tvAvailableBalanceValue, TextView tvCustomizeVoucher, TextView tvMsisdnWarning,
      TextView tvPickDesign, TextView tvPickEvent, TextView tvSendVoucherTo, TextView tvVoucherMsg,
      View view1) {
    // Java requires this call first, so every view field is still null while the ViewDataBinding
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSeeAllFavContacts = btnSeeAllFavContacts;
    this.clAvailableBalance = clAvailableBalance;
    this.clVoucherInfo = clVoucherInfo;
    this.etAmount = etAmount;
    this.etMsisdn = etMsisdn;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.lineCustomizeVoucher = lineCustomizeVoucher;
    this.llFavoriteContacts = llFavoriteContacts;
    this.llVoucherDesign = llVoucherDesign;
    this.llVoucherEvent = llVoucherEvent;
    this.nsvPayment = nsvPayment;
    this.rvAmountDenominations = rvAmountDenominations;
    this.rvFavoriteContacts = rvFavoriteContacts;
    this.rvVoucherDesign = rvVoucherDesign;
    this.rvVoucherEvent = rvVoucherEvent;
    this.tilAmount = tilAmount;
    this.tilMsisdn = tilMsisdn;
    this.tvAmount = tvAmount;
    this.tvAmountWarning = tvAmountWarning;
    this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvCustomizeVoucher = tvCustomizeVoucher;
    this.tvMsisdnWarning = tvMsisdnWarning;
    this.tvPickDesign = tvPickDesign;
    this.tvPickEvent = tvPickEvent;
    this.tvSendVoucherTo = tvSendVoucherTo;
    this.tvVoucherMsg = tvVoucherMsg;
    this.view1 = view1;
  }

  /**
   * With attachToRoot false the parent is only used for layout parameters, and with true the
   * inflated root is added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCreateGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the next overload accepts a nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_gift_voucher and returns the binding for
    // the resulting views, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCreateGiftVoucherBinding>inflateInternal(inflater, R.layout.fragment_create_gift_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentCreateGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false keeps to LayoutInflater's rule that attaching needs a non-null
    // parent.
    return ViewDataBinding.<FragmentCreateGiftVoucherBinding>inflateInternal(inflater, R.layout.fragment_create_gift_voucher, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout by other means; unlike inflate, no new views
   * are created.
   */
  public static FragmentCreateGiftVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCreateGiftVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the result is cast to
    // this type.
    return (FragmentCreateGiftVoucherBinding)bind(component, view, R.layout.fragment_create_gift_voucher);
  }
}

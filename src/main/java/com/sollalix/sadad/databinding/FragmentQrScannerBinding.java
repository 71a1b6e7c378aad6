/*
 * Declares typed references to the views of the fragment_qr_scanner layout, built on the AndroidX
 * data binding library. Each public final field points at one view from the inflated tree, and
 * FragmentQrScannerBindingImpl passes all of them in once through the constructor. All of the
 * static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_qr_scanner. Both bind overloads end in the library's bind lookup. The shorter
 * forms of each only add DataBindingUtil's default binding component. Callers read views through
 * these fields instead of searching the tree by id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sollalix.sadad.R;

/**
 * Abstract, so that the layout's concrete binding class supplies every view reference; instances
 * come from inflate or bind, not from direct construction.
 */
public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnThroughPhoto;

  @NonNull
  public final ConstraintLayout clAvailableBalance;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutAmount;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final RelativeLayout llScanner;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final TextView paymentAmountWarning;

  /**
   * Camera preview with a scanning overlay from the journeyapps barcode scanner library. Nothing
   * in this class starts or stops the camera, so whoever holds the binding must drive it.
   */
  @NonNull
  public final DecoratedBarcodeView qrScannerPreview;

  @NonNull
  public final RecyclerView rvAmountDenominations;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvAddMoneyDescription;

  @NonNull
  public final TextView tvAvailableBalanceCurrency;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvReportProblem;

  /**
   * A plain View with no narrower type, exposed only because it carries an id in the layout.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments follow the alphabetical order of the field names, not their order in the layout. The
   * subclass picks each one from a fixed slot of its bindings array, so adding or removing a view
   * means changing both signatures together. _localFieldCount tells the base class how many
   * observable fields to track; the only shown caller passes 0.
   */
  public FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnThroughPhoto, ConstraintLayout clAvailableBalance,
      CoordinatorLayout coordinatorLayoutAmount, TextInputEditText etAmount,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ConstraintLayout llButtons,
      LinearLayout llDivider, RelativeLayout llScanner, NestedScrollView nsvPayment,
      TextView paymentAmountWarning, DecoratedBarcodeView qrScannerPreview,
      RecyclerView rvAmountDenominations, TextInputLayout tilAmount, TextView tvAddMoneyDescription,
      TextView tvAvailableBalanceCurrency, TextView tvAvailableBalanceLabel,
      TextView tvAvailableBalanceValue, TextView tvReportProblem, View view1) {
    // The base class keeps the root view and the binding component before any view reference is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnThroughPhoto = btnThroughPhoto;
    this.clAvailableBalance = clAvailableBalance;
    this.coordinatorLayoutAmount = coordinatorLayoutAmount;
    this.etAmount = etAmount;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llButtons = llButtons;
    this.llDivider = llDivider;
    this.llScanner = llScanner;
    this.nsvPayment = nsvPayment;
    this.paymentAmountWarning = paymentAmountWarning;
    this.qrScannerPreview = qrScannerPreview;
    this.rvAmountDenominations = rvAmountDenominations;
    this.tilAmount = tilAmount;
    this.tvAddMoneyDescription = tvAddMoneyDescription;
    this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvReportProblem = tvReportProblem;
    this.view1 = view1;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The default
   * component set on DataBindingUtil may be null when none was installed.
   */
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout params, as in inflate(inflater, container, false) from a fragment's view
   * creation.
   */
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and finds the concrete binding class registered for
    // R.layout.fragment_qr_scanner, so the result is a FragmentQrScannerBindingImpl.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of a fragment_qr_scanner
   * tree, because the lookup keys on that layout id.
   */
  public static FragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, hence the cast. The layout id chooses
    // which binding class is built.
    return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
  }
}

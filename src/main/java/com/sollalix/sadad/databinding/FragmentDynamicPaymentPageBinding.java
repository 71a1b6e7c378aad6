/*
 * Holds typed references to the views of the fragment_dynamic_payment_page layout and offers
 * static ways to inflate that layout or bind an existing view to it. Each inflate or bind call
 * passes the layout id to ViewDataBinding, which constructs the concrete subclass and fills these
 * fields from the inflated tree. No bindable variable is declared, so a caller works only through
 * the public view fields. The two-argument and three-argument inflate overloads differ only in
 * whether a parent supplies layout params.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentDynamicPaymentPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNext;

  /**
   * Its type is Button despite the name, so code using it gets a single button, not a container.
   */
  @NonNull
  public final Button cartAndPayButtonLayout;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * Its type is LinearLayout, so children added to it are stacked in its orientation.
   */
  @NonNull
  public final LinearLayout llForDynamicItems;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBalance;

  public FragmentDynamicPaymentPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnNext, Button cartAndPayButtonLayout,
      CoordinatorLayout clInvoicesInfo, ConstraintLayout clMain,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      LinearLayout llForDynamicItems, NestedScrollView nsvPayment, ProgressBar progressBar,
      View view1, View viewBalance) {
    // The subclass passes 0 here, as this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNext = btnNext;
    this.cartAndPayButtonLayout = cartAndPayButtonLayout;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clMain = clMain;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llForDynamicItems = llForDynamicItems;
    this.nsvPayment = nsvPayment;
    this.progressBar = progressBar;
    this.view1 = view1;
    this.viewBalance = viewBalance;
  }

  @NonNull
  public static FragmentDynamicPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<FragmentDynamicPaymentPageBinding>inflateInternal(inflater, R.layout.fragment_dynamic_payment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentDynamicPaymentPageBinding>inflateInternal(inflater, R.layout.fragment_dynamic_payment_page, null, false, component);
  }

  public static FragmentDynamicPaymentPageBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be a fragment_dynamic_payment_page root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicPaymentPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_dynamic_payment_page. If a
    // binding is already attached, the library returns it instead of creating a new one.
    return (FragmentDynamicPaymentPageBinding)bind(component, view, R.layout.fragment_dynamic_payment_page);
  }
}

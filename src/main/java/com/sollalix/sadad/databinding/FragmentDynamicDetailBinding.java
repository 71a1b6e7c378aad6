/*
 * Holds typed references to the views of the fragment_dynamic_detail layout and a @Bindable Child
 * variable. Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding; the concrete subclass supplies setChild and the binding pass. Each view field
 * is final and assigned once in the constructor, so callers read them directly after inflation.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.romychab.slidetounlock.SlideLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.dynamicpaymentpage.dto.Child;
import com.sollalix.sadad.R;

/**
 * Abstract so callers use the view fields declared here while the layout-specific subclass
 * returned by inflateInternal implements setChild.
 */
public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final SlideLayout btnSlideToPay;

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

  @NonNull
  public final LinearLayout llInflateLayouts;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final FrameLayout slideChild;

  @NonNull
  public final TextView tvTransactionDetailsLabel;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBalance;

  /**
   * Holds the last value passed to setChild and is returned as is by getChild; null until set.
   */
  @Bindable
  public Child mChild;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the views arrive
   * already resolved from the layout.
   */
  public FragmentDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideLayout btnSlideToPay, CoordinatorLayout clInvoicesInfo, ConstraintLayout clMain,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      LinearLayout llInflateLayouts, NestedScrollView nsvPayment, FrameLayout slideChild,
      TextView tvTransactionDetailsLabel, TextView txtText, View view1, View view2,
      View viewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSlideToPay = btnSlideToPay;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clMain = clMain;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llInflateLayouts = llInflateLayouts;
    this.nsvPayment = nsvPayment;
    this.slideChild = slideChild;
    this.tvTransactionDetailsLabel = tvTransactionDetailsLabel;
    this.txtText = txtText;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBalance = viewBalance;
  }

  /**
   * The implementation accepts any Child, including null.
   */
  public abstract void setChild(@Nullable Child child);

  @Nullable
  public Child getChild() {
    return mChild;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component to the four-argument overload; attachToParent decides whether the
   * new layout is added to parent.
   */
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal keyed by fragment_dynamic_detail and returns the result typed as
   * this class.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, parent, attachToParent, component);
  }

  /**
   * Explicit-component form that inflates detached: no parent and not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the lookup is keyed by fragment_dynamic_detail,
   * so the view is expected to be that layout's root.
   */
  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the one-argument overload supplies the default component.
   */
  @Deprecated
  public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicDetailBinding)bind(component, view, R.layout.fragment_dynamic_detail);
  }
}

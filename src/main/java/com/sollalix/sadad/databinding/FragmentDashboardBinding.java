/*
 * Holds direct references to the views of the fragment_dashboard layout and offers static
 * factories that inflate it or attach to a view already inflated from it. The constructor forwards
 * the component, root and observed-field count to ViewDataBinding and stores each view argument in
 * the same-named field, in parameter order. The overloads without a component argument fill in
 * DataBindingUtil's default component. They delegate to the overloads that take it as an Object,
 * which call into ViewDataBinding with R.layout.fragment_dashboard.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalix.sadad.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Typed as a TextView rather than a Button, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnScanAndPay;

  /**
   * clHomeScreen and rootLayout share a type, so swapping their constructor arguments would still
   * compile; only argument order ties each to its view.
   */
  @NonNull
  public final ConstraintLayout clHomeScreen;

  @NonNull
  public final FrameLayout fragmentOffers;

  @NonNull
  public final FrameLayout fragmentServices;

  @NonNull
  public final FrameLayout fragmentUpperContainer;

  @NonNull
  public final ImageView ivScanAndPay;

  @NonNull
  public final ImageView ivTapGo;

  @NonNull
  public final LinearLayout llScanPay;

  @NonNull
  public final LinearLayout llTapGo;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTapGo;

  /**
   * Several parameters share a type (three FrameLayouts and two each of ConstraintLayout,
   * ImageView, LinearLayout and TextView), so passing them out of order would not be caught at
   * compile time.
   */
  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnScanAndPay, ConstraintLayout clHomeScreen, FrameLayout fragmentOffers,
      FrameLayout fragmentServices, FrameLayout fragmentUpperContainer, ImageView ivScanAndPay,
      ImageView ivTapGo, LinearLayout llScanPay, LinearLayout llTapGo,
      SwipeRefreshLayout pullToRefresh, ConstraintLayout rootLayout, TextView tvTapGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanAndPay = btnScanAndPay;
    this.clHomeScreen = clHomeScreen;
    this.fragmentOffers = fragmentOffers;
    this.fragmentServices = fragmentServices;
    this.fragmentUpperContainer = fragmentUpperContainer;
    this.ivScanAndPay = ivScanAndPay;
    this.ivTapGo = ivTapGo;
    this.llScanPay = llScanPay;
    this.llTapGo = llTapGo;
    this.pullToRefresh = pullToRefresh;
    this.rootLayout = rootLayout;
    this.tvTapGo = tvTapGo;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the overload below accepts a nullable one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dashboard under root, adding the result to it only when
    // attachToRoot is true, and returns the binding.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // For views already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup confirm which layout the view belongs to; the result is cast
    // to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

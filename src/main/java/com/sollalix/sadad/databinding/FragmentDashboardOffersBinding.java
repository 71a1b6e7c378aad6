/*
 * Holds direct references to the five views of the fragment_dashboard_offers layout, among them a
 * ConstraintLayout Group, a ProgressBar and a RecyclerView. It offers static factories that
 * inflate that layout or attach to a view already inflated from it. The constructor passes the
 * component, root and observed-field count to ViewDataBinding before storing each view by name.
 * The overloads without a component argument fill in DataBindingUtil's default component. They
 * delegate to those taking it as an Object, which call ViewDataBinding with
 * R.layout.fragment_dashboard_offers.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentDashboardOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeAllOffers;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * field's visibility shows or hides those views together.
   */
  @NonNull
  public final Group constraintGroupOffers;

  @NonNull
  public final ProgressBar pbLoadingOffers;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvNewOffersLabel;

  /**
   * Each view argument is stored in the same-named field; all five types differ, so a misordered
   * call would fail to compile.
   */
  public FragmentDashboardOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSeeAllOffers, Group constraintGroupOffers,
      ProgressBar pbLoadingOffers, RecyclerView rvOffers, TextView tvNewOffersLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllOffers = btnSeeAllOffers;
    this.constraintGroupOffers = constraintGroupOffers;
    this.pbLoadingOffers = pbLoadingOffers;
    this.rvOffers = rvOffers;
    this.tvNewOffersLabel = tvNewOffersLabel;
  }

  @NonNull
  public static FragmentDashboardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the next overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the result to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDashboardOffersBinding>inflateInternal(inflater, R.layout.fragment_dashboard_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentDashboardOffersBinding>inflateInternal(inflater, R.layout.fragment_dashboard_offers, null, false, component);
  }

  public static FragmentDashboardOffersBinding bind(@NonNull View view) {
    // Resolves the binding for views already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDashboardOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout; the result is cast to this type.
    return (FragmentDashboardOffersBinding)bind(component, view, R.layout.fragment_dashboard_offers);
  }
}

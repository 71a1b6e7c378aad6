/*
 * Holds the views of the dashboard services layout and gives static inflate and bind entry points
 * for it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dashboard_services. Forms without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass passes the four views through the protected
 * constructor, and the fields stay fixed afterwards because they are final.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalix.sadad.R;

/**
 * Base for fragment_dashboard_services: the service groups of the dashboard, their loading bar and the see-all button.
 */
public abstract class FragmentDashboardServicesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeAllServices;

  /**
   * This is a constraint Group, so visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group constraintGroupServices;

  @NonNull
  public final ProgressBar pbLoadingServices;

  @NonNull
  public final RecyclerView rvServiceGroups;

  /**
   * Stores each view in the field of the same name; the subclass must pass them in this parameter
   * order.
   */
  protected FragmentDashboardServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSeeAllServices, Group constraintGroupServices, ProgressBar pbLoadingServices, RecyclerView rvServiceGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllServices = btnSeeAllServices;
    this.constraintGroupServices = constraintGroupServices;
    this.pbLoadingServices = pbLoadingServices;
    this.rvServiceGroups = rvServiceGroups;
  }

  @NonNull
  public static FragmentDashboardServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the new tree as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardServicesBinding>inflateInternal(inflater, R.layout.fragment_dashboard_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached.
    return ViewDataBinding.<FragmentDashboardServicesBinding>inflateInternal(inflater, R.layout.fragment_dashboard_services, null, false, component);
  }

  public static FragmentDashboardServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the fragment_dashboard_services layout.
    return (FragmentDashboardServicesBinding)bind(component, view, R.layout.fragment_dashboard_services);
  }
}

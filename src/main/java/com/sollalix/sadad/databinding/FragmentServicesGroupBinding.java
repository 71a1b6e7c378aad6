/*
 * Abstract binding type for fragment_services_group. It exposes eight views as public final
 * fields: a floating action button, a guideline, an app bar, a collapsing toolbar, a toolbar, the
 * services RecyclerView, a group label and a plain View. A subclass supplies all eight through the
 * protected constructor after mapping the inflated tree. Static factories inflate the layout or
 * bind an existing root. The non-deprecated ones add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.fragment_services_group so the library
 * constructs the matching concrete binding.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base for fragment_services_group: the services of one group under its collapsing toolbar and icon.
 */
public abstract class FragmentServicesGroupBinding extends ViewDataBinding {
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
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvServiceGroupLabel;

  @NonNull
  public final View view1;

  /**
   * The parameter order is fixed. A subclass must pass the views in exactly this order, because
   * the types alone do not tell view1 apart from any other View argument.
   */
  protected FragmentServicesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabServiceIcon, Guideline guideline3, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, RecyclerView rvServices, TextView tvServiceGroupLabel, View view1) {
    // The local field count goes to the library, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabServiceIcon = fabServiceIcon;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.rvServices = rvServices;
    this.tvServiceGroupLabel = tvServiceGroupLabel;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentServicesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the returned root must
    // be added to a parent by the caller.
    return ViewDataBinding.<FragmentServicesGroupBinding>inflateInternal(inflater, R.layout.fragment_services_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view starts detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentServicesGroupBinding>inflateInternal(inflater, R.layout.fragment_services_group, null, false, component);
  }

  public static FragmentServicesGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_services_group, because the library
    // picks the binding class by this layout id.
    return (FragmentServicesGroupBinding)bind(component, view, R.layout.fragment_services_group);
  }
}

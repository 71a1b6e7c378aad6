/*
 * Holds the views of the dashboard top container layout and gives static inflate and bind entry
 * points for it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_dashboard_top_container, and the short forms pass
 * DataBindingUtil.getDefaultComponent(). A subclass passes the two TabLayouts and the ViewPager2
 * through the protected constructor.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_dashboard_top_container: the pager of the dashboard cards with its title tabs and dots.
 */
public abstract class FragmentDashboardTopContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutContainer;

  @NonNull
  public final TabLayout tabLayoutDots;

  @NonNull
  public final ViewPager2 vpTopContainer;

  /**
   * The two TabLayout parameters share a type, so swapping them in a caller still compiles; the
   * order must be container tabs first, then dots.
   */
  protected FragmentDashboardTopContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayoutContainer, TabLayout tabLayoutDots, ViewPager2 vpTopContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutDots = tabLayoutDots;
    this.vpTopContainer = vpTopContainer;
  }

  @NonNull
  public static FragmentDashboardTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root gives layout parameters and,
    // if attachToRoot is true, takes the new tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardTopContainerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_top_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is returned unattached.
    return ViewDataBinding.<FragmentDashboardTopContainerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_top_container, null, false, component);
  }

  public static FragmentDashboardTopContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardTopContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dashboard_top_container.
    return (FragmentDashboardTopContainerBinding)bind(component, view, R.layout.fragment_dashboard_top_container);
  }
}

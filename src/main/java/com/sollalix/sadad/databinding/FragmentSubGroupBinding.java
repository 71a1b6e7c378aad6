/*
 * Gives typed access to the eight views of fragment_sub_group: an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a ViewPager2 slider with a TabLayout indicator, a
 * Guideline, a RecyclerView and a FloatingActionButton. The class also offers static factories
 * that create the binding. Every inflate overload ends in one of the two deprecated overloads,
 * which pass R.layout.fragment_sub_group to ViewDataBinding.inflateInternal. The bind pair does
 * the same through the base bind for a view that is already inflated. FragmentSubGroupBindingImpl
 * finds the views and passes them to the constructor, so the fields are set once and never change.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sollalix.sadad.R;

public abstract class FragmentSubGroupBinding extends ViewDataBinding {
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
  public final TabLayout indicator;

  @NonNull
  public final RecyclerView rvSubGroups;

  @NonNull
  public final ViewPager2 sliderLayout;

  /**
   * Subclasses call this with views they have already found. _localFieldCount tells the base class
   * how many observable fields to watch. Each view is stored as given in the matching public
   * field.
   */
  public FragmentSubGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabServiceIcon, Guideline guideline3, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, TabLayout indicator,
      RecyclerView rvSubGroups, ViewPager2 sliderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabServiceIcon = fabServiceIcon;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.indicator = indicator;
    this.rvSubGroups = rvSubGroups;
    this.sliderLayout = sliderLayout;
  }

  @NonNull
  public static FragmentSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide component held by DataBindingUtil, which is null unless one was set,
    // and defers to the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view, and the
    // caller still adds it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the layout id
    // given.
    return ViewDataBinding.<FragmentSubGroupBinding>inflateInternal(inflater, R.layout.fragment_sub_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentSubGroupBinding>inflateInternal(inflater, R.layout.fragment_sub_group, null, false, component);
  }

  public static FragmentSubGroupBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by a fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build. The cast assumes the view really came
    // from fragment_sub_group.
    return (FragmentSubGroupBinding)bind(component, view, R.layout.fragment_sub_group);
  }
}

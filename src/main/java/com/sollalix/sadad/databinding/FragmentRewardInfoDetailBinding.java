/*
 * Holds the two toolbar views of the reward info detail layout: a CollapsingToolbarLayout and the
 * Toolbar inside it. It also offers the ways to get a binding for
 * R.layout.fragment_reward_info_detail. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one. The class has no variables, so callers work with the two view fields
 * directly.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_reward_info_detail: the toolbar of the reward information page.
 */
public abstract class FragmentRewardInfoDetailBinding extends ViewDataBinding {
  /**
   * The collapsing container around the toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * The subclass passes the collapsing layout first and then the toolbar, plus the number of
   * observable fields it watches.
   */
  protected FragmentRewardInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
  }

  @NonNull
  public static FragmentRewardInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library made for this layout, cast to this type.
    return ViewDataBinding.<FragmentRewardInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_reward_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentRewardInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_reward_info_detail, null, false, component);
  }

  public static FragmentRewardInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from this layout.
    return (FragmentRewardInfoDetailBinding)bind(component, view, R.layout.fragment_reward_info_detail);
  }
}

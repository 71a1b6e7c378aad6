/*
 * Gives typed access to the views of the fragment_loyalty_onboard layout: two buttons, a TabLayout
 * and a ViewPager2. The static inflate overloads build the tree from that layout, and bind wraps a
 * tree that is already inflated, each returning the concrete subclass through ViewDataBinding. The
 * tab and the pager are held as separate fields with no link made here, so any connection between
 * them is set up by callers.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollalix.sadad.R;

public abstract class FragmentLoyaltyOnboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExploreStcRewards;

  @NonNull
  public final Button btnJoinStcRewards;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPagerRewards;

  /**
   * Stores each view as given; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FragmentLoyaltyOnboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExploreStcRewards, Button btnJoinStcRewards, TabLayout tab,
      ViewPager2 viewPagerRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExploreStcRewards = btnExploreStcRewards;
    this.btnJoinStcRewards = btnJoinStcRewards;
    this.tab = tab;
    this.viewPagerRewards = viewPagerRewards;
  }

  @NonNull
  public static FragmentLoyaltyOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only given its layout params.
    return ViewDataBinding.<FragmentLoyaltyOnboardBinding>inflateInternal(inflater, R.layout.fragment_loyalty_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentLoyaltyOnboardBinding>inflateInternal(inflater, R.layout.fragment_loyalty_onboard, null, false, component);
  }

  public static FragmentLoyaltyOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id ties
    // the view to this class.
    return (FragmentLoyaltyOnboardBinding)bind(component, view, R.layout.fragment_loyalty_onboard);
  }
}

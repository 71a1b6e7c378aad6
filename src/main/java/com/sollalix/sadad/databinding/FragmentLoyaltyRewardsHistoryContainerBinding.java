/*
 * Abstract binding for the loyalty history container layout, holding its TabLayout and ViewPager2
 * as public final fields that the subclass sets once. Callers get an instance from the inflate
 * overloads, which pass R.layout.fragment_loyalty_rewards_history_container to inflateInternal, or
 * wrap an existing view with bind. The overloads without a component argument supply
 * DataBindingUtil's default component. Tabs and pager are only exposed here; linking them and
 * giving the pager an adapter happens outside this type.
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
 * Base for fragment_loyalty_rewards_history_container: tabs over the loyalty history pages.
 */
public abstract class FragmentLoyaltyRewardsHistoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabsHistory;

  @NonNull
  public final ViewPager2 viewpagerHistory;

  /**
   * Takes the two views already resolved by the subclass; _localFieldCount is 0 from the concrete
   * class because nothing is observed.
   */
  protected FragmentLoyaltyRewardsHistoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabsHistory, ViewPager2 viewpagerHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsHistory = tabsHistory;
    this.viewpagerHistory = viewpagerHistory;
  }

  @NonNull
  public static FragmentLoyaltyRewardsHistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyRewardsHistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the returned binding; the runtime hands back the generated
    // subclass for this layout.
    return ViewDataBinding.<FragmentLoyaltyRewardsHistoryContainerBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards_history_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyRewardsHistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyRewardsHistoryContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<FragmentLoyaltyRewardsHistoryContainerBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards_history_container, null, false, component);
  }

  public static FragmentLoyaltyRewardsHistoryContainerBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyRewardsHistoryContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view under this layout id and casts it to this
    // type.
    return (FragmentLoyaltyRewardsHistoryContainerBinding)bind(component, view, R.layout.fragment_loyalty_rewards_history_container);
  }
}

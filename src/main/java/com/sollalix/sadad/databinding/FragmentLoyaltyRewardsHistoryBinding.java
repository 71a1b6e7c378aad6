/*
 * Abstract binding for the loyalty rewards history layout, exposing its RecyclerView as a public
 * final field that the subclass fills once. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_loyalty_rewards_history, and bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. The object
 * returned is the generated subclass, which does the view lookup.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalix.sadad.R;

/**
 * Base for fragment_loyalty_rewards_history: the list of loyalty point movements.
 */
public abstract class FragmentLoyaltyRewardsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLoyaltyHistory;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 0.
   */
  protected FragmentLoyaltyRewardsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLoyaltyHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoyaltyHistory = rvLoyaltyHistory;
  }

  @NonNull
  public static FragmentLoyaltyRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed to this class by the
    // generic argument.
    return ViewDataBinding.<FragmentLoyaltyRewardsHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentLoyaltyRewardsHistoryBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards_history, null, false, component);
  }

  public static FragmentLoyaltyRewardsHistoryBinding bind(@NonNull View view) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyRewardsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this type.
    return (FragmentLoyaltyRewardsHistoryBinding)bind(component, view, R.layout.fragment_loyalty_rewards_history);
  }
}

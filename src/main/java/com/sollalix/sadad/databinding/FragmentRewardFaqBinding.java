/*
 * Holds the views of the reward FAQ layout that callers use directly: the tier level button, the
 * redeem points container and the points value text. It also offers the ways to get a binding for
 * that layout. The inflate overloads build a new tree from R.layout.fragment_reward_faq, and bind
 * wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.R;

/**
 * Base for fragment_reward_faq: the redeemable points, the tier table button and the redeem entry.
 */
public abstract class FragmentRewardFaqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTierLevel;

  /**
   * A ConstraintLayout rather than a button, so any click handling is attached to the whole
   * container.
   */
  @NonNull
  public final ConstraintLayout clRedeemPoints;

  @NonNull
  public final TextView tvPointsValue;

  /**
   * The subclass passes the views in this order: button, container, text. It also passes the
   * number of observable fields it watches.
   */
  protected FragmentRewardFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTierLevel, ConstraintLayout clRedeemPoints, TextView tvPointsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTierLevel = btnTierLevel;
    this.clRedeemPoints = clRedeemPoints;
    this.tvPointsValue = tvPointsValue;
  }

  @NonNull
  public static FragmentRewardFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardFaqBinding>inflateInternal(inflater, R.layout.fragment_reward_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root stays outside any hierarchy until the caller
    // adds it.
    return ViewDataBinding.<FragmentRewardFaqBinding>inflateInternal(inflater, R.layout.fragment_reward_faq, null, false, component);
  }

  public static FragmentRewardFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from this layout.
    return (FragmentRewardFaqBinding)bind(component, view, R.layout.fragment_reward_faq);
  }
}

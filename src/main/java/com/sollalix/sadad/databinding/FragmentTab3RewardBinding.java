/*
 * Gives typed access to eight views of fragment_tab3_reward: two ConstraintLayouts (clRedeemPoints
 * and clRewards), two ImageViews (imageView2 and an info icon) and four TextViews for the points
 * label, value, worth and rewards description. It also provides static factories for the binding.
 * The inflate calls that lack a component fetch DataBindingUtil's default component and defer to
 * the deprecated overloads. Those overloads inflate R.layout.fragment_tab3_reward through
 * inflateInternal. The bind pair wraps an existing view through the base bind.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentTab3RewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRedeemPoints;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvPointsWorth;

  @NonNull
  public final TextView tvRewardsDesc;

  /**
   * Callers must pass the views in this alphabetical order. The two ConstraintLayouts and the four
   * TextViews share types, so a swapped pair would still compile.
   */
  public FragmentTab3RewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRedeemPoints, ConstraintLayout clRewards, ImageView imageView2,
      ImageView ivInfo, TextView tvPointsLabel, TextView tvPointsValue, TextView tvPointsWorth,
      TextView tvRewardsDesc) {
    // The count passed on tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRedeemPoints = clRedeemPoints;
    this.clRewards = clRewards;
    this.imageView2 = imageView2;
    this.ivInfo = ivInfo;
    this.tvPointsLabel = tvPointsLabel;
    this.tvPointsValue = tvPointsValue;
    this.tvPointsWorth = tvPointsWorth;
    this.tvRewardsDesc = tvRewardsDesc;
  }

  @NonNull
  public static FragmentTab3RewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment, and the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab3RewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTab3RewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for fragment_tab3_reward, typed as this class.
    return ViewDataBinding.<FragmentTab3RewardBinding>inflateInternal(inflater, R.layout.fragment_tab3_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTab3RewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentTab3RewardBinding>inflateInternal(inflater, R.layout.fragment_tab3_reward, null, false, component);
  }

  public static FragmentTab3RewardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab3RewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from fragment_tab3_reward.
    return (FragmentTab3RewardBinding)bind(component, view, R.layout.fragment_tab3_reward);
  }
}

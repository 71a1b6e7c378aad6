/*
 * Declares the typed view fields and viewModel variable of the plastic card activation bottom
 * sheet layout. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding. The concrete binding subclass fills the fields in its constructor and
 * implements setViewModel.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel;
import com.sollalix.sadad.R;

public abstract class BottomSheetPlasticCardActivationFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final View lineBar;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever was last passed to setViewModel. getViewModel returns it as is.
   */
  @Bindable
  public PlasticCardActivationBottomSheetViewModel mViewModel;

  public BottomSheetPlasticCardActivationFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseIcon, View lineBar, TextView tvSteps,
      ViewPager2 viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseIcon = ivCloseIcon;
    this.lineBar = lineBar;
    this.tvSteps = tvSteps;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PlasticCardActivationBottomSheetViewModel viewModel);

  @Nullable
  public PlasticCardActivationBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetPlasticCardActivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPlasticCardActivationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlasticCardActivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_plastic_card_activation_flow and returns its binding.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<BottomSheetPlasticCardActivationFlowBinding>inflateInternal(inflater, R.layout.bottom_sheet_plastic_card_activation_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlasticCardActivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<BottomSheetPlasticCardActivationFlowBinding>inflateInternal(inflater, R.layout.bottom_sheet_plastic_card_activation_flow, null, false, component);
  }

  public static BottomSheetPlasticCardActivationFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlasticCardActivationFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from this same layout.
    return (BottomSheetPlasticCardActivationFlowBinding)bind(component, view, R.layout.bottom_sheet_plastic_card_activation_flow);
  }
}

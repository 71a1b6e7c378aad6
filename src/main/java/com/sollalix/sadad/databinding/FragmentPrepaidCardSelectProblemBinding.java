/*
 * Exposes the select-problem layout's disclaimer layout and RecyclerView as final fields. The
 * layout declares no variables, so the class has no setters. All the static inflate and bind
 * overloads use R.layout.fragment_prepaid_card_select_problem, either inflating it through
 * ViewDataBinding.inflateInternal or binding an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardSelectProblemBinding extends ViewDataBinding {
  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout;

  /**
   * Only the reference is held here. The RecyclerView's adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvProblemsList;

  /**
   * Subclasses pass the disclaimer first and the list second, whatever their slot order.
   */
  public FragmentPrepaidCardSelectProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout,
      RecyclerView rvProblemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMastercardDisclaimerLayout = customMastercardDisclaimerLayout;
    this.rvProblemsList = rvProblemsList;
  }

  @NonNull
  public static FragmentPrepaidCardSelectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A non-null root also supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepaidCardSelectProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardSelectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding is created.
    return ViewDataBinding.<FragmentPrepaidCardSelectProblemBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_select_problem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardSelectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the view to a container.
    return ViewDataBinding.<FragmentPrepaidCardSelectProblemBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_select_problem, null, false, component);
  }

  public static FragmentPrepaidCardSelectProblemBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardSelectProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (FragmentPrepaidCardSelectProblemBinding)bind(component, view, R.layout.fragment_prepaid_card_select_problem);
  }
}

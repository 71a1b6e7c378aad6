/*
 * Declares the views of fragment_emergency_credit and an EmergencyCreditViewModel variable, and
 * provides static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads give
 * R.layout.fragment_emergency_credit to inflateInternal or bind. The view fields are final and set
 * once by the constructor, while mViewModel changes only through the abstract setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalix.emergencycredit.EmergencyCreditViewModel;
import com.sollalix.sadad.R;

/**
 * Base for fragment_emergency_credit: the outstanding balance and history of emergency credit, from an EmergencyCreditViewModel.
 */
public abstract class FragmentEmergencyCreditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestCredit;

  @NonNull
  public final ConstraintLayout clAboutSection;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final View view10;

  /**
   * Null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected EmergencyCreditViewModel mViewModel;

  /**
   * Arguments follow the subclass's slot order. _localFieldCount sizes the table of observed data
   * that ViewDataBinding keeps.
   */
  protected FragmentEmergencyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRequestCredit, ConstraintLayout clAboutSection, RecyclerView rvHistory, TextView textView28, TextView tvBalance, TextView tvLabel, TextView tvNoHistory, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestCredit = btnRequestCredit;
    this.clAboutSection = clAboutSection;
    this.rvHistory = rvHistory;
    this.textView28 = textView28;
    this.tvBalance = tvBalance;
    this.tvLabel = tvLabel;
    this.tvNoHistory = tvNoHistory;
    this.view10 = view10;
  }

  /**
   * Implemented by the concrete binding, and the argument may be null.
   */
  public abstract void setViewModel(@Nullable EmergencyCreditViewModel viewModel);

  @Nullable
  public EmergencyCreditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmergencyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which avoids the deprecated overload at the call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root view to root immediately. False only uses root for
    // layout parameters.
    return ViewDataBinding.<FragmentEmergencyCreditBinding>inflateInternal(inflater, R.layout.fragment_emergency_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentEmergencyCreditBinding>inflateInternal(inflater, R.layout.fragment_emergency_credit, null, false, component);
  }

  /**
   * For a view already inflated from fragment_emergency_credit, such as a fragment's root view.
   */
  public static FragmentEmergencyCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this type.
    return (FragmentEmergencyCreditBinding)bind(component, view, R.layout.fragment_emergency_credit);
  }
}

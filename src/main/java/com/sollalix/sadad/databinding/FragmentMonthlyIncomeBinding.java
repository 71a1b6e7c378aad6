/*
 * Holds the two views of the monthly income layout that callers use directly, a continue button
 * and a RecyclerView, and offers the ways to get a binding for that layout. The inflate overloads
 * build a new view tree from R.layout.fragment_monthly_income. The bind overloads attach to a tree
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.sollalix.sadad.R;

/**
 * Base for fragment_monthly_income: the monthly income choices and the continue button.
 */
public abstract class FragmentMonthlyIncomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView rvMonthlyIncome;

  /**
   * The subclass passes the views it found in the inflated tree in this order: button, then
   * RecyclerView. It also passes the number of observable fields it watches.
   */
  protected FragmentMonthlyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, RecyclerView rvMonthlyIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rvMonthlyIncome = rvMonthlyIncome;
  }

  @NonNull
  public static FragmentMonthlyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyIncomeBinding>inflateInternal(inflater, R.layout.fragment_monthly_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is in no view hierarchy
    // yet.
    return ViewDataBinding.<FragmentMonthlyIncomeBinding>inflateInternal(inflater, R.layout.fragment_monthly_income, null, false, component);
  }

  public static FragmentMonthlyIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from this layout.
    return (FragmentMonthlyIncomeBinding)bind(component, view, R.layout.fragment_monthly_income);
  }
}

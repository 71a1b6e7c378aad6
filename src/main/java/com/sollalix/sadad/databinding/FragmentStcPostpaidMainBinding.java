/*
 * Exposes the four id-bearing views of R.layout.fragment_stc_postpaid_main as public final fields:
 * a divider view, a NestedScrollView, a RecyclerView and a label. Static factories inflate or bind
 * that layout. Overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component. Those call inflateInternal or bind, which produce the concrete binding.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentStcPostpaidMainBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class in the layout satisfies the subclass's cast.
   */
  @NonNull
  public final View line0;

  /**
   * rvList is a separate field; whether it sits inside this scroll view depends on the layout, not
   * on this class.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabel;

  /**
   * No variables are declared, so the constructor only stores the four views by position after
   * ViewDataBinding records the root and component.
   */
  public FragmentStcPostpaidMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line0, NestedScrollView nestedScrollViewList, RecyclerView rvList,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.nestedScrollViewList = nestedScrollViewList;
    this.rvList = rvList;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static FragmentStcPostpaidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStcPostpaidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStcPostpaidMainBinding>inflateInternal(inflater, R.layout.fragment_stc_postpaid_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStcPostpaidMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStcPostpaidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no container layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentStcPostpaidMainBinding>inflateInternal(inflater, R.layout.fragment_stc_postpaid_main, null, false, component);
  }

  public static FragmentStcPostpaidMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStcPostpaidMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_stc_postpaid_main.
    return (FragmentStcPostpaidMainBinding)bind(component, view, R.layout.fragment_stc_postpaid_main);
  }
}

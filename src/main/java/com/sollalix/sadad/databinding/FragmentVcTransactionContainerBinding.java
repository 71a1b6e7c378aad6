/*
 * Holds final references to the tab strip and the pager of fragment_vc_transaction_container. The
 * inflate and bind overloads create the layout or wrap an existing one, and the concrete subclass
 * fills both fields when it is constructed. The tabs and the pager are exposed separately, and any
 * link between them is made outside this class.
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
 * Base for fragment_vc_transaction_container: tabs over the virtual card transaction pages.
 */
public abstract class FragmentVcTransactionContainerBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned only in the constructor and never change afterwards.
   */
  @NonNull
  public final TabLayout tlVcTransactions;

  @NonNull
  public final ViewPager2 vpVcTransactions;

  /**
   * Stores the two views that the subclass resolved from the bindings array.
   */
  protected FragmentVcTransactionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlVcTransactions, ViewPager2 vpVcTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlVcTransactions = tlVcTransactions;
    this.vpVcTransactions = vpVcTransactions;
  }

  @NonNull
  public static FragmentVcTransactionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, a non-null root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVcTransactionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding the library builds.
    return ViewDataBinding.<FragmentVcTransactionContainerBinding>inflateInternal(inflater, R.layout.fragment_vc_transaction_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVcTransactionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the view, so the caller must add the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVcTransactionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVcTransactionContainerBinding>inflateInternal(inflater, R.layout.fragment_vc_transaction_container, null, false, component);
  }

  public static FragmentVcTransactionContainerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The lookup uses the fragment_vc_transaction_container
    // layout id, so pass that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVcTransactionContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVcTransactionContainerBinding)bind(component, view, R.layout.fragment_vc_transaction_container);
  }
}

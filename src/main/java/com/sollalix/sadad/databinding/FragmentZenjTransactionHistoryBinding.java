/*
 * Holds typed references to ten views of the fragment_zenj_transaction_history layout and the
 * static entry points that produce a binding for it. The inflate overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * this layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same path for a
 * view tree that already exists. A concrete subclass resolves the views and hands them to the
 * constructor, which stores each one in a final public field, so callers read views from these
 * fields instead of looking them up by id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentZenjTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clZenjIcon;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivZenj;

  @NonNull
  public final ImageView ivZenjLogo;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final RecyclerView rvZenjTransactionHistory;

  /**
   * Stores every view the subclass passes after forwarding the component, root and local field
   * count to ViewDataBinding. Parameters are matched by position, and several share a type (two
   * ImageViews), so reordering them would still compile but would put the wrong view in a field.
   */
  public FragmentZenjTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clInvoicesInfo, ConstraintLayout clZenjIcon,
      FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivZenj,
      ImageView ivZenjLogo, NestedScrollView nsvBusCard, RecyclerView rvZenjTransactionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvoicesInfo = clInvoicesInfo;
    this.clZenjIcon = clZenjIcon;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivZenj = ivZenj;
    this.ivZenjLogo = ivZenjLogo;
    this.nsvBusCard = nsvBusCard;
    this.rvZenjTransactionHistory = rvZenjTransactionHistory;
  }

  @NonNull
  public static FragmentZenjTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and forwarded, so both overloads end in the
    // same inflateInternal call. With attachToRoot true the new tree is added to root, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate that resource and return the matching
    // binding, cast here through the type argument.
    return ViewDataBinding.<FragmentZenjTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_zenj_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZenjTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it goes through the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the tree detached, and LayoutInflater then ignores
    // the layout parameters declared on the layout's root element. The caller adds the returned
    // root view to a parent.
    return ViewDataBinding.<FragmentZenjTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_zenj_transaction_history, null, false, component);
  }

  public static FragmentZenjTransactionHistoryBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one a fragment received
    // from elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenjTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_zenj_transaction_history, because the
    // layout id is what selects the binding class.
    return (FragmentZenjTransactionHistoryBinding)bind(component, view, R.layout.fragment_zenj_transaction_history);
  }
}

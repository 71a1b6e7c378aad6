/*
 * Holds typed references to the views of the fragment_dynamic_list layout and one bindable
 * adapter. It also offers static ways to inflate that layout or bind an existing view to it. Each
 * inflate or bind call hands the layout id to ViewDataBinding, which builds the concrete subclass
 * and fills these fields from the view tree. Callers then read the public view fields and set the
 * adapter. Storing and applying the adapter is left to setAdapter in the subclass, and getAdapter
 * only reads the field that setAdapter writes.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.dynamicpaymentpage.adapter.DynamicListELVAdapter;
import com.sollalix.sadad.R;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is the only view in the layout that takes a bound value: the subclass passes mAdapter to
   * it whenever bindings run.
   */
  @NonNull
  public final RecyclerView elvCategories;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final LinearLayout llInflateLayouts;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final TextView tvTransactionDetailsLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBalance;

  /**
   * Holds the adapter last passed to setAdapter and is null until then. getAdapter returns it, and
   * the subclass reads it when it applies bindings.
   */
  @Bindable
  public DynamicListELVAdapter mAdapter;

  public FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CoordinatorLayout clInvoicesInfo, ConstraintLayout clMain,
      RecyclerView elvCategories, FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, LinearLayout llInflateLayouts,
      NestedScrollView nsvPayment, TextView tvTransactionDetailsLabel, View view1, View view2,
      View viewBalance) {
    // The base class records the component and root and reserves _localFieldCount slots for
    // observed fields. The view fields are only assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clMain = clMain;
    this.elvCategories = elvCategories;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llInflateLayouts = llInflateLayouts;
    this.nsvPayment = nsvPayment;
    this.tvTransactionDetailsLabel = tvTransactionDetailsLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBalance = viewBalance;
  }

  /**
   * The implementation stores the value in mAdapter, marks it dirty and schedules a rebind, so the
   * RecyclerView gets it on the next binding pass rather than at once.
   */
  public abstract void setAdapter(@Nullable DynamicListELVAdapter adapter);

  @Nullable
  public DynamicListELVAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // returned binding's root view is not added to it.
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself, and the XML root's
    // layout_ attributes are not applied.
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }

  public static FragmentDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_dynamic_list layout. If a binding is already
    // attached to that view, the library returns it instead of building a second one.
    return (FragmentDynamicListBinding)bind(component, view, R.layout.fragment_dynamic_list);
  }
}

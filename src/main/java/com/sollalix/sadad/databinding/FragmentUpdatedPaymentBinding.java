/*
 * Holds typed, final references to the six views of fragment_updated_payment: the floating button,
 * the collapsing toolbar and its toolbar, the tabs, the balance text and the pager. The static
 * inflate and bind overloads create the layout or wrap one that already exists, and the library
 * builds the concrete subclass whose constructor fills these fields. Callers then reach each view
 * through its field instead of looking it up by id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_updated_payment: the payment tabs, their pager, the balance and the service icon.
 */
public abstract class FragmentUpdatedPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is set once, by the constructor, so it refers to the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final TabLayout tabLayoutContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Receives views that the subclass has already resolved and stores them in declaration order.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected FragmentUpdatedPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabServiceIcon, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, TabLayout tabLayoutContainer, TextView tvBalance, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabServiceIcon = fabServiceIcon;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tvBalance = tvBalance;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static FragmentUpdatedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the library creates.
    return ViewDataBinding.<FragmentUpdatedPaymentBinding>inflateInternal(inflater, R.layout.fragment_updated_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatedPaymentBinding>inflateInternal(inflater, R.layout.fragment_updated_payment, null, false, component);
  }

  public static FragmentUpdatedPaymentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The lookup is keyed by the fragment_updated_payment
    // layout id, so the view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatedPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdatedPaymentBinding)bind(component, view, R.layout.fragment_updated_payment);
  }
}

/*
 * Holds typed references to the views of the transfer-services layout: a collapsing app bar with a
 * toolbar, a floating service icon, a guideline and a list of bank accounts. Its static inflate
 * and bind methods go through ViewDataBinding's helpers keyed by layout id, falling back to the
 * default component when none is given. Those helpers build the concrete subclass, whose
 * constructor fills the six final fields.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentTransferServicesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final RecyclerView rvBankAccounts;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentTransferServicesBindingImpl passes 0.
   */
  public FragmentTransferServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabServiceIcon, Guideline guideline3,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      RecyclerView rvBankAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabServiceIcon = fabServiceIcon;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.rvBankAccounts = rvBankAccounts;
  }

  @NonNull
  public static FragmentTransferServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root carries no container layout
    // params.
    return ViewDataBinding.<FragmentTransferServicesBinding>inflateInternal(inflater, R.layout.fragment_transfer_services, null, false, component);
  }

  @NonNull
  public static FragmentTransferServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferServicesBinding>inflateInternal(inflater, R.layout.fragment_transfer_services, root, attachToRoot, component);
  }

  public static FragmentTransferServicesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the helper creating the subclass registered for this layout id.
    return (FragmentTransferServicesBinding)bind(component, view, R.layout.fragment_transfer_services);
  }
}

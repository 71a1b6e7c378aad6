/*
 * Exposes the views of the invoice detail layout as typed final fields, with static factories that
 * inflate that layout or bind an existing view of it. The public overloads without a component
 * fill in the default component and delegate to the deprecated ones, which call inflateInternal or
 * bind with R.layout.fragment_flexi_invoice_detail. A concrete subclass supplies the views to the
 * constructor, and the fields stay fixed afterwards. Callers reach views only through these
 * fields; the class itself sets no text, visibility or listeners.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentFlexiInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final TextView tvInvoiceLabel;

  @NonNull
  public final TextView tvInvoiceMsg;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBalance;

  /**
   * The twelve views after the base arguments are in alphabetical order of field name; a subclass
   * must match it exactly. Several parameters share a type (two TextView, three plain View), so an
   * order slip would compile and silently swap views, for example tvInvoiceLabel with
   * tvInvoiceMsg.
   */
  public FragmentFlexiInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clInvoicesInfo, FloatingActionButton fabServiceIcon,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      View line1, LinearLayout llDynamic, NestedScrollView nsvPayment, TextView tvInvoiceLabel,
      TextView tvInvoiceMsg, View view1, View viewBalance) {
    // _localFieldCount is how many observable fields the base class watches; the concrete binding
    // passes 0 because the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvoicesInfo = clInvoicesInfo;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.line1 = line1;
    // Only the container reference is held here; this class adds no children to it.
    this.llDynamic = llDynamic;
    this.nsvPayment = nsvPayment;
    this.tvInvoiceLabel = tvInvoiceLabel;
    this.tvInvoiceMsg = tvInvoiceMsg;
    this.view1 = view1;
    this.viewBalance = viewBalance;
  }

  @NonNull
  public static FragmentFlexiInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with root null it gets no
    // parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlexiInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree; the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlexiInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlexiInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_flexi_invoice_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlexiInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentFlexiInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_flexi_invoice_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root.
   */
  public static FragmentFlexiInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlexiInvoiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view's layout is fragment_flexi_invoice_detail.
    return (FragmentFlexiInvoiceDetailBinding)bind(component, view, R.layout.fragment_flexi_invoice_detail);
  }
}

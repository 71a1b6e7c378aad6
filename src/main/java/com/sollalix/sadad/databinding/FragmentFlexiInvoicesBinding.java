/*
 * Exposes the views of the invoice list layout as typed final fields, with static factories that
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * add DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal or bind with R.layout.fragment_flexi_invoices. A concrete subclass passes the
 * views to the constructor in one fixed order, and the fields never change after that. The class
 * holds references only; showing, hiding and filling the views is left to the caller through these
 * fields.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentFlexiInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * The call, email and SMS options each have a ConstraintLayout, CardView, ImageView and TextView
   * field, so a change to one option usually touches four fields.
   */
  @NonNull
  public final ConstraintLayout clFlexiCall;

  @NonNull
  public final ConstraintLayout clFlexiSendEmail;

  @NonNull
  public final ConstraintLayout clFlexiSendSms;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final CardView cvFlexiCall;

  @NonNull
  public final CardView cvFlexiSendEmail;

  @NonNull
  public final CardView cvFlexiSendSms;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * Each Group is a ConstraintLayout helper, and changing its visibility applies to every view it
   * references, so the three groups are the switch points for whole sections of the screen.
   */
  @NonNull
  public final Group groupFlexiInvoices;

  @NonNull
  public final Group groupFlexiNoUnpaidInvoices;

  @NonNull
  public final Group groupNoFlexiPermit;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivFlexiCall;

  @NonNull
  public final ImageView ivFlexiInfoIcon;

  @NonNull
  public final ImageView ivFlexiSendEmail;

  @NonNull
  public final ImageView ivFlexiSendSms;

  @NonNull
  public final NestedScrollView nsvPayment;

  /**
   * Only the reference is held; this class sets no adapter or layout manager, so the list stays
   * empty until the caller sets them.
   */
  @NonNull
  public final RecyclerView rvFlexiInvoices;

  @NonNull
  public final TextView tvFlexiCall;

  @NonNull
  public final TextView tvFlexiSelectInvoicesTitle;

  @NonNull
  public final TextView tvFlexiSendEmail;

  @NonNull
  public final TextView tvFlexiSendSms;

  @NonNull
  public final TextView tvFlexiSubTitle;

  @NonNull
  public final TextView tvFlexiTitle;

  @NonNull
  public final TextView tvOldestInvoicesMsg;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBalance;

  /**
   * The thirty views after the base arguments are in alphabetical order of field name, not layout
   * order, and a subclass must pass them in exactly this sequence. Many parameters share a type
   * (seven TextView, four ImageView, three ConstraintLayout, three CardView, three Group), so a
   * misplaced argument compiles and quietly swaps views, for example the email and SMS cards.
   * Adding a view means adding the field, the parameter at its alphabetical spot and the matching
   * assignment.
   */
  public FragmentFlexiInvoicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ConstraintLayout clFlexiCall,
      ConstraintLayout clFlexiSendEmail, ConstraintLayout clFlexiSendSms,
      CoordinatorLayout clInvoicesInfo, CardView cvFlexiCall, CardView cvFlexiSendEmail,
      CardView cvFlexiSendSms, FloatingActionButton fabServiceIcon, Group groupFlexiInvoices,
      Group groupFlexiNoUnpaidInvoices, Group groupNoFlexiPermit, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivFlexiCall,
      ImageView ivFlexiInfoIcon, ImageView ivFlexiSendEmail, ImageView ivFlexiSendSms,
      NestedScrollView nsvPayment, RecyclerView rvFlexiInvoices, TextView tvFlexiCall,
      TextView tvFlexiSelectInvoicesTitle, TextView tvFlexiSendEmail, TextView tvFlexiSendSms,
      TextView tvFlexiSubTitle, TextView tvFlexiTitle, TextView tvOldestInvoicesMsg, View view1,
      View viewBalance) {
    // _localFieldCount is how many observable fields the base class watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clFlexiCall = clFlexiCall;
    this.clFlexiSendEmail = clFlexiSendEmail;
    this.clFlexiSendSms = clFlexiSendSms;
    this.clInvoicesInfo = clInvoicesInfo;
    this.cvFlexiCall = cvFlexiCall;
    this.cvFlexiSendEmail = cvFlexiSendEmail;
    this.cvFlexiSendSms = cvFlexiSendSms;
    this.fabServiceIcon = fabServiceIcon;
    this.groupFlexiInvoices = groupFlexiInvoices;
    this.groupFlexiNoUnpaidInvoices = groupFlexiNoUnpaidInvoices;
    this.groupNoFlexiPermit = groupNoFlexiPermit;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivFlexiCall = ivFlexiCall;
    this.ivFlexiInfoIcon = ivFlexiInfoIcon;
    this.ivFlexiSendEmail = ivFlexiSendEmail;
    this.ivFlexiSendSms = ivFlexiSendSms;
    this.nsvPayment = nsvPayment;
    this.rvFlexiInvoices = rvFlexiInvoices;
    this.tvFlexiCall = tvFlexiCall;
    this.tvFlexiSelectInvoicesTitle = tvFlexiSelectInvoicesTitle;
    this.tvFlexiSendEmail = tvFlexiSendEmail;
    this.tvFlexiSendSms = tvFlexiSendSms;
    this.tvFlexiSubTitle = tvFlexiSubTitle;
    this.tvFlexiTitle = tvFlexiTitle;
    this.tvOldestInvoicesMsg = tvOldestInvoicesMsg;
    this.view1 = view1;
    this.viewBalance = viewBalance;
  }

  @NonNull
  public static FragmentFlexiInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null it gets no parent
    // layout parameters and is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlexiInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlexiInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on unchanged, so inflation goes ahead without a binding
    // component.
    return ViewDataBinding.<FragmentFlexiInvoicesBinding>inflateInternal(inflater, R.layout.fragment_flexi_invoices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlexiInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentFlexiInvoicesBinding>inflateInternal(inflater, R.layout.fragment_flexi_invoices, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root view.
   */
  public static FragmentFlexiInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlexiInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_flexi_invoices.
    return (FragmentFlexiInvoicesBinding)bind(component, view, R.layout.fragment_flexi_invoices);
  }
}

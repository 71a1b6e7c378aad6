/*
 * Exposes every id-bearing view of R.layout.fragment_static_service as a public final field, and
 * offers static factories to inflate or bind that layout. There is no layout variable, so the
 * class holds only view references, which the subclass passes into the constructor by position.
 * Factory overloads without a component forward to the deprecated ones using DataBindingUtil's
 * default component, and those call inflateInternal or bind.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentStaticServiceBinding extends ViewDataBinding {
  /**
   * Both buttons are only stored here; nothing in this class attaches listeners to them.
   */
  @NonNull
  public final Button btnCardDetails;

  @NonNull
  public final Button btnProceed;

  /**
   * This is a nested ConstraintLayout, separate from the root ConstraintLayout that the subclass
   * keeps in its own private field.
   */
  @NonNull
  public final ConstraintLayout clAvailableBalance;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * These three app-bar fields are mapped from htab_ ids, the same ids the services-group binding
   * uses for its own app bar.
   */
  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * textView1 to textView3 come before tvAvailableBalanceLabel in the constructor, while tvStep1
   * to tvStep3 come near the end. Their pairing is by name only, so callers must match arguments
   * by position.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Declared with the other TextViews; this class never changes its visibility or text.
   */
  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepsLabel;

  /**
   * viewBorder and viewBorder2 are typed as plain View, so any view class in the layout passes the
   * subclass's cast.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewBorder2;

  /**
   * There are 25 view parameters, each assigned in the order given. Swapping two arguments of the
   * same type, such as the 12 TextViews or the 2 Buttons, still compiles but binds the wrong views
   * silently.
   */
  public FragmentStaticServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCardDetails, Button btnProceed, ConstraintLayout clAvailableBalance,
      CoordinatorLayout coordinatorLayout, FloatingActionButton fabServiceIcon,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      ImageView ivServiceIcon, NestedScrollView nsvPayment, ProgressBar pbLoading,
      TextView textView1, TextView textView2, TextView textView3, TextView tvAvailableBalanceLabel,
      TextView tvBalance, TextView tvCurrency, TextView tvNoCard, TextView tvServiceDesc,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStepsLabel, View viewBorder,
      View viewBorder2) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks, and the subclass
    // passes 0. It must be called first because ViewDataBinding keeps the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardDetails = btnCardDetails;
    this.btnProceed = btnProceed;
    this.clAvailableBalance = clAvailableBalance;
    this.coordinatorLayout = coordinatorLayout;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivServiceIcon = ivServiceIcon;
    this.nsvPayment = nsvPayment;
    this.pbLoading = pbLoading;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvNoCard = tvNoCard;
    this.tvServiceDesc = tvServiceDesc;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepsLabel = tvStepsLabel;
    this.viewBorder = viewBorder;
    this.viewBorder2 = viewBorder2;
  }

  @NonNull
  public static FragmentStaticServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the matching
    // concrete binding class for R.layout.fragment_static_service.
    return ViewDataBinding.<FragmentStaticServiceBinding>inflateInternal(inflater, R.layout.fragment_static_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root of the layout is inflated without container layout params and is
    // not attached.
    return ViewDataBinding.<FragmentStaticServiceBinding>inflateInternal(inflater, R.layout.fragment_static_service, null, false, component);
  }

  public static FragmentStaticServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_static_service; a view from another layout
    // yields a different binding type.
    return (FragmentStaticServiceBinding)bind(component, view, R.layout.fragment_static_service);
  }
}

/*
 * Exposes fifteen views of the fragment_tap_and_go_payment layout as final fields. These include
 * an app bar with a collapsing toolbar, a floating action button, a nested scroll view, several
 * text views and a cancel button. Static factories inflate the layout or bind an existing view
 * tree to it. Each inflate path ends in ViewDataBinding.inflateInternal with this layout's ID, and
 * the short overloads supply the default component from DataBindingUtil. A concrete subclass finds
 * the views and hands them to the constructor in its parameter order, and the fields are never
 * reassigned afterwards.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentTapAndGoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * The coordinator that hosts the app bar and the scrolling content.
   */
  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * Hosts htabCollapseToolbar, which in turn holds htabToolbar.
   */
  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * A ConstraintLayout, so treat it as a container rather than an image view.
   */
  @NonNull
  public final ConstraintLayout ivVCardImage;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final TextView tvCardDetailsButton;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvSettingButton;

  @NonNull
  public final TextView tvTapAndGoTimer;

  @NonNull
  public final TextView tvTapAndHoldLabel;

  /**
   * Plain View fields: they are typed only as View, so no subclass behaviour can be assumed.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewBalance;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array
   * entries. Swapping two of the same type, such as two TextViews, would compile but wire the
   * wrong views.
   */
  public FragmentTapAndGoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, CoordinatorLayout clInvoicesInfo, FloatingActionButton fabServiceIcon,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      ConstraintLayout ivVCardImage, NestedScrollView nsvBusCard, TextView tvCardDetailsButton,
      TextView tvCardNo, TextView tvSettingButton, TextView tvTapAndGoTimer,
      TextView tvTapAndHoldLabel, View view1, View viewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clInvoicesInfo = clInvoicesInfo;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivVCardImage = ivVCardImage;
    this.nsvBusCard = nsvBusCard;
    this.tvCardDetailsButton = tvCardDetailsButton;
    this.tvCardNo = tvCardNo;
    this.tvSettingButton = tvSettingButton;
    this.tvTapAndGoTimer = tvTapAndGoTimer;
    this.tvTapAndHoldLabel = tvTapAndHoldLabel;
    this.view1 = view1;
    this.viewBalance = viewBalance;
  }

  @NonNull
  public static FragmentTapAndGoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTapAndGoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapAndGoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentTapAndGoPaymentBinding>inflateInternal(inflater, R.layout.fragment_tap_and_go_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTapAndGoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTapAndGoPaymentBinding>inflateInternal(inflater, R.layout.fragment_tap_and_go_payment, null, false, component);
  }

  public static FragmentTapAndGoPaymentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTapAndGoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this layout ID to this
    // type.
    return (FragmentTapAndGoPaymentBinding)bind(component, view, R.layout.fragment_tap_and_go_payment);
  }
}

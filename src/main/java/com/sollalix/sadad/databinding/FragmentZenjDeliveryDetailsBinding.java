/*
 * Holds typed, non-null references to the views of the delivery-details layout plus a bindable
 * slot for its view model. Static factories inflate that layout or attach to an already inflated
 * view of it. Overloads without a component argument forward, with DataBindingUtil's default
 * component, to twins that hand the fixed layout resource to ViewDataBinding, which returns the
 * concrete subclass instance. The view model is read through getViewModel and stored through the
 * abstract setViewModel, which leaves any rebind behavior to the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;
import com.sollalix.ui.component.CustomEditTextKotlin;
import com.sollalix.zenj.viewmodel.ZenjDeliveryDetailsViewModel;

public abstract class FragmentZenjDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CustomEditTextKotlin cetDeliveryType;

  @NonNull
  public final CustomEditTextKotlin cetZenjBank;

  @NonNull
  public final CustomEditTextKotlin cetZenjBankBranch;

  @NonNull
  public final CustomEditTextKotlin cetZenjPurpose;

  @NonNull
  public final CustomEditTextKotlin cetZenjSourceofIncome;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final ConstraintLayout clZenjIcon;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references, so those views show or hide together.
   */
  @NonNull
  public final Group groupBankDetails;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivBfcLogo;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivZenj;

  @NonNull
  public final View lineDeliveryDetails;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final TextView tvDeliveryDetailsLabel;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @Bindable
  public ZenjDeliveryDetailsViewModel mViewModel;

  /**
   * Parameters after _localFieldCount follow field-name order, matching the declarations above,
   * with btnContinue first and tvStep3 last. A subclass must pass views in exactly this sequence,
   * because runs of same-typed neighbours such as the five CustomEditTextKotlin or four ImageView
   * parameters would compile even if swapped.
   */
  public FragmentZenjDeliveryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CustomEditTextKotlin cetDeliveryType,
      CustomEditTextKotlin cetZenjBank, CustomEditTextKotlin cetZenjBankBranch,
      CustomEditTextKotlin cetZenjPurpose, CustomEditTextKotlin cetZenjSourceofIncome,
      CoordinatorLayout clInvoicesInfo, ConstraintLayout clZenjIcon,
      FloatingActionButton fabServiceIcon, Group groupBankDetails, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfcLogo,
      ImageView ivStep1, ImageView ivStep2, ImageView ivStep3, ImageView ivZenj,
      View lineDeliveryDetails, View lineStep1, View lineStep2, NestedScrollView nsvBusCard,
      TextView tvDeliveryDetailsLabel, TextView tvStep1, TextView tvStep2, TextView tvStep3) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, so it must match the
    // number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cetDeliveryType = cetDeliveryType;
    this.cetZenjBank = cetZenjBank;
    this.cetZenjBankBranch = cetZenjBankBranch;
    this.cetZenjPurpose = cetZenjPurpose;
    this.cetZenjSourceofIncome = cetZenjSourceofIncome;
    this.clInvoicesInfo = clInvoicesInfo;
    this.clZenjIcon = clZenjIcon;
    this.fabServiceIcon = fabServiceIcon;
    this.groupBankDetails = groupBankDetails;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfcLogo = ivBfcLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivZenj = ivZenj;
    this.lineDeliveryDetails = lineDeliveryDetails;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.nsvBusCard = nsvBusCard;
    this.tvDeliveryDetailsLabel = tvDeliveryDetailsLabel;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @NonNull
  public static FragmentZenjDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the layout_ attributes on the layout's root
    // element are not applied as LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZenjDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_zenj_delivery_details, null, false, component);
  }

  @NonNull
  public static FragmentZenjDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets LayoutParams be built for the parent's type even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZenjDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_zenj_delivery_details, root, attachToRoot, component);
  }

  public static FragmentZenjDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenjDeliveryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout; the component argument is passed
    // through unchanged.
    return (FragmentZenjDeliveryDetailsBinding)bind(component, view, R.layout.fragment_zenj_delivery_details);
  }

  @Nullable
  public ZenjDeliveryDetailsViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  /**
   * Concrete subclasses store the model here; set it before relying on any values bound from it.
   */
  public abstract void setViewModel(@Nullable ZenjDeliveryDetailsViewModel viewModel);
}

/*
 * Declares the view fields and factory methods for the BFC beneficiary list fragment layout, plus
 * a bindable slot for a BfcBeneficiaryListViewModel. Every inflate and bind overload ends in a
 * variant that takes a binding component. The short forms supply DataBindingUtil's default
 * component, and the long forms pass the layout id fragment_bfc_beneficiaries_list to
 * ViewDataBinding. The constructor only stores the views it is handed, and a concrete subclass
 * must implement setViewModel, which is how the view model reaches the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.bfc.viewmodel.BfcBeneficiaryListViewModel;
import com.sollalix.sadad.R;

/**
 * Abstract because setViewModel is left to a subclass; callers normally obtain instances through
 * inflate or bind rather than the constructor.
 */
public abstract class FragmentBfcBeneficiariesListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewBeneficiary;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReceiveCountry;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final TextInputEditText etReceiveCountry;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the list
   * section can be shown or hidden as one unit.
   */
  @NonNull
  public final Group groupBfcBeneficiaryList;

  /**
   * Works the same way as the group above, but for the empty-state image, title and message views.
   */
  @NonNull
  public final Group groupNoBfcBeneficiary;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivBfc;

  @NonNull
  public final ImageView ivBfcLogo;

  @NonNull
  public final ImageView ivNoBfcBeneficiaries;

  @NonNull
  public final View lineBfcBeneficiary;

  @NonNull
  public final View lineReceiveCountry;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final RecyclerView rvBfcBeneficiaries;

  @NonNull
  public final TextInputLayout tilReceiveCountry;

  @NonNull
  public final TextView tvBfcBeneficiaryListLabel;

  @NonNull
  public final TextView tvNoBfcBeneficiariesMsg;

  @NonNull
  public final TextView tvNoBfcBeneficiariesTitle;

  @Bindable
  public BfcBeneficiaryListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will track; the
   * view arguments are only stored, so they must already come from the inflated layout.
   */
  public FragmentBfcBeneficiariesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNewBeneficiary, Button btnContinue,
      Button btnReceiveCountry, CoordinatorLayout clInvoicesInfo,
      TextInputEditText etReceiveCountry, FloatingActionButton fabServiceIcon,
      Group groupBfcBeneficiaryList, Group groupNoBfcBeneficiary, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfc,
      ImageView ivBfcLogo, ImageView ivNoBfcBeneficiaries, View lineBfcBeneficiary,
      View lineReceiveCountry, NestedScrollView nsvBusCard, RecyclerView rvBfcBeneficiaries,
      TextInputLayout tilReceiveCountry, TextView tvBfcBeneficiaryListLabel,
      TextView tvNoBfcBeneficiariesMsg, TextView tvNoBfcBeneficiariesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewBeneficiary = btnAddNewBeneficiary;
    this.btnContinue = btnContinue;
    this.btnReceiveCountry = btnReceiveCountry;
    this.clInvoicesInfo = clInvoicesInfo;
    this.etReceiveCountry = etReceiveCountry;
    this.fabServiceIcon = fabServiceIcon;
    this.groupBfcBeneficiaryList = groupBfcBeneficiaryList;
    this.groupNoBfcBeneficiary = groupNoBfcBeneficiary;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfc = ivBfc;
    this.ivBfcLogo = ivBfcLogo;
    this.ivNoBfcBeneficiaries = ivNoBfcBeneficiaries;
    this.lineBfcBeneficiary = lineBfcBeneficiary;
    this.lineReceiveCountry = lineReceiveCountry;
    this.nsvBusCard = nsvBusCard;
    this.rvBfcBeneficiaries = rvBfcBeneficiaries;
    this.tilReceiveCountry = tilReceiveCountry;
    this.tvBfcBeneficiaryListLabel = tvBfcBeneficiaryListLabel;
    this.tvNoBfcBeneficiariesMsg = tvNoBfcBeneficiariesMsg;
    this.tvNoBfcBeneficiariesTitle = tvNoBfcBeneficiariesTitle;
  }

  @NonNull
  public static FragmentBfcBeneficiariesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so the result reflects any
    // component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBfcBeneficiariesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, converts it into a Binding object.
   * @param view - view
   * @return FragmentBfcBeneficiariesListBinding
   */
  public static FragmentBfcBeneficiariesListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_bfc_beneficiaries_list layout, because the
    // cast in the two-argument bind depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated method.
   * @param inflater - inflater
   * @param root -  view group
   * @param attachToRoot - to attach root or not
   * @param component - Binding component
   * @return FragmentBfcBeneficiariesListBinding
   */
  @Deprecated
  @NonNull
  public static FragmentBfcBeneficiariesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentBfcBeneficiariesListBinding>inflateInternal(inflater, R.layout.fragment_bfc_beneficiaries_list, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * @param inflater - inflater
   * @param component - Binding component
   * @return FragmentBfcBeneficiariesListBinding
   */
  @Deprecated
  @NonNull
  public static FragmentBfcBeneficiariesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentBfcBeneficiariesListBinding>inflateInternal(inflater, R.layout.fragment_bfc_beneficiaries_list, null, false, component);
  }

  /**
   * This method is deprecated.
   * @param view - View
   * @param component - Binding component
   * @return FragmentBfcBeneficiariesListBinding
   */
  @Deprecated
  public static FragmentBfcBeneficiariesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding typed only as the base class, so this cast narrows
    // it to this layout's binding.
    return (FragmentBfcBeneficiariesListBinding)bind(component, view, R.layout.fragment_bfc_beneficiaries_list);
  }

  /**
   * This method returns the ViewModel.
   * @return BfcBeneficiaryListViewModel
   */
  @Nullable
  public BfcBeneficiaryListViewModel getViewModel() {
    // Returns null until a view model has been assigned to mViewModel.
    return mViewModel;
  }

  /**
   * This method sets the ViewModel.
   * @param viewModel - Corresponding ViewModel
   */
  public abstract void setViewModel(@Nullable BfcBeneficiaryListViewModel viewModel);
}

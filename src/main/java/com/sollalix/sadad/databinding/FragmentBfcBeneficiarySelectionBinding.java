/*
 * Declares the base binding type for the fragment_bfc_beneficiary_selection layout. It exposes
 * each view in that layout as a final field and holds a bindable BfcBeneficiaryListViewModel,
 * while leaving setViewModel to a concrete subclass. Callers get an instance through the inflate
 * or bind factories, all of which pass that layout id and a data binding component to
 * ViewDataBinding. Callers then read views from the fields and pass in the view model.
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

public abstract class FragmentBfcBeneficiarySelectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned afterward.
   */
  @NonNull
  public final Button btnAddNewBeneficiary;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReceiveCountry;

  @NonNull
  public final Button btnShowMoreBeneficiaries;

  @NonNull
  public final CoordinatorLayout clInvoicesInfo;

  @NonNull
  public final TextInputEditText etReceiveCountry;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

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
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final View lineBeneficiaryList;

  @NonNull
  public final View lineReceiveCountry;

  @NonNull
  public final View lineReceiverDetails;

  @NonNull
  public final View lineSendCountry;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final NestedScrollView nsvBusCard;

  @NonNull
  public final RecyclerView rvBfcBeneficiaries;

  @NonNull
  public final TextInputLayout tilReceiveCountry;

  @NonNull
  public final TextView tvBeneficiaryListLabel;

  @NonNull
  public final TextView tvNoBeneficiaries;

  @NonNull
  public final TextView tvReceiveCountryWarning;

  @NonNull
  public final TextView tvReceiverDetailsLabel;

  @NonNull
  public final TextView tvSendCountryLabel;

  @NonNull
  public final TextView tvSendCountryValue;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Stays null until a view model is set. getViewModel returns this field directly.
   */
  @Bindable
  public BfcBeneficiaryListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass tracks. Every view
   * argument is stored in the field of the same name.
   */
  public FragmentBfcBeneficiarySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNewBeneficiary, Button btnContinue,
      Button btnReceiveCountry, Button btnShowMoreBeneficiaries, CoordinatorLayout clInvoicesInfo,
      TextInputEditText etReceiveCountry, FloatingActionButton fabServiceIcon,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      ImageView ivBfc, ImageView ivBfcLogo, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      View lineBeneficiaryList, View lineReceiveCountry, View lineReceiverDetails,
      View lineSendCountry, View lineStep1, View lineStep2, NestedScrollView nsvBusCard,
      RecyclerView rvBfcBeneficiaries, TextInputLayout tilReceiveCountry,
      TextView tvBeneficiaryListLabel, TextView tvNoBeneficiaries,
      TextView tvReceiveCountryWarning, TextView tvReceiverDetailsLabel, TextView tvSendCountryLabel,
      TextView tvSendCountryValue, TextView tvStep1, TextView tvStep2, TextView tvStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewBeneficiary = btnAddNewBeneficiary;
    this.btnContinue = btnContinue;
    this.btnReceiveCountry = btnReceiveCountry;
    this.btnShowMoreBeneficiaries = btnShowMoreBeneficiaries;
    this.clInvoicesInfo = clInvoicesInfo;
    this.etReceiveCountry = etReceiveCountry;
    this.fabServiceIcon = fabServiceIcon;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivBfc = ivBfc;
    this.ivBfcLogo = ivBfcLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.lineBeneficiaryList = lineBeneficiaryList;
    this.lineReceiveCountry = lineReceiveCountry;
    this.lineReceiverDetails = lineReceiverDetails;
    this.lineSendCountry = lineSendCountry;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.nsvBusCard = nsvBusCard;
    this.rvBfcBeneficiaries = rvBfcBeneficiaries;
    this.tilReceiveCountry = tilReceiveCountry;
    this.tvBeneficiaryListLabel = tvBeneficiaryListLabel;
    this.tvNoBeneficiaries = tvNoBeneficiaries;
    this.tvReceiveCountryWarning = tvReceiveCountryWarning;
    this.tvReceiverDetailsLabel = tvReceiverDetailsLabel;
    this.tvSendCountryLabel = tvSendCountryLabel;
    this.tvSendCountryValue = tvSendCountryValue;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  /**
   * The base class only declares this method, so storing the model and scheduling a rebind are up
   * to the subclass.
   */
  public abstract void setViewModel(@Nullable BfcBeneficiaryListViewModel viewModel);

  @Nullable
  public BfcBeneficiaryListViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBfcBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBfcBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBfcBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the selection layout and returns its binding. The type argument fixes the return
    // type to this class.
    return ViewDataBinding.<FragmentBfcBeneficiarySelectionBinding>inflateInternal(inflater, R.layout.fragment_bfc_beneficiary_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBfcBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with no parent, so the layout's root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBfcBeneficiarySelectionBinding>inflateInternal(inflater, R.layout.fragment_bfc_beneficiary_selection, null, false, component);
  }

  public static FragmentBfcBeneficiarySelectionBinding bind(@NonNull View view) {
    // Binds a view that already exists and was inflated from this layout, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfcBeneficiarySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view. The cast assumes the result is of
    // this type.
    return (FragmentBfcBeneficiarySelectionBinding)bind(component, view, R.layout.fragment_bfc_beneficiary_selection);
  }
}

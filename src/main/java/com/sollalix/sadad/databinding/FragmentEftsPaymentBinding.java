/*
 * Declares the binding type for the fragment_efts_payment layout, with one final field per view
 * that has an id, filled in by a subclass constructor, and a bindable nullable isQuickPay variable
 * whose setter the subclass supplies. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component. Callers reach
 * views through these fields and set isQuickPay after creating the binding.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.sollalix.sadad.R;

public abstract class FragmentEftsPaymentBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBeneficiarySelect;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnPurposeSelect;

  @NonNull
  public final Button btnSchedule;

  @NonNull
  public final CheckBox cbTosMsg;

  @NonNull
  public final CoordinatorLayout clFawriInfo;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBeneficiary;

  @NonNull
  public final TextInputEditText etIban;

  @NonNull
  public final TextInputEditText etPurpose;

  @NonNull
  public final TextInputEditText etSchedule;

  @NonNull
  public final TextInputEditText etTransferDetails;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * ConstraintLayout Group views apply their own visibility to the views they reference;
   * FragmentEftsPaymentBindingImpl switches groupBeneficiaryName and groupIbanAccount from
   * isQuickPay, while groupSchedule is not touched by the binding.
   */
  @NonNull
  public final Group groupBeneficiaryName;

  @NonNull
  public final Group groupIbanAccount;

  @NonNull
  public final Group groupSchedule;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final View lineAmount;

  @NonNull
  public final View lineBeneficiary;

  @NonNull
  public final View lineIban;

  @NonNull
  public final View linePurpose;

  @NonNull
  public final View lineSchedule;

  @NonNull
  public final View lineTransferDetails;

  @NonNull
  public final NestedScrollView nsvPayment;

  @NonNull
  public final RecyclerView rvTransferType;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilBeneficiaryName;

  @NonNull
  public final TextInputLayout tilIban;

  @NonNull
  public final TextInputLayout tilPurpose;

  @NonNull
  public final TextInputLayout tilSchedule;

  @NonNull
  public final TextInputLayout tilTransferDetails;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvFawriPlusScheduleNote;

  @NonNull
  public final TextView tvFawriScheduleNote;

  @NonNull
  public final TextView tvInvoiceLabel;

  @NonNull
  public final TextView tvPurposeLabel;

  @NonNull
  public final TextView tvScheduleLabel;

  /**
   * The implementation writes this view's text from a string resource whenever invalidateAll has
   * run, so text set on it directly can be replaced by a later full rebind.
   */
  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBalance;

  /**
   * Last value given to setIsQuickPay, possibly null; the implementation unboxes null as false
   * when choosing visibility.
   */
  @Bindable
  public Boolean mIsQuickPay;

  /**
   * Each argument is stored as given; the implementation passes views cast from its bindings array
   * in exactly this parameter order, so adding or reordering a parameter must be matched there.
   * _localFieldCount sets how many observed fields ViewDataBinding reserves.
   */
  public FragmentEftsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBeneficiarySelect, Button btnContinue, Button btnPurposeSelect, Button btnSchedule,
      CheckBox cbTosMsg, CoordinatorLayout clFawriInfo, TextInputEditText etAmount,
      TextInputEditText etBeneficiary, TextInputEditText etIban, TextInputEditText etPurpose,
      TextInputEditText etSchedule, TextInputEditText etTransferDetails,
      FloatingActionButton fabServiceIcon, Group groupBeneficiaryName, Group groupIbanAccount,
      Group groupSchedule, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      Toolbar htabToolbar, ImageView ivCurrency, View lineAmount, View lineBeneficiary,
      View lineIban, View linePurpose, View lineSchedule, View lineTransferDetails,
      NestedScrollView nsvPayment, RecyclerView rvTransferType, TextInputLayout tilAmount,
      TextInputLayout tilBeneficiaryName, TextInputLayout tilIban, TextInputLayout tilPurpose,
      TextInputLayout tilSchedule, TextInputLayout tilTransferDetails, TextView tvAmountInfo,
      TextView tvCurrency, TextView tvCurrencyTitle, TextView tvFawriPlusScheduleNote,
      TextView tvFawriScheduleNote, TextView tvInvoiceLabel, TextView tvPurposeLabel,
      TextView tvScheduleLabel, TextView tvTerms, View view1, View viewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeneficiarySelect = btnBeneficiarySelect;
    this.btnContinue = btnContinue;
    this.btnPurposeSelect = btnPurposeSelect;
    this.btnSchedule = btnSchedule;
    this.cbTosMsg = cbTosMsg;
    this.clFawriInfo = clFawriInfo;
    this.etAmount = etAmount;
    this.etBeneficiary = etBeneficiary;
    this.etIban = etIban;
    this.etPurpose = etPurpose;
    this.etSchedule = etSchedule;
    this.etTransferDetails = etTransferDetails;
    this.fabServiceIcon = fabServiceIcon;
    this.groupBeneficiaryName = groupBeneficiaryName;
    this.groupIbanAccount = groupIbanAccount;
    this.groupSchedule = groupSchedule;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivCurrency = ivCurrency;
    this.lineAmount = lineAmount;
    this.lineBeneficiary = lineBeneficiary;
    this.lineIban = lineIban;
    this.linePurpose = linePurpose;
    this.lineSchedule = lineSchedule;
    this.lineTransferDetails = lineTransferDetails;
    this.nsvPayment = nsvPayment;
    this.rvTransferType = rvTransferType;
    this.tilAmount = tilAmount;
    this.tilBeneficiaryName = tilBeneficiaryName;
    this.tilIban = tilIban;
    this.tilPurpose = tilPurpose;
    this.tilSchedule = tilSchedule;
    this.tilTransferDetails = tilTransferDetails;
    this.tvAmountInfo = tvAmountInfo;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvFawriPlusScheduleNote = tvFawriPlusScheduleNote;
    this.tvFawriScheduleNote = tvFawriScheduleNote;
    this.tvInvoiceLabel = tvInvoiceLabel;
    this.tvPurposeLabel = tvPurposeLabel;
    this.tvScheduleLabel = tvScheduleLabel;
    this.tvTerms = tvTerms;
    this.view1 = view1;
    this.viewBalance = viewBalance;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views directly.
   */
  public abstract void setIsQuickPay(@Nullable Boolean isQuickPay);

  /**
   * Returns the stored value without unboxing, so callers must handle null.
   */
  @Nullable
  public Boolean getIsQuickPay() {
    return mIsQuickPay;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentEftsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; with false parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static FragmentEftsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the layout id is fixed to fragment_efts_payment.
   */
  @NonNull
  @Deprecated
  public static FragmentEftsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEftsPaymentBinding>inflateInternal(inflater, R.layout.fragment_efts_payment, parent, attachToParent, component);
  }

  /**
   * Same as the component variant above but with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentEftsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEftsPaymentBinding>inflateInternal(inflater, R.layout.fragment_efts_payment, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_efts_payment layout, since binding is
   * resolved by that layout id.
   */
  public static FragmentEftsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEftsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this type.
    return (FragmentEftsPaymentBinding)bind(component, view, R.layout.fragment_efts_payment);
  }
}

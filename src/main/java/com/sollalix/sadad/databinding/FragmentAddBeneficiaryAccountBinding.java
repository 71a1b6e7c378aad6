/*
 * Gives typed access to the views of the add-beneficiary account screen and holds the
 * BeneficiaryIBANChannel bound to it, as an abstract ViewDataBinding. The views include the
 * collapsing app bar, three text inputs with their layouts and underline views, two constraint
 * groups and the action buttons. Instances come from inflate overloads that all pass
 * R.layout.fragment_add_beneficiary_account to inflateInternal, or from bind for an already
 * inflated view. The overloads without a component use DataBindingUtil's default component. The
 * subclass's setBeneficiary writes mBeneficiary, and getBeneficiary reads the same field.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel;
import com.sollalix.sadad.R;

public abstract class FragmentAddBeneficiaryAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnContactsDirectory;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etAccountInfo;

  @NonNull
  public final TextInputEditText etIban;

  @NonNull
  public final TextInputEditText etStcPayNumber;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupBankAccount;

  /**
   * Also a Group, so the views it references can be shown or hidden together, apart from those of
   * groupBankAccount.
   */
  @NonNull
  public final Group groupStcPayAccount;

  /**
   * A Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView ivMsisdnIcon;

  /**
   * A plain View used as a line under its input field. It is not a TextView.
   */
  @NonNull
  public final View lineAccountInfo;

  @NonNull
  public final View lineIban;

  @NonNull
  public final View lineStcPay;

  @NonNull
  public final TextInputLayout tilAccountInfo;

  @NonNull
  public final TextInputLayout tilIban;

  @NonNull
  public final TextInputLayout tilStcPayNumber;

  @NonNull
  public final TextView tvAddBeneficiaryLabel;

  @NonNull
  public final TextView tvMsisdnPrefix;

  @NonNull
  public final View viewLabel;

  /**
   * Holds the last value given to setBeneficiary, possibly null. The subclass never reads it back
   * into any view.
   */
  @Bindable
  public BeneficiaryIBANChannel mBeneficiary;

  /**
   * The views arrive already located from the subclass and are kept in final fields, each set once
   * per binding. The argument order must match the subclass's super call exactly, because most of
   * the types repeat.
   */
  public FragmentAddBeneficiaryAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnContactsDirectory, Button btnContinue,
      TextInputEditText etAccountInfo, TextInputEditText etIban, TextInputEditText etStcPayNumber,
      FloatingActionButton fabServiceIcon, Group groupBankAccount, Group groupStcPayAccount,
      Guideline guideline3, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      Toolbar htabToolbar, ImageView ivMsisdnIcon, View lineAccountInfo, View lineIban,
      View lineStcPay, TextInputLayout tilAccountInfo, TextInputLayout tilIban,
      TextInputLayout tilStcPayNumber, TextView tvAddBeneficiaryLabel, TextView tvMsisdnPrefix,
      View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactsDirectory = btnContactsDirectory;
    this.btnContinue = btnContinue;
    this.etAccountInfo = etAccountInfo;
    this.etIban = etIban;
    this.etStcPayNumber = etStcPayNumber;
    this.fabServiceIcon = fabServiceIcon;
    this.groupBankAccount = groupBankAccount;
    this.groupStcPayAccount = groupStcPayAccount;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.ivMsisdnIcon = ivMsisdnIcon;
    this.lineAccountInfo = lineAccountInfo;
    this.lineIban = lineIban;
    this.lineStcPay = lineStcPay;
    this.tilAccountInfo = tilAccountInfo;
    this.tilIban = tilIban;
    this.tilStcPayNumber = tilStcPayNumber;
    this.tvAddBeneficiaryLabel = tvAddBeneficiaryLabel;
    this.tvMsisdnPrefix = tvMsisdnPrefix;
    this.viewLabel = viewLabel;
  }

  /**
   * Null is accepted. The implementation decides whether setting it has any effect on the views.
   */
  public abstract void setBeneficiary(@Nullable BeneficiaryIBANChannel beneficiary);

  @Nullable
  public BeneficiaryIBANChannel getBeneficiary() {
    return mBeneficiary;
  }

  /**
   * Inflates with no parent, so no container layout parameters apply to the root.
   */
  @NonNull
  public static FragmentAddBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters without adding the view to
   * the parent.
   */
  @NonNull
  public static FragmentAddBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflate overloads that take a component end either here or in the next overload, where
    // inflateInternal receives the fixed layout id.
    return ViewDataBinding.<FragmentAddBeneficiaryAccountBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeneficiaryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as above with no parent and no attachment.
    return ViewDataBinding.<FragmentAddBeneficiaryAccountBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_beneficiary_account.
   */
  public static FragmentAddBeneficiaryAccountBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBeneficiaryAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_add_beneficiary_account, because the
    // binding is requested for that layout id.
    return (FragmentAddBeneficiaryAccountBinding)bind(component, view, R.layout.fragment_add_beneficiary_account);
  }
}

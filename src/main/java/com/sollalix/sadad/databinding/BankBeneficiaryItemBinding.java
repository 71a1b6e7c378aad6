/*
 * Declares the typed view holder for one bank beneficiary row. It exposes the row's status card,
 * two images and five text views as final fields. It also keeps two bindable inputs, the
 * beneficiary record and a show-menu flag, and leaves their setters abstract so a subclass decides
 * how a change reaches the views. Callers get an instance either by inflating the
 * bank_beneficiary_item layout or by binding a view already inflated from it. Every factory path
 * ends in the data binding library with that layout id, with a binding component passed only where
 * one is given.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel;
import com.sollalix.sadad.R;

public abstract class BankBeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBeneficiaryStatus;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBeneficiaryIban;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvBeneficiaryStatus;

  /**
   * Current beneficiary shown by the row; it stays null until a setter runs, and getBeneficiary
   * returns it as stored.
   */
  @Bindable
  public BeneficiaryIBANChannel mBeneficiary;

  /**
   * The flag is boxed so it can be null; the getter returns it as stored and does not map null to
   * false.
   */
  @Bindable
  public Boolean mShowMenu;

  /**
   * Each view argument arrives already resolved from the inflated layout and is stored once;
   * _localFieldCount goes straight to the base class.
   */
  public BankBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBeneficiaryStatus, ImageView ivBeneficiary, ImageView ivMenu, TextView tvAlias,
      TextView tvBankName, TextView tvBeneficiaryIban, TextView tvBeneficiaryName,
      TextView tvBeneficiaryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBeneficiaryStatus = cvBeneficiaryStatus;
    this.ivBeneficiary = ivBeneficiary;
    this.ivMenu = ivMenu;
    this.tvAlias = tvAlias;
    this.tvBankName = tvBankName;
    this.tvBeneficiaryIban = tvBeneficiaryIban;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBeneficiaryStatus = tvBeneficiaryStatus;
  }

  public abstract void setBeneficiary(@Nullable BeneficiaryIBANChannel beneficiary);

  @Nullable
  public BeneficiaryIBANChannel getBeneficiary() {
    return mBeneficiary;
  }

  public abstract void setShowMenu(@Nullable Boolean showMenu);

  @Nullable
  public Boolean getShowMenu() {
    return mShowMenu;
  }

  @NonNull
  public static BankBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so this overload and the deprecated one build
    // the same kind of object when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankBeneficiaryItemBinding>inflateInternal(inflater, R.layout.bank_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view and
    // must add it to a container itself.
    return ViewDataBinding.<BankBeneficiaryItemBinding>inflateInternal(inflater, R.layout.bank_beneficiary_item, null, false, component);
  }

  public static BankBeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankBeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast assumes
    // the view was inflated from bank_beneficiary_item.
    return (BankBeneficiaryItemBinding)bind(component, view, R.layout.bank_beneficiary_item);
  }
}

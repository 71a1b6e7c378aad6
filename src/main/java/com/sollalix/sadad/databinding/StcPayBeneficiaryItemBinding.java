/*
 * Binding for a beneficiary list item layout: seven views exposed as fields, plus two data
 * variables, a Boolean showMenu and a BeneficiaryP2PChannel. Subclasses implement the two abstract
 * setters, while the getters here just return the public fields. Static inflate creates a new item
 * view from R.layout.stc_pay_beneficiary_item, and bind wraps an existing one. Overloads without a
 * component use DataBindingUtil's default.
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

import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannel;
import com.sollalix.sadad.R;

public abstract class StcPayBeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBeneficiaryStatus;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvBeneficiaryPhoneNumber;

  @NonNull
  public final TextView tvBeneficiaryStatus;

  /**
   * A boxed Boolean, so null is a third state alongside true and false; the getter returns it as
   * stored.
   */
  @Bindable
  public Boolean mShowMenu;

  /**
   * The held beneficiary. The getter returns whatever was last stored, null included.
   */
  @Bindable
  public BeneficiaryP2PChannel mBeneficiary;

  /**
   * The seven views arrive in field order: the status card, two images, then four texts.
   */
  public StcPayBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBeneficiaryStatus, ImageView ivBeneficiary, ImageView ivMenu, TextView tvAlias,
      TextView tvBeneficiaryName, TextView tvBeneficiaryPhoneNumber, TextView tvBeneficiaryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBeneficiaryStatus = cvBeneficiaryStatus;
    this.ivBeneficiary = ivBeneficiary;
    this.ivMenu = ivMenu;
    this.tvAlias = tvAlias;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBeneficiaryPhoneNumber = tvBeneficiaryPhoneNumber;
    this.tvBeneficiaryStatus = tvBeneficiaryStatus;
  }

  /**
   * Null is accepted; the concrete class decides how the value is applied.
   */
  public abstract void setShowMenu(@Nullable Boolean showMenu);

  @Nullable
  public Boolean getShowMenu() {
    return mShowMenu;
  }

  /**
   * Null is accepted; the concrete class stores the value and handles any view update.
   */
  public abstract void setBeneficiary(@Nullable BeneficiaryP2PChannel beneficiary);

  @Nullable
  public BeneficiaryP2PChannel getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static StcPayBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the item is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StcPayBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StcPayBeneficiaryItemBinding>inflateInternal(inflater, R.layout.stc_pay_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static StcPayBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StcPayBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is returned unattached.
    return ViewDataBinding.<StcPayBeneficiaryItemBinding>inflateInternal(inflater, R.layout.stc_pay_beneficiary_item, null, false, component);
  }

  public static StcPayBeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StcPayBeneficiaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the beneficiary item layout.
    return (StcPayBeneficiaryItemBinding)bind(component, view, R.layout.stc_pay_beneficiary_item);
  }
}

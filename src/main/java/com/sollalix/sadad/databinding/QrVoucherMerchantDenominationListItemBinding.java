/*
 * Declares the abstract binding for one voucher denomination row. It holds final references to the
 * card, its two inner layouts, a selection image and two text views, plus the bindable
 * denomination item. The static bind and inflate overloads connect an existing view, or a new
 * inflation of qr_voucher_merchant_denomination_list_item, to this type and cast the result. The
 * subclass supplies setItem and the work of writing values into the views.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse;
import com.sollalix.sadad.R;

public abstract class QrVoucherMerchantDenominationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAmountDenominationItem;

  @NonNull
  public final CardView cvAmountDenominationItem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llVerticalDenominationAmount;

  @NonNull
  public final TextView tvAmountDenominationValue;

  @NonNull
  public final TextView tvVerticalDenominationValidity;

  /**
   * Read this through getItem. Write it only through the subclass's setItem, because that call
   * also flags the rebind; assigning the field directly leaves the views stale until some other
   * rebind runs.
   */
  @Bindable
  public QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination mItem;

  /**
   * Stores views the subclass has already located in the inflated layout. _localFieldCount is the
   * number of observed fields and goes straight to ViewDataBinding.
   */
  public QrVoucherMerchantDenominationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAmountDenominationItem, CardView cvAmountDenominationItem,
      ImageView ivSelected, LinearLayout llVerticalDenominationAmount, TextView tvAmountDenominationValue,
      TextView tvVerticalDenominationValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmountDenominationItem = clAmountDenominationItem;
    this.cvAmountDenominationItem = cvAmountDenominationItem;
    this.ivSelected = ivSelected;
    this.llVerticalDenominationAmount = llVerticalDenominationAmount;
    this.tvAmountDenominationValue = tvAmountDenominationValue;
    this.tvVerticalDenominationValidity = tvVerticalDenominationValidity;
  }

  public abstract void setItem(@Nullable QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination item);

  @Nullable
  public QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination getItem() {
    return mItem;
  }

  public static QrVoucherMerchantDenominationListItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so any binding adapters registered on it apply to
    // this row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrVoucherMerchantDenominationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id through DataBindingUtil. The
    // cast holds because this layout maps to this binding type.
    return (QrVoucherMerchantDenominationListItemBinding)bind(component, view, R.layout.qr_voucher_merchant_denomination_list_item);
  }

  @NonNull
  public static QrVoucherMerchantDenominationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form delegates to the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrVoucherMerchantDenominationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rules: when true the row is added to root; otherwise
    // root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrVoucherMerchantDenominationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in a single step, returning the concrete
    // binding.
    return (QrVoucherMerchantDenominationListItemBinding)inflateInternal(inflater, R.layout.qr_voucher_merchant_denomination_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrVoucherMerchantDenominationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added to a
    // container.
    return (QrVoucherMerchantDenominationListItemBinding)inflateInternal(inflater, R.layout.qr_voucher_merchant_denomination_list_item, null, false, component);
  }
}

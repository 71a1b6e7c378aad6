/*
 * Declares fourteen view fields and a bindable ZenjTransaction for a transaction history item: two
 * ConstraintLayouts, an ImageButton, three plain Views and eight TextViews. It also provides
 * static factories tied to R.layout.zenj_transaction_history_item. Each inflate or bind overload
 * without a component argument forwards to its deprecated counterpart with DataBindingUtil's
 * default component. That counterpart calls ViewDataBinding.inflateInternal or bind with the
 * layout id. Subclasses implement setTransactionHistoryItem and decide how the item's values reach
 * the views.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;
import com.sollalix.zenj.rest.dto.response.ZenjTransaction;

public abstract class ZenjTransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReceiptButton;

  @NonNull
  public final ConstraintLayout clSendAgainButton;

  @NonNull
  public final ImageButton ivTransactionCodeCopy;

  @NonNull
  public final View lineButtonsDivider;

  @NonNull
  public final View lineTransactionCode;

  @NonNull
  public final View lineTransactionDetails;

  @NonNull
  public final TextView tvBeneficiaryNameLabel;

  @NonNull
  public final TextView tvBeneficiaryNameValue;

  @NonNull
  public final TextView tvReceivedAmountLabel;

  @NonNull
  public final TextView tvReceivedAmountValue;

  @NonNull
  public final TextView tvTotalSettlementAmountLabel;

  @NonNull
  public final TextView tvTotalSettlementAmountValue;

  @NonNull
  public final TextView tvTransactionCode;

  @NonNull
  public final TextView tvTransactionDateTime;

  @Bindable
  public ZenjTransaction mTransactionHistoryItem;

  /**
   * Stores each view, already located by the subclass, in its final field in parameter order;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  public ZenjTransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReceiptButton, ConstraintLayout clSendAgainButton,
      ImageButton ivTransactionCodeCopy, View lineButtonsDivider, View lineTransactionCode,
      View lineTransactionDetails, TextView tvBeneficiaryNameLabel, TextView tvBeneficiaryNameValue,
      TextView tvReceivedAmountLabel, TextView tvReceivedAmountValue,
      TextView tvTotalSettlementAmountLabel, TextView tvTotalSettlementAmountValue,
      TextView tvTransactionCode, TextView tvTransactionDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReceiptButton = clReceiptButton;
    this.clSendAgainButton = clSendAgainButton;
    this.ivTransactionCodeCopy = ivTransactionCodeCopy;
    this.lineButtonsDivider = lineButtonsDivider;
    this.lineTransactionCode = lineTransactionCode;
    this.lineTransactionDetails = lineTransactionDetails;
    this.tvBeneficiaryNameLabel = tvBeneficiaryNameLabel;
    this.tvBeneficiaryNameValue = tvBeneficiaryNameValue;
    this.tvReceivedAmountLabel = tvReceivedAmountLabel;
    this.tvReceivedAmountValue = tvReceivedAmountValue;
    this.tvTotalSettlementAmountLabel = tvTotalSettlementAmountLabel;
    this.tvTotalSettlementAmountValue = tvTotalSettlementAmountValue;
    this.tvTransactionCode = tvTransactionCode;
    this.tvTransactionDateTime = tvTransactionDateTime;
  }

  public abstract void setTransactionHistoryItem(@Nullable ZenjTransaction transactionHistoryItem);

  @Nullable
  public ZenjTransaction getTransactionHistoryItem() {
    return mTransactionHistoryItem;
  }

  @NonNull
  public static ZenjTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenjTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view unattached, so no parent supplies its layout
    // parameters.
    return ViewDataBinding.<ZenjTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.zenj_transaction_history_item, null, false, component);
  }

  @NonNull
  public static ZenjTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent and attachToRoot false, the parent only supplies layout parameters
    // and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenjTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, always with this item's layout id.
    return ViewDataBinding.<ZenjTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.zenj_transaction_history_item, root, attachToRoot, component);
  }

  public static ZenjTransactionHistoryItemBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenjTransactionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the superclass bind to this type, with the layout id naming the layout
    // the view must come from.
    return (ZenjTransactionHistoryItemBinding)bind(component, view, R.layout.zenj_transaction_history_item);
  }
}

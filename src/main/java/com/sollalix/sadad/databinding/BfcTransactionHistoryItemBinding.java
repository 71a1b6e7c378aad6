/*
 * Declares the binding for the transaction history row layout. It exposes fourteen non-null view
 * references plus the bound BfcTransaction, which is read through a getter and written through an
 * abstract setter that the concrete subclass implements. The static inflate and bind factories
 * produce a binding for the bfc_transaction_history_item resource. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those in turn call ViewDataBinding with the layout id, so all entry points end in the
 * same two library calls. The subclass supplies every view reference through the constructor, and
 * rebinding starts when the setter is called.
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

import com.sollalix.bfc.rest.dto.response.BfcTransaction;
import com.sollalix.sadad.R;

public abstract class BfcTransactionHistoryItemBinding extends ViewDataBinding {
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
  public BfcTransaction mTransactionHistoryItem;

  /**
   * The subclass passes the view arguments by position, so their order here must match the order
   * in its super call. _localFieldCount is the number of observable fields the subclass watches.
   */
  public BfcTransactionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReceiptButton, ConstraintLayout clSendAgainButton,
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

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setTransactionHistoryItem(@Nullable BfcTransaction transactionHistoryItem);

  @Nullable
  public BfcTransaction getTransactionHistoryItem() {
    return mTransactionHistoryItem;
  }

  @NonNull
  public static BfcTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BfcTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<BfcTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.bfc_transaction_history_item, null, false, component);
  }

  @NonNull
  public static BfcTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BfcTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout params; attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<BfcTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.bfc_transaction_history_item, root, attachToRoot, component);
  }

  public static BfcTransactionHistoryItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BfcTransactionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view was inflated from
    // bfc_transaction_history_item.
    return (BfcTransactionHistoryItemBinding)bind(component, view, R.layout.bfc_transaction_history_item);
  }

}

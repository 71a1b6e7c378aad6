/*
 * Declares the view fields and the bindable VirtualCardTransaction for a transaction list item. It
 * also provides static factories that inflate R.layout.virtual_card_transaction_layout_item or
 * bind an existing view to it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is passed. Subclasses
 * implement setTransaction and copy transaction values into the views.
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

import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction;
import com.sollalix.sadad.R;

public abstract class VirtualCardTransactionLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTransactionDisputeStatus;

  @NonNull
  public final ImageView ivTransactionImage;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvForiegnAmount;

  @NonNull
  public final TextView tvTransactionDisputeStatus;

  @NonNull
  public final TextView tvTransactionType;

  @Bindable
  public VirtualCardTransaction mTransaction;

  /**
   * Stores each view, already located by the subclass, in its matching final field;
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields to
   * track.
   */
  public VirtualCardTransactionLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvTransactionDisputeStatus, ImageView ivTransactionImage,
      TextView transactionAmount, TextView transactionDate, TextView tvCurrency,
      TextView tvForiegnAmount, TextView tvTransactionDisputeStatus, TextView tvTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTransactionDisputeStatus = cvTransactionDisputeStatus;
    this.ivTransactionImage = ivTransactionImage;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.tvCurrency = tvCurrency;
    this.tvForiegnAmount = tvForiegnAmount;
    this.tvTransactionDisputeStatus = tvTransactionDisputeStatus;
    this.tvTransactionType = tvTransactionType;
  }

  public abstract void setTransaction(@Nullable VirtualCardTransaction transaction);

  @Nullable
  public VirtualCardTransaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static VirtualCardTransactionLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default binding component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualCardTransactionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the item view unattached, so no parent supplies its layout
    // parameters.
    return ViewDataBinding.<VirtualCardTransactionLayoutItemBinding>inflateInternal(inflater, R.layout.virtual_card_transaction_layout_item, null, false, component);
  }

  @NonNull
  public static VirtualCardTransactionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the inflated view is added to it; with false the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualCardTransactionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualCardTransactionLayoutItemBinding>inflateInternal(inflater, R.layout.virtual_card_transaction_layout_item, root, attachToRoot, component);
  }

  public static VirtualCardTransactionLayoutItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualCardTransactionLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass bind is cast to this type, with the layout id naming which
    // layout the view must come from.
    return (VirtualCardTransactionLayoutItemBinding)bind(component, view, R.layout.virtual_card_transaction_layout_item);
  }
}

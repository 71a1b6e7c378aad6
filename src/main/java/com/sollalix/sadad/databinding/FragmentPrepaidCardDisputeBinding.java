/*
 * Declares the binding for the prepaid card dispute layout. It holds final references to the
 * layout's views and three bindable variables: a card transaction, a dispute object and a view
 * model. It also provides static factories that inflate or bind that layout. The views are fixed
 * once through the constructor, while setting the variables is left to a concrete subclass through
 * the abstract setters. Callers obtain an instance through inflate or bind, which resolve the
 * layout by R.layout.fragment_prepaid_card_dispute.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute;
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction;
import com.sollalix.cards.virtualcards.viewmodel.PrepaidCardDisputeViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardDisputeBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each instance stays tied to
   * the views of the one layout it was created for.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView tvDisputeText;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionAmountLabel;

  @NonNull
  public final TextView tvTransactionCurrency;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDateLabel;

  @NonNull
  public final TextView tvTransactionDetailLabel;

  @NonNull
  public final TextView tvTransactionDispute;

  @NonNull
  public final TextView tvTransactionDisputeLabel;

  @NonNull
  public final TextView tvTransactionMerchantLabel;

  @NonNull
  public final TextView tvTransactionMerchantName;

  /**
   * These variables are public, and the getters below simply return them. Writing one directly
   * skips whatever the subclass setter does, such as marking it for a rebind.
   */
  @Bindable
  public VirtualCardTransaction mCardTransaction;

  @Bindable
  public PrepaidCardDispute mProblemObject;

  @Bindable
  public PrepaidCardDisputeViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, since they share types and
   * are matched by position only. _localFieldCount goes to the parent as the number of observable
   * fields it tracks.
   */
  public FragmentPrepaidCardDisputeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, CustomMastercardDisclaimerLayout disclaimerLayout,
      View line1, View line2, View line3, View line4, View line7, TextView tvDisputeText,
      TextView tvTransactionAmount, TextView tvTransactionAmountLabel, TextView tvTransactionCurrency,
      TextView tvTransactionDate, TextView tvTransactionDateLabel, TextView tvTransactionDetailLabel,
      TextView tvTransactionDispute, TextView tvTransactionDisputeLabel, TextView tvTransactionMerchantLabel,
      TextView tvTransactionMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.disclaimerLayout = disclaimerLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line7 = line7;
    this.tvDisputeText = tvDisputeText;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmountLabel = tvTransactionAmountLabel;
    this.tvTransactionCurrency = tvTransactionCurrency;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateLabel = tvTransactionDateLabel;
    this.tvTransactionDetailLabel = tvTransactionDetailLabel;
    this.tvTransactionDispute = tvTransactionDispute;
    this.tvTransactionDisputeLabel = tvTransactionDisputeLabel;
    this.tvTransactionMerchantLabel = tvTransactionMerchantLabel;
    this.tvTransactionMerchantName = tvTransactionMerchantName;
  }

  public abstract void setCardTransaction(@Nullable VirtualCardTransaction cardTransaction);

  /**
   * Returns the value last stored in mCardTransaction, which is null until one is set.
   */
  @Nullable
  public VirtualCardTransaction getCardTransaction() {
    return mCardTransaction;
  }

  public abstract void setProblemObject(@Nullable PrepaidCardDispute problemObject);

  @Nullable
  public PrepaidCardDispute getProblemObject() {
    return mProblemObject;
  }

  public abstract void setViewModel(@Nullable PrepaidCardDisputeViewModel viewModel);

  @Nullable
  public PrepaidCardDisputeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrepaidCardDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrepaidCardDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the root.
    return ViewDataBinding.<FragmentPrepaidCardDisputeBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_dispute, null, false, component);
  }

  @NonNull
  public static FragmentPrepaidCardDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Also uses the default component. When attachToRoot is true, the root is added to the given
    // parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrepaidCardDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardDisputeBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_dispute, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentPrepaidCardDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardDisputeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result to this type.
    return (FragmentPrepaidCardDisputeBinding)bind(component, view, R.layout.fragment_prepaid_card_dispute);
  }
}

/*
 * Holds the views of the BFC user options layout and gives static ways to get them: inflate builds
 * a new view tree from the layout, and bind wraps one already built. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_bfc_user_options.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A subclass
 * hands in the concrete views through the protected constructor.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_bfc_user_options: the four BFC entries (beneficiaries, quote, send money, history).
 */
public abstract class FragmentBfcUserOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBfcBeneficiaryItem;

  @NonNull
  public final ConstraintLayout clBfcQuoteItem;

  @NonNull
  public final ConstraintLayout clBfcSendMoneyItem;

  @NonNull
  public final ConstraintLayout clBfcTransactionHistoryItem;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
   * stored unchanged in the final field of the same name.
   */
  protected FragmentBfcUserOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBfcBeneficiaryItem, ConstraintLayout clBfcQuoteItem, ConstraintLayout clBfcSendMoneyItem, ConstraintLayout clBfcTransactionHistoryItem, CollapsingToolbarLayout htabCollapseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBfcBeneficiaryItem = clBfcBeneficiaryItem;
    this.clBfcQuoteItem = clBfcQuoteItem;
    this.clBfcSendMoneyItem = clBfcSendMoneyItem;
    this.clBfcTransactionHistoryItem = clBfcTransactionHistoryItem;
    this.htabCollapseToolbar = htabCollapseToolbar;
  }

  @NonNull
  public static FragmentBfcUserOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the layout parameters; with attachToRoot true the new tree is also added to root,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfcUserOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBfcUserOptionsBinding>inflateInternal(inflater, R.layout.fragment_bfc_user_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfcUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfcUserOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree is created detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentBfcUserOptionsBinding>inflateInternal(inflater, R.layout.fragment_bfc_user_options, null, false, component);
  }

  public static FragmentBfcUserOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfcUserOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds for a view inflated from the
    // fragment_bfc_user_options layout.
    return (FragmentBfcUserOptionsBinding)bind(component, view, R.layout.fragment_bfc_user_options);
  }
}

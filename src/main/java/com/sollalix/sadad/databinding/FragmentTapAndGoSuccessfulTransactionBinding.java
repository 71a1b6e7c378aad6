/*
 * Declares typed references to the views of the successful-transaction layout, along with static
 * entry points that inflate or bind that layout. Each inflate and bind overload ends in
 * ViewDataBinding's helpers keyed by layout id. When no component is given, the default component
 * from DataBindingUtil is used. Those helpers produce the concrete subclass, which passes the six
 * views into the constructor, so callers only read the final fields.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentTapAndGoSuccessfulTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final ConstraintLayout clVCardImage;

  @NonNull
  public final ImageView ivPaymentStatusIcon;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvTransactionStatusMsg;

  @NonNull
  public final TextView tvTransactionSubmitted;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentTapAndGoSuccessfulTransactionBindingImpl passes 0.
   */
  public FragmentTapAndGoSuccessfulTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHome, ConstraintLayout clVCardImage,
      ImageView ivPaymentStatusIcon, TextView tvCardNo, TextView tvTransactionStatusMsg,
      TextView tvTransactionSubmitted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.clVCardImage = clVCardImage;
    this.ivPaymentStatusIcon = ivPaymentStatusIcon;
    this.tvCardNo = tvCardNo;
    this.tvTransactionStatusMsg = tvTransactionStatusMsg;
    this.tvTransactionSubmitted = tvTransactionSubmitted;
  }

  @NonNull
  public static FragmentTapAndGoSuccessfulTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTapAndGoSuccessfulTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false keep the inflated view unattached.
    return ViewDataBinding.<FragmentTapAndGoSuccessfulTransactionBinding>inflateInternal(inflater, R.layout.fragment_tap_and_go_successful_transaction, null, false, component);
  }

  @NonNull
  public static FragmentTapAndGoSuccessfulTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTapAndGoSuccessfulTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTapAndGoSuccessfulTransactionBinding>inflateInternal(inflater, R.layout.fragment_tap_and_go_successful_transaction, root, attachToRoot, component);
  }

  public static FragmentTapAndGoSuccessfulTransactionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTapAndGoSuccessfulTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the helper creating the subclass registered for this layout id.
    return (FragmentTapAndGoSuccessfulTransactionBinding)bind(component, view, R.layout.fragment_tap_and_go_successful_transaction);
  }
}

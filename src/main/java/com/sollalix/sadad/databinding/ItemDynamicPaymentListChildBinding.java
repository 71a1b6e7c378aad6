/*
 * Declares the view references and bindable variables for the payment list child row: a checkbox,
 * the root layout, two images and three text views. It also declares static factories that inflate
 * or bind the item_dynamic_payment_list_child layout. The subclass supplies the setters that push
 * these variables into the views.
 */
package com.sollalix.sadad.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.dynamicpaymentpage.dto.Child;
import com.sollalix.sadad.R;

public abstract class ItemDynamicPaymentListChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * Holds the value set through setContext. The getter returns it as stored.
   */
  @Bindable
  public Context mContext;

  /**
   * The row's data item. The subclass reads its heading, sub heading, amount and selected state.
   */
  @Bindable
  public Child mChild;

  /**
   * Boxed, so it can be null. The subclass unboxes a null value as false.
   */
  @Bindable
  public Boolean mIsLast;

  /**
   * The views arrive already found in the inflated layout. Their order must match the subclass's
   * slot mapping.
   */
  public ItemDynamicPaymentListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout clMain, ImageView imgSelection,
      ImageView imvIcon, TextView tvAmount, TextView tvHeading, TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clMain = clMain;
    this.imgSelection = imgSelection;
    this.imvIcon = imvIcon;
    this.tvAmount = tvAmount;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setContext(@Nullable Context context);

  public abstract void setChild(@Nullable Child child);

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @Nullable
  public Child getChild() {
    return mChild;
  }

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemDynamicPaymentListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers with no custom component can skip that
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPaymentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ItemDynamicPaymentListChildBinding>inflateInternal(inflater, R.layout.item_dynamic_payment_list_child, null, false, component);
  }

  @NonNull
  public static ItemDynamicPaymentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPaymentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPaymentListChildBinding>inflateInternal(inflater, R.layout.item_dynamic_payment_list_child, root, attachToRoot, component);
  }

  public static ItemDynamicPaymentListChildBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicPaymentListChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynamicPaymentListChildBinding)bind(component, view, R.layout.item_dynamic_payment_list_child);
  }
}

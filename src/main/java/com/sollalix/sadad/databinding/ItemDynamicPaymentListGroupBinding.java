/*
 * Declares the group header row of the payment list: an arrow image, a group name text view, and a
 * bindable group name. Static factories inflate or bind the item_dynamic_payment_list_group
 * layout, and the subclass implements the setter that pushes the name into the text view.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ItemDynamicPaymentListGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvGroupArrow;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Read back as stored by getGroupName. The subclass writes it into tvGroupName.
   */
  @Bindable
  public String mGroupName;

  /**
   * The arrow image and name view come from the inflated layout and are fixed once the binding is
   * made.
   */
  public ItemDynamicPaymentListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvGroupArrow, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvGroupArrow = imvGroupArrow;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Implemented by the subclass, which schedules a rebind on each call.
   */
  public abstract void setGroupName(@Nullable String groupName);

  @Nullable
  public String getGroupName() {
    return mGroupName;
  }

  @NonNull
  public static ItemDynamicPaymentListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPaymentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the header is created detached with no parent layout params.
    return ViewDataBinding.<ItemDynamicPaymentListGroupBinding>inflateInternal(inflater, R.layout.item_dynamic_payment_list_group, null, false, component);
  }

  @NonNull
  public static ItemDynamicPaymentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicPaymentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ItemDynamicPaymentListGroupBinding>inflateInternal(inflater, R.layout.item_dynamic_payment_list_group, root, attachToRoot, component);
  }

  public static ItemDynamicPaymentListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicPaymentListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view belongs to this layout, because binding is looked up by that
    // layout id.
    return (ItemDynamicPaymentListGroupBinding)bind(component, view, R.layout.item_dynamic_payment_list_group);
  }
}

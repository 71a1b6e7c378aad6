/*
 * Declares the binding type for the postpaid main list row. It holds final references to the row's
 * five views and the bound item, and provides static factories that either inflate the row layout
 * or attach to a view already inflated from it. Every factory passes the layout id to the data
 * binding library, which builds the concrete subclass that implements the item setter.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem;
import com.sollalix.sadad.R;

public abstract class StcPostpaidMainListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line0;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned unchanged by the getter; it is null until an item
   * is set.
   */
  @Bindable
  public StcPostpaidMainListItem mStcPostpaidMainItem;

  public StcPostpaidMainListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivArrow, ImageView ivIcon, View line0, TextView tvTitle) {
    // The base keeps the root view and the local field count; the view references assigned below
    // cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.line0 = line0;
    this.tvTitle = tvTitle;
  }

  public abstract void setStcPostpaidMainItem(@Nullable StcPostpaidMainListItem stcPostpaidMainItem);

  @Nullable
  public StcPostpaidMainListItem getStcPostpaidMainItem() {
    return mStcPostpaidMainItem;
  }

  @NonNull
  public static StcPostpaidMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StcPostpaidMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true, the inflated row is added to root.
    return ViewDataBinding.<StcPostpaidMainListItemBinding>inflateInternal(inflater, R.layout.stc_postpaid_main_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StcPostpaidMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StcPostpaidMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the row to a parent itself.
    return ViewDataBinding.<StcPostpaidMainListItemBinding>inflateInternal(inflater, R.layout.stc_postpaid_main_list_item, null, false, component);
  }

  public static StcPostpaidMainListItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the row layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StcPostpaidMainListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StcPostpaidMainListItemBinding)bind(component, view, R.layout.stc_postpaid_main_list_item);
  }
}

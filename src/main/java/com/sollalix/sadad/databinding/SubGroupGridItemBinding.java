/*
 * Abstract view binding for the sub group grid item layout: it holds the four views of that layout
 * and one ServiceGroup variable that a concrete subclass renders into them. Callers obtain an
 * instance through the static inflate or bind factories, then hand over data with
 * setServiceGroupItem. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.sub_group_grid_item. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

import com.sollalix.rest.dto.ServiceGroup;
import com.sollalix.sadad.R;

@SuppressWarnings("unchecked")
public abstract class SubGroupGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceGroupItem;

  @NonNull
  public final ImageView ivServiceGroupIcon;

  @NonNull
  public final TextView tvGroupOffer;

  @NonNull
  public final TextView tvServiceGroupName;

  /**
   * Item the binding pass reads on each rebind; the getter returns this field as stored, and
   * writes are meant to go through the abstract setter so the subclass can mark itself dirty.
   */
  @Bindable
  public ServiceGroup mServiceGroupItem;

  public SubGroupGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceGroupItem, ImageView ivServiceGroupIcon, TextView tvGroupOffer,
      TextView tvServiceGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceGroupItem = clServiceGroupItem;
    this.ivServiceGroupIcon = ivServiceGroupIcon;
    this.tvGroupOffer = tvGroupOffer;
    this.tvServiceGroupName = tvServiceGroupName;
  }

  /**
   * Implemented by the subclass, which stores the item, flags it dirty and schedules a rebind;
   * null is accepted and leaves the name, icon and offer empty.
   */
  public abstract void setServiceGroupItem(@Nullable ServiceGroup serviceGroupItem);

  @Nullable
  public ServiceGroup getServiceGroupItem() {
    return mServiceGroupItem;
  }

  @NonNull
  public static SubGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubGroupGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with attachToRoot true the inflated tree is
    // added to root.
    return (SubGroupGridItemBinding)ViewDataBinding.<SubGroupGridItemBinding>inflateInternal(inflater, R.layout.sub_group_grid_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubGroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubGroupGridItemBinding)ViewDataBinding.<SubGroupGridItemBinding>inflateInternal(inflater, R.layout.sub_group_grid_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated sub_group_grid_item layout, since bind looks the
   * binding up by that layout id.
   */
  public static SubGroupGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubGroupGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubGroupGridItemBinding)bind(component, view, R.layout.sub_group_grid_item);
  }
}

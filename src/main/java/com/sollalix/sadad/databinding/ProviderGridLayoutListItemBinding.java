/*
 * Declares the views and the ServiceGroup variable of a grid item that shows a service group's
 * icon and name, plus static factories that inflate or bind that layout. A concrete subclass
 * implements setServiceGroup and writes the value into the views. This class only keeps the view
 * references and the current value.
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

public abstract class ProviderGridLayoutListItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clServiceGroupItem;

  @NonNull public final ImageView ivServiceGroupIcon;

  @NonNull public final TextView tvServiceGroupName;

  /**
   * Holds the last ServiceGroup given to setServiceGroup, possibly null; getServiceGroup returns
   * it directly.
   */
  @Bindable public ServiceGroup mServiceGroup;

  public ProviderGridLayoutListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clServiceGroupItem, ImageView ivServiceGroupIcon,
      TextView tvServiceGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceGroupItem = clServiceGroupItem;
    this.ivServiceGroupIcon = ivServiceGroupIcon;
    this.tvServiceGroupName = tvServiceGroupName;
  }

  /**
   * The subclass in this package stores the value and requests a rebind, so the views change only
   * when bindings execute.
   */
  public abstract void setServiceGroup(@Nullable ServiceGroup serviceGroup);

  @Nullable
  public ServiceGroup getServiceGroup() {
    return mServiceGroup;
  }

  @NonNull
  public static ProviderGridLayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderGridLayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches a call like this with the grid item layout, and the result is
    // typed to this binding class.
    return ViewDataBinding.<ProviderGridLayoutListItemBinding>inflateInternal(inflater, R.layout.provider_grid_layout_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderGridLayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderGridLayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ProviderGridLayoutListItemBinding>inflateInternal(inflater, R.layout.provider_grid_layout_list_item, null, false, component);
  }

  public static ProviderGridLayoutListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderGridLayoutListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from the grid item layout; the binding found for it is cast to
    // this type.
    return (ProviderGridLayoutListItemBinding)bind(component, view, R.layout.provider_grid_layout_list_item);
  }
}

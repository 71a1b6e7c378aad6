/*
 * Declares the views and the ServiceGroup variable of a vertical list row with an icon, a name and
 * an arrow image, plus static factories that inflate or bind that layout. The setter is abstract,
 * so writing the group into the views is left to a subclass. This class keeps the view references
 * handed in and the current value.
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

public abstract class ProviderListVerticalItemBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clServiceGroupItem;

  @NonNull public final ImageView ivArrowHead;

  @NonNull public final ImageView ivServiceGroupIcon;

  @NonNull public final TextView tvServiceGroupName;

  /**
   * Holds the last group passed to setServiceGroup; it may be null and is returned as is by
   * getServiceGroup.
   */
  @Bindable public ServiceGroup mServiceGroup;

  public ProviderListVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clServiceGroupItem, ImageView ivArrowHead,
      ImageView ivServiceGroupIcon, TextView tvServiceGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceGroupItem = clServiceGroupItem;
    this.ivArrowHead = ivArrowHead;
    this.ivServiceGroupIcon = ivServiceGroupIcon;
    this.tvServiceGroupName = tvServiceGroupName;
  }

  /**
   * A subclass must store the value in mServiceGroup for getServiceGroup to return it.
   */
  public abstract void setServiceGroup(@Nullable ServiceGroup serviceGroup);

  @Nullable
  public ServiceGroup getServiceGroup() {
    return mServiceGroup;
  }

  @NonNull
  public static ProviderListVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderListVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate variants reach a call like this with the vertical item layout, and the result is
    // typed to this class.
    return ViewDataBinding.<ProviderListVerticalItemBinding>inflateInternal(inflater, R.layout.provider_list_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderListVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderListVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root to a container itself.
    return ViewDataBinding.<ProviderListVerticalItemBinding>inflateInternal(inflater, R.layout.provider_list_vertical_item, null, false, component);
  }

  public static ProviderListVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderListVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the vertical item layout and casts the binding found for
    // it to this type.
    return (ProviderListVerticalItemBinding)bind(component, view, R.layout.provider_list_vertical_item);
  }
}

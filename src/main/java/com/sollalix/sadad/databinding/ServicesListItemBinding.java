/*
 * Binding for a service list item: a card root that holds an image and a name text. These are
 * exposed as final fields, and no data variables are declared. The inflate overloads create the
 * view from R.layout.services_list_item, with or without a parent and a binding component. bind
 * wraps a view that was already inflated from that layout. Versions without a component argument
 * pass DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ServicesListItemBinding extends ViewDataBinding {
  /**
   * The root CardView of the item, which the implementation fills from slot 0.
   */
  @NonNull
  public final CardView clServiceItem;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final TextView tvServiceName;

  /**
   * The implementation passes the views in this parameter order after finding them.
   */
  public ServicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clServiceItem, ImageView ivServiceImage, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceItem = clServiceItem;
    this.ivServiceImage = ivServiceImage;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new card is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesListItemBinding>inflateInternal(inflater, R.layout.services_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card is returned detached.
    return ViewDataBinding.<ServicesListItemBinding>inflateInternal(inflater, R.layout.services_list_item, null, false, component);
  }

  public static ServicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this list item layout.
    return (ServicesListItemBinding)bind(component, view, R.layout.services_list_item);
  }
}

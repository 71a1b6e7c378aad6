/*
 * Declares the binding for the list_bottomsheet_item layout: an icon, a mark image, a bottom line
 * view and an item text, all public and final. It has no data variable, so callers set these views
 * themselves. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_bottomsheet_item, using the default component unless one is passed.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ListBottomsheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMarkItem;

  /**
   * Held as a plain View, since only its generic View behaviour is exposed.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvItem;

  /**
   * Each view reference is assigned once from the subclass's mapped views and never changes.
   */
  public ListBottomsheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivMarkItem, View lineBottom, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMarkItem = ivMarkItem;
    this.lineBottom = lineBottom;
    this.tvItem = tvItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ListBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the inflated layout must be list_bottomsheet_item.
    return (ListBottomsheetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_bottomsheet_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ListBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the row later.
    return (ListBottomsheetItemBinding)ViewDataBinding.<ListBottomsheetItemBinding>inflateInternal(inflater, R.layout.list_bottomsheet_item, null, false, component);
  }

  public static ListBottomsheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBottomsheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id.
    return (ListBottomsheetItemBinding)bind(component, view, R.layout.list_bottomsheet_item);
  }
}

/*
 * Declares the binding for the large_horizontal_grid_item layout: a CardView root, an inner
 * ConstraintLayout, an icon ImageView and a name TextView, all public and final. It holds no data
 * variable, so callers fill these views directly. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.large_horizontal_grid_item, using the
 * default component unless one is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class LargeHorizontalGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLargeHorizontalItem;

  @NonNull
  public final CardView cvLargeHorizontalItem;

  @NonNull
  public final ImageView ivLargeHorizontalGridItemIcon;

  @NonNull
  public final TextView tvLargeHorizontalGridItemName;

  /**
   * The subclass passes the views found by mapBindings; each reference is set once and never
   * changes.
   */
  public LargeHorizontalGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLargeHorizontalItem, CardView cvLargeHorizontalItem,
      ImageView ivLargeHorizontalGridItemIcon, TextView tvLargeHorizontalGridItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLargeHorizontalItem = clLargeHorizontalItem;
    this.cvLargeHorizontalItem = cvLargeHorizontalItem;
    this.ivLargeHorizontalGridItemIcon = ivLargeHorizontalGridItemIcon;
    this.tvLargeHorizontalGridItemName = tvLargeHorizontalGridItemName;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the item is added to root.
   */
  @NonNull
  public static LargeHorizontalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LargeHorizontalGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LargeHorizontalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the inflated layout must be large_horizontal_grid_item.
    return (LargeHorizontalGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.large_horizontal_grid_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LargeHorizontalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the item later.
    return (LargeHorizontalGridItemBinding)ViewDataBinding.<LargeHorizontalGridItemBinding>inflateInternal(inflater, R.layout.large_horizontal_grid_item, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component.
   */
  public static LargeHorizontalGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LargeHorizontalGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id.
    return (LargeHorizontalGridItemBinding)bind(component, view, R.layout.large_horizontal_grid_item);
  }
}

/*
 * Gives typed access to a grid cell's container, image and name views from the image_grid_item
 * layout. It also offers static methods that inflate that layout or wrap a view already inflated
 * from it. The constructor sets the three fields once, and no bindable variables are declared, so
 * callers fill the views through these handles. Each inflate and bind overload ends at a
 * ViewDataBinding helper with this one layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ImageGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGridItem;

  @NonNull
  public final ImageView ivGridItem;

  @NonNull
  public final TextView tvGridItemName;

  /**
   * The three views arrive already located and cast; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  public ImageGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGridItem, ImageView ivGridItem, TextView tvGridItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGridItem = clGridItem;
    this.ivGridItem = ivGridItem;
    this.tvGridItemName = tvGridItemName;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageGridItemBinding>inflateInternal(inflater, R.layout.image_grid_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
    return ViewDataBinding.<ImageGridItemBinding>inflateInternal(inflater, R.layout.image_grid_item, null, false, unused);
  }

  /**
   * Expects a view inflated from image_grid_item. The base bind selects the binding by that layout
   * id, and the cast relies on it.
   */
  public static ImageGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageGridItemBinding bind(@NonNull View view, @Nullable Object unused) {
    return (ImageGridItemBinding)bind(unused, view, R.layout.image_grid_item);
  }
}

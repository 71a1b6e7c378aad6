/*
 * Binding for a small vertical grid item: a root card holding a constraint layout with an icon
 * image and a name text. All four views are exposed as final fields, and no data variables are
 * declared. Callers obtain it through inflate, which builds a new view from
 * R.layout.small_vertical_grid_item, or through bind, which wraps a view already inflated from it.
 * The shorter overloads fill in DataBindingUtil's default component, and the single-argument
 * inflate also uses a null parent without attaching.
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

public abstract class SmallVerticalGridItemBinding extends ViewDataBinding {
  /**
   * The inner layout, which the implementation takes from slot 1.
   */
  @NonNull
  public final ConstraintLayout clSmallVerticalItem;

  /**
   * The root card, which the implementation takes from slot 0.
   */
  @NonNull
  public final CardView cvSmallVerticalItem;

  @NonNull
  public final ImageView ivSmallVerticalGridItemIcon;

  @NonNull
  public final TextView tvSmallVerticalGridItemName;

  /**
   * The parameter order is fixed, and the implementation passes the inner layout before the root
   * card to match it.
   */
  public SmallVerticalGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSmallVerticalItem, CardView cvSmallVerticalItem,
      ImageView ivSmallVerticalGridItemIcon, TextView tvSmallVerticalGridItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSmallVerticalItem = clSmallVerticalItem;
    this.cvSmallVerticalItem = cvSmallVerticalItem;
    this.ivSmallVerticalGridItemIcon = ivSmallVerticalGridItemIcon;
    this.tvSmallVerticalGridItemName = tvSmallVerticalGridItemName;
  }

  @NonNull
  public static SmallVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether root receives the new
    // card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmallVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallVerticalGridItemBinding>inflateInternal(inflater, R.layout.small_vertical_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmallVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmallVerticalGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card comes back detached.
    return ViewDataBinding.<SmallVerticalGridItemBinding>inflateInternal(inflater, R.layout.small_vertical_grid_item, null, false, component);
  }

  public static SmallVerticalGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallVerticalGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the grid item layout.
    return (SmallVerticalGridItemBinding)bind(component, view, R.layout.small_vertical_grid_item);
  }
}

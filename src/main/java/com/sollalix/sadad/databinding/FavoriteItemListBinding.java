/*
 * Declares the views and factory methods for one row of a favorites list. The row has a container,
 * four icons, a divider and two text views for the account id and nick name, plus one bindable
 * AddFavoriteRequestJSONBody item. A subclass supplies setFavoriteItem and the view updates. Every
 * inflate and bind overload ends in the favorite_item_list layout, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody;
import com.sollalix.sadad.R;

public abstract class FavoriteItemListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line0;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvNickName;

  /**
   * Stays null until a subclass's setFavoriteItem stores an item; getFavoriteItem returns it
   * unchanged.
   */
  @Bindable
  public AddFavoriteRequestJSONBody mFavoriteItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The view
   * arguments are stored as given and become the final public fields.
   */
  public FavoriteItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivArrow, ImageView ivDelete, ImageView ivEdit,
      ImageView ivIcon, View line0, TextView tvAccountId, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.line0 = line0;
    this.tvAccountId = tvAccountId;
    this.tvNickName = tvNickName;
  }

  public abstract void setFavoriteItem(@Nullable AddFavoriteRequestJSONBody favoriteItem);

  @Nullable
  public AddFavoriteRequestJSONBody getFavoriteItem() {
    return mFavoriteItem;
  }

  @NonNull
  public static FavoriteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through, so the row's root can take layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteItemListBinding>inflateInternal(inflater, R.layout.favorite_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FavoriteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteItemListBinding>inflateInternal(inflater, R.layout.favorite_item_list, null, false, component);
  }

  /**
   * For a view already inflated from favorite_item_list; the result is cast to this type.
   */
  public static FavoriteItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteItemListBinding)bind(component, view, R.layout.favorite_item_list);
  }
}

/*
 * Binds the six views of the fragment_favorites_list layout as final fields: a ProgressBar, a
 * NestedScrollView, a label, a plain View, a RecyclerView and a LinearLayout. The layout declares
 * no variables, so the class offers only view fields and factory methods. The no-component
 * overloads get DataBindingUtil's default component and call the deprecated ones. Those pass
 * R.layout.fragment_favorites_list to ViewDataBinding and cast the result.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nestedScrollViewList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView tvLabel;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount goes to the base
   * unchanged.
   */
  public FragmentFavoritesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line0, LinearLayout llEmpty, NestedScrollView nestedScrollViewList,
      ProgressBar pbLoading, RecyclerView rvFavorites, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.llEmpty = llEmpty;
    this.nestedScrollViewList = nestedScrollViewList;
    this.pbLoading = pbLoading;
    this.rvFavorites = rvFavorites;
    this.tvLabel = tvLabel;
  }

  public static FragmentFavoritesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default component
   * was set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflater ignores the layout_ attributes on the root element.
   */
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoritesListBinding)bind(component, view, R.layout.fragment_favorites_list);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFavoritesListBinding)inflateInternal(inflater, R.layout.fragment_favorites_list, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFavoritesListBinding)inflateInternal(inflater, R.layout.fragment_favorites_list, null, false, component);
  }
}

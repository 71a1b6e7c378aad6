/*
 * Gives typed access to the views of the fragment_list_bottomsheet layout: a search EditText, a
 * RecyclerView for the data, a title TextView and two plain View fields. The static inflate
 * methods create the tree from the layout, and bind attaches to an existing tree; both resolve to
 * the concrete class through ViewDataBinding. No bindable variable is declared, so callers drive
 * these views directly in code.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentListBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Each argument is stored as given in a final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentListBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchQuery, View lineTitle, RecyclerView rvData,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.lineTitle = lineTitle;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it
    // for layout params.
    return ViewDataBinding.<FragmentListBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_list_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentListBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_list_bottomsheet, null, false, component);
  }

  public static FragmentListBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the layout id
    // ties the view to this class.
    return (FragmentListBottomsheetBinding)bind(component, view, R.layout.fragment_list_bottomsheet);
  }
}

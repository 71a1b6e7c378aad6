/*
 * Exposes the views of the branch-list bottom sheet layout as typed, non-null fields and offers
 * static factories that either inflate that layout or attach to an already inflated view of it.
 * Every inflate and bind overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component. Those twins hand the fixed layout resource to
 * ViewDataBinding, which builds the concrete binding. No bindable variables are declared, so
 * callers reach views through the fields and set no data.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentZenjBranchListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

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
   * Receives views the subclass has already looked up; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the subclass shown here passes zero.
   */
  public FragmentZenjBranchListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, EditText etSearchQuery, View lineTitle,
      RecyclerView rvData, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearchQuery = etSearchQuery;
    this.lineTitle = lineTitle;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentZenjBranchListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjBranchListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout_ attributes on the layout's root
    // element are not turned into LayoutParams until the view is added to a container.
    return ViewDataBinding.<FragmentZenjBranchListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zenj_branch_list_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentZenjBranchListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets LayoutParams be built for the parent's
    // type while leaving the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZenjBranchListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZenjBranchListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zenj_branch_list_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentZenjBranchListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZenjBranchListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (FragmentZenjBranchListBottomSheetBinding)bind(component, view, R.layout.fragment_zenj_branch_list_bottom_sheet);
  }
}

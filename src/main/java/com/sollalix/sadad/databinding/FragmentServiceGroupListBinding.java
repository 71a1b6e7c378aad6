/*
 * Abstract binding type for fragment_service_group_list. It exposes one public RecyclerView,
 * rvServiceGroupList, set once by the constructor. Static factories inflate the layout or bind an
 * existing root. The non-deprecated ones fill in DataBindingUtil's default component and call the
 * deprecated ones, which pass R.layout.fragment_service_group_list so the library returns the
 * subclass for this layout.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalix.sadad.R;

/**
 * Base for fragment_service_group_list: the list of all service groups.
 */
public abstract class FragmentServiceGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServiceGroupList;

  /**
   * The subclass passes the RecyclerView it found while mapping the inflated tree. The field is
   * final, so this is the only place it is set.
   */
  protected FragmentServiceGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvServiceGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceGroupList = rvServiceGroupList;
  }

  @NonNull
  public static FragmentServiceGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root. root still supplies layout
    // parameters when the view is not attached.
    return ViewDataBinding.<FragmentServiceGroupListBinding>inflateInternal(inflater, R.layout.fragment_service_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentServiceGroupListBinding>inflateInternal(inflater, R.layout.fragment_service_group_list, null, false, component);
  }

  public static FragmentServiceGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of this layout, because the library selects the
    // binding class by the id passed here.
    return (FragmentServiceGroupListBinding)bind(component, view, R.layout.fragment_service_group_list);
  }
}

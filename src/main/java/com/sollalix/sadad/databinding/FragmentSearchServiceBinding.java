/*
 * Abstract binding type for fragment_search_service. It exposes the services RecyclerView and the
 * platform SearchView as public final fields, set once by the constructor. Factories create a
 * binding by inflating the layout or by attaching to an existing root. Each non-deprecated
 * overload supplies DataBindingUtil's default component and forwards to a deprecated one, which
 * names R.layout.fragment_search_service so the library returns the matching subclass.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalix.sadad.R;

/**
 * Base for fragment_search_service: the search field over all services and their list.
 */
public abstract class FragmentSearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllServices;

  @NonNull
  public final SearchView svAllServices;

  /**
   * A subclass passes the views it found in the inflated tree. The parameter order, list then
   * search field, must match how the subclass maps them.
   */
  protected FragmentSearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAllServices, SearchView svAllServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllServices = rvAllServices;
    this.svAllServices = svAllServices;
  }

  @NonNull
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentSearchServiceBinding>inflateInternal(inflater, R.layout.fragment_search_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentSearchServiceBinding>inflateInternal(inflater, R.layout.fragment_search_service, null, false, component);
  }

  public static FragmentSearchServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search_service layout for this cast to hold, because
    // the library chooses the binding class by this layout id.
    return (FragmentSearchServiceBinding)bind(component, view, R.layout.fragment_search_service);
  }
}

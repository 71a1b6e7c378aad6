/*
 * Abstract binding type for the fragment_salary layout. It declares no view fields, only the
 * static factories that create a binding or attach one to an existing view. Each non-deprecated
 * overload fills in DataBindingUtil's default component and forwards to a deprecated one. The
 * deprecated ones pass R.layout.fragment_salary to inflateInternal or bind, so the library picks
 * the binding class that matches that layout id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.R;

/**
 * Base for fragment_salary, whose views no code reads.
 */
public abstract class FragmentSalaryBinding extends ViewDataBinding {
  protected FragmentSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view to a parent itself.
    return ViewDataBinding.<FragmentSalaryBinding>inflateInternal(inflater, R.layout.fragment_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentSalaryBinding>inflateInternal(inflater, R.layout.fragment_salary, null, false, component);
  }

  public static FragmentSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_salary, because the library resolves the
    // binding class from the layout id passed here.
    return (FragmentSalaryBinding)bind(component, view, R.layout.fragment_salary);
  }
}

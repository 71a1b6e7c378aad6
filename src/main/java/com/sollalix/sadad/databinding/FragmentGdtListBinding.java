/*
 * Declares the typed binding for the GDT-list layout, which exposes its one RecyclerView, plus
 * static ways to create it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_gdt_list, and bind attaches to a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component.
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

public abstract class FragmentGdtListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvGdtList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentGdtListBindingImpl passes 0.
   */
  public FragmentGdtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvGdtList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvGdtList = rcvGdtList;
  }

  @NonNull
  public static FragmentGdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGdtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdtListBinding>inflateInternal(inflater, R.layout.fragment_gdt_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, with no parent to resolve
    // its layout params against.
    return ViewDataBinding.<FragmentGdtListBinding>inflateInternal(inflater, R.layout.fragment_gdt_list, null, false, component);
  }

  public static FragmentGdtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_gdt_list.
    return (FragmentGdtListBinding)bind(component, view, R.layout.fragment_gdt_list);
  }
}

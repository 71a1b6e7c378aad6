/*
 * Declares the typed binding for a dropdown item layout. It exposes a button, a text input with
 * its TextInputLayout and a ConstraintLayout container, plus two bindable values: an
 * OptionSpinnerAdapter and a Dropdown model. The setters are abstract, leaving the implementing
 * class to decide how each new value reaches the views, while the getters return the stored fields
 * as they are. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_dropdown. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.dynamicpaymentpage.adapter.OptionSpinnerAdapter;
import com.sollalix.dynamicpaymentpage.dto.Dropdown;
import com.sollalix.sadad.R;

public abstract class ItemDropdownBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDynamicDropdown;

  @NonNull
  public final TextInputEditText etDynamicDropdown;

  @NonNull
  public final ConstraintLayout rlSpinner;

  @NonNull
  public final TextInputLayout tilDynamicDropdown;

  /**
   * Holds the adapter last stored by the implementing class; getAdapter returns it unchanged,
   * which may be null.
   */
  @Bindable
  public OptionSpinnerAdapter mAdapter;

  /**
   * Holds the dropdown model last stored by the implementing class; it is null until one is set.
   */
  @Bindable
  public Dropdown mDropdown;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * four views arrive already located.
   */
  public ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDynamicDropdown, TextInputEditText etDynamicDropdown,
      ConstraintLayout rlSpinner, TextInputLayout tilDynamicDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDynamicDropdown = btnDynamicDropdown;
    this.etDynamicDropdown = etDynamicDropdown;
    this.rlSpinner = rlSpinner;
    this.tilDynamicDropdown = tilDynamicDropdown;
  }

  /**
   * Abstract, so the implementing class decides how a new adapter is applied to the views.
   */
  public abstract void setAdapter(@Nullable OptionSpinnerAdapter adapter);

  @Nullable
  public OptionSpinnerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDropdown(@Nullable Dropdown dropdown);

  @Nullable
  public Dropdown getDropdown() {
    return mDropdown;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dropdown under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item detached and without a parent, so no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown, null, false, component);
  }

  public static ItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts bind's result; the view is expected to be the root of an item_dropdown layout.
    return (ItemDropdownBinding)bind(component, view, R.layout.item_dropdown);
  }
}

/*
 * Declares the dynamic input field row: the edit text, its container and text input layout, a
 * warning text view and a prefix text view. It also declares one bindable
 * DynamicPaymentInputFieldLayout variable. Static factories inflate or bind the item_input_field
 * layout, and the subclass implements the setter that applies the variable.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.dynamicpaymentpage.component.DynamicPaymentInputFieldLayout;
import com.sollalix.sadad.R;

public abstract class ItemInputFieldBinding extends ViewDataBinding {
  /**
   * Fields marked NonNull are assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final TextInputEditText etDynamicInput;

  @NonNull
  public final ConstraintLayout rlEdtValue;

  @NonNull
  public final TextInputLayout tilDynamicInput;

  @NonNull
  public final TextView tvDynamicInputWarning;

  @NonNull
  public final TextView tvMsisdnPrefix;

  /**
   * Holds the value from setInputFieldLayout. The getter returns it as stored, which can be null.
   */
  @Bindable
  public DynamicPaymentInputFieldLayout mInputFieldLayout;

  /**
   * Each argument is assigned to the field of the same name, so the subclass must pass views in
   * this exact order.
   */
  public ItemInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDynamicInput, ConstraintLayout rlEdtValue, TextInputLayout tilDynamicInput,
      TextView tvDynamicInputWarning, TextView tvMsisdnPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDynamicInput = etDynamicInput;
    this.rlEdtValue = rlEdtValue;
    this.tilDynamicInput = tilDynamicInput;
    this.tvDynamicInputWarning = tvDynamicInputWarning;
    this.tvMsisdnPrefix = tvMsisdnPrefix;
  }

  /**
   * The subclass defines how, and whether, setting this variable refreshes the views.
   */
  public abstract void setInputFieldLayout(@Nullable DynamicPaymentInputFieldLayout inputFieldLayout);

  @Nullable
  public DynamicPaymentInputFieldLayout getInputFieldLayout() {
    return mInputFieldLayout;
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent layout params.
    return ViewDataBinding.<ItemInputFieldBinding>inflateInternal(inflater, R.layout.item_input_field, null, false, component);
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated row.
    return ViewDataBinding.<ItemInputFieldBinding>inflateInternal(inflater, R.layout.item_input_field, root, attachToRoot, component);
  }

  public static ItemInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ItemInputFieldBinding)bind(component, view, R.layout.item_input_field);
  }
}

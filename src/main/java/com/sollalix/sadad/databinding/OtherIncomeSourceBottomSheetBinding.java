/*
 * Holds final references to the continue button and the free-text input of
 * other_income_source_bottom_sheet. The inflate and bind overloads create or wrap that layout, and
 * the concrete subclass fills both fields from the views it resolves. Reading the entered text and
 * handling the button are left to the code that holds this binding.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.sollalix.sadad.R;

/**
 * Base for other_income_source_bottom_sheet: the free-text income source and the continue button.
 */
public abstract class OtherIncomeSourceBottomSheetBinding extends ViewDataBinding {
  /**
   * Both fields are set once, by the constructor, and are never reassigned.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etOtherIncomeSource;

  /**
   * Stores the two views the subclass resolved, in slot order.
   */
  protected OtherIncomeSourceBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, TextInputEditText etOtherIncomeSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etOtherIncomeSource = etOtherIncomeSource;
  }

  @NonNull
  public static OtherIncomeSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherIncomeSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherIncomeSourceBottomSheetBinding>inflateInternal(inflater, R.layout.other_income_source_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OtherIncomeSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherIncomeSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtherIncomeSourceBottomSheetBinding>inflateInternal(inflater, R.layout.other_income_source_bottom_sheet, null, false, component);
  }

  public static OtherIncomeSourceBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from other_income_source_bottom_sheet, which is found by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherIncomeSourceBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherIncomeSourceBottomSheetBinding)bind(component, view, R.layout.other_income_source_bottom_sheet);
  }
}

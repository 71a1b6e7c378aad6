/*
 * Gives typed handles to the four id'd views of the custom_edit_text layout: a Button, a
 * TextInputEditText, the TextInputLayout around it and a warning TextView. It also offers inflate
 * and bind factories for that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.custom_edit_text.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

public abstract class CustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustomEditText;

  @NonNull
  public final TextInputEditText etCustomEditText;

  @NonNull
  public final TextInputLayout tilCustomEditText;

  @NonNull
  public final TextView tvCustomEditTextWarning;

  /**
   * Stores the four views in parameter order. No bindable variables exist here, so these fields
   * are the whole public surface besides the root.
   */
  public CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCustomEditText, TextInputEditText etCustomEditText, TextInputLayout tilCustomEditText,
      TextView tvCustomEditTextWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomEditText = btnCustomEditText;
    this.etCustomEditText = etCustomEditText;
    this.tilCustomEditText = tilCustomEditText;
    this.tvCustomEditTextWarning = tvCustomEditTextWarning;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root without parent layout params; the
    // caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, null, false, component);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, root, attachToRoot, component);
  }

  public static CustomEditTextBinding bind(@NonNull View view) {
    // The view must be the root of custom_edit_text, because the lookup is keyed on that layout id
    // and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomEditTextBinding)bind(component, view, R.layout.custom_edit_text);
  }
}

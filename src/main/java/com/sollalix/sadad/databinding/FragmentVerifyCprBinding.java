/*
 * Holds final references to the five views of fragment_verify_cpr: the next button, the CPR number
 * and expiry inputs, the expiry input's layout and the phone text. The inflate and bind overloads
 * create or wrap the layout through ViewDataBinding, and the concrete subclass fills the fields
 * from its resolved views. Reading or checking the input is left to the code that uses these
 * fields.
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

/**
 * Base for fragment_verify_cpr: the CPR number and expiry fields, the phone line and the next button.
 */
public abstract class FragmentVerifyCprBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, and only the constructor sets it.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText etCpr;

  @NonNull
  public final TextInputEditText etCprExpiry;

  /**
   * tilCprExpiry is the layout wrapper, separate from the etCprExpiry input it sits beside in this
   * list.
   */
  @NonNull
  public final TextInputLayout tilCprExpiry;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the views in the same order that the subclass casts them from slots 1 to 5.
   */
  protected FragmentVerifyCprBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, TextInputEditText etCpr, TextInputEditText etCprExpiry, TextInputLayout tilCprExpiry, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCpr = etCpr;
    this.etCprExpiry = etCprExpiry;
    this.tilCprExpiry = tilCprExpiry;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentVerifyCprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false gives layout parameters
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyCprBinding>inflateInternal(inflater, R.layout.fragment_verify_cpr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyCprBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCprBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyCprBinding>inflateInternal(inflater, R.layout.fragment_verify_cpr, null, false, component);
  }

  public static FragmentVerifyCprBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_verify_cpr root, found by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCprBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyCprBinding)bind(component, view, R.layout.fragment_verify_cpr);
  }
}

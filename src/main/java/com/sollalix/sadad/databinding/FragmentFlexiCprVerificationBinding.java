/*
 * Exposes the views of the CPR verification layout as typed final fields and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in the base class's inflateInternal or bind with this layout's resource id, and uses the
 * default binding component unless the caller passes one. A concrete subclass finds the views and
 * hands them to the constructor, which only stores them; no field changes after that.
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

public abstract class FragmentFlexiCprVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnFlexiDobSelect;

  @NonNull
  public final TextInputEditText etFlexiCpr;

  @NonNull
  public final TextInputEditText etFlexiDob;

  @NonNull
  public final View line0;

  @NonNull
  public final TextInputLayout tilFlexiCpr;

  @NonNull
  public final TextInputLayout tilFlexiDob;

  @NonNull
  public final TextView tvDetailsTxt;

  /**
   * Views follow the three base arguments in alphabetical order of field name, not layout order,
   * so a subclass must pass them in exactly this sequence; swapping the two TextInputEditText or
   * the two TextInputLayout arguments would still compile but wire each field to the wrong view.
   */
  public FragmentFlexiCprVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnFlexiDobSelect,
      TextInputEditText etFlexiCpr, TextInputEditText etFlexiDob, View line0,
      TextInputLayout tilFlexiCpr, TextInputLayout tilFlexiDob, TextView tvDetailsTxt) {
    // _localFieldCount is how many observable fields the base class watches for this layout; the
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnFlexiDobSelect = btnFlexiDobSelect;
    this.etFlexiCpr = etFlexiCpr;
    this.etFlexiDob = etFlexiDob;
    this.line0 = line0;
    this.tilFlexiCpr = tilFlexiCpr;
    this.tilFlexiDob = tilFlexiDob;
    this.tvDetailsTxt = tvDetailsTxt;
  }

  @NonNull
  public static FragmentFlexiCprVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null the view gets no
    // layout parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlexiCprVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlexiCprVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through, so inflation goes ahead without a binding component.
    return ViewDataBinding.<FragmentFlexiCprVerificationBinding>inflateInternal(inflater, R.layout.fragment_flexi_cpr_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlexiCprVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlexiCprVerificationBinding>inflateInternal(inflater, R.layout.fragment_flexi_cpr_verification, null, false, component);
  }

  /**
   * The view must be the root of this layout, otherwise the cast in the overload below cannot
   * yield this type.
   */
  public static FragmentFlexiCprVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlexiCprVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFlexiCprVerificationBinding)bind(component, view, R.layout.fragment_flexi_cpr_verification);
  }
}

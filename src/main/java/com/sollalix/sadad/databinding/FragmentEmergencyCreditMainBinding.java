/*
 * Holds direct references to eleven views of the emergency credit intro layout and offers static
 * inflate and bind methods for R.layout.fragment_emergency_credit_main. It declares no bindable
 * variable, so only the view fields are used after inflating. Each non-deprecated factory passes
 * DataBindingUtil's default component to a deprecated overload, which ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentEmergencyCreditMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbNotShow;

  @NonNull
  public final ConstraintLayout clAboutSection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvProvidedBy;

  /**
   * Each argument is stored unchanged into the matching final field. The subclass supplies them in
   * this exact order, cast from the slots mapBindings filled.
   */
  public FragmentEmergencyCreditMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CheckBox cbNotShow, ConstraintLayout clAboutSection,
      TextView textView, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, TextView tvProvidedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbNotShow = cbNotShow;
    this.clAboutSection = clAboutSection;
    this.textView = textView;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvProvidedBy = tvProvidedBy;
  }

  @NonNull
  public static FragmentEmergencyCreditMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyCreditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCreditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentEmergencyCreditMainBinding>inflateInternal(inflater, R.layout.fragment_emergency_credit_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCreditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyCreditMainBinding>inflateInternal(inflater, R.layout.fragment_emergency_credit_main, null, false, component);
  }

  public static FragmentEmergencyCreditMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyCreditMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmergencyCreditMainBinding)bind(component, view, R.layout.fragment_emergency_credit_main);
  }
}

/*
 * Declares the views of fragment_email and an EmailViewModel variable, plus static factories that
 * inflate or bind that layout with the default component. The concrete subclass assigns mViewModel
 * through setViewModel and reads it on each rebind. getViewModel just returns that field, so it is
 * null until a view model is set.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.sollalix.sadad.R;
import com.sollalix.viewmodel.EmailViewModel;

/**
 * Base for fragment_email: the eKYC email field, bound to an EmailViewModel, and the continue button.
 */
public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Written only by setViewModel in the subclass, which also requests a rebind. Assigning the
   * field directly would skip that view refresh.
   */
  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount: one slot for the email LiveData and one for the
   * validity LiveData it observes.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, TextInputEditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
  }

  /**
   * Null is accepted: the email field is then set to null text and continue is disabled.
   */
  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_email. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
  }

  /**
   * Expects the root of a view already inflated from fragment_email.
   */
  public static FragmentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
  }
}

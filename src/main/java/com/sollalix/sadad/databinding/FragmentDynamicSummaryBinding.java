/*
 * Holds typed references to the views of the fragment_dynamic_summary layout plus a bindable
 * DynamicSummaryViewModel, and offers static ways to inflate that layout or bind an existing view
 * to it. Inflate and bind pass the layout id to ViewDataBinding, which constructs the concrete
 * subclass and fills the view fields. The view model is set through the abstract setViewModel and
 * read back through getViewModel. How the view model reaches the views is decided by the subclass.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.dynamicpaymentpage.viewmodel.DynamicSummaryViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentDynamicSummaryBinding extends ViewDataBinding {
  /**
   * Its type is Button despite the name.
   */
  @NonNull
  public final Button cartAndPayButtonLayout;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Material text input; read its text through the usual EditText methods.
   */
  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final ImageView ivTelecommunication;

  @NonNull
  public final LinearLayout llForDynamicItems;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvError;

  /**
   * Holds the view model last given to setViewModel and is null before that.
   */
  @Bindable
  public DynamicSummaryViewModel mViewModel;

  public FragmentDynamicSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cartAndPayButtonLayout, ConstraintLayout clAmount, ConstraintLayout clMain,
      TextInputEditText edtAmount, ImageView ivTelecommunication, LinearLayout llForDynamicItems,
      ProgressBar pbLoad, TextInputLayout tilAmount, TextView tvError) {
    // The base class records the component and root and reserves _localFieldCount observed-field
    // slots before these fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAndPayButtonLayout = cartAndPayButtonLayout;
    this.clAmount = clAmount;
    this.clMain = clMain;
    this.edtAmount = edtAmount;
    this.ivTelecommunication = ivTelecommunication;
    this.llForDynamicItems = llForDynamicItems;
    this.pbLoad = pbLoad;
    this.tilAmount = tilAmount;
    this.tvError = tvError;
  }

  /**
   * Callers should use this rather than write mViewModel directly, since a plain field write
   * schedules no rebind.
   */
  public abstract void setViewModel(@Nullable DynamicSummaryViewModel viewModel);

  @Nullable
  public DynamicSummaryViewModel getViewModel() {
    // Returns the stored value without triggering any binding work.
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params, and the caller attaches getRoot().
    return ViewDataBinding.<FragmentDynamicSummaryBinding>inflateInternal(inflater, R.layout.fragment_dynamic_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout_ attributes are dropped.
    return ViewDataBinding.<FragmentDynamicSummaryBinding>inflateInternal(inflater, R.layout.fragment_dynamic_summary, null, false, component);
  }

  public static FragmentDynamicSummaryBinding bind(@NonNull View view) {
    // The view must be a fragment_dynamic_summary root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, the library returns that binding instead of creating
    // another.
    return (FragmentDynamicSummaryBinding)bind(component, view, R.layout.fragment_dynamic_summary);
  }
}

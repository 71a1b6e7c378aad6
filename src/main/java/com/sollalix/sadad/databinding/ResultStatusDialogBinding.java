/*
 * Holds typed references to the five views of the result_status_dialog layout and to the three
 * bindable values, message, title and type, that drive them. Callers get an instance from an
 * inflate overload, which builds a new view tree, or from bind, which wraps a view already
 * inflated from this layout. Overloads without a component argument pass DataBindingUtil's
 * default, so every path ends in ViewDataBinding with this layout's id. The view fields are set
 * once in the constructor and never reassigned. The m-prefixed values are written by the subclass
 * setters, and the getters here only read them back.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalix.sadad.R;

public abstract class ResultStatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView25;

  @Bindable
  public String mMessage;

  @Bindable
  public String mTitle;

  @Bindable
  public Integer mType;

  /**
   * The view arguments must already be located in the inflated tree. _localFieldCount is passed
   * straight on to ViewDataBinding.
   */
  public ResultStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout clMainLayout, LottieAnimationView ivAnimation,
      TextView textView13, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.clMainLayout = clMainLayout;
    this.ivAnimation = ivAnimation;
    this.textView13 = textView13;
    this.textView25 = textView25;
  }

  /**
   * Abstract so the concrete subclass can mark the value dirty and schedule a rebind; assigning
   * mMessage directly would not refresh any view.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ResultStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default from DataBindingUtil is used, so the non-deprecated
    // overloads funnel into the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false keep the new tree detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ResultStatusDialogBinding>inflateInternal(inflater, R.layout.result_status_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ResultStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultStatusDialogBinding>inflateInternal(inflater, R.layout.result_status_dialog, root, attachToRoot, component);
  }

  public static ResultStatusDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultStatusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from result_status_dialog, because the layout id
    // given here chooses which binding ViewDataBinding builds.
    return (ResultStatusDialogBinding)bind(component, view, R.layout.result_status_dialog);
  }
}

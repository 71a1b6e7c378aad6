/*
 * Abstract view binding for the no-data placeholder layout: it exposes the container, the
 * placeholder image and two text views, and declares no bindable variables, so it carries no data
 * of its own. Instances come from the static inflate or bind factories, which all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_no_data_found. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

@SuppressWarnings("unchecked")
public abstract class ViewNoDataFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvAddBeneficiaryLbl;

  @NonNull
  public final TextView tvAddBeneficiarySubtitle;

  /**
   * Stores the views the subclass resolved; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  public ViewNoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoData, ImageView ivPlaceholder, TextView tvAddBeneficiaryLbl,
      TextView tvAddBeneficiarySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.ivPlaceholder = ivPlaceholder;
    this.tvAddBeneficiaryLbl = tvAddBeneficiaryLbl;
    this.tvAddBeneficiarySubtitle = tvAddBeneficiarySubtitle;
  }

  @NonNull
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return (ViewNoDataFoundBinding)ViewDataBinding.<ViewNoDataFoundBinding>inflateInternal(inflater, R.layout.view_no_data_found, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNoDataFoundBinding)ViewDataBinding.<ViewNoDataFoundBinding>inflateInternal(inflater, R.layout.view_no_data_found, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_no_data_found layout.
   */
  public static ViewNoDataFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoDataFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find or create the binding for this view.
    return (ViewNoDataFoundBinding)bind(component, view, R.layout.view_no_data_found);
  }
}

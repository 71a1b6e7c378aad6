/*
 * Declares the binding for the beneficiary details bottom sheet layout. It has no bound variables
 * and only exposes three views: the title, the divider under it and a LinearLayout for detail
 * items. Its static factories inflate or bind the bottom_sheet_bfc_beneficiary_details resource
 * and return the result as this type. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class BottomSheetBfcBeneficiaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llBfcBeneficiaryDetailItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the three views by position, so this order must match its super call.
   */
  public BottomSheetBfcBeneficiaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineTitle, LinearLayout llBfcBeneficiaryDetailItem,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTitle = lineTitle;
    this.llBfcBeneficiaryDetailItem = llBfcBeneficiaryDetailItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetBfcBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBfcBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root view gets no parent layout params.
    return ViewDataBinding.<BottomSheetBfcBeneficiaryDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_bfc_beneficiary_details, null, false, component);
  }

  @NonNull
  public static BottomSheetBfcBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBfcBeneficiaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout params; attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<BottomSheetBfcBeneficiaryDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_bfc_beneficiary_details, root, attachToRoot, component);
  }

  public static BottomSheetBfcBeneficiaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBfcBeneficiaryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_bfc_beneficiary_details.
    return (BottomSheetBfcBeneficiaryDetailsBinding)bind(component, view, R.layout.bottom_sheet_bfc_beneficiary_details);
  }
}

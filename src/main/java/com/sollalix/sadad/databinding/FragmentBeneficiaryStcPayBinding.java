package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

/**
 * Binding for fragment_beneficiary_stc_pay. It has no bindable variables of its own and wraps one
 * included layout.
 */
public abstract class FragmentBeneficiaryStcPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  /**
   * This is the binding of the included view_no_data_found layout, not a View. Reach its views
   * through it.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoData;

  public FragmentBeneficiaryStcPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddBeneficiary, RecyclerView rvBeneficiaries,
      ViewNoDataFoundBinding viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.rvBeneficiaries = rvBeneficiaries;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentBeneficiaryStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component installed through
    // DataBindingUtil.setDefaultComponent is used here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeneficiaryStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, converts it into a Binding object.
   * @param view - view
   * @return FragmentBeneficiaryStcPayBinding
   */
  public static FragmentBeneficiaryStcPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated method.
   * @param inflater - inflater
   * @param root - view group
   * @param attachToRoot - to attach root or not
   * @param component - Binding component
   * @return FragmentBeneficiaryStcPayBinding
   */
  @Deprecated
  @NonNull
  public static FragmentBeneficiaryStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The returned root view still has
    // to be added by the caller.
    return ViewDataBinding.<FragmentBeneficiaryStcPayBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_stc_pay, root, attachToRoot, component);
  }

  /**
   * This is deprecated method.
   * @param inflater - inflater
   * @param component - component
   * @return FragmentBeneficiaryStcPayBinding
   */
  @Deprecated
  @NonNull
  public static FragmentBeneficiaryStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root are applied only after the
    // view is attached.
    return ViewDataBinding.<FragmentBeneficiaryStcPayBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_stc_pay, null, false, component);
  }

  /**
   * This is deprecated method.
   * @param view - view
   * @param component - component
   * @return FragmentBeneficiaryStcPayBinding
   */
  @Deprecated
  public static FragmentBeneficiaryStcPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_beneficiary_stc_pay, so view must be that layout's
    // root.
    return (FragmentBeneficiaryStcPayBinding)bind(component, view, R.layout.fragment_beneficiary_stc_pay);
  }
}

package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;
import com.sollalix.ui.component.CustomEditTextKotlin;
import com.sollalix.viewmodel.QrReportProblemViewModel;

/**
 * The Class FragmentQrReportProblemBinding.
 */
public abstract class FragmentQrReportProblemBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor. Each one refers to a view in
   * fragment_qr_report_problem.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditTextKotlin dropDownReason;

  @NonNull
  public final CustomEditTextKotlin etMerchantBranch;

  @NonNull
  public final CustomEditTextKotlin etMerchantName;

  @NonNull
  public final CustomEditTextKotlin etOtherReason;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOtherReason;

  /**
   * Write through setViewModel. Assigning the field directly sets no dirty bit, so the
   * other-reason views are not re-evaluated.
   */
  @Bindable
  public QrReportProblemViewModel mViewModel;

  /**
   * Instantiates a new fragment qr report problem binding.
   *
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param btnSubmit the btn submit
   * @param dropDownReason the drop down reason
   * @param etMerchantBranch the et merchant branch
   * @param etMerchantName the et merchant name
   * @param etOtherReason the et other reason
   * @param tvLabel the tv label
   * @param tvOtherReason the tv other reason
   */
  public FragmentQrReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnSubmit, CustomEditTextKotlin dropDownReason,
                                           CustomEditTextKotlin etMerchantBranch, CustomEditTextKotlin etMerchantName,
                                           CustomEditTextKotlin etOtherReason, TextView tvLabel,
                                           TextView tvOtherReason) {
    // The parameter order must match the slots the implementation passes. etMerchantBranch and
    // etMerchantName share a type, so swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dropDownReason = dropDownReason;
    this.etMerchantBranch = etMerchantBranch;
    this.etMerchantName = etMerchantName;
    this.etOtherReason = etOtherReason;
    this.tvLabel = tvLabel;
    this.tvOtherReason = tvOtherReason;
  }

  /**
   * Sets the view model.
   *
   * @param viewModel the new view model
   */
  public abstract void setViewModel(@Nullable QrReportProblemViewModel viewModel);

  /**
   * Gets the view model.
   *
   * @return the view model
   */
  @Nullable
  public QrReportProblemViewModel getViewModel() {
    // Returns the model as last set, which may be null.
    return mViewModel;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the fragment qr report problem binding
   */
  @NonNull
  public static FragmentQrReportProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the fragment qr report problem binding
   */
  @NonNull
  @Deprecated
  public static FragmentQrReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass a component. It inflates R.layout.fragment_qr_report_problem.
    return ViewDataBinding.<FragmentQrReportProblemBinding>inflateInternal(inflater, R.layout.fragment_qr_report_problem, root, attachToRoot, component);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the fragment qr report problem binding
   */
  @NonNull
  public static FragmentQrReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the fragment qr report problem binding
   */
  @NonNull
  @Deprecated
  public static FragmentQrReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentQrReportProblemBinding>inflateInternal(inflater, R.layout.fragment_qr_report_problem, null, false, component);
  }

  /**
   * Bind.
   *
   * @param view the view
   * @return the fragment qr report problem binding
   */
  public static FragmentQrReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind.
   *
   * @param view the view
   * @param component the component
   * @return the fragment qr report problem binding
   */
  @Deprecated
  public static FragmentQrReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_qr_report_problem.
    return (FragmentQrReportProblemBinding)bind(component, view, R.layout.fragment_qr_report_problem);
  }
}

/*
 * Exposes the views of the fragment_employment_details layout as final fields and holds an
 * EmploymentDetailViewModel for the layout. The form is made of four TextInputLayout and
 * TextInputEditText pairs, each with its own warning TextView, and three of them also have a
 * select button. A Group, a label, a plain View and a continue button sit alongside. Subclasses
 * implement setViewModel, while the getter reads the field directly. The bind and inflate
 * overloads without a component fetch the default component and delegate to the deprecated ones,
 * which call ViewDataBinding with the layout id and cast.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;
import com.sollalix.viewmodel.EmploymentDetailViewModel;

public abstract class FragmentEmploymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSelectIndustry;

  @NonNull
  public final Button btnSelectLevel;

  @NonNull
  public final Button btnSelectOccupation;

  @NonNull
  public final TextInputEditText etEmployerName;

  @NonNull
  public final TextInputEditText etIndustry;

  @NonNull
  public final TextInputEditText etLevel;

  @NonNull
  public final TextInputEditText etOccupation;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupSelfEmployed;

  @NonNull
  public final View lineEmpDetails;

  @NonNull
  public final TextInputLayout tilEmployerName;

  @NonNull
  public final TextInputLayout tilIndustry;

  @NonNull
  public final TextInputLayout tilLevel;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextView tvEmpDetailsLabel;

  @NonNull
  public final TextView tvEmployerNameWarning;

  @NonNull
  public final TextView tvIndustryWarning;

  @NonNull
  public final TextView tvLevelWarning;

  @NonNull
  public final TextView tvOccupationWarning;

  @Bindable
  public EmploymentDetailViewModel mViewModel;

  /**
   * The base receives _localFieldCount. The nineteen view arguments are stored in declaration
   * order and must match the field types.
   */
  public FragmentEmploymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnSelectIndustry, Button btnSelectLevel,
      Button btnSelectOccupation, TextInputEditText etEmployerName, TextInputEditText etIndustry,
      TextInputEditText etLevel, TextInputEditText etOccupation, Group groupSelfEmployed,
      View lineEmpDetails, TextInputLayout tilEmployerName, TextInputLayout tilIndustry,
      TextInputLayout tilLevel, TextInputLayout tilOccupation, TextView tvEmpDetailsLabel,
      TextView tvEmployerNameWarning, TextView tvIndustryWarning, TextView tvLevelWarning,
      TextView tvOccupationWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSelectIndustry = btnSelectIndustry;
    this.btnSelectLevel = btnSelectLevel;
    this.btnSelectOccupation = btnSelectOccupation;
    this.etEmployerName = etEmployerName;
    this.etIndustry = etIndustry;
    this.etLevel = etLevel;
    this.etOccupation = etOccupation;
    this.groupSelfEmployed = groupSelfEmployed;
    this.lineEmpDetails = lineEmpDetails;
    this.tilEmployerName = tilEmployerName;
    this.tilIndustry = tilIndustry;
    this.tilLevel = tilLevel;
    this.tilOccupation = tilOccupation;
    this.tvEmpDetailsLabel = tvEmpDetailsLabel;
    this.tvEmployerNameWarning = tvEmployerNameWarning;
    this.tvIndustryWarning = tvIndustryWarning;
    this.tvLevelWarning = tvLevelWarning;
    this.tvOccupationWarning = tvOccupationWarning;
  }

  /**
   * The concrete binding provides the body, and nothing in this class writes mViewModel.
   */
  public abstract void setViewModel(@Nullable EmploymentDetailViewModel viewModel);

  /**
   * Returns null until a view model has been assigned.
   */
  @Nullable
  public EmploymentDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentEmploymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the inflater ignores the layout_ attributes on the root element.
   */
  @NonNull
  public static FragmentEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded for binding adapters. The cast relies on the view being the root of
   * fragment_employment_details.
   */
  @Deprecated
  public static FragmentEmploymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmploymentDetailsBinding)bind(component, view, R.layout.fragment_employment_details);
  }

  /**
   * root and attachToRoot go straight to the inflater. root supplies layout parameters and, when
   * attachToRoot is true, becomes the parent.
   */
  @Deprecated
  @NonNull
  public static FragmentEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmploymentDetailsBinding)inflateInternal(inflater, R.layout.fragment_employment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEmploymentDetailsBinding)inflateInternal(inflater, R.layout.fragment_employment_details, null, false, component);
  }
}

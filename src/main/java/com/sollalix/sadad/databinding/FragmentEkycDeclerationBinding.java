/*
 * Holds typed references to the twenty-three views of the fragment_ekyc_decleration layout. These
 * are three SwitchCompat toggles, two ConstraintLayout Groups, four TextInputLayouts, four
 * TextInputEditTexts, a plain EditText, four Buttons, four TextViews and one plain View. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * tree that already exists. A subclass constructor assigns each final field once, so it refers to
 * the same view for the binding's whole life.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

public abstract class FragmentEkycDeclerationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNoTinSelection;

  @NonNull
  public final Button btnPoliticalConnection;

  @NonNull
  public final Button btnSelectTaxCountry;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etNoTinSelection;

  @NonNull
  public final TextInputEditText etPoliticalConnection;

  /**
   * Typed as a plain EditText, unlike the four TextInputEditText fields, so only EditText members
   * are reachable through it without a cast.
   */
  @NonNull
  public final EditText etReasonNoTaxNum;

  @NonNull
  public final TextInputEditText etTaxNum;

  /**
   * Setting a Group's visibility applies it to every view the Group references, so one call shows
   * or hides that whole set; groupTaxes behaves the same.
   */
  @NonNull
  public final Group groupPoliticalConnection;

  @NonNull
  public final Group groupTaxes;

  @NonNull
  public final View lineIncomeSourceQuestion;

  /**
   * SwitchCompat is a CompoundButton: isChecked reads its state and setOnCheckedChangeListener
   * reports each toggle. The same holds for switchTaxes and switchUsCitizen.
   */
  @NonNull
  public final SwitchCompat switchPoliticalConnections;

  @NonNull
  public final SwitchCompat switchTaxes;

  @NonNull
  public final SwitchCompat switchUsCitizen;

  /**
   * setError or setHint on a TextInputLayout shows that text around the field it wraps, separately
   * from the edit field's own text.
   */
  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilNoTinSelection;

  @NonNull
  public final TextInputLayout tilPoliticalConnection;

  @NonNull
  public final TextInputLayout tilTaxNum;

  @NonNull
  public final TextView tvDeclarationLabel;

  @NonNull
  public final TextView tvPoliticalConnections;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvUsCitizen;

  /**
   * The twenty-three views must arrive in exactly this order. Many share a type, such as the four
   * Buttons, four TextInputLayouts or four TextViews, so a swap compiles but binds a field to the
   * wrong view. _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentEkycDeclerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnNoTinSelection,
      Button btnPoliticalConnection, Button btnSelectTaxCountry, TextInputEditText etCountry,
      TextInputEditText etNoTinSelection, TextInputEditText etPoliticalConnection,
      EditText etReasonNoTaxNum, TextInputEditText etTaxNum, Group groupPoliticalConnection,
      Group groupTaxes, View lineIncomeSourceQuestion, SwitchCompat switchPoliticalConnections,
      SwitchCompat switchTaxes, SwitchCompat switchUsCitizen, TextInputLayout tilCountry,
      TextInputLayout tilNoTinSelection, TextInputLayout tilPoliticalConnection,
      TextInputLayout tilTaxNum, TextView tvDeclarationLabel, TextView tvPoliticalConnections,
      TextView tvTaxes, TextView tvUsCitizen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNoTinSelection = btnNoTinSelection;
    this.btnPoliticalConnection = btnPoliticalConnection;
    this.btnSelectTaxCountry = btnSelectTaxCountry;
    this.etCountry = etCountry;
    this.etNoTinSelection = etNoTinSelection;
    this.etPoliticalConnection = etPoliticalConnection;
    this.etReasonNoTaxNum = etReasonNoTaxNum;
    this.etTaxNum = etTaxNum;
    this.groupPoliticalConnection = groupPoliticalConnection;
    this.groupTaxes = groupTaxes;
    this.lineIncomeSourceQuestion = lineIncomeSourceQuestion;
    this.switchPoliticalConnections = switchPoliticalConnections;
    this.switchTaxes = switchTaxes;
    this.switchUsCitizen = switchUsCitizen;
    this.tilCountry = tilCountry;
    this.tilNoTinSelection = tilNoTinSelection;
    this.tilPoliticalConnection = tilPoliticalConnection;
    this.tilTaxNum = tilTaxNum;
    this.tvDeclarationLabel = tvDeclarationLabel;
    this.tvPoliticalConnections = tvPoliticalConnections;
    this.tvTaxes = tvTaxes;
    this.tvUsCitizen = tvUsCitizen;
  }

  @NonNull
  public static FragmentEkycDeclerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent, null if none was registered, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEkycDeclerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container; no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycDeclerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the tree joins root, while the binding
    // keeps wrapping the layout's own root view.
    return ViewDataBinding.<FragmentEkycDeclerationBinding>inflateInternal(inflater, R.layout.fragment_ekyc_decleration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEkycDeclerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the one-argument overload with an explicit component.
    return ViewDataBinding.<FragmentEkycDeclerationBinding>inflateInternal(inflater, R.layout.fragment_ekyc_decleration, null, false, component);
  }

  public static FragmentEkycDeclerationBinding bind(@NonNull View view) {
    // Binds a tree inflated elsewhere, which is expected to be rooted at this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkycDeclerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind helper returns ViewDataBinding, so the result is cast down to this layout's
    // type.
    return (FragmentEkycDeclerationBinding)bind(component, view, R.layout.fragment_ekyc_decleration);
  }
}

/*
 * Holds typed references to the six views of the beneficiary-bio layout and offers the static ways
 * to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and both bind overloads end in ViewDataBinding.bind on an existing view. The
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_add_beneficiary_bio: the beneficiary name and nickname of a new bank beneficiary.
 */
public abstract class FragmentAddBeneficiaryBioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etBeneficiaryName;

  @NonNull
  public final TextInputEditText etNickname;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final TextInputLayout tilBeneficiaryName;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount is how many observable
   * fields the binding tracks.
   */
  protected FragmentAddBeneficiaryBioBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, TextInputEditText etBeneficiaryName, TextInputEditText etNickname, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, TextInputLayout tilBeneficiaryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etBeneficiaryName = etBeneficiaryName;
    this.etNickname = etNickname;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.tilBeneficiaryName = tilBeneficiaryName;
  }

  /**
   * Uses the default binding component set on DataBindingUtil.
   */
  @NonNull
  public static FragmentAddBeneficiaryBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBeneficiaryBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for the inflated view.
    return ViewDataBinding.<FragmentAddBeneficiaryBioBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBeneficiaryBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBeneficiaryBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached and takes no layout params from a root.
    return ViewDataBinding.<FragmentAddBeneficiaryBioBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_bio, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, for example by a fragment's own inflate
   * call.
   */
  public static FragmentAddBeneficiaryBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBeneficiaryBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_add_beneficiary_bio.
    return (FragmentAddBeneficiaryBioBinding)bind(component, view, R.layout.fragment_add_beneficiary_bio);
  }
}

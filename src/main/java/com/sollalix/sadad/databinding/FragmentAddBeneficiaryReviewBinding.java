/*
 * Gives typed access to the four views of the beneficiary-review layout and the static factories
 * for its binding. The inflate overloads reach ViewDataBinding.inflateInternal with this layout's
 * id; the bind overloads wrap a view already inflated from it.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.sadad.R;

/**
 * Base for fragment_add_beneficiary_review: the summary rows of a new beneficiary and the confirm button.
 */
public abstract class FragmentAddBeneficiaryReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final LinearLayout llDynamicSummaryItem;

  /**
   * The parameters arrive in the order the subclass reads them from its bindings array.
   */
  protected FragmentAddBeneficiaryReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, LinearLayout llDynamicSummaryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.llDynamicSummaryItem = llDynamicSummaryItem;
  }

  @NonNull
  public static FragmentAddBeneficiaryReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBeneficiaryReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<FragmentAddBeneficiaryReviewBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBeneficiaryReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBeneficiaryReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no root, so the returned view has no parent and no parent layout params.
    return ViewDataBinding.<FragmentAddBeneficiaryReviewBinding>inflateInternal(inflater, R.layout.fragment_add_beneficiary_review, null, false, component);
  }

  public static FragmentAddBeneficiaryReviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBeneficiaryReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_beneficiary_review.
    return (FragmentAddBeneficiaryReviewBinding)bind(component, view, R.layout.fragment_add_beneficiary_review);
  }
}

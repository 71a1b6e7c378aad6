/*
 * Holds typed references to the views of the fragment_income_sources layout. These form two
 * blocks: a question block with yes and no buttons, and a list block with a RecyclerView and a
 * continue button. The binding declares no variables, so nothing here switches between the blocks,
 * fills the list or reacts to the buttons. That work belongs to whoever holds the binding. The
 * static inflate and bind methods give the layout id to ViewDataBinding, which returns the
 * concrete subclass with every field set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public abstract class FragmentIncomeSourcesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout clIncomeSourcesList;

  @NonNull
  public final ConstraintLayout clInquireIncomeSources;

  @NonNull
  public final View lineEmploymentStatus;

  @NonNull
  public final View lineIncomeSourceQuestion;

  /**
   * No adapter or LayoutManager is set here. A RecyclerView lays out no items until it has a
   * LayoutManager.
   */
  @NonNull
  public final RecyclerView rvIncomeSource;

  @NonNull
  public final TextView tvIncomeSourcesQuestion;

  @NonNull
  public final TextView tvSelectIncomeSourcesLabel;

  /**
   * The parameter order must match the casted slots the subclass passes. For example, btnNo and
   * btnYes come in adjacent and share a type, so swapping their slots would compile but swap the
   * buttons.
   */
  public FragmentIncomeSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnNo, Button btnYes, ConstraintLayout clIncomeSourcesList,
      ConstraintLayout clInquireIncomeSources, View lineEmploymentStatus,
      View lineIncomeSourceQuestion, RecyclerView rvIncomeSource, TextView tvIncomeSourcesQuestion,
      TextView tvSelectIncomeSourcesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clIncomeSourcesList = clIncomeSourcesList;
    this.clInquireIncomeSources = clInquireIncomeSources;
    this.lineEmploymentStatus = lineEmploymentStatus;
    this.lineIncomeSourceQuestion = lineIncomeSourceQuestion;
    this.rvIncomeSource = rvIncomeSource;
    this.tvIncomeSourcesQuestion = tvIncomeSourcesQuestion;
    this.tvSelectIncomeSourcesLabel = tvSelectIncomeSourcesLabel;
  }

  @NonNull
  public static FragmentIncomeSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is non-null it supplies layout params, and
    // attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_income_sources and returns its binding.
    return ViewDataBinding.<FragmentIncomeSourcesBinding>inflateInternal(inflater, R.layout.fragment_income_sources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentIncomeSourcesBinding>inflateInternal(inflater, R.layout.fragment_income_sources, null, false, component);
  }

  public static FragmentIncomeSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeSourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_income_sources.
    return (FragmentIncomeSourcesBinding)bind(component, view, R.layout.fragment_income_sources);
  }
}

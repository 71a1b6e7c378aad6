/*
 * Declares the typed view holder for the all_postpaid_number_list_bottom_sheet layout, with one
 * final field per referenced view and a bindable view model slot. The static inflate and bind
 * factories create the concrete binding, either from a fresh layout inflation or from an already
 * inflated view, and the result is then cast to this type. Callers set the view model through
 * setViewModel, which the implementing subclass defines, and getViewModel returns the current
 * value, which may be null.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetViewModel;
import com.sollalix.sadad.R;

public abstract class AllPostpaidNumberListBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Group groupList;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final View lineOther;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvNumbersList;

  @NonNull
  public final TextView tvAvailableBills;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Holds the view model last passed to setViewModel; it stays null until a caller sets it, and
   * the implementing subclass reads it when refreshing views.
   */
  @Bindable
  public AllPostpaidNumberBottomSheetViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  public AllPostpaidNumberListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Group groupList, ImageView ivCross, View lineOther,
      ProgressBar pbLoading, RecyclerView rvNumbersList, TextView tvAvailableBills,
      TextView tvLabel, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.groupList = groupList;
    this.ivCross = ivCross;
    this.lineOther = lineOther;
    this.pbLoading = pbLoading;
    this.rvNumbersList = rvNumbersList;
    this.tvAvailableBills = tvAvailableBills;
    this.tvLabel = tvLabel;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so dependent views
   * refresh.
   */
  public abstract void setViewModel(@Nullable AllPostpaidNumberBottomSheetViewModel viewModel);

  @Nullable
  public AllPostpaidNumberBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static AllPostpaidNumberListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource into root, attaching only when attachToRoot is
   * true, and returns the binding for the inflated root.
   */
  @Deprecated
  @NonNull
  public static AllPostpaidNumberListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AllPostpaidNumberListBottomSheetBinding>inflateInternal(inflater, R.layout.all_postpaid_number_list_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static AllPostpaidNumberListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching; the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static AllPostpaidNumberListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AllPostpaidNumberListBottomSheetBinding>inflateInternal(inflater, R.layout.all_postpaid_number_list_bottom_sheet, null, false, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated from this layout rather than inflating a new one.
   */
  public static AllPostpaidNumberListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view was inflated from all_postpaid_number_list_bottom_sheet; the
   * layout id is passed so the base class can check this.
   */
  @Deprecated
  public static AllPostpaidNumberListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AllPostpaidNumberListBottomSheetBinding)bind(bindingComponent, view, R.layout.all_postpaid_number_list_bottom_sheet);
  }
}

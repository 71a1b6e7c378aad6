/*
 * Exposes the five views of the fragment_prepaid_card_report_problem layout as final fields, with
 * no bindable variables: two guidelines, two ImageTitleArrowCustomLayout rows and a disclaimer
 * layout. Callers get an instance only through a static inflate or bind method. Each overload
 * supplies the default binding component when none is given, and ends in inflateInternal or bind
 * with this layout's id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutLostCard;

  @NonNull
  public final ImageTitleArrowCustomLayout layoutReportTransaction;

  /**
   * The views arrive in the alphabetical order of the field names. layoutLostCard and
   * layoutReportTransaction share a type, so swapping them still compiles but exchanges the two
   * rows.
   */
  public FragmentPrepaidCardReportProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout,
      Guideline guidelineEnd, Guideline guidelineStart,
      ImageTitleArrowCustomLayout layoutLostCard,
      ImageTitleArrowCustomLayout layoutReportTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMastercardDisclaimerLayout = customMastercardDisclaimerLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutLostCard = layoutLostCard;
    this.layoutReportTransaction = layoutReportTransaction;
  }

  /**
   * Inflates with no parent by way of the two-argument overload, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentPrepaidCardReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root view of a fragment_prepaid_card_report_problem layout; the existing
   * views are bound instead of being inflated again.
   */
  public static FragmentPrepaidCardReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters for the root view.
   */
  @NonNull
  public static FragmentPrepaidCardReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardReportProblemBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_report_problem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root view's layout_ attributes have no parent to be resolved against.
    return ViewDataBinding.<FragmentPrepaidCardReportProblemBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_report_problem, null, false, component);
  }

  @Deprecated
  public static FragmentPrepaidCardReportProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentPrepaidCardReportProblemBinding)bind(component, view, R.layout.fragment_prepaid_card_report_problem);
  }
}

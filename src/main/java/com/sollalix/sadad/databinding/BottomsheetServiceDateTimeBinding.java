/*
 * Gives typed handles to the views of the bottomsheet_service_date_time layout and builds them
 * either by inflating that layout or by binding a view already inflated from it. The handles are a
 * confirm button, three ConstraintLayouts, three plain Views, a RecyclerView and eight TextViews.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with R.layout.bottomsheet_service_date_time. Overloads without a
 * component argument pass DataBindingUtil's default component. The constructor only stores the
 * views it receives, and a subclass decides which view fills each field.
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

public abstract class BottomsheetServiceDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBottomSheetContainer;

  @NonNull
  public final ConstraintLayout clNextSchedule;

  @NonNull
  public final ConstraintLayout clSelectDate;

  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineDateTime;

  @NonNull
  public final View lineTime;

  @NonNull
  public final RecyclerView rvTimeSlots;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvNextScheduleDate;

  @NonNull
  public final TextView tvNextScheduleText;

  @NonNull
  public final TextView tvNoTimeSlotsFound;

  @NonNull
  public final TextView tvSelectDateLbl;

  @NonNull
  public final TextView tvSelectDateTime;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTimeLbl;

  public BottomsheetServiceDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout clBottomSheetContainer,
      ConstraintLayout clNextSchedule, ConstraintLayout clSelectDate, View lineDate,
      View lineDateTime, View lineTime, RecyclerView rvTimeSlots, TextView tvDateLbl,
      TextView tvNextScheduleDate, TextView tvNextScheduleText, TextView tvNoTimeSlotsFound,
      TextView tvSelectDateLbl, TextView tvSelectDateTime, TextView tvSelectedDate,
      TextView tvTimeLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.clNextSchedule = clNextSchedule;
    this.clSelectDate = clSelectDate;
    this.lineDate = lineDate;
    this.lineDateTime = lineDateTime;
    this.lineTime = lineTime;
    this.rvTimeSlots = rvTimeSlots;
    this.tvDateLbl = tvDateLbl;
    this.tvNextScheduleDate = tvNextScheduleDate;
    this.tvNextScheduleText = tvNextScheduleText;
    this.tvNoTimeSlotsFound = tvNoTimeSlotsFound;
    this.tvSelectDateLbl = tvSelectDateLbl;
    this.tvSelectDateTime = tvSelectDateTime;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTimeLbl = tvTimeLbl;
  }

  @NonNull
  public static BottomsheetServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and is not added to any hierarchy; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<BottomsheetServiceDateTimeBinding>inflateInternal(inflater, R.layout.bottomsheet_service_date_time, null, false, component);
  }

  @NonNull
  public static BottomsheetServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form but fills in the default component, just as the one-argument
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params, following LayoutInflater's rules.
    return ViewDataBinding.<BottomsheetServiceDateTimeBinding>inflateInternal(inflater, R.layout.bottomsheet_service_date_time, root, attachToRoot, component);
  }

  public static BottomsheetServiceDateTimeBinding bind(@NonNull View view) {
    // For an existing view, which must be the root of this layout, because the lookup below is
    // keyed on this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetServiceDateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the binding returned for this layout id is of this type; a view
    // from another layout breaks that assumption.
    return (BottomsheetServiceDateTimeBinding)bind(component, view, R.layout.bottomsheet_service_date_time);
  }
}

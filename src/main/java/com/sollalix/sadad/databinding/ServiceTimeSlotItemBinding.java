/*
 * Binding for a time slot item layout. It exposes the card, the inner constraint layout and the
 * text view as fields and declares no data variables. The static inflate overloads create a new
 * view from R.layout.service_time_slot_item, while bind wraps an existing view. Overloads without
 * a component argument supply DataBindingUtil's default component, and callers work with the view
 * fields directly.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ServiceTimeSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimeSlot;

  @NonNull
  public final CardView cvTimeSlot;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * The subclass has already located the views, so this constructor only stores them.
   */
  public ServiceTimeSlotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTimeSlot, CardView cvTimeSlot,
      TextView tvTimeSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimeSlot = clTimeSlot;
    this.cvTimeSlot = cvTimeSlot;
    this.tvTimeSlot = tvTimeSlot;
  }

  @NonNull
  public static ServiceTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated card is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceTimeSlotItemBinding>inflateInternal(inflater, R.layout.service_time_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card comes back unattached.
    return ViewDataBinding.<ServiceTimeSlotItemBinding>inflateInternal(inflater, R.layout.service_time_slot_item, null, false, component);
  }

  public static ServiceTimeSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceTimeSlotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the time slot layout.
    return (ServiceTimeSlotItemBinding)bind(component, view, R.layout.service_time_slot_item);
  }
}

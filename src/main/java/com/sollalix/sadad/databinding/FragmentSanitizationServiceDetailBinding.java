/*
 * Declares the abstract binding for the sanitization service detail layout. Each view with an id
 * is held in a public final field, and two bindable String properties carry the available date and
 * the next time slot. The static inflate overloads inflate
 * R.layout.fragment_sanitization_service_detail through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view tree that is already inflated. Both return the concrete subclass. The
 * setters are abstract so that the subclass can flag its views dirty and schedule a rebind, while
 * the getters just read the backing fields.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentSanitizationServiceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once by the constructor from the slot
   * array the subclass builds, so the reference never changes for the life of the binding.
   */
  @NonNull
  public final Button btnAddress;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDateTime;

  @NonNull
  public final CoordinatorLayout clSanitization;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final Group groupSchedule;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineChooseService;

  @NonNull
  public final View lineDateTime;

  @NonNull
  public final View lineSchedule;

  @NonNull
  public final NestedScrollView nsvSanitization;

  @NonNull
  public final RecyclerView rvServicePlans;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLbl;

  @NonNull
  public final TextView tvChooseService;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTimeLbl;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBalance;

  /**
   * Backing field for getServiceAvailableDate. Assign it through setServiceAvailableDate: writing
   * the public field directly raises no dirty bit, so tvDate keeps its old text until something
   * else invalidates the binding.
   */
  @Bindable
  public String mServiceAvailableDate;

  /**
   * Same rule for the time slot that ends up in tvTime: go through setServiceNextAvailableTimeSlot
   * so that its dirty bit is raised and a rebind is requested.
   */
  @Bindable
  public String mServiceNextAvailableTimeSlot;

  /**
   * _localFieldCount sizes the base class's slots for watched observable fields; the subclass
   * passes 0. The view arguments are stored in the order given, so the subclass's casts from its
   * slot array must match this parameter order exactly, or views land in the wrong fields.
   */
  public FragmentSanitizationServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddress, Button btnContinue, Button btnDateTime,
      CoordinatorLayout clSanitization, FloatingActionButton fabServiceIcon, Group groupSchedule,
      AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
      View lineAddress, View lineChooseService, View lineDateTime, View lineSchedule,
      NestedScrollView nsvSanitization, RecyclerView rvServicePlans, TextView tvAddress,
      TextView tvAddressLbl, TextView tvChooseService, TextView tvDate, TextView tvDateTimeLbl,
      TextView tvSchedule, TextView tvTime, View viewBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.btnContinue = btnContinue;
    this.btnDateTime = btnDateTime;
    this.clSanitization = clSanitization;
    this.fabServiceIcon = fabServiceIcon;
    this.groupSchedule = groupSchedule;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.lineAddress = lineAddress;
    this.lineChooseService = lineChooseService;
    this.lineDateTime = lineDateTime;
    this.lineSchedule = lineSchedule;
    this.nsvSanitization = nsvSanitization;
    this.rvServicePlans = rvServicePlans;
    this.tvAddress = tvAddress;
    this.tvAddressLbl = tvAddressLbl;
    this.tvChooseService = tvChooseService;
    this.tvDate = tvDate;
    this.tvDateTimeLbl = tvDateTimeLbl;
    this.tvSchedule = tvSchedule;
    this.tvTime = tvTime;
    this.viewBalance = viewBalance;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies property listeners and requests a
   * rebind, so the text view updates on the next binding pass rather than at once.
   */
  public abstract void setServiceAvailableDate(@Nullable String serviceAvailableDate);

  @Nullable
  public String getServiceAvailableDate() {
    return mServiceAvailableDate;
  }

  public abstract void setServiceNextAvailableTimeSlot(@Nullable String serviceNextAvailableTimeSlot);

  @Nullable
  public String getServiceNextAvailableTimeSlot() {
    return mServiceNextAvailableTimeSlot;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root is only used to build
   * layout params for the inflated layout and does not receive it as a child.
   */
  @NonNull
  public static FragmentSanitizationServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentSanitizationServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component. inflateInternal both inflates the
   * layout and maps it to this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentSanitizationServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSanitizationServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_sanitization_service_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSanitizationServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSanitizationServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_sanitization_service_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's view. It uses the
   * default component and looks up the binding by layout id.
   */
  public static FragmentSanitizationServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSanitizationServiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_sanitization_service_detail, because the
    // binding type is chosen from that layout id.
    return (FragmentSanitizationServiceDetailBinding)bind(component, view, R.layout.fragment_sanitization_service_detail);
  }
}

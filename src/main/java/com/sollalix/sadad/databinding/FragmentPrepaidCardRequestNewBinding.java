/*
 * Holds references to the views of the request-new-card layout: an order button, a
 * ConstraintLayout Group, two guidelines, a RadioGroup with three AppCompatRadioButtons, six
 * TextViews and three plain Views. These are exposed as final, non-null fields. The layout
 * declares no variables, so the class has no setters. Callers obtain an instance through the
 * static inflate or bind overloads. These pass R.layout.fragment_prepaid_card_request_new to
 * ViewDataBinding, which creates the concrete binding for that layout. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardRequestNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderNew;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once. Changing its
   * visibility affects those views together, not just this object.
   */
  @NonNull
  public final Group groupPlasticCardData;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the three radio buttons as separate fields, so callers can check a specific button or
   * read the group's checked id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbDamaged;

  @NonNull
  public final AppCompatRadioButton rbLost;

  @NonNull
  public final AppCompatRadioButton rbStolen;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * The constructor takes six TextViews and three Views in a row. Subclasses must keep this exact
   * order, because a swap would compile but attach the wrong widget to a field.
   */
  public FragmentPrepaidCardRequestNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderNew, Group groupPlasticCardData, Guideline guidelineEnd,
      Guideline guidelineStart, RadioGroup radioGroup, AppCompatRadioButton rbDamaged,
      AppCompatRadioButton rbLost, AppCompatRadioButton rbStolen, TextView textView29,
      TextView textView30, TextView textView39, TextView textView40, TextView textView42,
      TextView textView45, View view11, View view12, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderNew = btnOrderNew;
    this.groupPlasticCardData = groupPlasticCardData;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.radioGroup = radioGroup;
    this.rbDamaged = rbDamaged;
    this.rbLost = rbLost;
    this.rbStolen = rbStolen;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView45 = textView45;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
  }

  @NonNull
  public static FragmentPrepaidCardRequestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload. With attachToRoot true, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepaidCardRequestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent and no layout params taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardRequestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated overloads end here. The layout id selects which concrete binding
    // ViewDataBinding creates.
    return ViewDataBinding.<FragmentPrepaidCardRequestNewBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_request_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardRequestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave attaching the view to the caller.
    return ViewDataBinding.<FragmentPrepaidCardRequestNewBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_request_new, null, false, component);
  }

  public static FragmentPrepaidCardRequestNewBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardRequestNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding type that ViewDataBinding.bind returns.
    return (FragmentPrepaidCardRequestNewBinding)bind(component, view, R.layout.fragment_prepaid_card_request_new);
  }
}

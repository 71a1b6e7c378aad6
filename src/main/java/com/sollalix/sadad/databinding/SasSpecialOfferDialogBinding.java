/*
 * Exposes eight views of the sas_special_offer_dialog layout as final public fields: a title, an
 * icon container with its image, further text views and a ConstraintLayout Group. It declares no
 * bindable variables, so the caller sets texts and visibility directly after creating the binding.
 * Creation goes through inflate, which builds a new tree, or bind, which wraps an existing one.
 * Overloads lacking a component pass DataBindingUtil's default, and every path ends in
 * ViewDataBinding with this layout's id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class SasSpecialOfferDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogIcon;

  /**
   * Setting this Group's visibility applies to every view it references, so one call shows or
   * hides them together.
   */
  @NonNull
  public final Group groupMegaPrize;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvDialogInfo;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMegaPrize;

  @NonNull
  public final TextView tvTotalOf;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass must cast its
   * slots to match.
   */
  public SasSpecialOfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDialogIcon, Group groupMegaPrize, ImageView ivDialog, TextView textView11,
      TextView tvDialogInfo, TextView tvDialogTitle, TextView tvMegaPrize, TextView tvTotalOf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogIcon = clDialogIcon;
    this.groupMegaPrize = groupMegaPrize;
    this.ivDialog = ivDialog;
    this.textView11 = textView11;
    this.tvDialogInfo = tvDialogInfo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMegaPrize = tvMegaPrize;
    this.tvTotalOf = tvTotalOf;
  }

  @NonNull
  public static SasSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent here lets the root take that parent's layout parameters even if it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SasSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SasSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The dialog root stays detached and has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<SasSpecialOfferDialogBinding>inflateInternal(inflater, R.layout.sas_special_offer_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SasSpecialOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SasSpecialOfferDialogBinding>inflateInternal(inflater, R.layout.sas_special_offer_dialog, root, attachToRoot, component);
  }

  public static SasSpecialOfferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SasSpecialOfferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from sas_special_offer_dialog, because this layout id
    // selects the binding class.
    return (SasSpecialOfferDialogBinding)bind(component, view, R.layout.sas_special_offer_dialog);
  }
}

/*
 * Holds typed references to the plastic_card_last_digit_info_dialog layout's two guidelines, its
 * image and its close icon; no data variables are bound. inflate builds the layout from the
 * inflater, and bind wraps an existing root view. Both go through the data binding library with
 * either the default component or a supplied one, and the instance they return is a
 * PlasticCardLastDigitInfoDialogBindingImpl.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class PlasticCardLastDigitInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStartCard;

  @NonNull
  public final ImageView imageView8;

  /**
   * Close control; this binding attaches no listener, so callers wire its click themselves.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Each field is final and assigned once here; the Impl passes 0 observed fields.
   */
  public PlasticCardLastDigitInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEndCard, Guideline guidelineStartCard,
      ImageView imageView8, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.imageView8 = imageView8;
    this.ivClose = ivClose;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static PlasticCardLastDigitInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlasticCardLastDigitInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlasticCardLastDigitInfoDialogBinding>inflateInternal(inflater, R.layout.plastic_card_last_digit_info_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PlasticCardLastDigitInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlasticCardLastDigitInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlasticCardLastDigitInfoDialogBinding>inflateInternal(inflater, R.layout.plastic_card_last_digit_info_dialog, null, false, component);
  }

  public static PlasticCardLastDigitInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the cast relies on the layout
   * resolving to this binding type.
   */
  @Deprecated
  public static PlasticCardLastDigitInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlasticCardLastDigitInfoDialogBinding)bind(component, view, R.layout.plastic_card_last_digit_info_dialog);
  }
}

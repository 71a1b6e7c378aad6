/*
 * Declares the typed binding for a footer layout made of two logo images, a disclaimer text and a
 * powered-by text, each exposed as a public final view reference. It declares no bindable
 * variables, so callers set any content on the views directly. The four static methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. When no component is
 * given, they use DataBindingUtil's default component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class InfiniosLogosAndDisclaimerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfinios;

  @NonNull
  public final ImageView ivMastercard;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvPoweredBy;

  /**
   * Takes views already found by the implementing class, which passes array slots 4, 2, 1 and 3 to
   * match this parameter order.
   */
  public InfiniosLogosAndDisclaimerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfinios, ImageView ivMastercard, TextView tvDisclaimer,
      TextView tvPoweredBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfinios = ivInfinios;
    this.ivMastercard = ivMastercard;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPoweredBy = tvPoweredBy;
  }

  @NonNull
  public static InfiniosLogosAndDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniosLogosAndDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root as its child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.infinios_logos_and_disclaimer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfiniosLogosAndDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniosLogosAndDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.infinios_logos_and_disclaimer_layout, null, false, component);
  }

  public static InfiniosLogosAndDisclaimerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfiniosLogosAndDisclaimerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts bind's result; the view is expected to be the root of this footer layout.
    return (InfiniosLogosAndDisclaimerLayoutBinding)bind(component, view, R.layout.infinios_logos_and_disclaimer_layout);
  }
}

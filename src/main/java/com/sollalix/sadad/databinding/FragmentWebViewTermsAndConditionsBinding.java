/*
 * Exposes the two views of the terms-and-conditions layout, a logo ImageView and a WebView. It
 * also offers static factories that inflate R.layout.fragment_web_view_terms_and_conditions or
 * wrap an already inflated view. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding. The
 * constructor fills the view fields once.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentWebViewTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBfcLogo;

  @NonNull
  public final WebView wvBfcRegistration;

  /**
   * The subclass passes 0 as the local field count because no observable fields are bound; the
   * views are only stored.
   */
  public FragmentWebViewTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBfcLogo, WebView wvBfcRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBfcLogo = ivBfcLogo;
    this.wvBfcRegistration = wvBfcRegistration;
  }

  @NonNull
  public static FragmentWebViewTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentWebViewTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_web_view_terms_and_conditions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_web_view_terms_and_conditions, root, attachToRoot, component);
  }

  public static FragmentWebViewTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding returns for this layout id to this type.
   */
  @Deprecated
  public static FragmentWebViewTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWebViewTermsAndConditionsBinding)bind(component, view, R.layout.fragment_web_view_terms_and_conditions);
  }
}

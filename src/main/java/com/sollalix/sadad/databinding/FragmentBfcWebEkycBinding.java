/*
 * Holds the web view of the BFC registration layout and gives static inflate and bind entry points
 * for it. All overloads use R.layout.fragment_bfc_web_ekyc. The short forms pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated ones that take a component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.sadad.R;

/**
 * Base for fragment_bfc_web_ekyc: the web page of the BFC registration.
 */
public abstract class FragmentBfcWebEkycBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvBfcRegistration;

  /**
   * Stores the single view it is given; the subclass supplies it from its binding array.
   */
  protected FragmentBfcWebEkycBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wvBfcRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvBfcRegistration = wvBfcRegistration;
  }

  @NonNull
  public static FragmentBfcWebEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfcWebEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the tree is not added to
    // it.
    return ViewDataBinding.<FragmentBfcWebEkycBinding>inflateInternal(inflater, R.layout.fragment_bfc_web_ekyc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfcWebEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfcWebEkycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the new tree gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentBfcWebEkycBinding>inflateInternal(inflater, R.layout.fragment_bfc_web_ekyc, null, false, component);
  }

  public static FragmentBfcWebEkycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfcWebEkycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the fragment_bfc_web_ekyc layout.
    return (FragmentBfcWebEkycBinding)bind(component, view, R.layout.fragment_bfc_web_ekyc);
  }
}

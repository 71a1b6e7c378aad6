/*
 * Holds typed references to the views of the fragment_qr_vouchers_main layout for AndroidX data
 * binding: a button, a checkbox, a container and four text views.
 * FragmentQrVouchersMainBindingImpl fills every field once through the constructor. The inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.fragment_qr_vouchers_main, and
 * the bind overloads route to the library's bind. The shorter forms add only the default binding
 * component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentQrVouchersMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbNotShow;

  @NonNull
  public final ConstraintLayout clAboutSection;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * The concrete subclass passes the layout's root view as clAboutSection, so that field is also
   * the binding's root.
   */
  public FragmentQrVouchersMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbNotShow, ConstraintLayout clAboutSection, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbNotShow = cbNotShow;
    this.clAboutSection = clAboutSection;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  /**
   * Inflates with no parent container and with the default component, which may be null.
   */
  @NonNull
  public static FragmentQrVouchersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentQrVouchersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrVouchersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class registered for this layout id.
    return ViewDataBinding.<FragmentQrVouchersMainBinding>inflateInternal(inflater, R.layout.fragment_qr_vouchers_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrVouchersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrVouchersMainBinding>inflateInternal(inflater, R.layout.fragment_qr_vouchers_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_qr_vouchers_main tree.
   */
  public static FragmentQrVouchersMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrVouchersMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns a general ViewDataBinding.
    return (FragmentQrVouchersMainBinding)bind(component, view, R.layout.fragment_qr_vouchers_main);
  }
}

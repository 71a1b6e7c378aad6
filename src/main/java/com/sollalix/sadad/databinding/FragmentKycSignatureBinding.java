/*
 * Gives typed access to the views of the fragment_kyc_signature layout: a continue button, a
 * picker card with its image, a label image and two text views. The static inflate methods build a
 * new view tree from that layout, while bind wraps a view tree that already exists. Both paths end
 * in ViewDataBinding, which returns the concrete subclass, and its constructor stores each view it
 * was handed in a final field. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentKycSignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cvSignaturePicker;

  @NonNull
  public final ImageView ivSignatureLabel;

  @NonNull
  public final ImageView ivSignaturePicker;

  @NonNull
  public final TextView tvSignatureMessage;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * Called by the concrete subclass with views it has already located in the layout;
   * _localFieldCount is the number of observable fields that subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  public FragmentKycSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CardView cvSignaturePicker, ImageView ivSignatureLabel,
      ImageView ivSignaturePicker, TextView tvSignatureMessage, TextView tvSignatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvSignaturePicker = cvSignaturePicker;
    this.ivSignatureLabel = ivSignatureLabel;
    this.ivSignaturePicker = ivSignaturePicker;
    this.tvSignatureMessage = tvSignatureMessage;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @NonNull
  public static FragmentKycSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // serves as the parent for layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentKycSignatureBinding>inflateInternal(inflater, R.layout.fragment_kyc_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentKycSignatureBinding>inflateInternal(inflater, R.layout.fragment_kyc_signature, null, false, component);
  }

  public static FragmentKycSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one; the cast is needed because
    // ViewDataBinding.bind returns the base binding type, and the layout id given ties the result
    // to this class.
    return (FragmentKycSignatureBinding)bind(component, view, R.layout.fragment_kyc_signature);
  }
}

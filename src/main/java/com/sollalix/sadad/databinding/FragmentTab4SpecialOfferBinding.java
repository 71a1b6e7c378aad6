/*
 * Exposes the nine views of the fragment_tab4_special_offer layout as final fields. Static
 * factories either inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's ID. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass looks the
 * views up and passes them in through the constructor, so the fields are set once and never
 * reassigned.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sollalix.sadad.R;

public abstract class FragmentTab4SpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGetMore;

  @NonNull
  public final ConstraintLayout clSpecialOffers;

  @NonNull
  public final ImageView ivInfo;

  /**
   * A Material linear progress indicator, distinct from the plain ProgressBar in pbLoading.
   */
  @NonNull
  public final LinearProgressIndicator pbEarned;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvOutOf;

  @NonNull
  public final TextView tvSpecialOffersDesc;

  @NonNull
  public final TextView tvWaitingToUnlock;

  /**
   * Receives the views already located by the subclass, in this parameter order. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields it must track.
   */
  public FragmentTab4SpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGetMore, ConstraintLayout clSpecialOffers, ImageView ivInfo,
      LinearProgressIndicator pbEarned, ProgressBar pbLoading, TextView tvEarned, TextView tvOutOf,
      TextView tvSpecialOffersDesc, TextView tvWaitingToUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGetMore = clGetMore;
    this.clSpecialOffers = clSpecialOffers;
    this.ivInfo = ivInfo;
    this.pbEarned = pbEarned;
    this.pbLoading = pbLoading;
    this.tvEarned = tvEarned;
    this.tvOutOf = tvOutOf;
    this.tvSpecialOffersDesc = tvSpecialOffersDesc;
    this.tvWaitingToUnlock = tvWaitingToUnlock;
  }

  @NonNull
  public static FragmentTab4SpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab4SpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab4SpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so inflateInternal inflates fragment_tab4_special_offer and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentTab4SpecialOfferBinding>inflateInternal(inflater, R.layout.fragment_tab4_special_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTab4SpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTab4SpecialOfferBinding>inflateInternal(inflater, R.layout.fragment_tab4_special_offer, null, false, component);
  }

  public static FragmentTab4SpecialOfferBinding bind(@NonNull View view) {
    // Used for a view tree already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab4SpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for this layout ID, and the cast
    // narrows it to this type.
    return (FragmentTab4SpecialOfferBinding)bind(component, view, R.layout.fragment_tab4_special_offer);
  }
}

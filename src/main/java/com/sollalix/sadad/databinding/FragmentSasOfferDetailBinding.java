/*
 * Abstract binding for the fragment_sas_offer_detail layout. It holds five view fields set once by
 * the constructor and declares no bindable variables. The inflate and bind overloads resolve the
 * concrete subclass by layout id, either from a LayoutInflater or from a view tree that is already
 * inflated.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentSasOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryNow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDynamicBulletDesc;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvStartYourQuest;

  /**
   * The view arguments must arrive in this order; the subclass casts each one from its slot array
   * to match.
   */
  public FragmentSasOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryNow, View line, LinearLayout llDynamicBulletDesc,
      TextView tvHowItWorks, TextView tvStartYourQuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.line = line;
    this.llDynamicBulletDesc = llDynamicBulletDesc;
    this.tvHowItWorks = tvHowItWorks;
    this.tvStartYourQuest = tvStartYourQuest;
  }

  /**
   * Uses the default component. Attaching to root is left to attachToRoot.
   */
  @NonNull
  public static FragmentSasOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSasOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSasOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSasOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_sas_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSasOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSasOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_sas_offer_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_sas_offer_detail for the cast in
   * the two-argument overload to hold.
   */
  public static FragmentSasOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSasOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSasOfferDetailBinding)bind(component, view, R.layout.fragment_sas_offer_detail);
  }
}

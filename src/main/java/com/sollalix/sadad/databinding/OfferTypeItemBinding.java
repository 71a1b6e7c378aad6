/*
 * Declares the binding for one offer type row: a single CheckedTextView that is also the root,
 * together with the bindable OfferType it shows. Static inflate and bind methods create it from
 * the offer_type_item layout, and the short forms pass DataBindingUtil's default component on. The
 * subclass provides setOfferType, which writes the type's name into the checked text view.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.response.OfferType;
import com.sollalix.sadad.R;

public abstract class OfferTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView textView7;

  /**
   * Changing the field directly schedules no rebind; use setOfferType.
   */
  @Bindable
  public OfferType mOfferType;

  public OfferTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
  }

  public abstract void setOfferType(@Nullable OfferType offerType);

  @Nullable
  public OfferType getOfferType() {
    return mOfferType;
  }

  @NonNull
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OfferTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferTypeItemBinding>inflateInternal(inflater, R.layout.offer_type_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout are not applied, and the view
    // is left unattached.
    return ViewDataBinding.<OfferTypeItemBinding>inflateInternal(inflater, R.layout.offer_type_item, null, false, component);
  }

  @Deprecated
  public static OfferTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view using this layout id; the cast narrows the base
    // return type.
    return (OfferTypeItemBinding)bind(component, view, R.layout.offer_type_item);
  }
}

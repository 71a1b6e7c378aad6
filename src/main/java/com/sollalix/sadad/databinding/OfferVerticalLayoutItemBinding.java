/*
 * Declares the binding for an offer card in a vertical list, with the same views and variables as
 * the horizontal card: a CardView root, image, offer and vendor name TextViews, the Offer shown,
 * and an OnItemClick from OfferVerticalLayoutAdapter. Static inflate and bind methods create it
 * from the offer_vertical_layout_item layout, with the short forms passing DataBindingUtil's
 * default component. A concrete subclass implements setOffer and setCallback.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.adapter.OfferVerticalLayoutAdapter;
import com.sollalix.rest.dto.response.Offer;
import com.sollalix.sadad.R;

public abstract class OfferVerticalLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView clOfferItem;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Typed to the vertical adapter's OnItemClick, so a horizontal adapter's callback cannot be
   * assigned here.
   */
  @Bindable
  public OfferVerticalLayoutAdapter.OnItemClick mCallback;

  @Bindable
  public Offer mOffer;

  /**
   * The base constructor records the root and local field count; the four views are stored as
   * given and never reassigned.
   */
  public OfferVerticalLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView clOfferItem, ImageView ivOfferImage, TextView tvOfferName,
      TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfferItem = clOfferItem;
    this.ivOfferImage = ivOfferImage;
    this.tvOfferName = tvOfferName;
    this.tvVendorName = tvVendorName;
  }

  public abstract void setCallback(@Nullable OfferVerticalLayoutAdapter.OnItemClick callback);

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public OfferVerticalLayoutAdapter.OnItemClick getCallback() {
    return mCallback;
  }

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static OfferVerticalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferVerticalLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OfferVerticalLayoutItemBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferVerticalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferVerticalLayoutItemBinding>inflateInternal(inflater, R.layout.offer_vertical_layout_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfferVerticalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferVerticalLayoutItemBinding>inflateInternal(inflater, R.layout.offer_vertical_layout_item, null, false, component);
  }

  @Deprecated
  public static OfferVerticalLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class associates with this view and layout id, cast to this
    // type.
    return (OfferVerticalLayoutItemBinding)bind(component, view, R.layout.offer_vertical_layout_item);
  }
}

/*
 * Declares the binding for a horizontally laid out offer card: the CardView root, its image, offer
 * name and vendor name views, plus two bindable values. Those values are the Offer shown and the
 * OnItemClick callback used for card clicks. Static inflate and bind methods create an instance
 * from the offer_horizontal_layout_item layout, with the short overloads supplying
 * DataBindingUtil's default component. The subclass implements setOffer and setCallback, which is
 * where text and click handling are wired.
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

import com.sollalix.adapter.OfferHorizontalLayoutAdapter;
import com.sollalix.rest.dto.response.Offer;
import com.sollalix.sadad.R;

public abstract class OfferHorizontalLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView clOfferItem;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Handed the current mOffer when the card is clicked; it may be null, in which case clicks do
   * nothing.
   */
  @Bindable
  public OfferHorizontalLayoutAdapter.OnItemClick mCallback;

  @Bindable
  public Offer mOffer;

  /**
   * Arguments arrive in declaration order (card, image, offer name, vendor name), which is not the
   * order of their slots in the layout.
   */
  public OfferHorizontalLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView clOfferItem, ImageView ivOfferImage, TextView tvOfferName,
      TextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfferItem = clOfferItem;
    this.ivOfferImage = ivOfferImage;
    this.tvOfferName = tvOfferName;
    this.tvVendorName = tvVendorName;
  }

  public abstract void setCallback(@Nullable OfferHorizontalLayoutAdapter.OnItemClick callback);

  /**
   * Implementations must request a rebind so both name views are refreshed.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public OfferHorizontalLayoutAdapter.OnItemClick getCallback() {
    return mCallback;
  }

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static OfferHorizontalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferHorizontalLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static OfferHorizontalLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferHorizontalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the card is returned unattached.
    return ViewDataBinding.<OfferHorizontalLayoutItemBinding>inflateInternal(inflater, R.layout.offer_horizontal_layout_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfferHorizontalLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferHorizontalLayoutItemBinding>inflateInternal(inflater, R.layout.offer_horizontal_layout_item, null, false, component);
  }

  @Deprecated
  public static OfferHorizontalLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferHorizontalLayoutItemBinding)bind(component, view, R.layout.offer_horizontal_layout_item);
  }
}

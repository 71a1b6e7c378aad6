/*
 * Binding for a banner item layout that holds one image view and one Offer variable. The static
 * inflate and bind methods build or attach the binding for
 * R.layout.service_group_offer_banner_item. The concrete subclass turns a set offer into the image
 * shown in sliderImage.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.response.Offer;
import com.sollalix.sadad.R;

public abstract class ServiceGroupOfferBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sliderImage;

  /**
   * Holds the bound offer. Assigning this field directly does not by itself schedule a refresh of
   * the image, while setServiceGroupOffer in the implementation also marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  public Offer mServiceGroupOffer;

  public ServiceGroupOfferBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sliderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderImage = sliderImage;
  }

  /**
   * Null is accepted; the implementation stores the value, then schedules the image update.
   */
  public abstract void setServiceGroupOffer(@Nullable Offer serviceGroupOffer);

  @Nullable
  public Offer getServiceGroupOffer() {
    return mServiceGroupOffer;
  }

  @NonNull
  public static ServiceGroupOfferBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceGroupOfferBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceGroupOfferBannerItemBinding>inflateInternal(inflater, R.layout.service_group_offer_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceGroupOfferBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceGroupOfferBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<ServiceGroupOfferBannerItemBinding>inflateInternal(inflater, R.layout.service_group_offer_banner_item, null, false, component);
  }

  public static ServiceGroupOfferBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceGroupOfferBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this banner layout.
    return (ServiceGroupOfferBannerItemBinding)bind(component, view, R.layout.service_group_offer_banner_item);
  }
}

/*
 * Gives typed access to four views of the sas_offer_quest_item layout: a ConstraintLayout, an
 * ImageView and two TextViews. It declares no bindable variables, so callers fill these views
 * directly through the public fields. Instances come from inflate, which builds the tree from the
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class SasOfferQuestItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSasOfferItem;

  @NonNull
  public final ImageView ivSasOfferIcon;

  @NonNull
  public final TextView tvSasOfferName;

  @NonNull
  public final TextView tvSasOffersDesc;

  /**
   * The four views are assigned once and stay final. The root is not among them and is reached
   * through getRoot().
   */
  public SasOfferQuestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSasOfferItem, ImageView ivSasOfferIcon, TextView tvSasOfferName,
      TextView tvSasOffersDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSasOfferItem = clSasOfferItem;
    this.ivSasOfferIcon = ivSasOfferIcon;
    this.tvSasOfferName = tvSasOfferName;
    this.tvSasOffersDesc = tvSasOffersDesc;
  }

  @NonNull
  public static SasOfferQuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root can get layout parameters from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SasOfferQuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SasOfferQuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the tree detached, so the root gets no layout parameters from
    // a parent.
    return ViewDataBinding.<SasOfferQuestItemBinding>inflateInternal(inflater, R.layout.sas_offer_quest_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SasOfferQuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SasOfferQuestItemBinding>inflateInternal(inflater, R.layout.sas_offer_quest_item, root, attachToRoot, component);
  }

  public static SasOfferQuestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SasOfferQuestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from sas_offer_quest_item, since the layout id passed here
    // selects which binding ViewDataBinding builds.
    return (SasOfferQuestItemBinding)bind(component, view, R.layout.sas_offer_quest_item);
  }
}

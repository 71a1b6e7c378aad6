/*
 * Holds typed references to the views of the fragment_history layout, plus two nullable Boolean
 * variables that choose which card row is shown. The static inflate and bind methods give the
 * layout id to ViewDataBinding, which builds and returns the concrete subclass. Callers then set
 * the two flags through the abstract setters. The implementations of those setters mark the
 * binding dirty and schedule a rebind. The getters only read the fields, so a value written
 * straight into a field does not trigger a rebind.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout;
import com.sollalix.sadad.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageTitleArrowCustomLayout llPlasticCard;

  @NonNull
  public final ImageTitleArrowCustomLayout llVirtualCard;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * May be null; the implementation unboxes null as false, so a null flag hides the plastic card
   * row just as false does.
   */
  @Bindable
  public Boolean mPlasticCardActive;

  @Bindable
  public Boolean mVirtualCardActive;

  /**
   * The four views arrive already located by the subclass. _localFieldCount is the number of
   * observable fields this binding tracks and is passed through to the base unchanged.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTitleArrowCustomLayout llPlasticCard, ImageTitleArrowCustomLayout llVirtualCard,
      TabLayout tabs, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlasticCard = llPlasticCard;
    this.llVirtualCard = llVirtualCard;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setPlasticCardActive(@Nullable Boolean plasticCardActive);

  @Nullable
  public Boolean getPlasticCardActive() {
    return mPlasticCardActive;
  }

  public abstract void setVirtualCardActive(@Nullable Boolean virtualCardActive);

  @Nullable
  public Boolean getVirtualCardActive() {
    return mVirtualCardActive;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is non-null it supplies layout params, and
    // attachToRoot decides whether the inflated tree is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_history and returns the binding attached to the
    // new root, so the view fields are already filled on return.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if that view came from
    // fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}

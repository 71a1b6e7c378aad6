/*
 * Abstract data binding class giving typed, final references to the views of the
 * activity_authorized_drawer layout. Those views are the drawer root, the two navigation views,
 * the content container, the toolbar view, the social icons row, and the logout and version texts.
 * It declares no bindable variables, so callers use it only to reach views. A concrete subclass
 * supplies the views to the constructor. The static inflate and bind factories hand the layout id
 * to ViewDataBinding, which creates that subclass for it.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sollalix.sadad.R;

public abstract class ActivityAuthorizedDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFb;

  @NonNull
  public final ImageView btnInstagram;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivStcPay;

  @NonNull
  public final LinearLayout llSocialApps;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewFooter;

  @NonNull
  public final View toolbarActionbar;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Stores each view once. A subclass must pass its mapped views in the order of these parameters.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  public ActivityAuthorizedDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFb, ImageView btnInstagram, TextView btnLogout, ImageView btnTwitter,
      FrameLayout container, DrawerLayout drawer, ImageView ivStcPay, LinearLayout llSocialApps,
      NavigationView navView, NavigationView navViewFooter, View toolbarActionbar,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.btnInstagram = btnInstagram;
    this.btnLogout = btnLogout;
    this.btnTwitter = btnTwitter;
    this.container = container;
    this.drawer = drawer;
    this.ivStcPay = ivStcPay;
    this.llSocialApps = llSocialApps;
    this.navView = navView;
    this.navViewFooter = navViewFooter;
    this.toolbarActionbar = toolbarActionbar;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Inflates the layout under the given parent with the default binding component; when
   * attachToRoot is true the inflated drawer is added to root.
   */
  @NonNull
  public static ActivityAuthorizedDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizedDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizedDrawerBinding>inflateInternal(inflater, R.layout.activity_authorized_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAuthorizedDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizedDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizedDrawerBinding>inflateInternal(inflater, R.layout.activity_authorized_drawer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAuthorizedDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizedDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizedDrawerBinding)bind(component, view, R.layout.activity_authorized_drawer);
  }
}

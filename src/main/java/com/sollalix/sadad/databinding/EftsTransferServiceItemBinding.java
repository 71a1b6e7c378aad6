/*
 * Turns the efts_transfer_service_item layout into a typed object that exposes its card, inner
 * constraint layout, icon and title views as final fields, with no bindable variables. Callers
 * either inflate the layout with a static inflate overload or wrap a view that is already inflated
 * with bind. Both paths go to ViewDataBinding helpers keyed by
 * R.layout.efts_transfer_service_item, which build the concrete subclass. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class EftsTransferServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvServiceItem;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Stores views already found in the inflated tree; the local field count goes unchanged to
   * ViewDataBinding.
   */
  public EftsTransferServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, CardView cvServiceItem, ImageView ivServiceIcon, TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.cvServiceItem = cvServiceItem;
    this.ivServiceIcon = ivServiceIcon;
    this.tvServiceTitle = tvServiceTitle;
  }

  public static EftsTransferServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EftsTransferServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EftsTransferServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from efts_transfer_service_item, because
    // the layout id decides which binding class is created.
    return (EftsTransferServiceItemBinding)bind(component, view, R.layout.efts_transfer_service_item);
  }

  @Deprecated
  @NonNull
  public static EftsTransferServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EftsTransferServiceItemBinding>inflateInternal(inflater, R.layout.efts_transfer_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static EftsTransferServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EftsTransferServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<EftsTransferServiceItemBinding>inflateInternal(inflater, R.layout.efts_transfer_service_item, null, false, component);
  }
}

/*
 * Declares the views and factory methods for a transfer-type card. The card has a CardView, an
 * inner ConstraintLayout, a service icon and a service name, plus one bindable EFTSTransferType
 * variable named service. Every inflate and bind overload resolves to the fawri_transfer_type
 * layout; the shorter ones pass DataBindingUtil.getDefaultComponent(). A subclass provides
 * setService and the view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.efts.rest.dto.response.EFTSTransferType;
import com.sollalix.sadad.R;

public abstract class FawriTransferTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransactionType;

  @NonNull
  public final CardView cvTransferType;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Stays null until setService stores a value; getService returns it unchanged.
   */
  @Bindable
  public EFTSTransferType mService;

  /**
   * The four views are stored as given; which array slot each one comes from is decided by the
   * subclass.
   */
  public FawriTransferTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTransactionType, CardView cvTransferType, ImageView ivServiceIcon,
      TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransactionType = clTransactionType;
    this.cvTransferType = cvTransferType;
    this.ivServiceIcon = ivServiceIcon;
    this.tvServiceName = tvServiceName;
  }

  public abstract void setService(@Nullable EFTSTransferType service);

  @Nullable
  public EFTSTransferType getService() {
    return mService;
  }

  @NonNull
  public static FawriTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through, so the card's root can take layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FawriTransferTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the card has no parent layout params
    // until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FawriTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FawriTransferTypeBinding>inflateInternal(inflater, R.layout.fawri_transfer_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FawriTransferTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FawriTransferTypeBinding>inflateInternal(inflater, R.layout.fawri_transfer_type, null, false, component);
  }

  /**
   * For a view already inflated from fawri_transfer_type; the result is cast to this type.
   */
  public static FawriTransferTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FawriTransferTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FawriTransferTypeBinding)bind(component, view, R.layout.fawri_transfer_type);
  }
}

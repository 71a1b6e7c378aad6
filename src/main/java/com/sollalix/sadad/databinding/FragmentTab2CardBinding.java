/*
 * Holds typed references to the sixteen views of fragment_tab2_card. These are six
 * ConstraintLayouts named for content, get-card, both-card, virtual-card, physical-card and
 * card-detail areas, five ImageViews, a ProgressBar, and four TextViews for a card description,
 * card detail and the two card numbers. The views are passed once through the constructor and
 * exposed as final public fields. The static inflate and bind overloads all end in the deprecated
 * versions. Those pass R.layout.fragment_tab2_card to ViewDataBinding.inflateInternal, or to the
 * base bind when the view already exists. The one-argument and three-argument forms only add
 * DataBindingUtil's default component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentTab2CardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBothCardLayout;

  @NonNull
  public final ConstraintLayout clCardDetail;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGetCardLayout;

  @NonNull
  public final ConstraintLayout clPhysicalCard;

  @NonNull
  public final ConstraintLayout clVirtualCard;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivPhysicalCardImage;

  @NonNull
  public final ImageView ivVirtualCardImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvPhysicalCardNumber;

  @NonNull
  public final TextView tvVirtualCardNumber;

  /**
   * The parameter list is in alphabetical field order, not layout order. A subclass must pass the
   * views in exactly this sequence, because views of the same type, such as the six
   * ConstraintLayouts, cannot be told apart by the compiler if they are swapped.
   */
  public FragmentTab2CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBothCardLayout, ConstraintLayout clCardDetail, ConstraintLayout clContent,
      ConstraintLayout clGetCardLayout, ConstraintLayout clPhysicalCard,
      ConstraintLayout clVirtualCard, ImageView ivCardIcon, ImageView ivCardImage,
      ImageView ivMasterCard, ImageView ivPhysicalCardImage, ImageView ivVirtualCardImage,
      ProgressBar pbLoading, TextView tvCardDesc, TextView tvCardDetail,
      TextView tvPhysicalCardNumber, TextView tvVirtualCardNumber) {
    // _localFieldCount goes to the base class, which sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBothCardLayout = clBothCardLayout;
    this.clCardDetail = clCardDetail;
    this.clContent = clContent;
    this.clGetCardLayout = clGetCardLayout;
    this.clPhysicalCard = clPhysicalCard;
    this.clVirtualCard = clVirtualCard;
    this.ivCardIcon = ivCardIcon;
    this.ivCardImage = ivCardImage;
    this.ivMasterCard = ivMasterCard;
    this.ivPhysicalCardImage = ivPhysicalCardImage;
    this.ivVirtualCardImage = ivVirtualCardImage;
    this.pbLoading = pbLoading;
    this.tvCardDesc = tvCardDesc;
    this.tvCardDetail = tvCardDetail;
    this.tvPhysicalCardNumber = tvPhysicalCardNumber;
    this.tvVirtualCardNumber = tvVirtualCardNumber;
  }

  @NonNull
  public static FragmentTab2CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTab2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab2_card and returns its binding, typed as this class by the explicit
    // type argument.
    return ViewDataBinding.<FragmentTab2CardBinding>inflateInternal(inflater, R.layout.fragment_tab2_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTab2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentTab2CardBinding>inflateInternal(inflater, R.layout.fragment_tab2_card, null, false, component);
  }

  public static FragmentTab2CardBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, through the same default-component route.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab2CardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build. The cast is valid only for a view inflated from
    // fragment_tab2_card.
    return (FragmentTab2CardBinding)bind(component, view, R.layout.fragment_tab2_card);
  }
}

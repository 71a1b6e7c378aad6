/*
 * Holds one field per view of R.layout.fragment_review_redeem_loyalty and the factory methods that
 * produce a binding for that layout. The constructor fills each field once, from arguments a
 * subclass passes in after locating the views. The inflate methods create the views and the
 * binding together, while bind attaches a binding to views already inflated. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one explicitly.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.romychab.slidetounlock.SlideLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

/**
 * This class only stores views; FragmentReviewRedeemLoyaltyBindingImpl locates them and supplies
 * the rebind logic.
 */
public abstract class FragmentReviewRedeemLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final SlideLayout btnSlideToPay;

  @NonNull
  public final FloatingActionButton fabServiceIcon;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  /**
   * The four line* fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View linePointsRedeemed;

  @NonNull
  public final View lineRedeemInto;

  @NonNull
  public final View lineRedemptionAmount;

  @NonNull
  public final View lineReviewAndConfirm;

  @NonNull
  public final FrameLayout slideChild;

  @NonNull
  public final TextView tvAmountBd;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsRedeemLabel;

  @NonNull
  public final TextView tvPointsRedeemValue;

  @NonNull
  public final TextView tvPointsValueInBd;

  @NonNull
  public final TextView tvRedeemIntoLabel;

  @NonNull
  public final TextView tvRedeemIntoValue;

  @NonNull
  public final TextView tvRedemptionAmountLabel;

  @NonNull
  public final TextView tvRedemptionAmountValue;

  @NonNull
  public final TextView tvReviewAndConfirmLabel;

  @NonNull
  public final TextView txtText;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The view arguments are
   * matched by position, not by name, so callers must keep this exact order.
   */
  public FragmentReviewRedeemLoyaltyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideLayout btnSlideToPay, FloatingActionButton fabServiceIcon,
      Guideline guideline3, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
      Toolbar htabToolbar, View linePointsRedeemed, View lineRedeemInto, View lineRedemptionAmount,
      View lineReviewAndConfirm, FrameLayout slideChild, TextView tvAmountBd, TextView tvCurrency,
      TextView tvPoints, TextView tvPointsRedeemLabel, TextView tvPointsRedeemValue,
      TextView tvPointsValueInBd, TextView tvRedeemIntoLabel, TextView tvRedeemIntoValue,
      TextView tvRedemptionAmountLabel, TextView tvRedemptionAmountValue,
      TextView tvReviewAndConfirmLabel, TextView txtText) {
    // The base class is given the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSlideToPay = btnSlideToPay;
    this.fabServiceIcon = fabServiceIcon;
    this.guideline3 = guideline3;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.linePointsRedeemed = linePointsRedeemed;
    this.lineRedeemInto = lineRedeemInto;
    this.lineRedemptionAmount = lineRedemptionAmount;
    this.lineReviewAndConfirm = lineReviewAndConfirm;
    this.slideChild = slideChild;
    this.tvAmountBd = tvAmountBd;
    this.tvCurrency = tvCurrency;
    this.tvPoints = tvPoints;
    this.tvPointsRedeemLabel = tvPointsRedeemLabel;
    this.tvPointsRedeemValue = tvPointsRedeemValue;
    this.tvPointsValueInBd = tvPointsValueInBd;
    this.tvRedeemIntoLabel = tvRedeemIntoLabel;
    this.tvRedeemIntoValue = tvRedeemIntoValue;
    this.tvRedemptionAmountLabel = tvRedemptionAmountLabel;
    this.tvRedemptionAmountValue = tvRedemptionAmountValue;
    this.tvReviewAndConfirmLabel = tvReviewAndConfirmLabel;
    this.txtText = txtText;
  }

  @NonNull
  public static FragmentReviewRedeemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. root may be null, in which case
    // no parent supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewRedeemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReviewRedeemLoyaltyBinding bind(@NonNull View view) {
    // For views already inflated from this layout, where only the binding still needs creating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewRedeemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentReviewRedeemLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_review_redeem_loyalty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewRedeemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attaching matches the one-argument overload above.
    return ViewDataBinding.<FragmentReviewRedeemLoyaltyBinding>inflateInternal(inflater, R.layout.fragment_review_redeem_loyalty, null, false, component);
  }

  @Deprecated
  public static FragmentReviewRedeemLoyaltyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the binding produced depends
    // on the layout id passed here.
    return (FragmentReviewRedeemLoyaltyBinding)bind(component, view, R.layout.fragment_review_redeem_loyalty);
  }
}

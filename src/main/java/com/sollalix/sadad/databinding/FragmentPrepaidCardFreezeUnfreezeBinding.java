/*
 * Declares the binding for the prepaid-card freeze/unfreeze screen: public references to its
 * views, three bindable variables with getters, and static factories that inflate or bind the
 * fragment_prepaid_card_freeze_unfreeze layout. The setters are abstract.
 * FragmentPrepaidCardFreezeUnfreezeBindingImpl stores each value and, for the URL and the freeze
 * flag, schedules a rebind that redraws the affected views.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardFreezeUnfreezeBinding extends ViewDataBinding {
  /**
   * Its text switches with the freeze flag between the freeze and activate strings.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartCard;

  /**
   * Card image whose alpha follows the freeze flag and whose picture follows mCardUrl.
   */
  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Description text that also switches with the freeze flag.
   */
  @NonNull
  public final TextView textView39;

  /**
   * Stored by setCardType but read by no binding expression, so changing it redraws nothing.
   */
  @Bindable
  public Integer mCardType;

  /**
   * Image URL; a change reloads ivCardImage.
   */
  @Bindable
  public String mCardUrl;

  /**
   * Nullable; a null value is treated as false when bound.
   */
  @Bindable
  public Boolean mShouldFreezeCard;

  /**
   * Each view argument must already be cast to its declared type from the inflated tree;
   * _localFieldCount is the number of observable fields watched, 0 in the Impl.
   */
  public FragmentPrepaidCardFreezeUnfreezeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, CustomMastercardDisclaimerLayout disclaimerLayout,
      Guideline guidelineEnd, Guideline guidelineEndCard, Guideline guidelineStart,
      Guideline guidelineStartCard, ImageView ivCardImage, ProgressBar pbLoading,
      ScrollView scrollView, TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.disclaimerLayout = disclaimerLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStart = guidelineStart;
    this.guidelineStartCard = guidelineStartCard;
    this.ivCardImage = ivCardImage;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.textView39 = textView39;
  }

  public abstract void setCardType(@Nullable Integer cardType);

  @Nullable
  public Integer getCardType() {
    return mCardType;
  }

  public abstract void setCardUrl(@Nullable String cardUrl);

  @Nullable
  public String getCardUrl() {
    return mCardUrl;
  }

  public abstract void setShouldFreezeCard(@Nullable Boolean shouldFreezeCard);

  @Nullable
  public Boolean getShouldFreezeCard() {
    return mShouldFreezeCard;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
   * none was set.
   */
  @NonNull
  public static FragmentPrepaidCardFreezeUnfreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepaidCardFreezeUnfreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicit component; when attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentPrepaidCardFreezeUnfreezeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardFreezeUnfreezeBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_freeze_unfreeze, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentPrepaidCardFreezeUnfreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardFreezeUnfreezeBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_freeze_unfreeze, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view comes from this layout file.
   */
  public static FragmentPrepaidCardFreezeUnfreezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardFreezeUnfreezeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrepaidCardFreezeUnfreezeBinding)bind(component, view, R.layout.fragment_prepaid_card_freeze_unfreeze);
  }
}

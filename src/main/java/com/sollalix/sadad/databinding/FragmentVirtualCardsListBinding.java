/*
 * Holds direct references to the views of the virtual-cards list layout and one bindable
 * CardImages value, and offers static factories that build an instance from a LayoutInflater or
 * from an already inflated View. The two- and one-argument inflate overloads and the one-argument
 * bind fill in DataBindingUtil's default component. They then forward to the deprecated overloads,
 * which hand R.layout.fragment_virtual_cards_list to ViewDataBinding. The Impl subclass finds each
 * view, passes it to the constructor and implements setCardImages. getCardImages only reads back
 * what that setter stored.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public abstract class FragmentVirtualCardsListBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull and is assigned exactly once in the constructor from the
   * view the subclass located in the inflated layout, so callers use these fields directly instead
   * of calling findViewById.
   */
  @NonNull
  public final Button btnAddVirtualCard;

  @NonNull
  public final Button btnViewBlockedCards;

  @NonNull
  public final Button btnViewBlockedCards1;

  @NonNull
  public final Button btnVirtualCardReApply;

  @NonNull
  public final CheckBox cbVirtualCardTerms;

  @NonNull
  public final ConstraintLayout clNoDebitCards;

  @NonNull
  public final ConstraintLayout clVirtualCard;

  @NonNull
  public final ConstraintLayout clVirtualCardItem;

  @NonNull
  public final CardView cvVirtualCardStatus;

  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  @NonNull
  public final Guideline guidelineEndCard;

  @NonNull
  public final Guideline guidelineStartCard;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivDeclineError;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivVirtualCardArrow;

  @NonNull
  public final ImageView ivVirtualCardIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ScrollView svNoVirtualCard;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNoCardTitleLbl;

  @NonNull
  public final TextView tvReApplyMsg;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVcChargesMsg;

  @NonNull
  public final TextView tvVcDeclineReason;

  @NonNull
  public final TextView tvVcPoint1;

  @NonNull
  public final TextView tvVcPoint2;

  @NonNull
  public final TextView tvVcPoint4;

  @NonNull
  public final TextView tvVirtualCardExpiryDate;

  @NonNull
  public final TextView tvVirtualCardName;

  @NonNull
  public final TextView tvVirtualCardNumber;

  @NonNull
  public final TextView tvVirtualCardStatus;

  @NonNull
  public final TextView tvVirtualCardsTitle;

  /**
   * Last CardImages passed to setCardImages, and null until the first call. The subclass stores it
   * here and then calls notifyPropertyChanged(10), so observers of this binding hear about every
   * change.
   */
  @Bindable
  public CardImages mCardImages;

  /**
   * Only stores the views. The binding component, root and local field count go to
   * ViewDataBinding, and the subclass passes 0 for the count because it observes no fields. A view
   * of the wrong type fails at the subclass's cast before reaching this constructor.
   */
  public FragmentVirtualCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddVirtualCard, Button btnViewBlockedCards, Button btnViewBlockedCards1,
      Button btnVirtualCardReApply, CheckBox cbVirtualCardTerms, ConstraintLayout clNoDebitCards,
      ConstraintLayout clVirtualCard, ConstraintLayout clVirtualCardItem, CardView cvVirtualCardStatus,
      CustomMastercardDisclaimerLayout disclaimerLayout, Guideline guidelineEndCard,
      Guideline guidelineStartCard, ImageView imageView3, ImageView ivDeclineError, ImageView ivErrorIcon,
      ImageView ivInfo, ImageView ivVirtualCardArrow, ImageView ivVirtualCardIcon, View line1, View line2,
      ScrollView svNoVirtualCard, TextView tvErrorMsg, TextView tvNoCardTitleLbl, TextView tvReApplyMsg,
      TextView tvTerms, TextView tvVcChargesMsg, TextView tvVcDeclineReason, TextView tvVcPoint1,
      TextView tvVcPoint2, TextView tvVcPoint4, TextView tvVirtualCardExpiryDate,
      TextView tvVirtualCardName, TextView tvVirtualCardNumber, TextView tvVirtualCardStatus,
      TextView tvVirtualCardsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVirtualCard = btnAddVirtualCard;
    this.btnViewBlockedCards = btnViewBlockedCards;
    this.btnViewBlockedCards1 = btnViewBlockedCards1;
    this.btnVirtualCardReApply = btnVirtualCardReApply;
    this.cbVirtualCardTerms = cbVirtualCardTerms;
    this.clNoDebitCards = clNoDebitCards;
    this.clVirtualCard = clVirtualCard;
    this.clVirtualCardItem = clVirtualCardItem;
    this.cvVirtualCardStatus = cvVirtualCardStatus;
    this.disclaimerLayout = disclaimerLayout;
    this.guidelineEndCard = guidelineEndCard;
    this.guidelineStartCard = guidelineStartCard;
    this.imageView3 = imageView3;
    this.ivDeclineError = ivDeclineError;
    this.ivErrorIcon = ivErrorIcon;
    this.ivInfo = ivInfo;
    this.ivVirtualCardArrow = ivVirtualCardArrow;
    this.ivVirtualCardIcon = ivVirtualCardIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.svNoVirtualCard = svNoVirtualCard;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNoCardTitleLbl = tvNoCardTitleLbl;
    this.tvReApplyMsg = tvReApplyMsg;
    this.tvTerms = tvTerms;
    this.tvVcChargesMsg = tvVcChargesMsg;
    this.tvVcDeclineReason = tvVcDeclineReason;
    this.tvVcPoint1 = tvVcPoint1;
    this.tvVcPoint2 = tvVcPoint2;
    this.tvVcPoint4 = tvVcPoint4;
    this.tvVirtualCardExpiryDate = tvVirtualCardExpiryDate;
    this.tvVirtualCardName = tvVirtualCardName;
    this.tvVirtualCardNumber = tvVirtualCardNumber;
    this.tvVirtualCardStatus = tvVirtualCardStatus;
    this.tvVirtualCardsTitle = tvVirtualCardsTitle;
  }

  /**
   * Implementations must store the value in mCardImages and schedule a rebind. The Impl also marks
   * its image binding dirty, so the card picture is redrawn on the next executeBindings.
   */
  public abstract void setCardImages(@Nullable CardImages cardImages);

  /**
   * Returns the stored value without triggering any binding, so it is null before setCardImages
   * has been called.
   */
  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }

  /**
   * As with LayoutInflater, the view is added to root only when attachToRoot is true; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVirtualCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, by way of the two-argument overload with the
   * default component.
   */
  @NonNull
  public static FragmentVirtualCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned binding's root view has no parent and no
   * parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentVirtualCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualCardsListBinding>inflateInternal(inflater, R.layout.fragment_virtual_cards_list, null, false, component);
  }

  /**
   * Every inflate overload ends here, handing the component, which may be null, and the fixed
   * layout id to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentVirtualCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualCardsListBinding>inflateInternal(inflater, R.layout.fragment_virtual_cards_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentVirtualCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class for this layout, and the result is then
   * cast to this type.
   */
  @Deprecated
  public static FragmentVirtualCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVirtualCardsListBinding)bind(component, view, R.layout.fragment_virtual_cards_list);
  }
}

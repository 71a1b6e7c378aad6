/*
 * Holds typed references to the views of the fragment_prepaid_card_list layout, plus five bindable
 * values that drive it: a plastic card and a virtual card application status, a new-KYC flag, a
 * loading flag and the card images. A caller gets an instance only through a static inflate or
 * bind method, and every one of them ends in the library's inflateInternal or bind with this
 * layout's id. When no binding component is passed, they use the default one. The constructor
 * receives every view already located and stores each in a final field. The bindable values are
 * written through abstract setters that a subclass implements, and the plain getters read them
 * back.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardListBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. It is assigned once in the constructor and
   * keeps pointing at the same view from the inflated layout for the life of this binding.
   */
  @NonNull
  public final Button btnActivatePhysical;

  @NonNull
  public final Button btnApplyBoth;

  @NonNull
  public final Button btnApplyPhysical;

  @NonNull
  public final Button btnApplyVirtual;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final ConstraintLayout clVirtualCard;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout2;

  @NonNull
  public final CardView cvPlasticCardStatus;

  @NonNull
  public final CardView cvVirtualCardStatus;

  @NonNull
  public final View dividerPhysicalBottom;

  @NonNull
  public final View dividerPhysicalTop;

  @NonNull
  public final View dividerVirtualBottom;

  @NonNull
  public final View dividerVirtualTop;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the parent ConstraintLayout, not just one view.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final ConstraintLayout groupPhysicalCardApplyNow;

  @NonNull
  public final ConstraintLayout groupPhysicalCardData;

  @NonNull
  public final ConstraintLayout groupPhysicalCardInProcess;

  @NonNull
  public final ConstraintLayout groupPhysicalCardIssued;

  @NonNull
  public final ConstraintLayout groupVirtualCardApplyNow;

  @NonNull
  public final ConstraintLayout groupVirtualCardData;

  @NonNull
  public final ConstraintLayout groupVirtualCardInProcess;

  /**
   * Guidelines are invisible anchors that other views are constrained to; they show no content of
   * their own.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowPhysical;

  @NonNull
  public final ImageView ivPhysicalCard;

  @NonNull
  public final ImageView ivVirtualCard;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvPhysicalCard;

  @NonNull
  public final TextView tvPhysicalCardBalance;

  @NonNull
  public final TextView tvPhysicalCardDesc;

  @NonNull
  public final TextView tvPhysicalCardIssued;

  @NonNull
  public final TextView tvPhysicalCardName;

  @NonNull
  public final TextView tvPhysicalCardNumber;

  @NonNull
  public final TextView tvPhysicalCardStatus;

  @NonNull
  public final TextView tvPlasticCardApplication;

  @NonNull
  public final TextView tvPlasticCardDate;

  @NonNull
  public final TextView tvPlasticCardProcessStatus;

  @NonNull
  public final TextView tvPlasticCardRefId;

  @NonNull
  public final TextView tvPlasticErrorMsg;

  @NonNull
  public final TextView tvPlasticSettings;

  @NonNull
  public final TextView tvVirtualCard;

  @NonNull
  public final TextView tvVirtualCardApplication;

  @NonNull
  public final TextView tvVirtualCardBalance;

  @NonNull
  public final TextView tvVirtualCardDate;

  @NonNull
  public final TextView tvVirtualCardDesc;

  @NonNull
  public final TextView tvVirtualCardName;

  @NonNull
  public final TextView tvVirtualCardNumber;

  @NonNull
  public final TextView tvVirtualCardProcessStatus;

  @NonNull
  public final TextView tvVirtualCardRefId;

  @NonNull
  public final TextView tvVirtualCardStatus;

  @NonNull
  public final TextView tvVirtualSettings;

  @Bindable
  public VirtualCardApplicationStatusResponse mPlasticCard;

  /**
   * A boxed Boolean, so null is a third state separate from true and false; mShowLoading works the
   * same way.
   */
  @Bindable
  public Boolean mIsNewKyc;

  /**
   * Has the same type as mPlasticCard, and only the setter used tells the two apart, so passing a
   * response to the wrong setter is not caught by the compiler.
   */
  @Bindable
  public VirtualCardApplicationStatusResponse mVirtualCard;

  @Bindable
  public Boolean mShowLoading;

  @Bindable
  public CardImages mCardImages;

  /**
   * The view parameters follow the alphabetical order of the field names, after the three values
   * meant for the superclass. Many of them share a type, such as the TextViews, so swapping two
   * arguments still compiles but wires the wrong view to a field.
   */
  public FragmentPrepaidCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivatePhysical, Button btnApplyBoth, Button btnApplyPhysical,
      Button btnApplyVirtual, Button btnUpdateProfile, ConstraintLayout clVirtualCard,
      ConstraintLayout constraintLayout5,
      CustomMastercardDisclaimerLayout customMastercardDisclaimerLayout2,
      CardView cvPlasticCardStatus, CardView cvVirtualCardStatus, View dividerPhysicalBottom,
      View dividerPhysicalTop, View dividerVirtualBottom, View dividerVirtualTop, Group groupData,
      ConstraintLayout groupPhysicalCardApplyNow, ConstraintLayout groupPhysicalCardData,
      ConstraintLayout groupPhysicalCardInProcess, ConstraintLayout groupPhysicalCardIssued,
      ConstraintLayout groupVirtualCardApplyNow, ConstraintLayout groupVirtualCardData,
      ConstraintLayout groupVirtualCardInProcess, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivArrow, ImageView ivArrowPhysical, ImageView ivPhysicalCard,
      ImageView ivVirtualCard, ProgressBar pbLoading, NestedScrollView scrollView, TextView tvErrorMsg,
      TextView tvPhysicalCard, TextView tvPhysicalCardBalance, TextView tvPhysicalCardDesc,
      TextView tvPhysicalCardIssued, TextView tvPhysicalCardName, TextView tvPhysicalCardNumber,
      TextView tvPhysicalCardStatus, TextView tvPlasticCardApplication, TextView tvPlasticCardDate,
      TextView tvPlasticCardProcessStatus, TextView tvPlasticCardRefId, TextView tvPlasticErrorMsg,
      TextView tvPlasticSettings, TextView tvVirtualCard, TextView tvVirtualCardApplication,
      TextView tvVirtualCardBalance, TextView tvVirtualCardDate, TextView tvVirtualCardDesc,
      TextView tvVirtualCardName, TextView tvVirtualCardNumber, TextView tvVirtualCardProcessStatus,
      TextView tvVirtualCardRefId, TextView tvVirtualCardStatus, TextView tvVirtualSettings) {
    // Hands the binding component, the root view and the number of observable fields the
    // superclass tracks for change notification to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivatePhysical = btnActivatePhysical;
    this.btnApplyBoth = btnApplyBoth;
    this.btnApplyPhysical = btnApplyPhysical;
    this.btnApplyVirtual = btnApplyVirtual;
    this.btnUpdateProfile = btnUpdateProfile;
    this.clVirtualCard = clVirtualCard;
    this.constraintLayout5 = constraintLayout5;
    this.customMastercardDisclaimerLayout2 = customMastercardDisclaimerLayout2;
    this.cvPlasticCardStatus = cvPlasticCardStatus;
    this.cvVirtualCardStatus = cvVirtualCardStatus;
    this.dividerPhysicalBottom = dividerPhysicalBottom;
    this.dividerPhysicalTop = dividerPhysicalTop;
    this.dividerVirtualBottom = dividerVirtualBottom;
    this.dividerVirtualTop = dividerVirtualTop;
    this.groupData = groupData;
    this.groupPhysicalCardApplyNow = groupPhysicalCardApplyNow;
    this.groupPhysicalCardData = groupPhysicalCardData;
    this.groupPhysicalCardInProcess = groupPhysicalCardInProcess;
    this.groupPhysicalCardIssued = groupPhysicalCardIssued;
    this.groupVirtualCardApplyNow = groupVirtualCardApplyNow;
    this.groupVirtualCardData = groupVirtualCardData;
    this.groupVirtualCardInProcess = groupVirtualCardInProcess;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrow = ivArrow;
    this.ivArrowPhysical = ivArrowPhysical;
    this.ivPhysicalCard = ivPhysicalCard;
    this.ivVirtualCard = ivVirtualCard;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPhysicalCard = tvPhysicalCard;
    this.tvPhysicalCardBalance = tvPhysicalCardBalance;
    this.tvPhysicalCardDesc = tvPhysicalCardDesc;
    this.tvPhysicalCardIssued = tvPhysicalCardIssued;
    this.tvPhysicalCardName = tvPhysicalCardName;
    this.tvPhysicalCardNumber = tvPhysicalCardNumber;
    this.tvPhysicalCardStatus = tvPhysicalCardStatus;
    this.tvPlasticCardApplication = tvPlasticCardApplication;
    this.tvPlasticCardDate = tvPlasticCardDate;
    this.tvPlasticCardProcessStatus = tvPlasticCardProcessStatus;
    this.tvPlasticCardRefId = tvPlasticCardRefId;
    this.tvPlasticErrorMsg = tvPlasticErrorMsg;
    this.tvPlasticSettings = tvPlasticSettings;
    this.tvVirtualCard = tvVirtualCard;
    this.tvVirtualCardApplication = tvVirtualCardApplication;
    this.tvVirtualCardBalance = tvVirtualCardBalance;
    this.tvVirtualCardDate = tvVirtualCardDate;
    this.tvVirtualCardDesc = tvVirtualCardDesc;
    this.tvVirtualCardName = tvVirtualCardName;
    this.tvVirtualCardNumber = tvVirtualCardNumber;
    this.tvVirtualCardProcessStatus = tvVirtualCardProcessStatus;
    this.tvVirtualCardRefId = tvVirtualCardRefId;
    this.tvVirtualCardStatus = tvVirtualCardStatus;
    this.tvVirtualSettings = tvVirtualSettings;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches mPlasticCard and the views;
   * the annotation allows null.
   */
  public abstract void setPlasticCard(
      @Nullable VirtualCardApplicationStatusResponse plasticCard);

  /**
   * Returns the field as it stands, which is null until a value has been stored.
   */
  @Nullable
  public VirtualCardApplicationStatusResponse getPlasticCard() {
    return mPlasticCard;
  }

  public abstract void setIsNewKyc(@Nullable Boolean isNewKyc);

  @Nullable
  public Boolean getIsNewKyc() {
    return mIsNewKyc;
  }

  public abstract void setVirtualCard(
      @Nullable VirtualCardApplicationStatusResponse virtualCard);

  @Nullable
  public VirtualCardApplicationStatusResponse getVirtualCard() {
    return mVirtualCard;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setCardImages(@Nullable CardImages cardImages);

  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, the parent only
   * supplies layout parameters for the root view and does not receive it as a child.
   */
  @NonNull
  public static FragmentPrepaidCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the two-argument overload below. inflateInternal
   * inflates fragment_prepaid_card_list and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPrepaidCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardListBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the call chain passes a null root and attachToRoot false, so the root
   * view's layout_ attributes have no parent to be resolved against.
   */
  @NonNull
  public static FragmentPrepaidCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardListBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_list, null, false, component);
  }

  /**
   * view must be the root view of a fragment_prepaid_card_list layout; the binding is built around
   * those existing views instead of inflating new ones.
   */
  public static FragmentPrepaidCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentPrepaidCardListBinding)bind(component, view, R.layout.fragment_prepaid_card_list);
  }
}

/*
 * Exposes the views of the prepaid card details layout as typed final fields. They cover card
 * info, balance, a transactions tab strip and pager, and the disclaimer. Four bound inputs go with
 * them: a card type, a VirtualCardDetailsViewModel, CardImages and a
 * VirtualCardApplicationStatusResponse. The setters are abstract, so the implementing subclass
 * decides which views each input drives and when they refresh, while the getters return the last
 * value set, or null before any. The static inflate and bind methods pass
 * R.layout.fragment_prepaid_card_details to the ViewDataBinding helpers, which build that subclass
 * and fill the fields through the constructor.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse;
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentPrepaidCardDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnVcCardSettings;

  @NonNull
  public final Button btnVcViewAllTransactions;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final CardView cvCardBalance;

  @NonNull
  public final CardView cvCardInfo;

  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupCardData;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivCardNumCopy;

  @NonNull
  public final ImageView ivRefreshAvailableBalanceIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View tabLayoutLine;

  @NonNull
  public final TabLayout tlVcTransactions;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceLbl;

  @NonNull
  public final TextView tvCardCvv;

  @NonNull
  public final TextView tvCardCvvLbl;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardExpiryLbl;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardUserName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNoTransactionsFound;

  @NonNull
  public final TextView tvTransactionLbl;

  @NonNull
  public final ViewPager2 vpVcTransactions;

  /**
   * The bound inputs are public and nullable. Assigning these fields directly bypasses the
   * subclass setters, so the assignment itself schedules no rebind.
   */
  @Bindable
  public Integer mCardType;

  @Bindable
  public VirtualCardDetailsViewModel mViewModel;

  @Bindable
  public CardImages mCardImages;

  @Bindable
  public VirtualCardApplicationStatusResponse mCardDetails;

  /**
   * Stores each view in its same-named final field. Several parameters share a type, so the
   * subclass must pass the views in exactly this order, or the fields point at the wrong views.
   */
  public FragmentPrepaidCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnVcCardSettings, Button btnVcViewAllTransactions,
      ConstraintLayout clBalance, CardView cvCardBalance, CardView cvCardInfo,
      CustomMastercardDisclaimerLayout disclaimerLayout, Group groupCardData, ImageView imageView9,
      ImageView ivCardImage, ImageView ivCardNumCopy, ImageView ivRefreshAvailableBalanceIcon,
      View line1, View tabLayoutLine, TabLayout tlVcTransactions, TextView tvAvailableBalance,
      TextView tvAvailableBalanceLbl, TextView tvCardCvv, TextView tvCardCvvLbl,
      TextView tvCardExpiry, TextView tvCardExpiryLbl, TextView tvCardNum, TextView tvCardUserName,
      TextView tvCurrency, TextView tvNoTransactionsFound, TextView tvTransactionLbl,
      ViewPager2 vpVcTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVcCardSettings = btnVcCardSettings;
    this.btnVcViewAllTransactions = btnVcViewAllTransactions;
    this.clBalance = clBalance;
    this.cvCardBalance = cvCardBalance;
    this.cvCardInfo = cvCardInfo;
    this.disclaimerLayout = disclaimerLayout;
    this.groupCardData = groupCardData;
    this.imageView9 = imageView9;
    this.ivCardImage = ivCardImage;
    this.ivCardNumCopy = ivCardNumCopy;
    this.ivRefreshAvailableBalanceIcon = ivRefreshAvailableBalanceIcon;
    this.line1 = line1;
    this.tabLayoutLine = tabLayoutLine;
    this.tlVcTransactions = tlVcTransactions;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceLbl = tvAvailableBalanceLbl;
    this.tvCardCvv = tvCardCvv;
    this.tvCardCvvLbl = tvCardCvvLbl;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardExpiryLbl = tvCardExpiryLbl;
    this.tvCardNum = tvCardNum;
    this.tvCardUserName = tvCardUserName;
    this.tvCurrency = tvCurrency;
    this.tvNoTransactionsFound = tvNoTransactionsFound;
    this.tvTransactionLbl = tvTransactionLbl;
    this.vpVcTransactions = vpVcTransactions;
  }

  /**
   * Implemented by the subclass. Null is accepted here, as it is by the other setters below.
   */
  public abstract void setCardType(@Nullable Integer cardType);

  @Nullable
  public Integer getCardType() {
    return mCardType;
  }

  /**
   * Takes the VirtualCardDetailsViewModel the layout reads from, and getViewModel returns this
   * same reference.
   */
  public abstract void setViewModel(@Nullable VirtualCardDetailsViewModel viewModel);

  @Nullable
  public VirtualCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCardImages(@Nullable CardImages cardImages);

  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }

  /**
   * Stores the status response for the subclass to bind. Null is allowed.
   */
  public abstract void setCardDetails(
      @Nullable VirtualCardApplicationStatusResponse cardDetails);

  @Nullable
  public VirtualCardApplicationStatusResponse getCardDetails() {
    return mCardDetails;
  }

  @NonNull
  public static FragmentPrepaidCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters for the inflated
    // root, following LayoutInflater.
    return ViewDataBinding.<FragmentPrepaidCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrepaidCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepaidCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepaidCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_prepaid_card_details, null, false, component);
  }

  public static FragmentPrepaidCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaidCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class, so view should come from
    // fragment_prepaid_card_details.
    return (FragmentPrepaidCardDetailsBinding)bind(component, view, R.layout.fragment_prepaid_card_details);
  }
}

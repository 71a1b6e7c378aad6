/*
 * Abstract binding for the fragment_sas_special_offers layout. It exposes fifteen view fields,
 * including a RecyclerView, a LinearProgressIndicator, image views and text labels, and declares
 * no bindable variables. The constructor assigns each field once from arguments in a fixed order.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree already inflated from it. Both return the concrete subclass that the
 * data binding library looks up by the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sollalix.sadad.R;

public abstract class FragmentSasSpecialOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeAllOffers;

  @NonNull
  public final CardView cvSasSpecialOffer;

  @NonNull
  public final ImageView ivHelpIcon;

  @NonNull
  public final ImageView ivSasSpecialOffersIcon;

  @NonNull
  public final View line1;

  /**
   * A Material LinearProgressIndicator, so values written to it follow that widget's min and max
   * range.
   */
  @NonNull
  public final LinearProgressIndicator piOffersReward;

  @NonNull
  public final RecyclerView rvSasQuests;

  @NonNull
  public final TextView tvAvailableQuestsLabel;

  @NonNull
  public final TextView tvOffersRemainingDays;

  @NonNull
  public final TextView tvRemainingQuests;

  @NonNull
  public final TextView tvRemainingReward;

  @NonNull
  public final TextView tvSasOffersDesc;

  @NonNull
  public final TextView tvSpecialOfferReward;

  @NonNull
  public final TextView tvSpecialOffersTitle;

  @NonNull
  public final TextView tvWaitingToUnlockLabel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The fifteen views
   * are stored as received, so any subclass must pass them in exactly this parameter order.
   */
  public FragmentSasSpecialOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSeeAllOffers, CardView cvSasSpecialOffer, ImageView ivHelpIcon,
      ImageView ivSasSpecialOffersIcon, View line1, LinearProgressIndicator piOffersReward,
      RecyclerView rvSasQuests, TextView tvAvailableQuestsLabel, TextView tvOffersRemainingDays,
      TextView tvRemainingQuests, TextView tvRemainingReward, TextView tvSasOffersDesc,
      TextView tvSpecialOfferReward, TextView tvSpecialOffersTitle, TextView tvWaitingToUnlockLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllOffers = btnSeeAllOffers;
    this.cvSasSpecialOffer = cvSasSpecialOffer;
    this.ivHelpIcon = ivHelpIcon;
    this.ivSasSpecialOffersIcon = ivSasSpecialOffersIcon;
    this.line1 = line1;
    this.piOffersReward = piOffersReward;
    this.rvSasQuests = rvSasQuests;
    this.tvAvailableQuestsLabel = tvAvailableQuestsLabel;
    this.tvOffersRemainingDays = tvOffersRemainingDays;
    this.tvRemainingQuests = tvRemainingQuests;
    this.tvRemainingReward = tvRemainingReward;
    this.tvSasOffersDesc = tvSasOffersDesc;
    this.tvSpecialOfferReward = tvSpecialOfferReward;
    this.tvSpecialOffersTitle = tvSpecialOffersTitle;
    this.tvWaitingToUnlockLabel = tvWaitingToUnlockLabel;
  }

  /**
   * Passes the default component. The root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSasSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() in its container.
   */
  @NonNull
  public static FragmentSasSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because the component is passed in explicitly. inflateInternal inflates the
   * layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSasSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSasSpecialOffersBinding>inflateInternal(inflater, R.layout.fragment_sas_special_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSasSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSasSpecialOffersBinding>inflateInternal(inflater, R.layout.fragment_sas_special_offers, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component; the tree must come from
   * fragment_sas_special_offers.
   */
  public static FragmentSasSpecialOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSasSpecialOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type; a view from another layout does
    // not produce this type.
    return (FragmentSasSpecialOffersBinding)bind(component, view, R.layout.fragment_sas_special_offers);
  }
}

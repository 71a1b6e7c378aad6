/*
 * Exposes the twelve views of the fragment_tap_and_go_setup layout and two bindable variables, a
 * SetupTapAndGoViewModel and a CardImages value. Unlike the other layouts here, this one has data
 * to bind. The subclass implements the abstract setters, which store the value and trigger a
 * rebind so expressions in the layout read the new data. The getters simply return the stored
 * fields. The static inflate and bind factories resolve to this layout's ID, and the short forms
 * fill in DataBindingUtil's default component.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.nfc.viewmodel.SetupTapAndGoViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentTapAndGoSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbTacMsg;

  @NonNull
  public final ConstraintLayout clVirtualCard;

  /**
   * A custom layout type from the cards module, treated here like any other bound view.
   */
  @NonNull
  public final CustomMastercardDisclaimerLayout disclaimerLayout;

  @NonNull
  public final ImageView ivTapAndGo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvTapAndGoMessage;

  @NonNull
  public final TextView tvTapAndGoSetupLabel;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvValidThru;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVcSecurityCode;

  /**
   * Read by the layout's binding expressions. It should be changed through setViewModel rather
   * than assigned directly, so that a rebind is scheduled.
   */
  @Bindable
  public SetupTapAndGoViewModel mViewModel;

  /**
   * Also used by binding expressions, and likewise set through setCardImages so the views are
   * refreshed.
   */
  @Bindable
  public CardImages mCardImages;

  /**
   * Takes the twelve views in the order the subclass casts them from its bindings array.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  public FragmentTapAndGoSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbTacMsg, ConstraintLayout clVirtualCard,
      CustomMastercardDisclaimerLayout disclaimerLayout, ImageView ivTapAndGo, TextView tvCardNo,
      TextView tvTapAndGoMessage, TextView tvTapAndGoSetupLabel, TextView tvTerms,
      TextView tvValidThru, TextView tvValidity, TextView tvVcSecurityCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbTacMsg = cbTacMsg;
    this.clVirtualCard = clVirtualCard;
    this.disclaimerLayout = disclaimerLayout;
    this.ivTapAndGo = ivTapAndGo;
    this.tvCardNo = tvCardNo;
    this.tvTapAndGoMessage = tvTapAndGoMessage;
    this.tvTapAndGoSetupLabel = tvTapAndGoSetupLabel;
    this.tvTerms = tvTerms;
    this.tvValidThru = tvValidThru;
    this.tvValidity = tvValidity;
    this.tvVcSecurityCode = tvVcSecurityCode;
  }

  @NonNull
  public static FragmentTapAndGoSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTapAndGoSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTapAndGoSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's ID to inflateInternal, which inflates the views and builds the matching
    // binding.
    return ViewDataBinding.<FragmentTapAndGoSetupBinding>inflateInternal(inflater, R.layout.fragment_tap_and_go_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTapAndGoSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTapAndGoSetupBinding>inflateInternal(inflater, R.layout.fragment_tap_and_go_setup, null, false, component);
  }

  public static FragmentTapAndGoSetupBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTapAndGoSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns for this layout ID to this
    // type.
    return (FragmentTapAndGoSetupBinding)bind(component, view, R.layout.fragment_tap_and_go_setup);
  }

  /**
   * Accepts null. The subclass decides how the expressions that read the view model behave when it
   * is absent.
   */
  public abstract void setViewModel(@Nullable SetupTapAndGoViewModel viewModel);

  @Nullable
  public SetupTapAndGoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, so expressions that use the card images must handle its absence.
   */
  public abstract void setCardImages(@Nullable CardImages cardImages);

  @Nullable
  public CardImages getCardImages() {
    return mCardImages;
  }
}

package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sollalix.rest.dto.KYCProfile;
import com.sollalix.sadad.R;

/**
 * The Class FragmentProfileDetailBinding.
 */
public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor. Each one points at a view in the single
   * layout this binding was created for, for the life of the binding.
   */
  @NonNull
  public final TextView accessTitle;

  @NonNull
  public final TextView accountDetailsTitle;

  @NonNull
  public final TextView bindDeviceText;

  @NonNull
  public final TextView changePinTextBtn;

  @NonNull
  public final ConstraintLayout clAccountDetail;

  @NonNull
  public final TextView cprExpiryText;

  @NonNull
  public final TextView cprExpiryTitle;

  @NonNull
  public final TextView cprNumberText;

  @NonNull
  public final TextView cprNumberTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView qrCodeBtnText;

  @NonNull
  public final FloatingActionButton qrCodeImageButton;

  @NonNull
  public final SwitchMaterial switchBindDevice;

  @NonNull
  public final SwitchMaterial switchFingerPrint;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Holds the last value given to setIsUserActivated. Null is allowed and is read as false.
   * Writing the field directly sets no dirty bit, so the QR controls are not refreshed until
   * another change.
   */
  @Bindable
  public Boolean mIsUserActivated;

  /**
   * Same rule as for the flag: write through setKycProfile, or the name, CPR and expiry views are
   * not rebound.
   */
  @Bindable
  public KYCProfile mKycProfile;

  /**
   * Instantiates a new fragment profile detail binding.
   *
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param accessTitle the access title
   * @param accountDetailsTitle the account details title
   * @param bindDeviceText the bind device text
   * @param changePinTextBtn the change pin text btn
   * @param clAccountDetail the cl account detail
   * @param cprExpiryText the cpr expiry text
   * @param cprExpiryTitle the cpr expiry title
   * @param cprNumberText the cpr number text
   * @param cprNumberTitle the cpr number title
   * @param nameText the name text
   * @param nameTitle the name title
   * @param qrCodeBtnText the qr code btn text
   * @param qrCodeImageButton the qr code image button
   * @param switchBindDevice the switch bind device
   * @param switchFingerPrint the switch finger print
   * @param view15 the view15
   * @param view16 the view16
   * @param view17 the view17
   * @param view18 the view18
   * @param view19 the view19
   */
  public FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView accessTitle, TextView accountDetailsTitle,
                                         TextView bindDeviceText, TextView changePinTextBtn,
                                         ConstraintLayout clAccountDetail, TextView cprExpiryText,
                                         TextView cprExpiryTitle, TextView cprNumberText,
                                         TextView cprNumberTitle, TextView nameText, TextView nameTitle,
                                         TextView qrCodeBtnText, FloatingActionButton qrCodeImageButton,
                                         SwitchMaterial switchBindDevice, SwitchMaterial switchFingerPrint, View view15,
                                         View view16, View view17, View view18, View view19) {
    // The view parameters must arrive in the order the implementation passes its mapped slots.
    // Swapping two TextViews still compiles but binds text to the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessTitle = accessTitle;
    this.accountDetailsTitle = accountDetailsTitle;
    this.bindDeviceText = bindDeviceText;
    this.changePinTextBtn = changePinTextBtn;
    this.clAccountDetail = clAccountDetail;
    this.cprExpiryText = cprExpiryText;
    this.cprExpiryTitle = cprExpiryTitle;
    this.cprNumberText = cprNumberText;
    this.cprNumberTitle = cprNumberTitle;
    this.nameText = nameText;
    this.nameTitle = nameTitle;
    this.qrCodeBtnText = qrCodeBtnText;
    this.qrCodeImageButton = qrCodeImageButton;
    this.switchBindDevice = switchBindDevice;
    this.switchFingerPrint = switchFingerPrint;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  /**
   * Sets the is user activated.
   *
   * @param isUserActivated the new is user activated
   */
  public abstract void setIsUserActivated(@Nullable Boolean isUserActivated);

  /**
   * Gets the is user activated.
   *
   * @return the is user activated
   */
  @Nullable
  public Boolean getIsUserActivated() {
    // Returns the field as last set, which may be null.
    return mIsUserActivated;
  }

  /**
   * Sets the kyc profile.
   *
   * @param kycProfile the new kyc profile
   */
  public abstract void setKycProfile(@Nullable KYCProfile kycProfile);

  /**
   * Gets the kyc profile.
   *
   * @return the kyc profile
   */
  @Nullable
  public KYCProfile getKycProfile() {
    return mKycProfile;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the fragment profile detail binding
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the new tree to root. False only lets
    // root supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the fragment profile detail binding
   */
  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept only for callers that pass their own component. inflateInternal inflates
    // R.layout.fragment_profile_detail and builds the matching binding.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the fragment profile detail binding
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the fragment profile detail binding
   */
  @NonNull
  @Deprecated
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no container layout params. The caller must add it to a
    // view tree.
    return ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  /**
   * Bind.
   *
   * @param view the view
   * @return the fragment profile detail binding
   */
  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    // For a view tree that was inflated without going through this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind.
   *
   * @param view the view
   * @param component the component
   * @return the fragment profile detail binding
   */
  @Deprecated
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_profile_detail.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}

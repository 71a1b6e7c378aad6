/*
 * Binds a profile layout to two variables, an activation flag and a KYC profile, and keeps a bit
 * mask of which ones changed. Each setter stores its value, ORs in its own bit (0x1 for the flag,
 * 0x2 for the profile), notifies listeners and requests a rebind. executeBindings then takes and
 * clears the mask under the object lock and writes only the views whose bits are set. Bit 0x4, set
 * by invalidateAll, lies inside both test masks, so it refreshes every bound view. The profile
 * fills the name, CPR number and expiry texts, and the flag sets the alpha of the QR button and
 * its label.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.rest.dto.KYCProfile;
import com.sollalix.sadad.R;

/**
 * The Class FragmentProfileDetailBindingImpl.
 */
public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps layout ids to their slots in the bindings array that mapBindings fills. Slots 0 to 5
    // are not listed; they hold the root and the five views whose tags the constructor clears.
    sViewsWithIds.put(R.id.clAccountDetail, 6);
    sViewsWithIds.put(R.id.view19, 7);
    sViewsWithIds.put(R.id.view17, 8);
    sViewsWithIds.put(R.id.account_details_title, 9);
    sViewsWithIds.put(R.id.name_title, 10);
    sViewsWithIds.put(R.id.cpr_number_title, 11);
    sViewsWithIds.put(R.id.cpr_expiry_title, 12);
    sViewsWithIds.put(R.id.view15, 13);
    sViewsWithIds.put(R.id.access_title, 14);
    sViewsWithIds.put(R.id.switch_bind_device, 15);
    sViewsWithIds.put(R.id.bind_device_text, 16);
    sViewsWithIds.put(R.id.view16, 17);
    sViewsWithIds.put(R.id.switchFingerPrint, 18);
    sViewsWithIds.put(R.id.view18, 19);
    sViewsWithIds.put(R.id.change_pin_text_btn, 20);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Instantiates a new fragment profile detail binding impl.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public FragmentProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the bindings array length, one slot for each index 0 to 20 used below; the private
    // constructor then picks views out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // has no cases and always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[7]
        );
    this.cprExpiryText.setTag(null);
    this.cprNumberText.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.qrCodeBtnText.setTag(null);
    this.qrCodeImageButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned, not ORed. 0x4 alone is enough because both tests in
        // executeBindings include it: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39: isUserActivated, 41: kycProfile
    if (39 == variableId) {
      setIsUserActivated((Boolean) variable);
    }
    else if (41 == variableId) {
      setKycProfile((KYCProfile) variable);
    }
    else {
      // Unknown ids change nothing and return false. A value of the wrong type for id 39 or 41
      // fails with ClassCastException at the cast.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsUserActivated(@Nullable Boolean IsUserActivated) {
    this.mIsUserActivated = IsUserActivated;
    synchronized(this) {
      // ORing keeps bits already pending, so setting both variables before one rebind still
      // refreshes both view groups (0x1 | 0x2 = 0x3).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setKycProfile(@Nullable KYCProfile KycProfile) {
    this.mKycProfile = KycProfile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter running during this pass sets fresh bits for
      // the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      Boolean IsUserActivated = mIsUserActivated;
      com.sollalix.rest.dto.KYCProfile KycProfile = mKycProfile;
      java.lang.Float IsUserActivatedQrBtnText000x05 = 0f;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox maps null to false, so an unset flag gives the dimmed 0.5 alpha, while true
        // gives fully opaque 1.0.
        boolean safeUnboxIsUserActivated = safeUnbox(IsUserActivated);

        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= safeUnboxIsUserActivated ? 0x10L : 0x8L;
        }

        if (safeUnboxIsUserActivated) {
            IsUserActivatedQrBtnText000x05 = 1.0f;
        } else {
            IsUserActivatedQrBtnText000x05 = 0.5f;
        }
    }
    java.lang.String kycProfileFormattedExpiryDate = null;
    java.lang.String kycProfileUserCPR = null;
    java.lang.String kycProfileFirstNameAndKycProfileLastName = null;
    java.lang.String kycProfileFirstName = null;
    java.lang.String kycProfileLastName = null;

    // With a null profile, all four strings stay null. String concatenation then turns each null
    // name part into the text null, so the name view shows "null null" while the CPR and expiry
    // views get null text.
    if ((dirtyFlags & 0x6L) != 0) {

            if (KycProfile != null) {
                // read kycProfile.formattedExpiryDate
                kycProfileFormattedExpiryDate = KycProfile.getFormattedExpiryDate();
                // read kycProfile.firstName
                kycProfileFirstName = KycProfile.getFirstName();
                // read kycProfile.lastName
                kycProfileLastName = KycProfile.getLastName();
                // read kycProfile.userCPR
                kycProfileUserCPR = KycProfile.getUserCPR();
            }

                // read kycProfile.firstName + " "
                kycProfileFirstNameAndKycProfileLastName = ((kycProfileFirstName) + (" "));

            // read (kycProfile.firstName + " ") + kycProfile.lastName
            kycProfileFirstNameAndKycProfileLastName = kycProfileFirstNameAndKycProfileLastName + kycProfileLastName;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.cprExpiryText, kycProfileFormattedExpiryDate);
        TextViewBindingAdapter.setText(this.cprNumberText, kycProfileUserCPR);
        TextViewBindingAdapter.setText(this.nameText, kycProfileFirstNameAndKycProfileLastName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // View.setAlpha exists from API 11, so the alpha is written only when the SDK level is at
        // least 11.
        if(getBuildSdkInt() >= 11) {

            this.qrCodeBtnText.setAlpha(IsUserActivatedQrBtnText000x05);
            this.qrCodeImageButton.setAlpha(IsUserActivatedQrBtnText000x05);
        }
    }
  }
}

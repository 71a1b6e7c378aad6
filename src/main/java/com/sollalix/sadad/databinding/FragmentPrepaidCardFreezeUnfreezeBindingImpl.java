/*
 * Implements the freeze/unfreeze binding: the freeze flag picks the button text, the description
 * text and the card image alpha, and the URL loads the card image. The URL and flag setters set
 * bits 0x2 and 0x4 and request a rebind, while invalidateAll sets 0x8, which both masks in
 * executeBindings include. executeBindings swaps the bits out under the lock. It then writes texts
 * and alpha when the flag bit or 0x8 is set, and the image when the URL bit or 0x8 is set.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.sadad.R;

public class FragmentPrepaidCardFreezeUnfreezeBindingImpl extends FragmentPrepaidCardFreezeUnfreezeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-mapped views fill slots 4 to 10; slots 0 to 3 (root, image, description text, button) are
   * found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pbLoading, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.guidelineStart, 6);
    sViewsWithIds.put(R.id.guidelineEnd, 7);
    sViewsWithIds.put(R.id.guidelineStartCard, 8);
    sViewsWithIds.put(R.id.guidelineEndCard, 9);
    sViewsWithIds.put(R.id.disclaimerLayout, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Maps the inflated tree into an 11-slot array (indexes 0 to 10).
   */
  public FragmentPrepaidCardFreezeUnfreezeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds
        ));
  }

  private FragmentPrepaidCardFreezeUnfreezeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 3 comes
    // first and slot 10 second.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[3],
        (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[10],
        (androidx.constraintlayout.widget.Guideline) bindings[7],
        (androidx.constraintlayout.widget.Guideline) bindings[9],
        (androidx.constraintlayout.widget.Guideline) bindings[6],
        (androidx.constraintlayout.widget.Guideline) bindings[8],
        (android.widget.ImageView) bindings[1],
        (android.widget.ProgressBar) bindings[4],
        (android.widget.ScrollView) bindings[5],
        (android.widget.TextView) bindings[2]
    );
    // Tags of the bound views are cleared once they have been found.
    this.btnDone.setTag(null);
    this.ivCardImage.setTag(null);
    this.mboundView0 =
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView39.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so texts, alpha and image are set even with no variable
    // supplied; a null flag then yields the activate text, the paused description and half alpha.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with 0x8, which falls inside both masks 0xc and 0xa.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (14 == variableId) {
      setCardType((java.lang.Integer) variable);
    } else if (15 == variableId) {
      setCardUrl((java.lang.String) variable);
    } else if (66 == variableId) {
      setShouldFreezeCard((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardType(@Nullable Integer CardType) {
    this.mCardType = CardType;
  }

  @Override
  public void setCardUrl(@Nullable String CardUrl) {
    this.mCardUrl = CardUrl;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setShouldFreezeCard(@Nullable Boolean ShouldFreezeCard) {
    this.mShouldFreezeCard = ShouldFreezeCard;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardUrl = mCardUrl;
    boolean safeUnboxShouldFreezeCard0 = false;
    java.lang.Boolean shouldFreezeCard = mShouldFreezeCard;
    java.lang.String btnDoneResourcesGetStringBtnDoneResourcesGetStringRBStringActivateYourCard = null;
    java.lang.String textView39ResourcesGetStringTextView39ResourcesGetStringRStringCardTempo1 = null;
    float ivCardImageAndroidAlpha = 0;

    // 0xc is the flag bit 0x4 or the full-refresh bit 0x8, and safeUnbox turns a null flag into
    // false. Example: true gives freeze_your_card, freeze_card_desc and alpha 1.0, while false or
    // null gives activate_your_card, card_temporarily_paused and alpha 0.5.
    if ((dirtyFlags & 0xcL) != 0) {

      // read safeUnbox(shouldFreezeCard)
      safeUnboxShouldFreezeCard0 = androidx.databinding.ViewDataBinding.safeUnbox(shouldFreezeCard);
      if ((dirtyFlags & 0xcL) != 0) {
        if (safeUnboxShouldFreezeCard0) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
      }
      // Strings come from each view's own resources, so they follow its current configuration and
      // locale.
      btnDoneResourcesGetStringBtnDoneResourcesGetStringRBStringActivateYourCard = btnDone
          .getResources()
          .getString(safeUnboxShouldFreezeCard0 ? R.string.freeze_your_card :
              R.string.activate_your_card);
      textView39ResourcesGetStringTextView39ResourcesGetStringRStringCardTempo1 = textView39
          .getResources()
          .getString(safeUnboxShouldFreezeCard0 ? R.string.freeze_card_desc :
              R.string.card_temporarily_paused);

      // read safeUnboxShouldFreezeCard0 ? 1.0f : 0.5f
      ivCardImageAndroidAlpha = safeUnboxShouldFreezeCard0 ? 1.0f : 0.5f;
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter
          .setText(this.btnDone, btnDoneResourcesGetStringBtnDoneResourcesGetStringRBStringActivateYourCard);
      TextViewBindingAdapter
          .setText(this.textView39, textView39ResourcesGetStringTextView39ResourcesGetStringRStringCardTempo1);
      // View.setAlpha exists only from API 11, hence the version check.
      if (getBuildSdkInt() >= 11) {
        ivCardImage.setAlpha(ivCardImageAndroidAlpha);
      }
    }
    // 0xa is the URL bit 0x2 or 0x8, so the image reloads only when the URL changes or on a full
    // bind, not when only the flag changes.
    if ((dirtyFlags & 0xaL) != 0) {

      BindingAdapters.setImage(this.ivCardImage, cardUrl, null, null, true);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the virtual-cards list binding: it finds the layout's views once, then keeps the card
 * image and the terms text in step through a small dirty-flag bitmask. Setting CardImages raises
 * bit 0x1 and invalidateAll raises bit 0x2, and each of them calls requestRebind. The library
 * later calls executeBindings, which takes and clears the flags under the object lock before it
 * touches any view. The image is rebound on either bit, but the HTML terms text is written only on
 * bit 0x2, so changing CardImages alone never rewrites tvTerms.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentVirtualCardsListBindingImpl extends FragmentVirtualCardsListBinding {

  /**
   * The layout has no included layouts, so sIncludes stays null for mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 3 to 35
    // are found by id, slot 0 is the root, and slots 1 and 2 are not listed, so they are reached
    // through tags set in the layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout4, 3);
    sViewsWithIds.put(R.id.tv_virtual_cards_title, 4);
    sViewsWithIds.put(R.id.line_1, 5);
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.iv_virtual_card_icon, 7);
    sViewsWithIds.put(R.id.tv_virtual_card_name, 8);
    sViewsWithIds.put(R.id.tv_virtual_card_number, 9);
    sViewsWithIds.put(R.id.tv_virtual_card_expiry_date, 10);
    sViewsWithIds.put(R.id.iv_virtual_card_arrow, 11);
    sViewsWithIds.put(R.id.clInfo, 12);
    sViewsWithIds.put(R.id.tv_virtual_card_status, 13);
    sViewsWithIds.put(R.id.line_2, 14);
    sViewsWithIds.put(R.id.clDeclineMsg, 15);
    sViewsWithIds.put(R.id.cl_error_msg, 16);
    sViewsWithIds.put(R.id.iv_decline_error, 17);
    sViewsWithIds.put(R.id.tv_vc_decline_reason, 18);
    sViewsWithIds.put(R.id.tv_re_apply_msg, 19);
    sViewsWithIds.put(R.id.btn_virtual_card_re_apply, 20);
    sViewsWithIds.put(R.id.btn_view_blocked_cards, 21);
    sViewsWithIds.put(R.id.sv_no_virtual_card, 22);
    sViewsWithIds.put(R.id.cl_no_debit_cards, 23);
    sViewsWithIds.put(R.id.guidelineStartCard, 24);
    sViewsWithIds.put(R.id.guidelineEndCard, 25);
    sViewsWithIds.put(R.id.tv_no_card_title_lbl, 26);
    sViewsWithIds.put(R.id.tv_vc_point_1, 27);
    sViewsWithIds.put(R.id.tv_vc_point_2, 28);
    sViewsWithIds.put(R.id.tv_vc_point_4, 29);
    sViewsWithIds.put(R.id.btn_add_virtual_card, 30);
    sViewsWithIds.put(R.id.btn_view_blocked_cards_1, 31);
    sViewsWithIds.put(R.id.iv_info, 32);
    sViewsWithIds.put(R.id.tv_vc_charges_msg, 33);
    sViewsWithIds.put(R.id.cb_virtual_card_terms, 34);
    sViewsWithIds.put(R.id.disclaimerLayout, 35);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * 36 is the size of the bindings array: slot 0 for the root plus slots 1 to 35.
   */
  public FragmentVirtualCardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  /**
   * Each argument is a cast of one array slot, in the parent constructor's parameter order.
   * Changing a slot number or the view type in the layout makes this cast throw
   * ClassCastException.
   */
  private FragmentVirtualCardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[30]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[31]
        , (android.widget.Button) bindings[20]
        , (android.widget.CheckBox) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[35]
        , (androidx.constraintlayout.widget.Guideline) bindings[25]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[14]
        , (android.widget.ScrollView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        );
    // The tags of the tag-located views and of the root are cleared once they are mapped.
    // setRootTag then records this binding on the root view so a later bind of the same view can
    // find it.
    this.imageView3.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTerms.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings writes both the image and the terms text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces the starting all-ones value. 0x2 still matches
        // the 0x3 mask in executeBindings, so the image is rebound as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one left by the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted. Any other id returns false so callers can tell the variable
    // does not belong to this layout.
    if (10 == variableId) {
      setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages CardImages) {
    // The field is written before the flag is raised, so the rebind that the flag triggers reads
    // the new value.
    this.mCardImages = CardImages;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll, so a set right after construction still
      // rewrites tvTerms as well.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the binding registers no observable fields; the parent was given a
    // local field count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the view updates below
      // raises a fresh flag and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardImagesVirtualCardFront = null;
    com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;

    // Example: after only setCardImages, dirtyFlags is 0x1. Because 0x1 & 0x3 is nonzero the image
    // is rebound, while 0x1 & 0x2 is 0, so the terms branch is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
            // A null cardImages leaves the URL null, and setImage is still called with that null.
            if (cardImages != null) {
              // read cardImages.virtualCardFront
              cardImagesVirtualCardFront = cardImages.getVirtualCardFront();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.sollalix.binding.BindingAdapters.setImage(this.imageView3, cardImagesVirtualCardFront, null, null, true);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The string resource is read through tvTerms's own Resources and passed to setHtmlText,
        // only when the full-invalidation bit is set.
        com.sollalix.binding.BindingAdapters.setHtmlText(this.tvTerms, tvTerms.getResources().getString(R.string.prepaid_card_conditions_text));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardImages
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one layout that shows a card's number, CVV, expiry, holder name, balance and front image
 * to three bound values: a card type number, a card-details response and a set of image URLs. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose inputs changed. Bits
 * from 0x20 upward are set inside executeBindings to record which branch of a condition was taken,
 * so later steps read only the field that branch needs. Every flag read and write happens under
 * the binding's own lock.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentPrepaidCardDetailsBindingImpl extends FragmentPrepaidCardDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id without a binding expression to its slot in the 27-entry bindings
        // array. This gives slots 8 to 26. mapBindings fills slots 0 to 7 with the root and the
        // views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_card_info, 8);
        sViewsWithIds.put(R.id.iv_card_num_copy, 9);
        sViewsWithIds.put(R.id.tv_card_expiry_lbl, 10);
        sViewsWithIds.put(R.id.tv_card_cvv_lbl, 11);
        sViewsWithIds.put(R.id.btn_vc_card_settings, 12);
        sViewsWithIds.put(R.id.clBalance, 13);
        sViewsWithIds.put(R.id.tv_available_balance_lbl, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.textView25, 16);
        sViewsWithIds.put(R.id.iv_refresh_available_balance_icon, 17);
        sViewsWithIds.put(R.id.tv_transaction_lbl, 18);
        sViewsWithIds.put(R.id.btn_vc_view_all_transactions, 19);
        sViewsWithIds.put(R.id.line_1, 20);
        sViewsWithIds.put(R.id.groupCardData, 21);
        sViewsWithIds.put(R.id.tl_vc_transactions, 22);
        sViewsWithIds.put(R.id.tab_layout_line, 23);
        sViewsWithIds.put(R.id.vp_vc_transactions, 24);
        sViewsWithIds.put(R.id.tv_no_transactions_found, 25);
        sViewsWithIds.put(R.id.disclaimerLayout, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending binding flags; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPrepaidCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 must cover the highest slot index used, which is 26 for the disclaimer
        // layout. A smaller size would make the casts in the private constructor read past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each view to the parent in the parent's parameter order, cast from its slot. The 0
        // is the number of observable fields tracked locally, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // The seven bound views and the root were located through binding tags, and those tags are
        // cleared once the views are held in fields.
        this.cvCardBalance.setTag(null);
        this.ivCardImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvailableBalance.setTag(null);
        this.tvCardCvv.setTag(null);
        this.tvCardExpiry.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvCardUserName.setTag(null);
        // Links the root view back to this binding. invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit. Every mask in executeBindings (0x11, 0x12, 0x15) includes that bit,
     * so one pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, from a setter or invalidateAll call until
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 14 cardType, 8 cardDetails, 10 cardImages, 79 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves everything untouched and returns false, so the caller can tell the
        // variable was not handled. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setCardType((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setCardDetails((com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse) variable);
        }
        else if (10 == variableId) {
            setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type, marks bit 0x1, notifies listeners of property 14 and requests a rebind. The
     * views read the stored value only when executeBindings runs, not here.
     */
    @Override
    public void setCardType(@Nullable java.lang.Integer CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and property 8. This bit drives the five text views
     * and the image alpha.
     */
    @Override
    public void setCardDetails(@Nullable com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse CardDetails) {
        this.mCardDetails = CardDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x4 and property 10. This bit only affects which image URL
     * is passed to the image view.
     */
    @Override
    public void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages CardImages) {
        this.mCardImages = CardImages;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always returns false because the binding tracks no observable fields (the local field count
     * is 0), so no field change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cardType = mCardType;
        com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse cardDetails = mCardDetails;
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
        boolean cardDetailsShowActiveCard = false;
        boolean cardTypePlastic = false;
        int cvCardBalanceColor = 0;
        boolean cardDetailsNull = false;
        com.sollalix.cards.virtualcards.dto.response.VirtualCardDetail cardDetailsVirtualCardDetail = null;
        java.lang.String cardDetailsVirtualCardPan = null;
        java.lang.String cardDetailsVirtualCardCVV = null;
        java.lang.String cardDetailsNameOnCard = null;
        java.lang.String cardDetailsVirtualCardExpiry = null;
        java.lang.String cardDetailsAvailableBalance = null;
        java.lang.String cardImagesVirtualCardFront = null;
        java.lang.String cardImagesPlasticCardFront = null;
        boolean cardActive = false;
        float ivCardImageAlpha = 0.0f;
        java.lang.String cardImageUrl = null;

        // Runs when the type, the images or a full invalidate is pending (0x15 = 0x1 | 0x4 |
        // 0x10). safeUnbox turns a null type into 0, so null counts as not plastic. Example:
        // setCardType(2) leaves the flags at 0x1, so this block runs, cardTypePlastic becomes true
        // and bit 0x400 is added.
        if ((dirtyFlags & 0x15L) != 0) {
            // card type 2 shows the plastic card front and the primary text color
            cardTypePlastic = safeUnbox(cardType) == 2;
            // Records the branch taken, 0x400 for plastic and 0x200 otherwise, so the image step
            // below reads only the matching front URL.
            if((dirtyFlags & 0x15L) != 0) {
                if(cardTypePlastic) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(cardTypePlastic) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // The background color depends only on the type, hence the narrower 0x11 mask. A
                // change to the images alone does not recolor the balance card.
                cvCardBalanceColor = getColorFromResource(cvCardBalance, cardTypePlastic ? R.color.textColorPrimary : R.color.appColorPrimary);
            }
        }

        // Runs on a details change or a full invalidate (0x12). If the details object or its
        // virtualCardDetail is missing, all five strings stay null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (cardDetails != null) {
                // read cardDetails.virtualCardDetail
                cardDetailsVirtualCardDetail = cardDetails.getVirtualCardDetail();
            }
            // 0x100 marks absent details and 0x80 marks present ones. The 0x80 bit gates the
            // showActiveCard call below, so that call is never made on null.
            cardDetailsNull = cardDetails == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(cardDetailsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // The two formatting calls after this block run even when the detail is missing. In
            // that case formatCardNumber and getCardsBalance receive null, and whatever they
            // return is what the number and balance views show.
            if (cardDetailsVirtualCardDetail != null) {
                // read cardDetails.virtualCardDetail.virtualCardPan
                cardDetailsVirtualCardPan = cardDetailsVirtualCardDetail.getVirtualCardPan();
                // read cardDetails.virtualCardDetail.virtualCardCVV
                cardDetailsVirtualCardCVV = cardDetailsVirtualCardDetail.getVirtualCardCVV();
                // read cardDetails.virtualCardDetail.nameOnCard
                cardDetailsNameOnCard = cardDetailsVirtualCardDetail.getNameOnCard();
                // read cardDetails.virtualCardDetail.virtualCardExpiry
                cardDetailsVirtualCardExpiry = cardDetailsVirtualCardDetail.getVirtualCardExpiry();
                // read cardDetails.virtualCardDetail.availableBalance
                cardDetailsAvailableBalance = cardDetailsVirtualCardDetail.getAvailableBalance();
            }
            // read CardsConstantsKt.formatCardNumber(cardDetails.virtualCardDetail.virtualCardPan)
            cardDetailsVirtualCardPan = com.sollalix.cards.plasticcards.utils.CardsConstantsKt.formatCardNumber(cardDetailsVirtualCardPan);
            // read CardsConstantsKt.getCardsBalance(cardDetails.virtualCardDetail.availableBalance)
            cardDetailsAvailableBalance = com.sollalix.cards.plasticcards.utils.CardsConstantsKt.getCardsBalance(cardDetailsAvailableBalance);
        }

        if ((dirtyFlags & 0x80L) != 0) {
            if (cardDetails != null) {
                // read cardDetails.showActiveCard()
                cardDetailsShowActiveCard = cardDetails.showActiveCard();
            }
        }

        // Reads at most one front URL, chosen by the 0x200 or 0x400 bit from the type step. A null
        // cardImages leaves both URLs null, and that null is what reaches the image view.
        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && cardImages != null) {
                // read cardImages.virtualCardFront
                cardImagesVirtualCardFront = cardImages.getVirtualCardFront();
            }
            if ((dirtyFlags & 0x400L) != 0 && cardImages != null) {
                // read cardImages.plasticCardFront
                cardImagesPlasticCardFront = cardImages.getPlasticCardFront();
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // without card details the card is shown as active
            cardActive = cardDetailsNull ? true : cardDetailsShowActiveCard;
            if((dirtyFlags & 0x12L) != 0) {
                if(cardActive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: present details whose showActiveCard() returns false give cardActive false
            // and alpha 0.5, which dims the image. Absent details give alpha 1.0.
            ivCardImageAlpha = cardActive ? 1.0f : 0.5f;
        }

        // Uses the same 0x15 mask as the type step, so cardTypePlastic and the front URLs are
        // always computed in this pass before they are combined here. On a change to the images
        // alone, both are recomputed from the stored values.
        if ((dirtyFlags & 0x15L) != 0) {
            cardImageUrl = cardTypePlastic ? cardImagesPlasticCardFront : cardImagesVirtualCardFront;
        }

        // Writes each result under the same mask that computed it, so a view is touched only when
        // its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.cvCardBalance.setCardBackgroundColor(cvCardBalanceColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms keep the image fully
            // opaque.
            if (getBuildSdkInt() >= 11) {
                this.ivCardImage.setAlpha(ivCardImageAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableBalance, cardDetailsAvailableBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardCvv, cardDetailsVirtualCardCVV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardExpiry, cardDetailsVirtualCardExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, cardDetailsVirtualCardPan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardUserName, cardDetailsNameOnCard);
        }
        // setImage is called again on any type or image change, even when the resulting URL is the
        // same as before.
        if ((dirtyFlags & 0x15L) != 0) {
            com.sollalix.binding.BindingAdapters.setImage(this.ivCardImage, cardImageUrl, null, null, true);
        }
    }
}

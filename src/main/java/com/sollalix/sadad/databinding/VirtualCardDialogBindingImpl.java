/*
 * Binds a virtual-card dialog layout to two variables, a card image string and a
 * VirtualCardApplicationStatusResponse. From them it fills the holder name, formatted card number,
 * expiry, security-code text and legal-data text, and sets the icon's alpha and image. The setters
 * and invalidateAll record which inputs changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views that depend on a changed input. Bit 0x1 marks the image, 0x2 the response and 0x4 a full
 * refresh, so each group of views checks its own input bit together with 0x4.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.cards.plasticcards.utils.CardsConstantsKt;
import com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse;
import com.sollalix.sadad.R;

public class VirtualCardDialogBindingImpl extends VirtualCardDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that get no bound value but must still be reachable as fields are found by
        // resource id and put in slots 7 to 12 of the bindings array; slot 0 is the root and slots
        // 1 to 6 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_virtual_card_dialog_title, 7);
        sViewsWithIds.put(R.id.clCard, 8);
        sViewsWithIds.put(R.id.guidelineStartCard, 9);
        sViewsWithIds.put(R.id.guidelineEndCard, 10);
        sViewsWithIds.put(R.id.tv_valid_thru, 11);
        sViewsWithIds.put(R.id.tvClose, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4,
     * so the first executeBindings refreshes every bound view.
     */
    private long mDirtyFlags = -1L;

    public VirtualCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array: index 0 for the root ConstraintLayout and 1 to 12 for
        // the child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VirtualCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, which differs from slot order; the 0
        // means no observable fields are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views are located by their tags during mapping, and each tag is cleared
        // afterwards so it is free for other use.
        this.ivVirtualCardIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardHolderName.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvValidity.setTag(null);
        this.tvVcSecurityCode.setTag(null);
        this.tvVirtualCardInfo.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing because 0x4 alone already selects both the response-driven
        // and the image-driven view groups in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some input changed since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 9 goes to the card image setter and 82 to the response
        // setter, each with a cast that throws ClassCastException for a non-null value of another
        // type; any other id is left unapplied and reported with false.
        if (9 == variableId) {
            setCardImage((String) variable);
        }
        else if (82 == variableId) {
            setVirtualCardApplicationStatusResponse((VirtualCardApplicationStatusResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardImage(@Nullable String CardImage) {
        // Stores the value, sets bit 0x1 under the lock, notifies listeners of property 9 and
        // requests a rebind; the views change only when executeBindings runs later.
        this.mCardImage = CardImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVirtualCardApplicationStatusResponse(@Nullable VirtualCardApplicationStatusResponse VirtualCardApplicationStatusResponse) {
        // Same sequence as setCardImage, but with bit 0x2 and property 82.
        this.mVirtualCardApplicationStatusResponse = VirtualCardApplicationStatusResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit that leads to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one consistent
        // pair of values.
        java.lang.String cardImage = mCardImage;
        com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse virtualCardApplicationStatusResponse = mVirtualCardApplicationStatusResponse;
        boolean virtualCardApplicationStatusResponseIsNull = false;
        java.lang.String stringFormatSecurityCodeVirtualCardApplicationStatusResponseVirtualCardDetailCVV = null;
        com.sollalix.cards.virtualcards.dto.response.VirtualCardDetail virtualCardApplicationStatusResponseVirtualCardDetail = null;
        java.lang.String virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardExpiry = null;
        java.lang.String virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardLegalData = null;
        java.lang.String virtualCardApplicationStatusResponseVirtualCardDetailNameOnCard = null;
        java.lang.String virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardPan = null;
        java.lang.String virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardCVV = null;
        float rooViewIconAlphaViewDisabledAlphaViewEnabledAlpha = 0;
        boolean virtualCardApplicationStatusResponseShowActiveCard = false;
        java.lang.String geViewPanVirtualCardApplicationStatusResponseVirtualCardDetailVirtualCardPan = null;

        // 0x6 matches when the response changed (0x2) or after invalidateAll (0x4); setCardImage
        // alone leaves flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // read virtualCardApplicationStatusResponse == null
                virtualCardApplicationStatusResponseIsNull = (virtualCardApplicationStatusResponse) == (null);
            // Bits 0x8 and 0x10 record whether the response is non-null, so the next block calls
            // showActiveCard only when a response exists.
            if((dirtyFlags & 0x6L) != 0) {
                if(virtualCardApplicationStatusResponseIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (virtualCardApplicationStatusResponse != null) {
                    // read virtualCardApplicationStatusResponse.getVirtualCardDetail()
                    virtualCardApplicationStatusResponseVirtualCardDetail = virtualCardApplicationStatusResponse.getVirtualCardDetail();
                }


                // With a null response or a null detail, all five strings stay null and the text
                // views are given null text.
                if (virtualCardApplicationStatusResponseVirtualCardDetail != null) {
                    // read virtualCardApplicationStatusResponse.virtualCardDetail.virtualCardExpiry
                    virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardExpiry = virtualCardApplicationStatusResponseVirtualCardDetail.getVirtualCardExpiry();
                    // read virtualCardApplicationStatusResponse.virtualCardDetail.virtualCardLegalData
                    virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardLegalData = virtualCardApplicationStatusResponseVirtualCardDetail.getVirtualCardLegalData();
                    // read virtualCardApplicationStatusResponse.virtualCardDetail.nameOnCard
                    virtualCardApplicationStatusResponseVirtualCardDetailNameOnCard = virtualCardApplicationStatusResponseVirtualCardDetail.getNameOnCard();
                    // read virtualCardApplicationStatusResponse.virtualCardDetail.virtualCardPan
                    virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardPan = virtualCardApplicationStatusResponseVirtualCardDetail.getVirtualCardPan();
                    // read virtualCardApplicationStatusResponse.virtualCardDetail.virtualCardCVV
                    virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardCVV = virtualCardApplicationStatusResponseVirtualCardDetail.getVirtualCardCVV();
                }
            // The PAN, which may be null, is passed to formatCardNumber, and the tvCardNo view
            // shows the formatted result rather than the raw number.
            geViewPanVirtualCardApplicationStatusResponseVirtualCardDetailVirtualCardPan = CardsConstantsKt.formatCardNumber(virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardPan);

            // The CVV is inserted as the format argument of the security_code string resource,
            // which is read through the security-code TextView's resources.
            stringFormatSecurityCodeVirtualCardApplicationStatusResponseVirtualCardDetailCVV = this.tvVcSecurityCode.getResources().getString(R.string.security_code, virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardCVV);
        }
        // 0x8 is only set above, when 0x6 matched and the response was non-null, so showActiveCard
        // is never called on null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (virtualCardApplicationStatusResponse != null) {
                    // read virtualCardApplicationStatusResponse.showActiveCard()
                    virtualCardApplicationStatusResponseShowActiveCard = virtualCardApplicationStatusResponse.showActiveCard();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A missing response counts as active. For example, a null response gives alpha
                // 1.0, while a response whose showActiveCard returns false gives 0.5.
                if(virtualCardApplicationStatusResponseIsNull) {
                    virtualCardApplicationStatusResponseShowActiveCard = true;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(virtualCardApplicationStatusResponseShowActiveCard) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                rooViewIconAlphaViewDisabledAlphaViewEnabledAlpha = (virtualCardApplicationStatusResponseShowActiveCard) ? (1.0f) : (0.5f);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists from API level 11, so on older platforms the alpha change is
            // skipped.
            if(getBuildSdkInt() >= 11) {

                    ivVirtualCardIcon.setAlpha(rooViewIconAlphaViewDisabledAlphaViewEnabledAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardHolderName, virtualCardApplicationStatusResponseVirtualCardDetailNameOnCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, geViewPanVirtualCardApplicationStatusResponseVirtualCardDetailVirtualCardPan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVcSecurityCode, stringFormatSecurityCodeVirtualCardApplicationStatusResponseVirtualCardDetailCVV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVirtualCardInfo, virtualCardApplicationStatusResponseVirtualCardDetailVirtualCardLegalData);
        }
        // 0x5 matches when the image changed or after invalidateAll; a response-only update, with
        // flags 0x2, leaves the image as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the image string to the project's BindingAdapters.setImage, with null for
            // both middle arguments and true as the last.
            BindingAdapters.setImage(this.ivVirtualCardIcon, cardImage, null, null, true);
        }
    }
}

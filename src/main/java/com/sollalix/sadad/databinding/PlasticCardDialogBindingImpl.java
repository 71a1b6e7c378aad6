/*
 * Binds a card application status response and a card image string into the plastic card dialog's
 * views. Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the views whose
 * inputs changed. The response drives the card number, expiry, CVV, name and legal texts and the
 * image's opacity, while the image string alone decides which image is loaded. Every read and
 * write of the flags happens under the instance lock, so a setter racing a rebind does not lose
 * its bit.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class PlasticCardDialogBindingImpl extends PlasticCardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 7–11 of the bindings
        // array; slot 0 is the root and slots 1–6 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_virtual_card_dialog_title, 7);
        sViewsWithIds.put(R.id.clCard, 8);
        sViewsWithIds.put(R.id.guidelineStartCard, 9);
        sViewsWithIds.put(R.id.guidelineEndCard, 10);
        sViewsWithIds.put(R.id.tvClose, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlasticCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, which covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the base class in its parameter order, so slot numbers do not follow
     * argument order: slot 8 becomes clCard and slot 2 becomes tvCardName.
     */
    private PlasticCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the bound views are cleared once the views have been captured.
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        this.tvCardName.setTag(null);
        this.tvVirtualCardInfo.setTag(null);
        // Tags the root with this binding so that later lookups from the view find it.
        setRootTag(root);
        // Schedules a first full bind, so every view is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-inputs bit; executeBindings tests it through the masks 0x5 and
                // 0x6, so both the response views and the image refresh.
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
        // Routes generic variable ids: 55 goes to the response setter and 9 to the image setter.
        // Any other id returns false because it was not consumed.
        if (55 == variableId) {
            setPlasticCardApplicationStatusResponse((com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse) variable);
        }
        else if (9 == variableId) {
            setCardImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlasticCardApplicationStatusResponse(@Nullable com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse PlasticCardApplicationStatusResponse) {
        this.mPlasticCardApplicationStatusResponse = PlasticCardApplicationStatusResponse;
        synchronized(this) {
            // Bit 0x1 marks only the response as changed, so the next rebind does not reload the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCardImage(@Nullable java.lang.String cardImage) {
        this.mCardImage = cardImage;
        synchronized(this) {
            // Bit 0x2 marks only the image as changed, so the texts and alpha derived from the
            // response are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the pending bits in one locked step; a setter that runs afterwards sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass works from one consistent pair.
        com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse plasticCardApplicationStatusResponse = mPlasticCardApplicationStatusResponse;
        java.lang.String cardImage = mCardImage;
        boolean plasticCardApplicationStatusResponseIsNull = false;
        boolean plasticCardApplicationStatusResponse_showActiveCard = false;
        java.lang.String virtualCardDetailNameOnCard = null;
        java.lang.String virtualCardDetailVirtualCardExpiry = null;
        java.lang.String stringValueOfPlasticCardApplicationStatusResponseVirtualCardDetailGetVirtualCardPan = null;
        java.lang.String virtualCardDetailVirtualCardLegalData = null;
        float cfActiveAlpha = 0;
        java.lang.String virtualCardDetailVirtualCardCVV = null;
        java.lang.String plasticCardApplicationStatusResponseVirtualCardDetailGetVirtualCardPan = null;
        com.sollalix.cards.virtualcards.dto.response.VirtualCardDetail plasticCardApplicationStatusResponseVirtualCardDetail = null;

        // 0x5 means the response changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                plasticCardApplicationStatusResponseIsNull = (plasticCardApplicationStatusResponse) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                // These bits live only in the local copy and pick the branch below: 0x20 for a
                // present response, 0x40 for a missing one.
                if(plasticCardApplicationStatusResponseIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (plasticCardApplicationStatusResponse != null) {
                    plasticCardApplicationStatusResponseVirtualCardDetail = plasticCardApplicationStatusResponse.getVirtualCardDetail();
                }

            // Without a card detail, every text local stays null and is bound as null.
            if (plasticCardApplicationStatusResponseVirtualCardDetail != null) {
                virtualCardDetailNameOnCard = plasticCardApplicationStatusResponseVirtualCardDetail.getNameOnCard();
                virtualCardDetailVirtualCardExpiry = plasticCardApplicationStatusResponseVirtualCardDetail.getVirtualCardExpiry();
                virtualCardDetailVirtualCardLegalData = plasticCardApplicationStatusResponseVirtualCardDetail.getVirtualCardLegalData();
                virtualCardDetailVirtualCardCVV = plasticCardApplicationStatusResponseVirtualCardDetail.getVirtualCardCVV();
                plasticCardApplicationStatusResponseVirtualCardDetailGetVirtualCardPan = plasticCardApplicationStatusResponseVirtualCardDetail.getVirtualCardPan();
            }

                // formatCardNumber is called even when the PAN is still null, and its return value
                // is what reaches textView15.
                stringValueOfPlasticCardApplicationStatusResponseVirtualCardDetailGetVirtualCardPan = com.sollalix.cards.plasticcards.utils.CardsConstantsKt.formatCardNumber(plasticCardApplicationStatusResponseVirtualCardDetailGetVirtualCardPan);
        }

        // showActiveCard is reached only when the response is non-null, which bit 0x20 guarantees.
        if ((dirtyFlags & 0x20L) != 0) {
                if (plasticCardApplicationStatusResponse != null) {
                    plasticCardApplicationStatusResponse_showActiveCard = plasticCardApplicationStatusResponse.showActiveCard();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // a missing response is shown as an active card
                plasticCardApplicationStatusResponse_showActiveCard = ((plasticCardApplicationStatusResponseIsNull) ? (true) : (plasticCardApplicationStatusResponse_showActiveCard));
            if((dirtyFlags & 0x5L) != 0) {
                if(plasticCardApplicationStatusResponse_showActiveCard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: a null response gives true and alpha 1f; a response whose
                // showActiveCard returns false gives 0.5f.
                cfActiveAlpha = ((plasticCardApplicationStatusResponse_showActiveCard) ? (1f) : (0.5f));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists only from API level 11, hence the guard.
            if (getBuildSdkInt() >= 11) this.imageView8.setAlpha(cfActiveAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, stringValueOfPlasticCardApplicationStatusResponseVirtualCardDetailGetVirtualCardPan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, virtualCardDetailVirtualCardExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, virtualCardDetailVirtualCardCVV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, virtualCardDetailNameOnCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVirtualCardInfo, virtualCardDetailVirtualCardLegalData);
        }
        // 0x6 means the image changed or everything was invalidated, so a change to the response
        // alone does not reload the image.
        if ((dirtyFlags & 0x6L) != 0) {

                com.sollalix.binding.BindingAdapters.setImage(this.imageView8, cardImage, null, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

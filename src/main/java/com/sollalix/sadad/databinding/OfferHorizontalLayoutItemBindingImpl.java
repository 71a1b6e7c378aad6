/*
 * Fills an offer card: the offer and vendor names go into two TextViews, and a click on the card
 * is forwarded, with the current offer, to the OnItemClick callback. Dirty bits are 0x1 for the
 * offer, 0x2 for the callback and 0x4 for a full refresh. executeBindings refreshes the names on
 * 0x5 and sets the click listener only on 0x4. The image view is found by id and exposed, but
 * nothing here writes to it.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.rest.dto.response.Offer;
import com.sollalix.sadad.R;

public class OfferHorizontalLayoutItemBindingImpl extends OfferHorizontalLayoutItemBinding implements com.sollalix.sadad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id lookup; it takes slot 3, after root 0, vendor name 1 and
        // offer name 2.
        sViewsWithIds.put(R.id.iv_offer_image, 3);
    }
    /**
     * Built once in the constructor with source id 1; its clicks come back to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public OfferHorizontalLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfferHorizontalLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clOfferItem.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvVendorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sollalix.sadad.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass, seeing bit 0x4, attaches a non-null
        // listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 48 is the offer variable and 6 the callback; any other id returns false.
        if (48 == variableId) {
            setOffer((com.sollalix.rest.dto.response.Offer) variable);
        }
        else if (6 == variableId) {
            setCallback((com.sollalix.adapter.OfferHorizontalLayoutAdapter.OnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer offer) {
        this.mOffer = offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.sollalix.adapter.OfferHorizontalLayoutAdapter.OnItemClick callback) {
        this.mCallback = callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 alone, so a new callback causes no view update;
            // clicks read mCallback when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.rest.dto.response.Offer offer = mOffer;
        java.lang.String offerOfferName = null;
        java.lang.String offerVendorName = null;

        // Example: setOffer alone leaves 0x1, and 0x1 & 0x5 = 0x1 refreshes both names while 0x1 &
        // 0x4 = 0 skips the listener; setCallback alone leaves 0x2, which passes neither test.
        if ((dirtyFlags & 0x5L) != 0) {



                if (offer != null) {
                    // read offer.offerName
                    offerOfferName = offer.getOfferName();
                    // read offer.vendorName
                    offerVendorName = offer.getVendorName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full refresh.
            this.clOfferItem.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, offerOfferName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorName, offerVendorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // offer
        com.sollalix.rest.dto.response.Offer offer = mOffer;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.sollalix.adapter.OfferHorizontalLayoutAdapter.OnItemClick callback = mCallback;



        // With no callback the click is dropped; the offer is passed as is, null included.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // The offer comes from mOffer at click time, so a just-set offer is reported even if
            // the names have not been rebound yet.
            callback.onClick(offer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}

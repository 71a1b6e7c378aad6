/*
 * Binds a CardImages value to a layout offering a physical and a virtual card, and shows the two
 * card-front images. The public constructor maps the inflated view tree into an array, hands the
 * views to the parent, clears their lookup tags and schedules a first full rebind through
 * invalidateAll. setCardImages and setVariable store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the instance lock and pushes both
 * image URLs into the views. The dirty-bit field is shared between the setters and the rebind
 * pass, so every read or write of it is synchronized.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class PrepaidCardsSelectionLayoutBindingImpl extends PrepaidCardsSelectionLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed in slots 3 to 10. Slots 0, 1 and 2 are not
        // listed: the constructor reads 0 as the root and 1 and 2 as the two card images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhysicalCard, 3);
        sViewsWithIds.put(R.id.cbPhysicalCard, 4);
        sViewsWithIds.put(R.id.tvPhysicalCardDesc, 5);
        sViewsWithIds.put(R.id.ivInfoPhysicalCard, 6);
        sViewsWithIds.put(R.id.tvVirtualCard, 7);
        sViewsWithIds.put(R.id.cbVirtualCard, 8);
        sViewsWithIds.put(R.id.tvVirtualCardDesc, 9);
        sViewsWithIds.put(R.id.ivInfoVirtualCard, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrepaidCardsSelectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must stay above the highest index used, which is 10 here, or the
        // virtual-card info image would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrepaidCardsSelectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that marked these views for lookup are cleared once the views are mapped.
        this.ivPhysicalCard.setTag(null);
        this.ivVirtualCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until this call the flag field still holds all ones from its initializer, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 1. That bit falls inside the 0x3
                // mask tested in executeBindings, so every binding reruns.
                mDirtyFlags = 0x2L;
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
        // Any other id is ignored and false is returned.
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
        this.mCardImages = CardImages;
        synchronized(this) {
            // Bit 0 marks the card images as changed. It is set before the rebind request so the
            // pass that request triggers sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a count of zero), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter running during
            // this pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String virtualCardFrontUrl = null;
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
        java.lang.String plasticCardFrontUrl = null;

        // Example: after setCardImages the flags are 0x1, and 0x1 & 0x3 is 1, so the URLs are
        // read. After invalidateAll they are 0x2, and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no CardImages set, both URLs stay null and are still passed on, so both
                // image views are updated with null.
                if (cardImages != null) {
                    // read cardImages.virtualCardFront
                    virtualCardFrontUrl = cardImages.getVirtualCardFront();
                    // read cardImages.plasticCardFront
                    plasticCardFrontUrl = cardImages.getPlasticCardFront();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sollalix.binding.BindingAdapters.setImage(this.ivPhysicalCard, plasticCardFrontUrl, null, null, true);
            com.sollalix.binding.BindingAdapters.setImage(this.ivVirtualCard, virtualCardFrontUrl, null, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardImages
        flag 1 (0x2L): null
    flag mapping end*/
}

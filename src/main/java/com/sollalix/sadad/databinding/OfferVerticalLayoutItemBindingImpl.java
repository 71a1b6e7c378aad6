/*
 * Resolves one offer row, made of a card container, an image and two text views, and takes two
 * variables: a click callback and an Offer. setVariable sends id 6 to setCallback and id 48 to
 * setOffer. Each setter stores its value, sets its own dirty bit, notifies property listeners and
 * schedules a rebind. executeBindings then takes and clears the pending bits under the lock and
 * reads both variables.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

/**
 * One offer row of the vertical offers list; the adapter fills it.
 */
public class OfferVerticalLayoutItemBindingImpl extends OfferVerticalLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 map to the CardView, the ImageView and the two TextViews cast in the
        // private constructor.
        sViewsWithIds.put(R.id.cl_offer_item, 1);
        sViewsWithIds.put(R.id.iv_offer_image, 2);
        sViewsWithIds.put(R.id.tv_offer_name, 3);
        sViewsWithIds.put(R.id.tv_vendor_name, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OfferVerticalLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at index 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OfferVerticalLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the callback, 0x2 is the offer and 0x4 is a full rebind. A full
            // invalidate replaces the pending bits instead of adding to them.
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
        // Any id other than these two returns false, which tells the caller that the variable does
        // not belong to this layout.
        if (6 == variableId) {
            setCallback((com.sollalix.adapter.OfferVerticalLayoutAdapter.OnItemClick) variable);
        }
        else if (48 == variableId) {
            setOffer((com.sollalix.rest.dto.response.Offer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.sollalix.adapter.OfferVerticalLayoutAdapter.OnItemClick callback) {
        // The value is stored before its bit is set, so the scheduled pass reads the new value.
        // Right after construction the flags hold 0x4, and setting both variables before the next
        // frame gives 0x4 | 0x1 | 0x2 = 0x7, which is handled in one pass.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that id 6 changed; setVariable uses the same id to pick this
        // setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setOffer(@Nullable com.sollalix.rest.dto.response.Offer offer) {
        this.mOffer = offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 48 is the id that setVariable routes to this setter.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.adapter.OfferVerticalLayoutAdapter.OnItemClick callback = mCallback;
        com.sollalix.rest.dto.response.Offer offer = mOffer;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

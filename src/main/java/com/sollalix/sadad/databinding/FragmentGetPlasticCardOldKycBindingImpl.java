/*
 * Binds the old-KYC plastic card layout to one CardImages value. The constructor maps the inflated
 * view tree into a ten-slot array, passes the views to the parent class and schedules a first full
 * bind. setCardImages, or setVariable with id 10, stores the value and sets a dirty bit.
 * executeBindings later reads plasticCardFront and hands it to BindingAdapters.setImage for
 * imageView8. Dirty bits are read and cleared under the object's lock, so a setter call made
 * during a bind queues another pass instead of being lost.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentGetPlasticCardOldKycBindingImpl extends FragmentGetPlasticCardOldKycBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 (root layout
        // and imageView8) are found through their layout tags, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStartCard, 2);
        sViewsWithIds.put(R.id.guidelineEndCard, 3);
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.textView32, 5);
        sViewsWithIds.put(R.id.textView33, 6);
        sViewsWithIds.put(R.id.textView35, 7);
        sViewsWithIds.put(R.id.btnUpdate, 8);
        sViewsWithIds.put(R.id.llDisclaimer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGetPlasticCardOldKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 entries, one for each slot used above
        // plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGetPlasticCardOldKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means the parent tracks no observable local fields; the view arguments are
        // positional and must follow the parent constructor's order, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate views during mapping are cleared once the views are found.
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 rather than ORing it marks a full refresh, which
                // executeBindings handles the same way as a cardImages change.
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
        // Id 10 is cardImages, the same id announced by notifyPropertyChanged; any other id
        // returns false so the caller knows this layout lacks that variable.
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
            // ORing keeps any pending full-refresh bit 0x2 alongside the cardImages bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only one pass is scheduled at a time, so several setter calls before the next frame end
        // in one executeBindings.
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
            // Copying and zeroing the flags together under the lock means changes made after this
            // point set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardImagesPlasticCardFront = null;
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;

        // Example: after setCardImages alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // image is rebound; with no bit set nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cardImages != null) {
                    // read cardImages.plasticCardFront
                    cardImagesPlasticCardFront = cardImages.getPlasticCardFront();
                }

                // When cardImages or its front image is null, setImage is still called, with null
                // as the image argument.
                com.sollalix.binding.BindingAdapters.setImage(this.imageView8, cardImagesPlasticCardFront, null, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardImages
        flag 1 (0x2L): null
        flag mapping end*/
}

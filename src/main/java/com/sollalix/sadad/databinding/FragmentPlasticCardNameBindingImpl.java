/*
 * Concrete binding for the plastic card naming layout that shows the card back image in imageView8
 * and the selected name in tvCardName. setCardImages and setSelectedName store their value, OR a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose inputs changed. Bit 0x1 is card images, 0x2 the selected name and 0x8 full
 * invalidation, which the constructor triggers so the first pass fills both views.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentPlasticCardNameBindingImpl extends FragmentPlasticCardNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 12 and slot 0 is the root. Slots 1 and 2, imageView8 and
        // tvCardName, are located by their binding tags because they carry expressions.
        sViewsWithIds.put(R.id.guidelineStartCard, 3);
        sViewsWithIds.put(R.id.guidelineEndCard, 4);
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.textView42, 6);
        sViewsWithIds.put(R.id.textView43, 7);
        sViewsWithIds.put(R.id.textView29, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.btnSetName, 10);
        sViewsWithIds.put(R.id.rvNames, 11);
        sViewsWithIds.put(R.id.llDisclaimer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPlasticCardNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlasticCardNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0x9 and 0xa masks, so a full invalidation refreshes
                // both the image and the name.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 59 and 79 go to setCardImages, setSelectedName and setViewModel; any other id
        // returns false.
        if (10 == variableId) {
            setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
        }
        else if (59 == variableId) {
            setSelectedName((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages CardImages) {
        this.mCardImages = CardImages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSelectedName(@Nullable java.lang.String SelectedName) {
        this.mSelectedName = SelectedName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            // Swapping the flags out under the lock lets setters running during this pass queue
            // their bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cardImages
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
        // selectedName
        java.lang.String selectedName = mSelectedName;

        // cardImages.plasticCardBack
        java.lang.String cardImagesPlasticCardBack = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With null card images the URL stays null and is still passed to setImage below.
                if (cardImages != null) {
                    // read cardImages.plasticCardBack
                    cardImagesPlasticCardBack = cardImages.getPlasticCardBack();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setCardImages the flags are 0x1. 0x1 & 0x9 is nonzero, so the image
            // updates, while 0x1 & 0xa is zero, so the name is left alone.
            com.sollalix.binding.BindingAdapters.setImage(this.imageView8, cardImagesPlasticCardBack, null, null, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for 0x2 or 0x8, and a null selected name is handed to the text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, selectedName);
        }
    }
}

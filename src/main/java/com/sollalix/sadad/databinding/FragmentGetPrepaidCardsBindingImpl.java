/*
 * Binds the prepaid-cards layout, which embeds prepaid_cards_selection_layout as a child binding.
 * The constructor maps nine slots, registers the child as contained and requests a first full
 * bind. Setting cardImages sets bit 0x2, and the next executeBindings forwards the value to the
 * child. A full refresh (bit 0x4) also renders the conditions string as HTML into the checkbox.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed down to the child,
 * and executeBindings finishes by running the child's own bindings.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public class FragmentGetPrepaidCardsBindingImpl extends FragmentGetPrepaidCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the include sits inside the view in slot 1, and its binding is placed
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"prepaid_cards_selection_layout"}
            , new int[] {3}
            , new int[] {R.layout.prepaid_cards_selection_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (two layouts and the checkbox) are found by tag, so only the remaining
        // views are keyed by id here.
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.btnOrderNow, 7);
        sViewsWithIds.put(R.id.llDisclaimer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentGetPrepaidCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGetPrepaidCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the child binding, which is observed as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (com.sollalix.sadad.databinding.PrepaidCardsSelectionLayoutBinding) bindings[3]
            , (CustomMastercardDisclaimerLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.cbConditions.setTag(null);
        // Registers the child as contained, so its rebind requests go through this binding and
        // both bind in one pass.
        setContainedBinding(this.clPrepaidCardsSelection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full refresh would leave its views with old
        // values.
        clPrepaidCardsSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here because this binding's executeBindings
        // drives it.
        if (clPrepaidCardsSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is cardImages; any other id returns false.
        if (10 == variableId) {
            setCardImages((CardImages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardImages(@Nullable CardImages CardImages) {
        this.mCardImages = CardImages;
        synchronized(this) {
            // Bit 0x2 marks cardImages; ORing keeps any full-refresh bit already set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the child use the same lifecycle for any LiveData it
        // observes.
        clPrepaidCardsSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClPrepaidCardsSelection((com.sollalix.sadad.databinding.PrepaidCardsSelectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClPrepaidCardsSelection(com.sollalix.sadad.databinding.PrepaidCardsSelectionLayoutBinding clPrepaidCardsSelection, int fieldId) {
        // Field id 0 is the data binding id for any or all properties, so any change reported for
        // the child sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;

        // Only a full refresh sets 0x4, so the HTML string is loaded and applied once per
        // invalidateAll rather than on each cardImages change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.sollalix.binding.BindingAdapters.setHtmlText(this.cbConditions, cbConditions.getResources().getString(R.string.prepaid_card_conditions_text));
        }

        // Mask 0x6 covers cardImages (0x2) and full refresh (0x4); after setCardImages the flags
        // are 0x2, so the text step above is skipped while this one runs. Bit 0x1 is in neither
        // mask.
        if ((dirtyFlags & 0x6L) != 0) {
                this.clPrepaidCardsSelection.setCardImages(cardImages);
        }
        // Runs the child's bindings now, so the value just handed to it shows in the same frame.
        executeBindingsOn(clPrepaidCardsSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clPrepaidCardsSelection
        flag 1 (0x2L): cardImages
        flag 2 (0x4L): null
        flag mapping end*/
}

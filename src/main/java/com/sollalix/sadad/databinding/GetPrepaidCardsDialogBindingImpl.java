/*
 * Turns layoutType and cardImages into visibility, text and image updates on the prepaid cards
 * dialog. It also forwards lifecycle, invalidation and execution to the included selection
 * layout's binding. Each setter stores its value, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind; executeBindings later takes and clears those bits in one step and touches
 * only the views whose inputs changed. Bits 0x1 to 0x8 mark the included binding, layoutType,
 * cardImages and a full refresh; higher bits are scratch marks raised inside executeBindings to
 * record which branch each derived value took.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public class GetPrepaidCardsDialogBindingImpl extends GetPrepaidCardsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 19 matches the slot count handed to mapBindings, covering slots 0 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Records that slot 7 holds prepaid_cards_selection_layout included inside the view in
        // slot 2, so mapBindings builds a nested binding there instead of a plain view.
        sIncludes.setIncludes(2, 
            new String[] {"prepaid_cards_selection_layout"},
            new int[] {7},
            new int[] {R.layout.prepaid_cards_selection_layout});
        // These views are found by id. Slot 0 and the remaining slots up to 6 are found by the
        // binding tags that mapBindings reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.ivCross, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.clMainLayout, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.guidelineStartCard, 13);
        sViewsWithIds.put(R.id.guidelineEndCard, 14);
        sViewsWithIds.put(R.id.btnMain, 15);
        sViewsWithIds.put(R.id.btnSecondary, 16);
        sViewsWithIds.put(R.id.guideLineStart, 17);
        sViewsWithIds.put(R.id.guidelineEnd, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GetPrepaidCardsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, which the private constructor then casts into
        // the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GetPrepaidCardsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; its slot 0 is the included binding, handled in
        // onFieldChange. Each cast must match the view class at that slot in the layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.sollalix.sadad.databinding.PrepaidCardsSelectionLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings located these views by their tags; each tag is reset to null once the view
        // is captured in a field.
        this.clBothCards.setTag(null);
        this.clPlasticCards.setTag(null);
        // Links the included binding to this one, so its rebind requests are passed up here
        // instead of being scheduled separately.
        setContainedBinding(this.clPrepaidCardsSelection);
        this.ivPlasticCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubTitle2.setTag(null);
        this.tvTitle2.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings fills every view from the
        // current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (clPrepaidCardsSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setLayoutType((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardImages(@Nullable CardImages cardImages) {
        this.mCardImages = cardImages;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLayoutType(@Nullable Integer layoutType) {
        this.mLayoutType = layoutType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeClPrepaidCardsSelection(PrepaidCardsSelectionLayoutBinding clPrepaidCardsSelection, int fieldId) {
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
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits and
        // causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer layoutType = mLayoutType;
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
        int layoutTypeValue = 0;
        // layout type 10 shows both cards, 11 the plastic card, 12 the virtual card
        boolean isVirtualCard = false;
        boolean isPrepaidCard = false;
        boolean isPlasticCard = false;
        java.lang.String tvTitle2Text = null;
        java.lang.String tvSubTitle2Text = null;
        java.lang.String tvHeadingText = null;
        int clBothCardsVisibility = 0;
        int clPlasticCardsVisibility = 0;
        java.lang.String cardImagesPlasticCardFront = null;
        java.lang.String cardImagesVirtualCardFront = null;

        // 0xe covers layoutType, cardImages or a full refresh, the inputs that decide the image.
        // 0xa narrows this to layoutType or a full refresh, the only cases that change texts and
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null layoutType into 0, which then takes the physical-card texts
            // and hides both card groups.
            layoutTypeValue = safeUnbox(layoutType);
            if ((dirtyFlags & 0xaL) != 0) {
                isVirtualCard = layoutTypeValue == 12;
                isPrepaidCard = layoutTypeValue == 10;
                if((dirtyFlags & 0xaL) != 0) {
                    if(isVirtualCard) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(isVirtualCard) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(isVirtualCard) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isPrepaidCard) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Any value other than 12 gets the physical-card strings, including 10 and 11.
                tvTitle2Text = tvTitle2.getResources().getString(isVirtualCard ? R.string.the_wait_is_over_virtual_card : R.string.the_wait_is_over_physical_card);
                tvSubTitle2Text = tvSubTitle2.getResources().getString(isVirtualCard ? R.string.get_your_virtual_card_today : R.string.get_your_physical_card_today);
                clBothCardsVisibility = isPrepaidCard ? View.VISIBLE : View.GONE;
            }
            // Computed whenever 0xe is set, unlike the two flags above, because the image choice
            // needs it even when only cardImages changed.
            isPlasticCard = layoutTypeValue == 11;

            if((dirtyFlags & 0xaL) != 0) {
                if(isPlasticCard) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Exactly one bit is set here: 0x20000 means read the plastic front, and 0x10000 means
            // the virtual front may be used.
            if((dirtyFlags & 0xeL) != 0) {
                if(isPlasticCard) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Entered when 0x10000, 0x1000 or 0x40 is set. isVirtualCard is recomputed because it
        // stays false above when only cardImages changed.
        if ((dirtyFlags & 0x11040L) != 0) {
            isVirtualCard = layoutTypeValue == 12;

            if((dirtyFlags & 0xaL) != 0) {
                if (isVirtualCard) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(isVirtualCard) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(isVirtualCard) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x1000 is set only when layoutType is not 10. So 12 gets the virtual heading here
            // and every other non-10 value gets the physical one; 10 gets its heading below.
            if ((dirtyFlags & 0x1000L) != 0) {
                tvHeadingText = tvHeading.getResources().getString(isVirtualCard ? R.string.virtual_card : R.string.physical_card);
            }
        }
        // Example: layoutType 11 sets 0x20000 above, so the plastic front is read here and kept by
        // the later checks.
        if (((dirtyFlags & 0x20000L) != 0) && (cardImages != null)) {
            cardImagesPlasticCardFront = cardImages.getPlasticCardFront();
        }
        // Example: layoutType 10 leaves showPlasticCards false, so the heading becomes the prepaid
        // string and clPlasticCards is GONE while clBothCards is VISIBLE. For 11 or 12,
        // clPlasticCards is VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean showPlasticCards = isPlasticCard || isVirtualCard;
            if(isPrepaidCard) {
                    tvHeadingText = tvHeading.getResources().getString(R.string.prepaid_card);
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showPlasticCards) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            clPlasticCardsVisibility = showPlasticCards ? View.VISIBLE : View.GONE;
        }
        else {
            tvHeadingText = null;
        }
        // Example: for layoutType 12 with non-null cardImages, 0x10000 led to 0x200000, so the
        // virtual front is read and survives the next check. For any other type it is cleared to
        // null.
        if (((dirtyFlags & 0x200000L) != 0) && (cardImages != null)) {
            cardImagesVirtualCardFront = cardImages.getVirtualCardFront();
        }
        if ((dirtyFlags & 0x10000L) == 0 || !isVirtualCard) {
            cardImagesVirtualCardFront = null;
        }
        // ivPlasticCard shows the plastic front for 11 and the virtual front otherwise. The
        // virtual front is null unless the type is 12, so for 10 the image is set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!isPlasticCard) {
                cardImagesPlasticCardFront = cardImagesVirtualCardFront;
            }
        }
        else {
            cardImagesPlasticCardFront = null;
        }
        // Texts and visibilities are written only for a layoutType change or a full refresh; a
        // cardImages change alone updates just the image.
        if ((dirtyFlags & 0xaL) != 0) {
            this.clBothCards.setVisibility(clBothCardsVisibility);
            this.clPlasticCards.setVisibility(clPlasticCardsVisibility);
            TextViewBindingAdapter.setText(this.tvHeading, tvHeadingText);
            TextViewBindingAdapter.setText(this.tvSubTitle2, tvSubTitle2Text);
            TextViewBindingAdapter.setText(this.tvTitle2, tvTitle2Text);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setImage(this.ivPlasticCard, cardImagesPlasticCardFront, null, null, true);
        }
        // Runs the included layout's pending bindings after this layout's own views are updated.
        executeBindingsOn(clPrepaidCardsSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

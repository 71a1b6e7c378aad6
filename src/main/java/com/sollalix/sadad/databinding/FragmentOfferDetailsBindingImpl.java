/*
 * Maps the views of the offer details layout into the base class fields and writes five text
 * properties of the bound Offer into text views. setOffer stores the offer, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings later copies and clears the flags
 * under the lock; if either bit is set, it reads the offer's getters and passes the strings to
 * TextViewBindingAdapter.setText. The flags are shared between callers and the pass that runs the
 * bindings, so each read and write of them is synchronized.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 18 of the bindings array for views without expressions; the
        // root (slot 0) and the five bound text views (slots 1 to 5) are located through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 6);
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.pbImage, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.constraintLayout3, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.btn_get_this_offer, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to locate the bound views leaves those view tags free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.textViewOfferDesc.setTag(null);
        this.textViewOfferName.setTag(null);
        this.textViewOfferType.setTag(null);
        this.textViewTandC.setTag(null);
        this.textViewValidity.setTag(null);
        // Associates this instance with the root view so later binding lookups from that view
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask checked by executeBindings, so a full
                // invalidate rewrites all five text views even when no offer has been set.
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
        // 48 is the same id setOffer passes to notifyPropertyChanged, so setVariable(48, x) acts
        // like setOffer(x); any other id changes nothing and returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (48 == variableId) {
            setOffer((com.sollalix.rest.dto.response.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.sollalix.rest.dto.response.Offer Offer) {
        // Assigned without comparing to the previous value, so passing the same offer again still
        // marks it dirty and rebinds.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 48 hear of the change first; requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setOffer that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerChildCategoryName = null;
        com.sollalix.rest.dto.response.Offer offer = mOffer;
        java.lang.String offerOfferDecription = null;
        java.lang.String offerFormattedExpiry = null;
        java.lang.String offerVendorName = null;
        java.lang.String offerFormattedTermsAndConditions = null;

        // 0x3 combines the offer bit (0x1) and the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer all five strings stay null, and setText then clears each text
                // view.
                if (offer != null) {
                    // read offer.childCategoryName
                    offerChildCategoryName = offer.getChildCategoryName();
                    // read offer.offerDecription
                    offerOfferDecription = offer.getOfferDecription();
                    // read offer.formattedExpiry
                    offerFormattedExpiry = offer.getFormattedExpiry();
                    // read offer.vendorName
                    offerVendorName = offer.getVendorName();
                    // read offer.formattedTermsAndConditions
                    offerFormattedTermsAndConditions = offer.getFormattedTermsAndConditions();
                }
            if ((dirtyFlags & 0x3L) != 0) {

                // The adapter leaves a view untouched when the new text equals what it already
                // shows. Note the mapping: vendor name goes to textViewOfferName and child
                // category name to textViewOfferType.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOfferDesc, offerOfferDecription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOfferName, offerVendorName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOfferType, offerChildCategoryName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTandC, offerFormattedTermsAndConditions);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidity, offerFormattedExpiry);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one beneficiary row to two inputs: a beneficiary object and a Boolean that controls the
 * menu icon. Each setter stores its value, sets its own dirty bit under the object's lock, reports
 * the change by its binding id and asks for a rebind. executeBindings then takes and clears the
 * dirty bits in one locked step. It updates only the views whose input changed: the texts, alias,
 * status card and status color for the beneficiary, or the menu icon's visibility for the flag.
 * The constructor runs invalidateAll last so that the first pass fills every view.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannel;
import com.sollalix.sadad.R;

public class StcPayBeneficiaryItemBindingImpl extends StcPayBeneficiaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Adds the beneficiary image, which has an id but no binding expression, so that
        // mapBindings stores it in slot 7 of the bindings array, the slot the constructor casts to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_beneficiary, 7);
    }
    /**
     * Root layout taken from slot 0; it is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StcPayBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, hold the root, the six tagged views and the image
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StcPayBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once the view has its slot; setRootTag then stores this binding on
        // the root view so that it can be found from that view.
        this.cvBeneficiaryStatus.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlias.setTag(null);
        this.tvBeneficiaryName.setTag(null);
        this.tvBeneficiaryPhoneNumber.setTag(null);
        this.tvBeneficiaryStatus.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads all the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both masks in executeBindings accept: 0x4 & 0x5 and
                // 0x4 & 0x6 are both 0x4, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a bit a setter added before the scheduled pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable by its binding id; an unknown id changes nothing and returns
        // false, while a known id with a value of the wrong type fails on the cast.
        boolean variableSet = true;
        // 68: showMenu, 5: beneficiary
        if (68 == variableId) {
            setShowMenu((Boolean) variable);
        }
        else if (5 == variableId) {
            setBeneficiary((BeneficiaryP2PChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMenu(@Nullable Boolean ShowMenu) {
        this.mShowMenu = ShowMenu;
        synchronized(this) {
            // Bit 0x1 selects only the menu branch, so changing the flag does not recompute the
            // beneficiary views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setBeneficiary(@Nullable com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannel Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            // Bit 0x2 selects only the beneficiary branch; the menu icon keeps its last
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to the base is 0,
        // so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock, so a setter that runs during the rest of this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showMenu = mShowMenu;
        java.lang.String beneficiaryShortName = null;
        java.lang.String beneficiaryName = null;
        int cvBeneficiaryStatusCardBackgroundColorMViewDataBindingRColorRedColorViewDataBindingRColorWindowBackground = 0;
        java.lang.String beneficiaryStatus = null;
        int menuVisibility = 0;
        java.lang.String beneficiaryMsisdn = null;
        boolean boolAlias = false;
        int cvBeneficiaryStatusCardBackgroundColorMViewDataBindingRColorRedColorViewDataBindingRColorWindowBackgroundAndroidColorWhite = 0;
        boolean stringStatusEqualRedColor = false;
        int statusGoodVisibleGone = 0;
        boolean stringStatusEqualGreenColor = false;
        BeneficiaryP2PChannel beneficiary = mBeneficiary;
        int aliasVisibility = 0;
        boolean boolAliasBeneficiaryShortNameEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if(safeUnbox(showMenu)) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // safeUnbox turns null into false, so a null flag hides the menu icon with GONE.
            menuVisibility = ((safeUnbox(showMenu)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null beneficiary all four strings stay null: the alias, name and number texts
            // are cleared, and the status counts as neither "1" nor "2".
            if (beneficiary != null) {
                    beneficiaryShortName = beneficiary.getBeneficiaryShortName();
                    beneficiaryName = beneficiary.getBeneficiaryName();
                    beneficiaryStatus = beneficiary.getBeneficiaryStatus();
                    beneficiaryMsisdn = beneficiary.getMsisdn();
            }

            // Only an exact empty string hides the alias. A null short name leaves
            // boolAliasBeneficiaryShortNameEmpty false, so the alias stays visible with no text,
            // and a value of " " also stays visible.
            boolAlias = (beneficiaryShortName) != (null);
            if(boolAlias) {
                boolAliasBeneficiaryShortNameEmpty = (beneficiaryShortName).equals("");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolAliasBeneficiaryShortNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Status "2" gives a red card with white status text, and status "1" hides the card.
            // Any other value, or null, shows the card on the window background with the secondary
            // text color.
            if(beneficiaryStatus != null) {
                stringStatusEqualRedColor = (beneficiaryStatus).equals("2");
                stringStatusEqualGreenColor = (beneficiaryStatus).equals("1");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stringStatusEqualRedColor) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stringStatusEqualGreenColor) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            aliasVisibility = ((boolAliasBeneficiaryShortNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Each color is resolved through its target view: the card for its background and the
            // status text view for its text color.
            cvBeneficiaryStatusCardBackgroundColorMViewDataBindingRColorRedColorViewDataBindingRColorWindowBackground = ((stringStatusEqualRedColor) ? (getColorFromResource(cvBeneficiaryStatus, R.color.red_color)) : (getColorFromResource(cvBeneficiaryStatus, R.color.windowBackground)));
            cvBeneficiaryStatusCardBackgroundColorMViewDataBindingRColorRedColorViewDataBindingRColorWindowBackgroundAndroidColorWhite = ((stringStatusEqualRedColor) ? (getColorFromResource(tvBeneficiaryStatus, R.color.white)) : (getColorFromResource(tvBeneficiaryStatus, R.color.textColorSecondary)));
            statusGoodVisibleGone = ((stringStatusEqualGreenColor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvBeneficiaryStatus.setVisibility(statusGoodVisibleGone);
            this.cvBeneficiaryStatus.setCardBackgroundColor(cvBeneficiaryStatusCardBackgroundColorMViewDataBindingRColorRedColorViewDataBindingRColorWindowBackground);
            // tvBeneficiaryStatus only receives a color in this method; its text is not set by
            // this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlias, beneficiaryShortName);
            this.tvAlias.setVisibility(aliasVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, beneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryPhoneNumber, beneficiaryMsisdn);
            this.tvBeneficiaryStatus.setTextColor(cvBeneficiaryStatusCardBackgroundColorMViewDataBindingRColorRedColorViewDataBindingRColorWindowBackgroundAndroidColorWhite);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMenu.setVisibility(menuVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMenu
        flag 1 (0x2L): beneficiary
        flag 2 (0x4L): null
        flag 3 (0x8L): beneficiary.beneficiaryStatus is not "2"
        flag 4 (0x10L): beneficiary.beneficiaryStatus is "2"
        flag 5 (0x20L): beneficiary.beneficiaryStatus is not "2"
        flag 6 (0x40L): beneficiary.beneficiaryStatus is "2"
        flag 7 (0x80L): beneficiaryShortName is not ""
        flag 8 (0x100L): beneficiaryShortName is ""
        flag 9 (0x200L): beneficiary.beneficiaryStatus is not "1"
        flag 10 (0x400L): beneficiary.beneficiaryStatus is "1"
        flag 11 (0x800L): showMenu is false
        flag 12 (0x1000L): showMenu is true
    flag mapping end*/
}

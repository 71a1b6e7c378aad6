/*
 * Implements the bank beneficiary row. Setting either input records a bit in a dirty mask under
 * the object lock and asks for a rebind. executeBindings later copies and clears that mask and
 * pushes only the affected values to the views. Bit 0x1 marks the menu flag, 0x2 the beneficiary,
 * and 0x4, set by invalidateAll, forces both groups. The menu flag decides whether the menu icon
 * shows; the beneficiary supplies the alias, bank text, IBAN and name, and its status string picks
 * the status card's visibility and colours and the status text colour.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BankBeneficiaryItemBindingImpl extends BankBeneficiaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the one view located by resource id rather than by binding slot; its value 8 is
        // the array index the constructor reads back as ivBeneficiary.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_beneficiary, 8);
    }
    /**
     * Root ConstraintLayout of the row, held privately because no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a nine-slot array, indices 0 to 8, before the private
        // constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are reset to null once mapBindings has read them.
        this.cvBeneficiaryStatus.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlias.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBeneficiaryIban.setTag(null);
        this.tvBeneficiaryName.setTag(null);
        this.tvBeneficiaryStatus.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every field assigned; it marks all groups dirty
        // and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone matches both masks (0x4 & 0x5 = 0x4 and
                // 0x4 & 0x6 = 0x4), so the next pass refreshes the menu and every beneficiary
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts, including the all-ones value the field holds until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setShowMenu((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBeneficiary((com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel) variable);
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
            // Sets bit 0x1 only. Since 0x1 & 0x6 = 0, a menu-only change leaves the beneficiary
            // views untouched in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 68 are told at once, but the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setBeneficiary(@Nullable com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 but not 0x5, so only the views driven by the beneficiary
            // are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is an observable watched for field changes, so no field event ever marks
        // the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during this pass
            // sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass works from one consistent pair
        // of values.
        java.lang.Boolean showMenu = mShowMenu;
        java.lang.String beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiary = null;
        java.lang.String beneficiaryBeneficiaryStatus = null;
        boolean showMenuViewVISIBLEViewGONE = false;
        boolean beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiaryEmpty = false;
        boolean beneficiaryBeneficiaryStatusEqual2 = false;
        java.lang.String beneficiaryBankName = null;
        int tvAliasAndroidVISIBLETvAliasAndroidGONE = 0;
        com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel beneficiary = mBeneficiary;
        java.lang.String beneficiaryIban = null;
        java.lang.String beneficiaryBeneficiaryName = null;
        int tvBeneficiaryStatusAndroidColorWhiteTvBenef = 0;
        boolean beneficiaryBeneficiaryStatusEqual1 = false;
        int cvBeneficiaryStatusVISIBLEGONE = 0;
        int ivMenuAndroidVISIBLEIvMenuAndroidGONE = 0;
        int cvBeneficiaryStatusAndroidColorRedColorWindowCase = 0;



        if ((dirtyFlags & 0x5L) != 0) {



                // A null flag is never unboxed and stays false, which makes the menu icon GONE;
                // true makes it VISIBLE.
                if (showMenu != null) {
                    // read showMenu
                    showMenuViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showMenu);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(showMenuViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showMenu ? View.VISIBLE : View.GONE
                ivMenuAndroidVISIBLEIvMenuAndroidGONE = ((showMenuViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null beneficiary every text stays null and every test below stays false.
                // The texts are then cleared, the alias and status card are shown, the card is
                // painted windowBackground and the status text gets the secondary text colour.
                if (beneficiary != null) {
                    // read beneficiary.accountsDetail
                    beneficiaryBankName = beneficiary.getAccountsDetail();
                    // read beneficiary.iban
                    beneficiaryIban = beneficiary.getIban();
                    // read beneficiary.beneficiaryName
                    beneficiaryBeneficiaryName = beneficiary.getBeneficiaryName();
                    // read beneficiary.beneficiaryShortName
                    beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiary = beneficiary.getBeneficiaryShortName();
                    // read beneficiary.beneficiaryStatus
                    beneficiaryBeneficiaryStatus = beneficiary.getBeneficiaryStatus();
                }
            // Only an exact empty string counts as empty; a null short name leaves the flag false,
            // so the alias view stays visible with no text.
            if(beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiary != null) {
                // read beneficiary.beneficiaryShortName.empty
                beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiaryEmpty = beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiary.equals("");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiaryEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Status is matched as an exact string. For example, "2" gives a visible red card with
            // white status text, "1" hides the card, and any other value, such as "3" or null,
            // shows the card in windowBackground with secondary text colour.
            if(beneficiaryBeneficiaryStatus != null) {
                // read beneficiary.beneficiaryStatus.equals("2")
                beneficiaryBeneficiaryStatusEqual2 = beneficiaryBeneficiaryStatus.equals("2");
                // read beneficiary.beneficiaryStatus.equals("1")
                beneficiaryBeneficiaryStatusEqual1 = beneficiaryBeneficiaryStatus.equals("1");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beneficiaryBeneficiaryStatusEqual2) {
                        dirtyFlags |= 0x10L;
                    if((dirtyFlags & 0x6L) != 0) {
                            dirtyFlags |= 0x40L;
                    }
                }
                else {
                        dirtyFlags |= 0x8L;
                    if((dirtyFlags & 0x6L) != 0) {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beneficiaryBeneficiaryStatusEqual1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read beneficiary.beneficiaryShortName.empty ? View.GONE : View.VISIBLE
            tvAliasAndroidVISIBLETvAliasAndroidGONE = ((beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiaryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read beneficiary.beneficiaryStatus.equals("2") ? @color/red_color : @color/windowBackground
            cvBeneficiaryStatusAndroidColorRedColorWindowCase = ((beneficiaryBeneficiaryStatusEqual2) ? ((getColorFromResource(cvBeneficiaryStatus, R.color.red_color))) : ((getColorFromResource(cvBeneficiaryStatus, R.color.windowBackground))));
            // read beneficiary.beneficiaryStatus.equals("2") ? @color/white : @color/textColorSecondary
            tvBeneficiaryStatusAndroidColorWhiteTvBenef = ((beneficiaryBeneficiaryStatusEqual2) ? ((getColorFromResource(tvBeneficiaryStatus, R.color.white))) : ((getColorFromResource(tvBeneficiaryStatus, R.color.textColorSecondary))));
            // read beneficiary.beneficiaryStatus.equals("1") ? View.GONE : View.VISIBLE
            cvBeneficiaryStatusVISIBLEGONE = ((beneficiaryBeneficiaryStatusEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only for groups whose bit is in the snapshot, so a pass triggered by
        // one input skips the other input's views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivMenu.setVisibility(ivMenuAndroidVISIBLEIvMenuAndroidGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility and background colour are both set even when the card is hidden, so the
            // colour is already current if a later status makes the card visible.
            this.cvBeneficiaryStatus.setVisibility(cvBeneficiaryStatusVISIBLEGONE);
            this.cvBeneficiaryStatus.setCardBackgroundColor(cvBeneficiaryStatusAndroidColorRedColorWindowCase);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated binds of the same data cause no text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlias, beneficiaryBeneficiaryShortNameAliasBeneficiaryNameTDBTBeneficiary);
            this.tvAlias.setVisibility(tvAliasAndroidVISIBLETvAliasAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, beneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryIban, beneficiaryIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, beneficiaryBeneficiaryName);
            // Only the status label's colour is bound here, not its text.
            this.tvBeneficiaryStatus.setTextColor(tvBeneficiaryStatusAndroidColorWhiteTvBenef);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMenu
        flag 1 (0x2L): beneficiary
        flag 2 (0x4L): null
        flag 3 (0x8L): !beneficiary.beneficiaryStatus.equals("2")
        flag 4 (0x10L): beneficiary.beneficiaryStatus.equals("2")
        flag 5 (0x20L): !beneficiary.beneficiaryStatus.equals("2")
        flag 6 (0x40L): beneficiary.beneficiaryStatus.equals("2")
        flag 7 (0x80L): !beneficiary.beneficiaryShortName.empty
        flag 8 (0x100L): beneficiary.beneficiaryShortName.empty
        flag 9 (0x200L): !beneficiary.beneficiaryStatus.equals("1")
        flag 10 (0x400L): beneficiary.beneficiaryStatus.equals("1")
        flag 11 (0x800L): !showMenu
        flag 12 (0x1000L): showMenu
    flag mapping end*/
}

/*
 * Links the prepaid card list layout, 55 views with ids ranging from buttons to text views, to the
 * fields of FragmentPrepaidCardListBinding. It also holds five variables: a plastic card status, a
 * virtual card status, a new KYC flag, a loading flag and card images. Each setter stores its
 * value, sets one bit of mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings takes and clears the bits and reads the five values, but writes none of them to
 * a view, so a binding pass changes nothing on screen. A variable set here has effect only through
 * its stored field and the property change notice.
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
 * The prepaid and virtual card list; its variables are held for the fragment, which fills the views.
 */
public class FragmentPrepaidCardListBindingImpl extends FragmentPrepaidCardListBinding {

    /**
     * There are no included layouts, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 55 in the order the base constructor takes its views, and slot 0 is
        // the root. Adding a view needs a new slot here, a larger size in mapBindings and a
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activate_physical, 1);
        sViewsWithIds.put(R.id.btn_apply_both, 2);
        sViewsWithIds.put(R.id.btn_apply_physical, 3);
        sViewsWithIds.put(R.id.btn_apply_virtual, 4);
        sViewsWithIds.put(R.id.btn_update_profile, 5);
        sViewsWithIds.put(R.id.clVirtualCard, 6);
        sViewsWithIds.put(R.id.constraint_layout5, 7);
        sViewsWithIds.put(R.id.custom_mastercard_disclaimer_layout2, 8);
        sViewsWithIds.put(R.id.cv_plastic_card_status, 9);
        sViewsWithIds.put(R.id.cv_virtual_card_status, 10);
        sViewsWithIds.put(R.id.divider_physical_bottom, 11);
        sViewsWithIds.put(R.id.divider_physical_top, 12);
        sViewsWithIds.put(R.id.divider_virtual_bottom, 13);
        sViewsWithIds.put(R.id.divider_virtual_top, 14);
        sViewsWithIds.put(R.id.group_data, 15);
        sViewsWithIds.put(R.id.group_physical_card_apply_now, 16);
        sViewsWithIds.put(R.id.group_physical_card_data, 17);
        sViewsWithIds.put(R.id.group_physical_card_in_process, 18);
        sViewsWithIds.put(R.id.group_physical_card_issued, 19);
        sViewsWithIds.put(R.id.group_virtual_card_apply_now, 20);
        sViewsWithIds.put(R.id.group_virtual_card_data, 21);
        sViewsWithIds.put(R.id.group_virtual_card_in_process, 22);
        sViewsWithIds.put(R.id.guidelineEnd, 23);
        sViewsWithIds.put(R.id.guidelineStart, 24);
        sViewsWithIds.put(R.id.ivArrow, 25);
        sViewsWithIds.put(R.id.iv_arrow_physical, 26);
        sViewsWithIds.put(R.id.iv_physical_card, 27);
        sViewsWithIds.put(R.id.iv_virtual_card, 28);
        sViewsWithIds.put(R.id.pbLoading, 29);
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.tv_error_msg, 31);
        sViewsWithIds.put(R.id.tvPhysicalCard, 32);
        sViewsWithIds.put(R.id.tv_physical_card_balance, 33);
        sViewsWithIds.put(R.id.tvPhysicalCardDesc, 34);
        sViewsWithIds.put(R.id.tv_physical_card_issued, 35);
        sViewsWithIds.put(R.id.tv_physical_card_name, 36);
        sViewsWithIds.put(R.id.tvPhysicalCardNumber, 37);
        sViewsWithIds.put(R.id.tv_physical_card_status, 38);
        sViewsWithIds.put(R.id.tv_plastic_card_application, 39);
        sViewsWithIds.put(R.id.tv_plastic_card_date, 40);
        sViewsWithIds.put(R.id.tv_plastic_card_process_status, 41);
        sViewsWithIds.put(R.id.tv_plastic_card_ref_id, 42);
        sViewsWithIds.put(R.id.tv_plastic_error_msg, 43);
        sViewsWithIds.put(R.id.tv_plastic_settings, 44);
        sViewsWithIds.put(R.id.tvVirtualCard, 45);
        sViewsWithIds.put(R.id.tv_virtual_card_application, 46);
        sViewsWithIds.put(R.id.tv_virtual_card_balance, 47);
        sViewsWithIds.put(R.id.tv_virtual_card_date, 48);
        sViewsWithIds.put(R.id.tvVirtualCardDesc, 49);
        sViewsWithIds.put(R.id.tv_virtual_card_name, 50);
        sViewsWithIds.put(R.id.tvVirtualCardNumber, 51);
        sViewsWithIds.put(R.id.tv_virtual_card_process_status, 52);
        sViewsWithIds.put(R.id.tv_virtual_card_ref_id, 53);
        sViewsWithIds.put(R.id.tv_virtual_card_status, 54);
        sViewsWithIds.put(R.id.tv_virtual_settings, 55);
    }
    /**
     * The root ConstraintLayout is kept in this class because the base constructor takes no
     * argument for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrepaidCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 56 covers the root plus the 55 ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private FragmentPrepaidCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id in the static block. For example, bindings[8]
        // is the view with id custom_mastercard_disclaimer_layout2, and it must be a
        // CustomMastercardDisclaimerLayout or construction fails with a ClassCastException. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            );
        // Slot 0 is always the root view passed to mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The five variable bits run from 0x1 to 0x10, so the next bit, 0x20, serves as full
            // refresh. Assigning it replaces any pending variable bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or from invalidateAll counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by property id: 53 to plasticCard, 37 to isNewKyc, 80 to virtualCard, 67 to
        // showLoading and 10 to cardImages. A value of the wrong type fails its cast with a
        // ClassCastException.
        if (53 == variableId) {
            // plasticCard and virtualCard share the type VirtualCardApplicationStatusResponse, so
            // only the id decides which field gets the value.
            setPlasticCard((com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse) variable);
        }
        else if (37 == variableId) {
            // A null Boolean is cast and stored as is; nothing here unboxes it.
            setIsNewKyc((Boolean) variable);
        }
        else if (80 == variableId) {
            setVirtualCard((com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse) variable);
        }
        else if (67 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (10 == variableId) {
            setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged and reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlasticCard(@Nullable com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse plasticCard) {
        this.mPlasticCard = plasticCard;
        synchronized(this) {
            // The bits are 0x1 for plasticCard, 0x2 for isNewKyc, 0x4 for virtualCard, 0x8 for
            // showLoading and 0x10 for cardImages. The OR keeps earlier changes, so setShowLoading
            // followed by setCardImages before a pass leaves 0x18.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the branch in setVariable that leads here.
        notifyPropertyChanged(53);
        // Schedules a pass even though that pass writes nothing to the views.
        super.requestRebind();
    }

    @Override
    public void setIsNewKyc(@Nullable Boolean isNewKyc) {
        this.mIsNewKyc = isNewKyc;
        synchronized(this) {
            // Bit 0x2. Storing null is allowed, because the field is a boxed Boolean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setVirtualCard(@Nullable com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse virtualCard) {
        this.mVirtualCard = virtualCard;
        synchronized(this) {
            // Bit 0x4, kept apart from the plastic card's 0x1 even though the two share a type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setShowLoading(@Nullable Boolean showLoading) {
        this.mShowLoading = showLoading;
        synchronized(this) {
            // Bit 0x8. Like every other setter, it notifies before requesting the rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages cardImages) {
        this.mCardImages = cardImages;
        synchronized(this) {
            // Bit 0x10, the highest variable bit and just below the full-refresh bit 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the whole effect of this pass on
            // binding state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The five values are copied into locals once, and none of them is passed to a view.
        com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse plasticCard = mPlasticCard;
        Boolean isNewKyc = mIsNewKyc;
        com.sollalix.cards.virtualcards.dto.response.VirtualCardApplicationStatusResponse virtualCard = mVirtualCard;
        Boolean showLoading = mShowLoading;
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

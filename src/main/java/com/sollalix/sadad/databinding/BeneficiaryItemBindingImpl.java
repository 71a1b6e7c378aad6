/*
 * Implements the general beneficiary row. setBeneficiary stores the record, sets bit 0x1 in a
 * lock-guarded dirty mask and requests a rebind. executeBindings later copies and clears the mask
 * and writes the name and nickname views. invalidateAll uses bit 0x2, which the 0x3 mask also
 * matches, to force a full pass. The nickname text is the nickanme_txt string resource formatted
 * with the short name, and the nickname view is hidden when that short name is exactly empty.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BeneficiaryItemBindingImpl extends BeneficiaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are located by resource id into slots 3, 4 and 5, and the constructor
        // reads them back from those indices.
        sViewsWithIds.put(R.id.tv_beneficiary_initial, 3);
        sViewsWithIds.put(R.id.tv_channels_count, 4);
        sViewsWithIds.put(R.id.iv_beneficiary_arrow, 5);
    }
    /**
     * Row root of type SwipeHolder, held privately and not exposed as a field.
     */
    @NonNull
    private final com.sollalix.util.SwipeHolder mboundView0;

    public BeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a six-slot array, indices 0 to 5, before each slot is cast to its
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.sollalix.util.SwipeHolder) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset only on the root and on the two text views that executeBindings writes.
        this.tvBeneficiaryName.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first pass it schedules can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so a forced pass rebinds every bound view.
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
        // Only id 5 is recognised; any other id returns false and has no effect.
        if (5 == variableId) {
            setBeneficiary((com.sollalix.efts.rest.dto.response.Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(@Nullable com.sollalix.efts.rest.dto.response.Beneficiary Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change at once, while the views update later in
        // executeBindings.
        notifyPropertyChanged(5);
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
            // Copies and clears the mask under the lock, so a concurrent setBeneficiary sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryBeneficiaryName = null;
        boolean beneficiaryBeneficiaryShortNameEmpty = false;
        java.lang.String beneficiaryBeneficiaryShortName = null;
        com.sollalix.efts.rest.dto.response.Beneficiary beneficiary = mBeneficiary;
        java.lang.String stringFormatTvNickNameResourcesGetStringNickanme = null;
        int tvNickNameAndroidVISIBLETvNickNameAndroidGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null beneficiary leaves both strings null, so the name view is cleared and the
                // nickname text is formatted from a null argument.
                if (beneficiary != null) {
                    // read beneficiary.beneficiaryShortName
                    beneficiaryBeneficiaryShortName = beneficiary.getBeneficiaryShortName();
                    // read beneficiary.beneficiaryName
                    beneficiaryBeneficiaryName = beneficiary.getBeneficiaryName();
                }
            // The pattern is loaded through the nickname view's resources and formatted before the
            // empty check, whether or not the short name is null.
            stringFormatTvNickNameResourcesGetStringNickanme = java.lang.String.format(tvNickName.getResources().getString(R.string.nickanme_txt), beneficiaryBeneficiaryShortName);
                // Only an exact empty string hides the nickname; null keeps the empty flag false
                // and the view VISIBLE.
                if (beneficiaryBeneficiaryShortName != null) {
                    // read beneficiary.beneficiaryShortName.empty
                    beneficiaryBeneficiaryShortNameEmpty = beneficiaryBeneficiaryShortName.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryBeneficiaryShortNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read beneficiary.beneficiaryShortName.empty ? View.GONE : View.VISIBLE
                tvNickNameAndroidVISIBLETvNickNameAndroidGONE = ((beneficiaryBeneficiaryShortNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setText returns early when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, beneficiaryBeneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, stringFormatTvNickNameResourcesGetStringNickanme);
            this.tvNickName.setVisibility(tvNickNameAndroidVISIBLETvNickNameAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beneficiary
        flag 1 (0x2L): null
        flag 2 (0x4L): !beneficiary.beneficiaryShortName.empty
        flag 3 (0x8L): beneficiary.beneficiaryShortName.empty
    flag mapping end*/
}

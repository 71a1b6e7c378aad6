/*
 * Implements the gift voucher item binding, turning the current GiftVoucher into the sender name
 * and amount texts. setAvailableGiftVoucher stores the voucher, sets bit 0 of a dirty mask and
 * schedules a rebind; invalidateAll sets bit 1. executeBindings snapshots and clears the mask,
 * reads remaining amount and sender name from the voucher, formats each into its string resource,
 * and writes both text views. The voucher is a plain object, so editing its fields does not
 * refresh the views until it is set again.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class AvailableGiftVoucherItemBindingImpl extends AvailableGiftVoucherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image and sender container are mapped by id; the root (0) and the two text
        // views (1 and 2) are found by tags that the constructor later clears.
        sViewsWithIds.put(R.id.iv_voucher_image, 3);
        sViewsWithIds.put(R.id.ll_sender_info, 4);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Bit 0: availableGiftVoucher, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public AvailableGiftVoucherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AvailableGiftVoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is registered as observable.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvVoucherAmount.setTag(null);
        setRootTag(root);
        // Marks bit 1 so the first pass formats the texts even before a voucher is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 matches the one passed to notifyPropertyChanged in setAvailableGiftVoucher; other
        // ids return false as not handled here.
        if (3 == variableId) {
            setAvailableGiftVoucher((com.sollalix.giftvoucher.rest.dto.response.GiftVoucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableGiftVoucher(@Nullable com.sollalix.giftvoucher.rest.dto.response.GiftVoucher AvailableGiftVoucher) {
        this.mAvailableGiftVoucher = AvailableGiftVoucher;
        synchronized(this) {
            // Bit 0 alone is enough to pass the 0x3 check in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Defers the view update to executeBindings, so several setter calls in a row lead to one
        // pass.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a voucher set during this pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.sollalix.giftvoucher.rest.dto.response.GiftVoucher availableGiftVoucher = mAvailableGiftVoucher;
        java.lang.String availableGiftVoucherRemainingAmount = null;
        java.lang.String tvVoucherAmountResourcesGetStringGiftAmountAvailableGiftVoucherRemainingAmount = null;
        java.lang.String tvSenderNameResourcesGetStringGiftSenderNameAvailableGiftVoucherSenderName = null;
        java.lang.String availableGiftVoucherSenderName = null;

        // Mask 0x3 covers both bits; for example setting a voucher gives 0x1 & 0x3 = 1, so both
        // texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null voucher both values stay null and are still passed to the format
                // calls below.
                if (availableGiftVoucher != null) {
                    // read availableGiftVoucher.remainingAmount
                    availableGiftVoucherRemainingAmount = availableGiftVoucher.getRemainingAmount();
                    // read availableGiftVoucher.senderName
                    availableGiftVoucherSenderName = availableGiftVoucher.getSenderName();
                }


                // read tvVoucherAmountResourcesGetStringGiftAmount
                tvVoucherAmountResourcesGetStringGiftAmountAvailableGiftVoucherRemainingAmount = java.lang.String.format(tvVoucherAmount.getResources().getString(R.string.gift_amount)
                , availableGiftVoucherRemainingAmount);
                // read tvSenderNameResourcesGetStringGiftSenderName
                tvSenderNameResourcesGetStringGiftSenderNameAvailableGiftVoucherSenderName = java.lang.String.format(tvSenderName.getResources().getString(R.string.gift_sender_name)
                , availableGiftVoucherSenderName);
        }
        // Both texts are written together, since every dirty bit affects both of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, tvSenderNameResourcesGetStringGiftSenderNameAvailableGiftVoucherSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherAmount, tvVoucherAmountResourcesGetStringGiftAmountAvailableGiftVoucherRemainingAmount);
        }
    }
}

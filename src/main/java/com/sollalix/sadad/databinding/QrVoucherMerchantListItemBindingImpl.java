/*
 * Binds one MerchantVoucher to a row. The merchant image is loaded into the icon through
 * BindingAdapters.setImage, and the merchant name goes into the title. setItem and setVariable
 * raise a dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock; when bit 0x1 or 0x2 is set, it reads both fields and writes both views. The first pass
 * after construction always runs because invalidateAll sets 0x2.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class QrVoucherMerchantListItemBindingImpl extends QrVoucherMerchantListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The arrow and view10 have ids but no expression, so they fill slots 3 and 4.
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.view10, 4);
    }

    public QrVoucherMerchantListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root layout at 0, the icon at 1, the title at 2, then the
        // two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrVoucherMerchantListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the mapping tags on the bound views before the root is tagged with this binding.
        this.ivIcon.setTag(null);
        this.rlItem.setTag(null);
        this.tvServiceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 with the full-refresh bit. The 0x3 mask
                // in executeBindings handles both bits the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted. A value of another type under that id throws ClassCastException
        // at the cast.
        if (40 == variableId) {
            setItem((com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set after the field is written, so the next pass reads this item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Snapshot and reset happen together under the lock, so a concurrent setItem is never
            // lost: it either lands in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMerchantName = null;
        com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher item = mItem;
        java.lang.String itemMerchantImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null. That clears the title and passes a null
                // image to setImage.
                if (item != null) {
                    // read item.merchantName
                    itemMerchantName = item.getMerchantName();
                    // read item.merchantImage
                    itemMerchantImage = item.getMerchantImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing null, null, false arguments reach setImage's other parameters unchanged
            // for every row.
            com.sollalix.binding.BindingAdapters.setImage(this.ivIcon, itemMerchantImage, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, itemMerchantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one denomination to its card: a tick image shown when the item is selected, the item's
 * description and its amount as text. setItem stores the item, raises bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under the lock, reads isSelected,
 * amount and description in one pass, and writes the three views together. The constructor's
 * invalidateAll sets bit 0x2, so the first pass runs with default values even if no item has been
 * set.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class QrVoucherMerchantDenominationListItemBindingImpl extends QrVoucherMerchantDenominationListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two layouts have ids but no expression, so they fill slots 4 and 5 of the bindings
        // array.
        sViewsWithIds.put(R.id.cl_amount_denomination_item, 4);
        sViewsWithIds.put(R.id.ll_vertical_denomination_amount, 5);
    }

    public QrVoucherMerchantDenominationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root card at 0, the two text views at 1 and 2, the tick
        // image at 3, and the two ids above at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrVoucherMerchantDenominationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views before the binding attaches itself
        // to the root.
        this.cvAmountDenominationItem.setTag(null);
        this.ivSelected.setTag(null);
        this.tvAmountDenominationValue.setTag(null);
        this.tvVerticalDenominationValidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both it and 0x1 pass the 0x3 test in
                // executeBindings, so either bit causes a full write.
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
        // Only variable id 40 is accepted. Other ids return false and leave mItem as it was.
        if (40 == variableId) {
            setItem((com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set after the field is written, so the next pass reads the new item.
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
            // Snapshot and reset happen together under the lock, so a setItem that runs during
            // this pass is either in this snapshot or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsSelectedIvSelectedAndroidViewVisibleInvisible = 0;
        java.lang.String doubleToStringItemAmount = null;
        // These are the defaults when the item is null. Amount 0 becomes the text "0.0", and the
        // tick is hidden.
        double itemAmount = 0;
        boolean itemIsSelected = false;
        com.sollalix.rest.dto.response.QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination item = mItem;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.description
                    itemDescription = item.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isSelected ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedIvSelectedAndroidViewVisibleInvisible = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read String.valueOf(item.amount)
                doubleToStringItemAmount = java.lang.String.valueOf(itemAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSelected.setVisibility(itemIsSelectedIvSelectedAndroidViewVisibleInvisible);
            // The description goes to tvAmountDenominationValue, and the amount string goes to
            // tvVerticalDenominationValidity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountDenominationValue, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerticalDenominationValidity, doubleToStringItemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): item.isSelected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

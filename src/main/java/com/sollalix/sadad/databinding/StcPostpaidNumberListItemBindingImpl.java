/*
 * Fills a postpaid number row from one item: the checkbox shows whether the item is selected, and
 * the texts show its number, formatted outstanding amount and type. The setter stores the item,
 * sets bit 0x1, reports binding id 71 and requests a rebind. executeBindings takes and clears the
 * bits and, when 0x1 or the full-refresh bit 0x2 is set, reads every field and pushes all the
 * values together. The type text is hidden whenever the type is empty, and the currency label is
 * never updated by this binding.
 */
package com.sollalix.sadad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem;
import com.sollalix.sadad.R;
import com.sollalix.util.NumberFormatUtil;

public class StcPostpaidNumberListItemBindingImpl extends StcPostpaidNumberListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The currency label has an id but no expression; this entry places it in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.tvCurrency, 5);
    }

    public StcPostpaidNumberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, hold the card, the checkbox, the number, the type, the amount and the
        // currency label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StcPostpaidNumberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.cvItem.setTag(null);
        this.tvAmount.setTag(null);
        this.tvNumber.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask, so the first pass fills every bound view.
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
        // Accepts only id 71; any other id returns false, and a value of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        // 71: stcPostpaidNumberItem
        if (71 == variableId) {
            setStcPostpaidNumberItem((StcPostpaidNumberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStcPostpaidNumberItem(@Nullable com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem StcPostpaidNumberItem) {
        this.mStcPostpaidNumberItem = StcPostpaidNumberItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change so that registered property callbacks see the new item.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so this always
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stcPostpaidNumberItemType = null;
        int stcPostpaidNumberItemTypeEmptyVisibilityGone = 0;
        java.lang.Double stcPostpaidNumberItemOutstandingAmount = null;
        boolean stcPostpaidNumberItemTypeEmpty = false;
        boolean stcPostpaidNumberItemSelected = false;
        java.lang.String stcPostpaidNumberItemMsisdn = null;
        java.lang.String utilGetFormattedPriceStcPostpaidNumberItemOutstandingAmount = null;
        com.sollalix.billpayments.stcpostpaid.StcPostpaidNumberItem stcPostpaidNumberItem = mStcPostpaidNumberItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false and the other values null: the checkbox is
                // unchecked, the number text is cleared and the type is hidden.
                if (stcPostpaidNumberItem != null) {
                    // read stcPostpaidNumberItem.type
                    stcPostpaidNumberItemType = stcPostpaidNumberItem.getType();
                    // read stcPostpaidNumberItem.selected
                    stcPostpaidNumberItemSelected = stcPostpaidNumberItem.isSelected();
                    // read stcPostpaidNumberItem.outstandingAmount
                    stcPostpaidNumberItemOutstandingAmount = stcPostpaidNumberItem.getOutstandingAmount();
                    // read stcPostpaidNumberItem.msisdn
                    stcPostpaidNumberItemMsisdn = stcPostpaidNumberItem.getMsisdn();
                }

                // read TextUtils.isEmpty(stcPostpaidNumberItem.type)
                stcPostpaidNumberItemTypeEmpty = TextUtils.isEmpty(stcPostpaidNumberItemType);
                // read NumberFormatUtil.getFormattedPrice(stcPostpaidNumberItem.outstandingAmount)
                utilGetFormattedPriceStcPostpaidNumberItemOutstandingAmount = NumberFormatUtil.getFormattedPrice(stcPostpaidNumberItemOutstandingAmount);

            if((dirtyFlags & 0x3L) != 0) {
                if(stcPostpaidNumberItemTypeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(stcPostpaidNumberItem.type) ? View.GONE : View.VISIBLE
                stcPostpaidNumberItemTypeEmptyVisibilityGone = ((stcPostpaidNumberItemTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, stcPostpaidNumberItemSelected);
            // The amount text comes from NumberFormatUtil applied to the Double read above, and
            // that Double is null when there is no item.
            TextViewBindingAdapter.setText(this.tvAmount, utilGetFormattedPriceStcPostpaidNumberItemOutstandingAmount);
            TextViewBindingAdapter.setText(this.tvNumber, stcPostpaidNumberItemMsisdn);
            TextViewBindingAdapter.setText(this.tvType, stcPostpaidNumberItemType);
            // TextUtils.isEmpty treats null and "" the same way, so either one hides the type with
            // GONE even though its text was set just before. For example, a type of "" gives GONE
            // and a type of "Data" gives VISIBLE.
            this.tvType.setVisibility(stcPostpaidNumberItemTypeEmptyVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stcPostpaidNumberItem
        flag 1 (0x2L): null
        flag 2 (0x4L): stcPostpaidNumberItem.type is not empty
        flag 3 (0x8L): stcPostpaidNumberItem.type is empty
    flag mapping end*/
}

/*
 * Fills a postpaid main list row from one item: the title goes to the text view and the icon
 * resource id goes to the image view. The setter stores the item, sets bit 0x1, reports binding id
 * 70 and asks for a rebind. executeBindings takes the bits and, when 0x1 or the full-refresh bit
 * 0x2 is set, reads the item and updates both views. The arrow and the divider are only held as
 * references and are not changed here.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem;
import com.sollalix.sadad.R;

public class StcPostpaidMainListItemBindingImpl extends StcPostpaidMainListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow and the divider have ids but no expressions; listing them here gives them
        // slots 3 and 4 in the bindings array.
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.line_0, 4);
    }

    public StcPostpaidMainListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, hold the root layout, the icon, the title, the arrow and the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StcPostpaidMainListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clItem.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask, so the first pass always updates the icon
                // and the title.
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
        // Only id 70 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 70: stcPostpaidMainItem
        if (70 == variableId) {
            setStcPostpaidMainItem((StcPostpaidMainListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStcPostpaidMainItem(@Nullable com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem StcPostpaidMainItem) {
        this.mStcPostpaidMainItem = StcPostpaidMainItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
            // Snapshot and reset under the lock, so a setter that races this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stcPostpaidMainItemTitle = null;
        int stcPostpaidMainItemIconSafeUnbox = 0;
        java.lang.Integer stcPostpaidMainItemIcon = null;
        com.sollalix.billpayments.stcpostpaid.StcPostpaidMainListItem stcPostpaidMainItem = mStcPostpaidMainItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the title and the icon null.
                if (stcPostpaidMainItem != null) {
                    // read stcPostpaidMainItem.title
                    stcPostpaidMainItemTitle = stcPostpaidMainItem.getTitle();
                    // read stcPostpaidMainItem.icon
                    stcPostpaidMainItemIcon = stcPostpaidMainItem.getIcon();
                }


                // read safeUnbox(stcPostpaidMainItem.icon)
                stcPostpaidMainItemIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stcPostpaidMainItemIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null icon to 0, so a missing icon passes resource id 0 to
            // setImageResource instead of failing on unboxing.
            this.ivIcon.setImageResource(stcPostpaidMainItemIconSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stcPostpaidMainItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stcPostpaidMainItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a group name string to the header's text view. setGroupName stores the name, sets bit 0x1
 * and requests a rebind. executeBindings writes the name whenever that bit or the full-refresh bit
 * 0x2 is set. The arrow image is referenced but not bound to any variable here.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class ItemDynamicPaymentListGroupBindingImpl extends ItemDynamicPaymentListGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is found by id, in slot 2. The root (slot 0) and the name view (slot 1)
        // are matched by binding tags.
        sViewsWithIds.put(R.id.imv_group_arrow, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDynamicPaymentListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the indices 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDynamicPaymentListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout is kept privately because the parent class exposes no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first pass writes the name even if
                // setGroupName was never called.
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
        // 28: groupName
        if (28 == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else {
            // Any id other than the group name is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupName(@Nullable java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a change made during a pass is
            // carried into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Clearing the flags inside the lock leaves later setter calls to schedule their own
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String groupName = mGroupName;
        // Mask 0x3 covers the name bit and the full-refresh bit. A null name is passed to the text
        // adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupName
        flag 1 (0x2L): null
    flag mapping end*/
}

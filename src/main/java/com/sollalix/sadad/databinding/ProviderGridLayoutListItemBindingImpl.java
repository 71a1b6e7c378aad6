/*
 * Shows a ServiceGroup's icon and name in a grid item whose root is a card view. The constructor
 * maps the view tree into four slots, passes the named views to the parent, clears the lookup tags
 * and requests a first full rebind. setServiceGroup or setVariable stores the value and raises
 * dirty bit 0. executeBindings then takes and clears the bits under the lock and sets the icon and
 * name views.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class ProviderGridLayoutListItemBindingImpl extends ProviderGridLayoutListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner constraint layout is found by id, at slot 3. Slot 0 is the card root, and
        // slots 1 and 2 are the icon and the name.
        sViewsWithIds.put(R.id.cl_service_group_item, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProviderGridLayoutListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProviderGridLayoutListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivServiceGroupIcon.setTag(null);
        // The card root is kept in a private field because the parent exposes no field for it; its
        // tag is cleared like the others.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is left set. It is inside the 0x3 mask, so the next pass rewrites
                // both views.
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
        // Only the ServiceGroup id is accepted; any other id returns false with nothing changed.
        if (62 == variableId) {
            setServiceGroup((com.sollalix.rest.dto.ServiceGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceGroup(@Nullable com.sollalix.rest.dto.ServiceGroup ServiceGroup) {
        // The value is stored before the dirty bit is set, so the pass requested below reads the
        // new group.
        this.mServiceGroup = ServiceGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            // Taking and clearing the bits in one locked step lets a concurrent setter schedule
            // another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceGroupIcon = null;
        java.lang.String serviceGroupName = null;
        com.sollalix.rest.dto.ServiceGroup serviceGroup = mServiceGroup;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null group, both the icon and the name stay null and are still written to
                // the views.
                if (serviceGroup != null) {
                    // read serviceGroup.icon
                    serviceGroupIcon = serviceGroup.getIcon();
                    // read serviceGroup.name
                    serviceGroupName = serviceGroup.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the flags are 0x1 after setServiceGroup, and 0x1 & 0x3 is 1, so both views
            // are rewritten.
            com.sollalix.binding.BindingAdapters.setImage(this.ivServiceGroupIcon, serviceGroupIcon, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceGroupName, serviceGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceGroup
        flag 1 (0x2L): null
    flag mapping end*/
}

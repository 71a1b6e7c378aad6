/*
 * Binds one ServiceGroup to a card row and shows the group's icon and name. setServiceGroup, or
 * setVariable with id 62, stores the group, raises dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock. It then passes the icon
 * to BindingAdapters.setImage and puts the name into the text view. The constructor marks the
 * binding dirty, so the first pass always writes both views, even when no group has been set.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class ProviderListVerticalItemBindingImpl extends ProviderListVerticalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The arrow and the inner layout have ids but no binding expression, so mapBindings puts
        // them in slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.cl_service_group_item, 3);
        sViewsWithIds.put(R.id.iv_arrow_head, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProviderListVerticalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root card at 0, the icon at 1, the name at 2, and the two
        // ids above at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProviderListVerticalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then links the root to
        // this binding.
        this.ivServiceGroupIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, so a pending 0x1
                // is folded into 0x2. executeBindings treats both bits the same through its 0x3
                // mask.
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
        // Only variable id 62 is accepted. Any other id returns false and leaves mServiceGroup
        // unchanged. A value of the wrong type under id 62 throws ClassCastException at the cast.
        if (62 == variableId) {
            setServiceGroup((com.sollalix.rest.dto.ServiceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setServiceGroup(@Nullable com.sollalix.rest.dto.ServiceGroup ServiceGroup) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads this group.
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
        // Reading and clearing the flags happen in one locked step. A setServiceGroup call that
        // races with this pass either lands in this snapshot or leaves a fresh bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceGroupGetIcon = null;
        com.sollalix.rest.dto.ServiceGroup serviceGroup = mServiceGroup;
        java.lang.String serviceGroupGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the group is null, both strings stay null. setImage then receives a null
                // icon and the name text is cleared.
                if (serviceGroup != null) {
                    // read serviceGroup.icon
                    serviceGroupGetIcon = serviceGroup.getIcon();
                    // read serviceGroup.name
                    serviceGroupGetName = serviceGroup.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing null, null, false arguments are passed to setImage's other parameters
            // unchanged for every row.
            com.sollalix.binding.BindingAdapters.setImage(this.ivServiceGroupIcon, serviceGroupGetIcon, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceGroupName, serviceGroupGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceGroup
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the card-name list item. Its root RadioButton is the only view, so
 * mapBindings needs one slot and no id table. setName and setIsChecked each store their value, set
 * a dirty bit, notify property observers and request a rebind. executeBindings later takes the
 * bits and clears them under one lock, then writes only the changed values to the RadioButton's
 * text and checked state. setVariable sends numeric variable ids to those two setters.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomPlasticCardNameListItemBindingImpl extends CustomPlasticCardNameListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 means name changed, 0x2 means isChecked changed, and 0x4 means everything is
     * invalid. The starting value -1 sets all bits, so the first pass writes both values.
     */
    private long mDirtyFlags = -1;

    public CustomPlasticCardNameListItemBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
            sViewsWithIds));
    }

    private CustomPlasticCardNameListItemBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[0]
        );
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is neither single-value bit, but both masks in executeBindings (0x5 and 0x6)
            // include it, so a full invalidate rewrites the text and the checked state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 and 34 are the same ids passed to notifyPropertyChanged in setName and setIsChecked.
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (47 == variableId) {
            setName((String) variable);
        } else if (34 == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        // The flag update is locked on this, so it cannot interleave with executeBindings copying
        // and clearing the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together, so a setter call that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        Boolean isChecked = mIsChecked;

        // Example: after only setName, dirtyFlags is 0x1. Then 0x1 & 0x5 = 0x1, so the text is
        // written, while 0x1 & 0x6 = 0, so the checked state is left alone.
        long dirtyFlagsFor4InItem = dirtyFlags & 0x5L;
        long dirtyFlagsFor2InItem = dirtyFlags & 0x6L;
        boolean isCheckedUnboxed = false;
        if (dirtyFlagsFor2InItem != 0) {
            // safeUnbox turns a null isChecked into false, so a null value shows the RadioButton
            // unchecked.
            isCheckedUnboxed = ViewDataBinding.safeUnbox(isChecked);
        }
        if (dirtyFlagsFor2InItem != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, isCheckedUnboxed);
        }
        if (dirtyFlagsFor4InItem != 0) {
            TextViewBindingAdapter.setText(this.checkbox, name);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind here.
        return false;
    }
}

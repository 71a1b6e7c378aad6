/*
 * Concrete binding for searchable_spinner_item, where the root itself is the TextView that shows
 * spinnerItemName. The setter stores the name, sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the mask, then writes the text if the name bit or the full-refresh bit 0x2
 * was set.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchableSpinnerItemBindingImpl extends SearchableSpinnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because the single view is the tagged root.
        sViewsWithIds = null;
    }

    public SearchableSpinnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchableSpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as tvSpinnerItemName, so getRoot() and the named field are the same
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag is cleared first, and setRootTag then stores this binding on that same view.
        this.tvSpinnerItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass write the text even while the name is still null.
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

    // variable id 69 = spinnerItemName
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not a String throws ClassCastException at the
        // cast.
        if (69 == variableId) {
            setSpinnerItemName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpinnerItemName(@Nullable String SpinnerItemName) {
        this.mSpinnerItemName = SpinnerItemName;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x3 in executeBindings, together with the
            // full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        // Schedules executeBindings for a later frame, so repeated calls before then cost one pass
        // and only the last name is shown.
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
            // Copying and clearing under the lock means a name set during this pass raises its bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String spinnerItemName = mSpinnerItemName;
        // For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so the text is
        // written. An empty mask skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpinnerItemName, spinnerItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spinnerItemName
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the MOH detail page: the constructor resolves the root ConstraintLayout and
 * the row container from a 2-slot array, then invalidateAll marks a full rebind. The invoice can
 * arrive through setInvoice or through setVariable with id 32. Either way it is stored, bit 0x1 is
 * set, listeners are notified and a rebind is scheduled. executeBindings clears the flags and
 * reads the invoice but writes no view from it, so the rows in llInflateLayouts are filled outside
 * this class.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

/**
 * Base for fragment_moh_detail_page: the key/value rows of one MOH invoice.
 */
public class FragmentMohDetailPageBindingImpl extends FragmentMohDetailPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 for the row container; slot 0 is the root, hence array size 2.
        sViewsWithIds.put(R.id.ll_inflate_layouts, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMohDetailPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMohDetailPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields: the invoice is a plain variable, not an observed object.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 for a full rebind, distinct from 0x1 which setInvoice sets.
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
        // Only id 32 is handled, by casting to MohInvoice and calling setInvoice; any other id
        // returns false. A non-MohInvoice value for id 32 throws ClassCastException.
        if (32 == variableId) {
            setInvoice((com.sollalix.moh.MohInvoice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvoice(@Nullable com.sollalix.moh.MohInvoice invoice) {
        // The invoice is stored before the flag is set, so a rebind that runs after the flag sees
        // the new value.
        this.mInvoice = invoice;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 from invalidateAll survives:
            // after the constructor the flags are 0x2, and a setInvoice before the first pass
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 32 on this binding, then schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to zero under the lock, so hasPendingBindings is false until the
            // next setInvoice or invalidateAll.
            mDirtyFlags = 0;
        }
        com.sollalix.moh.MohInvoice invoice = mInvoice;
    }

    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the lost/stolen settings layout. The constructor collects the layout's
 * views into an eight-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 7 taken
 * from the id table. It passes slots 1 to 7 to the superclass, then tags the root and invalidates.
 * With no variables and no observed fields, binding reduces to managing one dirty-flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentPrepaidCardLostStolenSettingsBindingImpl extends FragmentPrepaidCardLostStolenSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.layoutFreezeCard maps
     * to 5, so bindings[5] is what the constructor passes as layoutFreezeCard.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.guidelineEnd, 2);
        sViewsWithIds.put(R.id.textView29, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(R.id.layoutFreezeCard, 5);
        sViewsWithIds.put(R.id.layoutCancelCard, 6);
        sViewsWithIds.put(R.id.customMastercardDisclaimerLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPrepaidCardLostStolenSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven ids in sViewsWithIds. sIncludes
        // is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidCardLostStolenSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The slots go in the superclass's parameter order, not index
        // order; for example, guidelineEnd is slot 2 while guidelineStart is slot 1.
        super(bindingComponent, root, 0
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[6]
            , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on root so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start as all ones; invalidateAll narrows them to 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under the binding's own lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags is the only effect, and
            // it makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

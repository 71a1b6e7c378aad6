/*
 * Concrete binding that writes the pin string into tvPin. setPin, or setVariable with id 52,
 * stores the value, sets dirty bit 0x1 and requests a rebind. Later, executeBindings copies and
 * clears the flags under the lock. It then calls setText when either the pin bit or the
 * full-refresh bit 0x2 is set.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentShowPinStep3BindingImpl extends FragmentShowPinStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPin has no entry here. Its slot 1 is filled from the tag it carries in the layout,
        // which is why the constructor clears tvPin's tag.
        sViewsWithIds.put(R.id.textView36, 2);
        sViewsWithIds.put(R.id.tvPinDisclaimer, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowPinStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShowPinStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask, so the first bind
                // writes mPin even if setPin was never called; tvPin then receives null.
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
        // 52 is the same id that setPin passes to notifyPropertyChanged. Any other id returns
        // false so the caller can tell this layout has no such variable.
        if (52 == variableId) {
            // Passing a non-String value throws ClassCastException here.
            setPin((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPin(@Nullable String Pin) {
        this.mPin = Pin;
        synchronized(this) {
            // OR is used rather than assignment so a pending 0x2 full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            // Copying and zeroing inside one lock means a setPin that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pinJavaLangStringNull = mPin;

        // Example: right after construction the flags are 0x2, and after only setPin they are 0x1;
        // both give a nonzero result with 0x3. A value of 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves tvPin untouched when the new text has the same content as the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin, pinJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pin
        flag 1 (0x2L): null
    flag mapping end*/
}

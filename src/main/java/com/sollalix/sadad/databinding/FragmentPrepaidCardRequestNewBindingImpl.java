/*
 * Wires the request-new-card layout's root and seventeen views with ids into the abstract
 * binding's fields. The constructor maps them, passes them to the superclass, and marks the
 * binding dirty. No variables or expressions exist, so executeBindings only resets mDirtyFlags.
 * The field is always accessed under synchronized(this).
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentPrepaidCardRequestNewBindingImpl extends FragmentPrepaidCardRequestNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seventeen ids take slots 1 to 17 in the array that mapBindings fills. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.guidelineEnd, 2);
        sViewsWithIds.put(R.id.groupPlasticCardData, 3);
        sViewsWithIds.put(R.id.textView29, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.textView39, 6);
        sViewsWithIds.put(R.id.textView45, 7);
        sViewsWithIds.put(R.id.textView42, 8);
        sViewsWithIds.put(R.id.textView30, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.textView40, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.rbLost, 13);
        sViewsWithIds.put(R.id.rbStolen, 14);
        sViewsWithIds.put(R.id.rbDamaged, 15);
        sViewsWithIds.put(R.id.view13, 16);
        sViewsWithIds.put(R.id.btnOrderNew, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPrepaidCardRequestNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen id slots. It must exceed the highest slot index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidCardRequestNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are reordered from slot order to the superclass parameter order. For example,
        // btnOrderNew comes from slot 17 but is passed first, textView29 comes from slot 4, and
        // textView30 from slot 9. A wrong index here would throw ClassCastException or bind the
        // wrong view of the same type.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (Group) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (RadioGroup) bindings[12]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[13]
            , (AppCompatRadioButton) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag marks the binding as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Before the first executeBindings, this includes the
            // all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_efts_transaction_history. The public constructor walks the
 * inflated tree once and collects the views into a slot array, and the private one casts each slot
 * into the matching superclass field. No variables or expressions are bound, so the dirty flag
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

public class FragmentEftsTransactionHistoryBindingImpl extends FragmentEftsTransactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.htab_appbar, 1);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 2);
        sViewsWithIds.put(R.id.htab_toolbar, 3);
        sViewsWithIds.put(R.id.fab_service_icon, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.tv_details_label, 6);
        sViewsWithIds.put(R.id.view_label, 7);
        sViewsWithIds.put(R.id.ll_dynamic_summary_item, 8);
        sViewsWithIds.put(R.id.til_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.btn_email, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentEftsTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and fills 12 slots, one more than the highest index in
        // sViewsWithIds, so adding an id means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEftsTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order, not slot order. For example, bindings[11],
        // mapped from btn_email, becomes btnEmail, the first view argument. A localFieldCount of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (TextInputEditText) bindings[10]
            , (FloatingActionButton) bindings[4]
            , (Guideline) bindings[5]
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (Toolbar) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // root, so a later lookup on that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and, through requestRebind, schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set, and this narrows it to 0x1, the only
                // bit this class sets. requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, so this stays true after construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value, null included, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing only clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

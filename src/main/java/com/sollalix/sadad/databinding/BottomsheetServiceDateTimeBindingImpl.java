/*
 * Concrete binding for the date-time bottom sheet. The public constructor uses mapBindings to
 * collect 16 views into an array, the root plus the 15 ids listed in the static block. The private
 * constructor then passes the array entries to the base class in the order its fields expect. The
 * layout has no variables and no observed fields, so the pending state is a single bit:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public class BottomsheetServiceDateTimeBindingImpl extends BottomsheetServiceDateTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which
        // mapBindings fills on its own, so slots 1 to 15 here plus the root give the count of 16
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_date_time, 1);
        sViewsWithIds.put(R.id.line_date_time, 2);
        sViewsWithIds.put(R.id.tv_date_lbl, 3);
        sViewsWithIds.put(R.id.line_date, 4);
        sViewsWithIds.put(R.id.cl_next_schedule, 5);
        sViewsWithIds.put(R.id.tv_next_schedule_text, 6);
        sViewsWithIds.put(R.id.tv_next_schedule_date, 7);
        sViewsWithIds.put(R.id.cl_select_date, 8);
        sViewsWithIds.put(R.id.tv_select_date_lbl, 9);
        sViewsWithIds.put(R.id.tv_selected_date, 10);
        sViewsWithIds.put(R.id.tv_time_lbl, 11);
        sViewsWithIds.put(R.id.line_time, 12);
        sViewsWithIds.put(R.id.rv_time_slots, 13);
        sViewsWithIds.put(R.id.tv_no_time_slots_found, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
    }

    /**
     * Starts as -1, with every bit set, so the binding reads as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public BottomsheetServiceDateTimeBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes,
            sViewsWithIds));
    }

    private BottomsheetServiceDateTimeBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can simply
        // return false. The casts follow the id table: btn_confirm was registered at 15, so
        // btnConfirm receives bindings[15], and the root at bindings[0] becomes
        // clBottomSheetContainer.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[4]
            , (View) bindings[2]
            , (View) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
        );
        // Clears the tag the root container carried from the layout before setRootTag records this
        // binding on the root view.
        this.clBottomSheetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use, since with no variables there is nothing finer to
            // track.
            mDirtyFlags = 0x1L;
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
        // Reports true for any id and stores nothing, because this layout declares no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is written, so a rebind has no visible effect
            // on the screen.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for the sanitization detail layout. The constructor maps the inflated tree into
 * 25 slots, hands them to the base constructor, clears the lookup tags and forces a first full
 * bind. The only state is a bit mask guarded by this: 0x1 marks the date as changed, 0x2 the time
 * slot, and 0x4 everything. Setters raise their bit and request a rebind. executeBindings later
 * takes and clears the mask under the lock and pushes only the dirty values into tvDate and
 * tvTime.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import com.sollalix.sadad.R;

public class FragmentSanitizationServiceDetailBindingImpl extends FragmentSanitizationServiceDetailBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_balance, 4);
        sViewsWithIds.put(R.id.cl_sanitization, 5);
        sViewsWithIds.put(R.id.htab_appbar, 6);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 7);
        sViewsWithIds.put(R.id.htab_toolbar, 8);
        sViewsWithIds.put(R.id.fab_service_icon, 9);
        sViewsWithIds.put(R.id.nsv_sanitization, 10);
        sViewsWithIds.put(R.id.line_choose_service, 11);
        sViewsWithIds.put(R.id.tv_choose_service, 12);
        sViewsWithIds.put(R.id.rv_service_plans, 13);
        sViewsWithIds.put(R.id.tv_schedule, 14);
        sViewsWithIds.put(R.id.line_schedule, 15);
        sViewsWithIds.put(R.id.tv_date_time_lbl, 16);
        sViewsWithIds.put(R.id.btn_date_time, 17);
        sViewsWithIds.put(R.id.line_date_time, 18);
        sViewsWithIds.put(R.id.tv_address_lbl, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.btn_address, 21);
        sViewsWithIds.put(R.id.line_address, 22);
        sViewsWithIds.put(R.id.group_schedule, 23);
        sViewsWithIds.put(R.id.btn_continue, 24);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSanitizationServiceDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is the slot array size, covering indices 0 through 24 from the tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSanitizationServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view is held in a field, its binding tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that later lookups on the same root find it
        // instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that no setter raises, but both masks in executeBindings (0x5 and
                // 0x6) include it, so a full invalidation refreshes both text views.
                mDirtyFlags = 0x4L;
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

    // Variable ids: 61 is serviceAvailableDate, 65 is serviceNextAvailableTimeSlot
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Casts to String, so a value of another type throws ClassCastException. Any id other than
        // the two handled leaves variableSet false, telling the caller the variable was not taken.
        boolean variableSet = true;
        if (61 == variableId) {
            setServiceAvailableDate((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setServiceNextAvailableTimeSlot((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceAvailableDate(@androidx.annotation.Nullable java.lang.String ServiceAvailableDate) {
        // The field is written before the dirty bit is raised, so a pass triggered by the request
        // always reads the new value. Example: after a completed bind the mask is 0, and this call
        // makes it 0x1.
        this.mServiceAvailableDate = ServiceAvailableDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Mirrors setServiceAvailableDate, but raises bit 0x2 and notifies id 65.
     */
    public void setServiceNextAvailableTimeSlot(@androidx.annotation.Nullable java.lang.String ServiceNextAvailableTimeSlot) {
        this.mServiceNextAvailableTimeSlot = ServiceNextAvailableTimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter running during this pass
        // raises a fresh bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceAvailableDate = mServiceAvailableDate;
        java.lang.String serviceNextAvailableTimeSlot = mServiceNextAvailableTimeSlot;
        // Example: with mask 0x1, 0x1 & 0x5 is 1, so tvDate is set, and 0x1 & 0x6 is 0, so tvTime
        // is left alone. With mask 0x4 both tests pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, serviceAvailableDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, serviceNextAvailableTimeSlot);
        }
    }
}

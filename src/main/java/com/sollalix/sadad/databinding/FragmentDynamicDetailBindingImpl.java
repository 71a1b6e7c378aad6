/*
 * Resolves the views of fragment_dynamic_detail into the fields of its abstract parent and keeps
 * the Child variable. mapBindings fills a 16-slot array from the root, using sViewsWithIds for
 * views found by id, and the private constructor casts each slot to its field type.
 * executeBindings reads neither Child nor any observable, so setChild only stores the reference,
 * onFieldChange never reports a change and a binding pass only clears the dirty bits.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slot 0 is the root and slot 1 is clMain, both found by
        // their binding tags rather than by id.
        sViewsWithIds.put(R.id.view_balance, 2);
        sViewsWithIds.put(R.id.cl_invoices_info, 3);
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.nsv_payment, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.tv_transaction_details_label, 10);
        sViewsWithIds.put(R.id.view_2, 11);
        sViewsWithIds.put(R.id.ll_inflate_layouts, 12);
        sViewsWithIds.put(R.id.btn_slide_to_pay, 13);
        sViewsWithIds.put(R.id.txt_text, 14);
        sViewsWithIds.put(R.id.slide_child, 15);
    }
    /**
     * Root ConstraintLayout at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since nothing here registers for field changes.
        super(bindingComponent, root, 0
            , (com.github.romychab.slidetounlock.SlideLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tags mapBindings used for clMain and the root; setRootTag then links
        // the root view to this binding.
        this.clMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so hasPendingBindings reports true until the next executeBindings
                // clears it.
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
        // Returns true only for the child id, telling the caller whether this layout declares the
        // variable.
        boolean variableSet = true;
        // 16 is the binding id of child
        if (16 == variableId) {
            setChild((com.sollalix.dynamicpaymentpage.dto.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable com.sollalix.dynamicpaymentpage.dto.Child Child) {
        // No dirty bit or rebind follows, since executeBindings updates no view from Child.
        this.mChild = Child;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the same lock as invalidateAll is the whole pass;
            // hasPendingBindings then returns false until invalidateAll marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the flexi-invoices fragment layout's views to typed fields, with no data-binding variables
 * and no observed fields. The static id table tells mapBindings which array slot each view with an
 * id lands in. The private constructor then casts those slots and hands them to the superclass in
 * its parameter order. Slots 0 and 1 are two ConstraintLayouts kept as private fields. The
 * dirty-flag methods only record that a rebind was requested; executeBindings clears the flag and
 * writes nothing to the views.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentFlexiInvoicesBindingImpl extends FragmentFlexiInvoicesBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its fixed index in the bindings array; each index must match the
        // cast in the private constructor, e.g. btn_continue goes to 31 and bindings[31] is passed
        // first, as the Button. Slots 0 and 1 are absent because those views are reached through
        // their binding tags, not ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_balance, 2);
        sViewsWithIds.put(R.id.cl_invoices_info, 3);
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.nsv_payment, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.iv_flexi_info_icon, 10);
        sViewsWithIds.put(R.id.tv_flexi_title, 11);
        sViewsWithIds.put(R.id.tv_flexi_sub_title, 12);
        sViewsWithIds.put(R.id.cv_flexi_send_sms, 13);
        sViewsWithIds.put(R.id.cl_flexi_send_sms, 14);
        sViewsWithIds.put(R.id.iv_flexi_send_sms, 15);
        sViewsWithIds.put(R.id.tv_flexi_send_sms, 16);
        sViewsWithIds.put(R.id.cv_flexi_send_email, 17);
        sViewsWithIds.put(R.id.cl_flexi_send_email, 18);
        sViewsWithIds.put(R.id.iv_flexi_send_email, 19);
        sViewsWithIds.put(R.id.tv_flexi_send_email, 20);
        sViewsWithIds.put(R.id.cv_flexi_call, 21);
        sViewsWithIds.put(R.id.cl_flexi_call, 22);
        sViewsWithIds.put(R.id.iv_flexi_call, 23);
        sViewsWithIds.put(R.id.tv_flexi_call, 24);
        sViewsWithIds.put(R.id.tv_flexi_select_invoices_title, 25);
        sViewsWithIds.put(R.id.tv_oldest_invoices_msg, 26);
        sViewsWithIds.put(R.id.rv_flexi_invoices, 27);
        sViewsWithIds.put(R.id.group_flexi_no_unpaid_invoices, 28);
        sViewsWithIds.put(R.id.group_no_flexi_permit, 29);
        sViewsWithIds.put(R.id.group_flexi_invoices, 30);
        sViewsWithIds.put(R.id.btn_continue, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFlexiInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: indices 0 through 31, one more than the highest
        // index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFlexiInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields; this layout observes
        // none, so onFieldChange never has a field to handle. Slots are passed in the superclass
        // constructor's parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that it is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0, the single catch-all bit this layout has, rather than ORing
     * into them.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

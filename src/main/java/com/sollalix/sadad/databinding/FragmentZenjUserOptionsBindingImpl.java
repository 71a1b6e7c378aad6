/*
 * Concrete binding for fragment_zenj_user_options that resolves the layout's views into the
 * parent's fields and has no variables or expressions to evaluate. A static table assigns each id
 * an index from 1 to 34. mapBindings walks the root and fills a 35-slot array whose slot 0 is the
 * root ConstraintLayout. The private constructor then casts each slot and passes them up in the
 * parent's parameter order. The only mutable state is a dirty-flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it under the same
 * lock.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentZenjUserOptionsBindingImpl extends FragmentZenjUserOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices are assigned in the layout's row order (header views 1 to 8, then five indices
        // per option row) and must stay unique. The constructor reads slots by these numbers.
        // Tracing one: R.id.clZenjSendMoneyItem maps to 9, bindings[9] is cast to
        // ConstraintLayout, passed as the sixth view argument, and stored in clZenjSendMoneyItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 1);
        sViewsWithIds.put(R.id.htab_appbar, 2);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
        sViewsWithIds.put(R.id.htab_toolbar, 4);
        sViewsWithIds.put(R.id.fab_service_icon, 5);
        sViewsWithIds.put(R.id.nsvZenj, 6);
        sViewsWithIds.put(R.id.cl_zenj_icon, 7);
        sViewsWithIds.put(R.id.ivZenj, 8);
        sViewsWithIds.put(R.id.clZenjSendMoneyItem, 9);
        sViewsWithIds.put(R.id.ivZenjSendMoney, 10);
        sViewsWithIds.put(R.id.tvZenjSendMoney, 11);
        sViewsWithIds.put(R.id.ivSendMoneyArrow, 12);
        sViewsWithIds.put(R.id.lineZenjSendMoney, 13);
        sViewsWithIds.put(R.id.clZenjRatesItem, 14);
        sViewsWithIds.put(R.id.ivZenjRates, 15);
        sViewsWithIds.put(R.id.tvZenjRates, 16);
        sViewsWithIds.put(R.id.ivZenjRateArrow, 17);
        sViewsWithIds.put(R.id.lineZenjRates, 18);
        sViewsWithIds.put(R.id.clZenjBeneficiaryItem, 19);
        sViewsWithIds.put(R.id.ivZenjBeneficiary, 20);
        sViewsWithIds.put(R.id.tvZenjBeneficiary, 21);
        sViewsWithIds.put(R.id.ivZenjBeneficiaryArrow, 22);
        sViewsWithIds.put(R.id.lineZenjBeneficiary, 23);
        sViewsWithIds.put(R.id.clZenjTransactionHistoryItem, 24);
        sViewsWithIds.put(R.id.ivTransactionHistory, 25);
        sViewsWithIds.put(R.id.tvTransactionHistory, 26);
        sViewsWithIds.put(R.id.ivTransactionHistoryArrow, 27);
        sViewsWithIds.put(R.id.lineTransactionHistoryBeneficiary, 28);
        sViewsWithIds.put(R.id.clZenjBranchLocationItem, 29);
        sViewsWithIds.put(R.id.ivBranchLocation, 30);
        sViewsWithIds.put(R.id.tvBranchLocation, 31);
        sViewsWithIds.put(R.id.ivBranchLocationArrow, 32);
        sViewsWithIds.put(R.id.lineBranchLocation, 33);
        sViewsWithIds.put(R.id.ivZenjLogo, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZenjUserOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length, one more than the highest index 34 (ivZenjLogo). A new id'd view
        // at index 35 would require raising this count, or its slot would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentZenjUserOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because no observable fields are tracked. Arguments
        // follow the parent's parameter order, which is why indices jump around: bindings[19], 29,
        // 7, 14, 9, 24 fill the six ConstraintLayout fields in alphabetical field order rather
        // than layout order.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the layout root, which the parent exposes no field for, so it is kept
        // privately. Nulling its tag removes the marker used during view mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests acts on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks the binding as needing a rebind. Any nonzero value,
                // including the all-ones initial value, counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock shared with invalidateAll and executeBindings, so another
        // thread's write is seen consistently.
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
        // Always false because no observed fields are registered, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are set here, so a rebind only clears the flag.
            // hasPendingBindings stays false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

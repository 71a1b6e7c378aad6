/*
 * Concrete binding for the add_money_info_dialog layout that pushes four balance strings into text
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the bits and refreshes only the views whose mask
 * overlaps them. Bit 0x10 stands for a full invalidation and is part of every mask. So
 * invalidateAll, which the constructor calls, refreshes all views, including the fixed HTML text
 * that no variable affects.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.sadad.R;

public class AddMoneyInfoDialogBindingImpl extends AddMoneyInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 are views found by id. Slots 0 to 5, the root and the five text views that
        // receive bound values, are not listed and are located through their binding tags.
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvHeading, 7);
        sViewsWithIds.put(R.id.llAvailableBalance, 8);
        sViewsWithIds.put(R.id.tvAvailableBalanceLabel, 9);
        sViewsWithIds.put(R.id.llOnHoldBalance, 10);
        sViewsWithIds.put(R.id.tvOnHoldBalanceLabel, 11);
        sViewsWithIds.put(R.id.tvAddMoneyInfo1, 12);
        sViewsWithIds.put(R.id.tvAddMoneyInfo3, 13);
        sViewsWithIds.put(R.id.btnMain, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddMoneyInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddMoneyInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five bound text views drop the tags they carried for mapping, as the root does
        // above.
        this.tvAddMoneyInfo2.setTag(null);
        this.tvAvailableBalanceValue.setTag(null);
        this.tvMaxBalance.setTag(null);
        this.tvOnHoldBalanceValue.setTag(null);
        this.tvTotalBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every check in executeBindings includes it, so the next
                // pass updates all five bound views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. A non-String
        // value for them throws ClassCastException while null is accepted, and an unknown id
        // returns false.
        if (74 == variableId) {
            setTotalBalance((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setOnHoldBalance((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setMaxBalance((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAvailableBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalBalance(@Nullable String TotalBalance) {
        this.mTotalBalance = TotalBalance;
        synchronized(this) {
            // 0x1 marks total balance; executeBindings tests it with mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property hear of the change now; the view itself changes only on the
        // next binding pass.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOnHoldBalance(@Nullable String OnHoldBalance) {
        this.mOnHoldBalance = OnHoldBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setMaxBalance(@Nullable String MaxBalance) {
        // 0x4 marks max balance, tested with mask 0x14.
        this.mMaxBalance = MaxBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAvailableBalance(@Nullable String AvailableBalance) {
        this.mAvailableBalance = AvailableBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
            // Snapshot and clear under the lock before reading fields. A setter that runs
            // meanwhile then sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalBalance = mTotalBalance;
        java.lang.String onHoldBalance = mOnHoldBalance;
        java.lang.String maxBalance = mMaxBalance;
        java.lang.String availableBalance = mAvailableBalance;
        java.lang.String tvTotalBalanceResourcesGetStringAddMoneyInfoDialogTotalBalanceTextTotalBalance = null;
        java.lang.String tvMaxBalanceResourcesGetStringAddMoneyInfoDialogMaxBalanceTextMaxBalance = null;

        // Worked example: after setTotalBalance alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero,
        // so the total string is formatted, while 0x1 & 0x14 is 0 and the max balance text is left
        // as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            tvTotalBalanceResourcesGetStringAddMoneyInfoDialogTotalBalanceTextTotalBalance = this.tvTotalBalance.getResources().getString(R.string.add_money_info_dialog_total_balance_text, totalBalance);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            tvMaxBalanceResourcesGetStringAddMoneyInfoDialogMaxBalanceTextMaxBalance = this.tvMaxBalance.getResources().getString(R.string.add_money_info_dialog_max_balance_text, maxBalance);
        }
        // No setter ever sets 0x10, so this fixed resource text is reapplied only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setHtmlTextOnly(this.tvAddMoneyInfo2, this.tvAddMoneyInfo2.getResources().getString(R.string.add_money_info_dialog_2));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Available balance goes straight into the view with no resource formatting, unlike
            // total and max.
            TextViewBindingAdapter.setText(this.tvAvailableBalanceValue, availableBalance);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Shares mask 0x11 with the formatting step above, so the local is always filled when
            // this runs.
            BindingAdapters.setHtmlTextOnly(this.tvTotalBalance, tvTotalBalanceResourcesGetStringAddMoneyInfoDialogTotalBalanceTextTotalBalance);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setHtmlTextOnly(this.tvMaxBalance, tvMaxBalanceResourcesGetStringAddMoneyInfoDialogMaxBalanceTextMaxBalance);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvOnHoldBalanceValue, onHoldBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalBalance
        flag 1 (0x2L): onHoldBalance
        flag 2 (0x4L): maxBalance
        flag 3 (0x8L): availableBalance
        flag 4 (0x10L): null
    flag mapping end*/
}

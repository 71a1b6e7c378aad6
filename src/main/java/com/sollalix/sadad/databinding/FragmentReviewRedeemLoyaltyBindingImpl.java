/*
 * Connects the review layout's views to the base-class fields without any variables or observed
 * data. The constructor locates the 24 views and hands them to the base class, and the binding
 * methods have nothing to recompute. mDirtyFlags still follows the usual cycle: invalidateAll sets
 * a bit and executeBindings clears it, so hasPendingBindings turns false after the first pass.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentReviewRedeemLoyaltyBindingImpl extends FragmentReviewRedeemLoyaltyBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 to 23; slot 0 is the root. Three keys are numeric literals
        // rather than R.id fields. Their slots, 16, 21 and 22, go to tvCurrency, btnSlideToPay and
        // txtText in the constructor.
        sViewsWithIds.put(R.id.htab_appbar, 1);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 2);
        sViewsWithIds.put(R.id.htab_toolbar, 3);
        sViewsWithIds.put(R.id.fab_service_icon, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.tv_points, 6);
        sViewsWithIds.put(R.id.tv_amount_bd, 7);
        sViewsWithIds.put(R.id.tv_points_value_in_bd, 8);
        sViewsWithIds.put(R.id.tv_review_and_confirm_label, 9);
        sViewsWithIds.put(R.id.line_review_and_confirm, 10);
        sViewsWithIds.put(R.id.tv_points_redeem_label, 11);
        sViewsWithIds.put(R.id.tv_points_redeem_value, 12);
        sViewsWithIds.put(R.id.line_points_redeemed, 13);
        sViewsWithIds.put(R.id.tv_redemption_amount_label, 14);
        sViewsWithIds.put(R.id.tv_redemption_amount_value, 15);
        sViewsWithIds.put(2131429695, 16);
        sViewsWithIds.put(R.id.line_redemption_amount, 17);
        sViewsWithIds.put(R.id.tv_redeem_into_label, 18);
        sViewsWithIds.put(R.id.tv_redeem_into_value, 19);
        sViewsWithIds.put(R.id.line_redeem_into, 20);
        sViewsWithIds.put(2131427594, 21);
        sViewsWithIds.put(2131430074, 22);
        sViewsWithIds.put(R.id.slide_child, 23);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 has every bit set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public FragmentReviewRedeemLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 24 is the bindings array size, slots 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }

    private FragmentReviewRedeemLoyaltyBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so there is nothing for onFieldChange to
        // handle. Slots are passed in base-class parameter order, not slot order.
        super(bindingComponent, root, 0,
                (com.github.romychab.slidetounlock.SlideLayout) bindings[21],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[5],
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[3],
                (android.view.View) bindings[13],
                (android.view.View) bindings[20],
                (android.view.View) bindings[17],
                (android.view.View) bindings[10],
                (android.widget.FrameLayout) bindings[23],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[22]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found at slot 0; its tag is cleared and the root is then linked to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit this binding ever sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the value is discarded and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed and so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression updates any view, so a pass only clears the flags and ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

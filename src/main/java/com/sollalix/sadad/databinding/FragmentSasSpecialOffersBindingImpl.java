/*
 * Concrete binding for the special offers layout. It finds fifteen id'd views in one pass and
 * passes them to the superclass constructor, which holds them as fields. The layout has no
 * variables or expressions, so after construction the class only keeps a dirty flag. The
 * constructor runs mapBindings, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. That call schedules a single executeBindings pass, which resets the flag without
 * touching any view.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

/**
 * The special offers screen; the fragment drives every view.
 */
public class FragmentSasSpecialOffersBindingImpl extends FragmentSasSpecialOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 15 follow these puts in order, and slot 0 is the root, which is why
        // mapBindings is called with a size of 16. Changing a slot here means changing the
        // matching cast in the private constructor too.
        sViewsWithIds.put(R.id.btn_see_all_offers, 1);
        sViewsWithIds.put(R.id.cv_sas_special_offer, 2);
        sViewsWithIds.put(R.id.iv_help_icon, 3);
        sViewsWithIds.put(R.id.iv_sas_special_offers_icon, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.pi_offers_reward, 6);
        sViewsWithIds.put(R.id.rv_sas_quests, 7);
        sViewsWithIds.put(R.id.tv_available_quests_label, 8);
        sViewsWithIds.put(R.id.tv_offers_remaining_days, 9);
        sViewsWithIds.put(R.id.tv_remaining_quests, 10);
        sViewsWithIds.put(R.id.tv_remaining_reward, 11);
        sViewsWithIds.put(R.id.tv_sas_offers_desc, 12);
        sViewsWithIds.put(R.id.tv_special_offer_reward, 13);
        sViewsWithIds.put(R.id.tv_special_offers_title, 14);
        sViewsWithIds.put(R.id.tv_waiting_to_unlock_label, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSasSpecialOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSasSpecialOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, slot 6 must be a
        // LinearProgressIndicator and slot 7 a RecyclerView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing this tag removes the layout marker that mapBindings used, so the tag is free
        // once binding is set up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit 0 marks everything dirty. requestRebind then schedules
            // executeBindings rather than running it at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the flags are nonzero: from construction or invalidateAll until the
            // next executeBindings resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the result is always false and the argument is
        // ignored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count passed to super is 0, so
        // no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the same lock as invalidateAll, so a flag set during binding
            // is either seen here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor, after this initializer has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

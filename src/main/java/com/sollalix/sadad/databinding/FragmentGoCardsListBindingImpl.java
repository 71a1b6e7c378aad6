/*
 * Connects the go-cards list layout's 28 mapped slots to the parent's fields and fills in one
 * piece of content, the terms message rendered as HTML from a string resource into tvTosMsg. With
 * no variables and no observed fields, the only dirty bit is 0x1, which invalidateAll sets in the
 * constructor. The text is therefore written on the first bind and again only after a later
 * invalidateAll. All other view state is left to the code that holds the binding.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentGoCardsListBindingImpl extends FragmentGoCardsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 27 are looked up by view id; a few keys are written as plain integers, which
        // mapBindings compares with view ids exactly like the named ones, so they must stay equal
        // to the ids in the layout.
        sViewsWithIds.put(R.id.view_balance, 3);
        sViewsWithIds.put(R.id.cl_invoices_info, 4);
        sViewsWithIds.put(R.id.htab_appbar, 5);
        sViewsWithIds.put(2131428260, 6);
        sViewsWithIds.put(2131428261, 7);
        sViewsWithIds.put(2131428118, 8);
        sViewsWithIds.put(R.id.nsv_bus_card, 9);
        sViewsWithIds.put(R.id.view_1, 10);
        sViewsWithIds.put(2131428896, 11);
        sViewsWithIds.put(2131428659, 12);
        sViewsWithIds.put(R.id.iv_empty_cards, 13);
        sViewsWithIds.put(R.id.tv_empty_cards_title, 14);
        sViewsWithIds.put(R.id.tick_1, 15);
        sViewsWithIds.put(R.id.tv_gocard_cheapest_msg, 16);
        sViewsWithIds.put(R.id.tick_2, 17);
        sViewsWithIds.put(R.id.tv_gocard_balance_msg, 18);
        sViewsWithIds.put(R.id.tick_3, 19);
        sViewsWithIds.put(R.id.tv_gocard_reload, 20);
        sViewsWithIds.put(2131428894, 21);
        sViewsWithIds.put(R.id.rl_headings, 22);
        sViewsWithIds.put(R.id.tv_my_go_cards_title, 23);
        sViewsWithIds.put(2131427521, 24);
        sViewsWithIds.put(2131428949, 25);
        sViewsWithIds.put(R.id.ll_add_gocard, 26);
        sViewsWithIds.put(2131427523, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentGoCardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, 0 to 27; slots 0 to 2 (two layouts and tvTosMsg) are found by tag rather than
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentGoCardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; the casts are positional and throw ClassCastException if a
        // view in the layout changes type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvTosMsg was tagged because its text is bound; the tag is cleared once the view has been
        // found.
        this.tvTosMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh, since there are no variables to
                // track separately.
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
        // With no observed fields there is nothing to react to; returning false requests no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x1, so the first pass writes the text and
        // zeroes the flags; later passes see 0 and skip until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read from the view's resources at bind time, so it uses whatever
            // configuration is active when this pass runs.
            com.sollalix.binding.BindingAdapters.setHtmlText(this.tvTosMsg, tvTosMsg.getResources().getString(R.string.go_card_terms_message));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

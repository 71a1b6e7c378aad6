/*
 * Concrete binding for fragment_efts_transactions_status. mapBindings gathers the views into a
 * 14-slot array in one tree walk, and the private constructor casts the slots into the superclass
 * fields. The root ConstraintLayout in slot 0 is passed on as parentView rather than kept in a
 * field of its own. With nothing to bind, the dirty flag only records whether executeBindings
 * still has to run.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentEftsTransactionsStatusBindingImpl extends FragmentEftsTransactionsStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 13; slot 0 stays reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_view_transactions, 1);
        sViewsWithIds.put(R.id.view_search, 2);
        sViewsWithIds.put(R.id.group_search_query, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.view_label, 5);
        sViewsWithIds.put(R.id.ll_dynamic_status_items, 6);
        sViewsWithIds.put(R.id.iv_placeholder, 7);
        sViewsWithIds.put(R.id.tv_title_lbl, 8);
        sViewsWithIds.put(R.id.tv_subtitle_lbl, 9);
        sViewsWithIds.put(R.id.btn_new_search, 10);
        sViewsWithIds.put(R.id.btn_transfer_money, 11);
        sViewsWithIds.put(R.id.group_header, 12);
        sViewsWithIds.put(R.id.group_no_status, 13);
    }

    public FragmentEftsTransactionsStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one past the highest slot in sViewsWithIds and must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEftsTransactionsStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. For example, bindings[10], mapped from
        // btn_new_search, goes first as btnNewSearch, while bindings[0], the root, becomes
        // parentView.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (EditText) bindings[1]
            , (Group) bindings[12]
            , (Group) bindings[13]
            , (Group) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[5]
            , (View) bindings[2]
            );
        // parentView is the root, so this clears the root's tag before setRootTag stores this
        // binding on it for later lookups.
        parentView.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, overwrites the all-bits-set starting value with 0x1;
                // requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no view expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

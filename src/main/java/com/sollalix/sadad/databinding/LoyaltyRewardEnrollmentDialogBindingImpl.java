/*
 * Binds the enrollment dialog's views and fills the terms text view from a string resource. The
 * constructor collects the root and tvTerms by their binding tags and the title, description and
 * checkbox by id, then calls invalidateAll. No variable or setter here sets a dirty bit; only
 * invalidateAll does. So executeBindings writes the terms text after construction, and again only
 * after another invalidateAll.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class LoyaltyRewardEnrollmentDialogBindingImpl extends LoyaltyRewardEnrollmentDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is taken by tvTerms through its binding tag, so the views found by id use slots 2
        // to 4 and the array holds 5 entries.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_enrollment_description, 3);
        sViewsWithIds.put(R.id.cb_terms, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoyaltyRewardEnrollmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoyaltyRewardEnrollmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that mapBindings used to find the root and tvTerms.
        this.tvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTermsTvResourcesGetStringTvTermsGetResourcesI = null;

        // Bit 0x1 comes only from invalidateAll. The string is read through tvTerms' own
        // resources, so it follows the locale and configuration of that view's context.
        if ((dirtyFlags & 0x1L) != 0) {

                // read tvTerms.getResources().getString(R.string.i_agree_to_terms_txt)
                tvTermsTvResourcesGetStringTvTermsGetResourcesI = tvTerms.getResources().getString(R.string.i_agree_to_terms_txt);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The raw resource string goes to BindingAdapters.setHtmlText, which decides how
            // tvTerms shows it.
            com.sollalix.binding.BindingAdapters.setHtmlText(this.tvTerms, tvTermsTvResourcesGetStringTvTermsGetResourcesI);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}

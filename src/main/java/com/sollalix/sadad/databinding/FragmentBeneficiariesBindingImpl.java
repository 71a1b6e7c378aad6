/*
 * Concrete binding that turns the count and locale variables into the header label text and keeps
 * the included no-data layout in step. The constructor maps fourteen slots, registers the include
 * and requests a first pass. Each setter ORs in its own dirty bit, notifies listeners and requests
 * a rebind. executeBindings takes a copy of the dirty bits and clears them under the lock. It
 * rebuilds the label only when a count, locale or invalidate-all bit is set, and then runs the
 * include's pending bindings.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentBeneficiariesBindingImpl extends FragmentBeneficiariesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds one include, view_no_data_found, whose binding
        // goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_no_data_found"},
            new int[] {3},
            new int[] {com.sollalix.sadad.R.layout.view_no_data_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 13 are found by view id; slots 0, 1 and 2 have no id entry and are resolved
        // by mapBindings from their layout tags.
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.view_label, 8);
        sViewsWithIds.put(R.id.group_beneficiary_header, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.view_search, 11);
        sViewsWithIds.put(R.id.rv_beneficiaries, 12);
        sViewsWithIds.put(R.id.btn_add_beneficiary, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBeneficiariesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiariesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed child, the included binding, which
        // reports as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.sollalix.sadad.databinding.ViewNoDataFoundBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept only because it holds the include; like the root and the label, its
        // tag is cleared after mapping.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include so that its changes reach onFieldChange.
        setContainedBinding(noBeneficiary);
        this.tvBeneficiariesLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside the 0xe mask in executeBindings,
                // so the label is always rebuilt on the next pass.
                mDirtyFlags = 0x8L;
        }
        noBeneficiary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts as pending here.
        if (noBeneficiary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noBeneficiary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 43 lead to the two setters, and a value of the wrong non-null type throws
        // ClassCastException at the cast; any other id returns false.
        if (4 == variableId) {
            setBeneficiariesCount((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setLocal((java.util.Locale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiariesCount(@Nullable java.lang.Integer BeneficiariesCount) {
        this.mBeneficiariesCount = BeneficiariesCount;
        synchronized(this) {
            // Bit 0x2 tells executeBindings that the count changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id 4 that setVariable maps to this setter, then
        // schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLocal(@Nullable java.util.Locale Local) {
        this.mLocal = Local;
        synchronized(this) {
            // Bit 0x4 marks the locale as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoBeneficiary((com.sollalix.sadad.databinding.ViewNoDataFoundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true, so the base class schedules a rebind that
     * reaches executeBindingsOn for the include; other ids return false.
     */
    private boolean onChangeNoBeneficiary(ViewNoDataFoundBinding NoBeneficiary, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one consistent pair is used to build the
        // label.
        java.lang.Integer beneficiariesCount = mBeneficiariesCount;
        java.util.Locale local = mLocal;
        java.lang.String javaLangStringFormatBeneficiariesLocalTvBeneficiariesLabelResourcesGetStringYouHaveBeneficiares = null;
        java.lang.String formatArabicNumberToEnglishNumberBeneficiariesCounttoString = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, setLocal alone leaves 0x4, and 0x4 & 0xe
        // is non-zero, so the label is rebuilt. A change only in the include leaves 0x1, and 0x1 &
        // 0xe is 0, so the label is skipped. When the label is rebuilt, a null count is first
        // unboxed to 0. It then passes through ViewUtils.formatArabicNumberToEnglishNumber, and
        // the result is placed into the you_have_beneficiaries string with String.format under the
        // stored locale.
        if ((dirtyFlags & 0xeL) != 0) {



                // read ViewUtils.formatArabicNumberToEnglishNumber(safeUnbox(beneficiariesCount))
                formatArabicNumberToEnglishNumberBeneficiariesCounttoString = com.sollalix.util.ViewUtils.formatArabicNumberToEnglishNumber(androidx.databinding.ViewDataBinding.safeUnbox(beneficiariesCount));
                // read String.format(local, tvBeneficiariesLabel.getResources().getString(R.string.you_have_beneficiaries), ViewUtils.formatArabicNumberToEnglishNumber(safeUnbox(beneficiariesCount)))
                javaLangStringFormatBeneficiariesLocalTvBeneficiariesLabelResourcesGetStringYouHaveBeneficiares = java.lang.String.format(local, tvBeneficiariesLabel.getResources().getString(R.string.you_have_beneficiaries), formatArabicNumberToEnglishNumberBeneficiariesCounttoString);
        }
        // The same mask guards the write, so the label is set only when it was rebuilt above;
        // otherwise the text view keeps its earlier text.
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiariesLabel, javaLangStringFormatBeneficiariesLocalTvBeneficiariesLabelResourcesGetStringYouHaveBeneficiares);
        }
        // Runs on every pass, after the label, so the include's own pending bindings are carried
        // out even when none of this binding's bits were set.
        executeBindingsOn(noBeneficiary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noBeneficiary
        flag 1 (0x2L): beneficiariesCount
        flag 2 (0x4L): local
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the eKYC declaration layout without any variables or observed data. The constructor
 * resolves 23 views by id through mapBindings and hands them to the base class in slot order. It
 * then clears the root's tag, stores the binding on the root and schedules a first rebind. Since
 * nothing is bound to data, executeBindings only takes and clears mDirtyFlags. setVariable refuses
 * every variable by returning false, so callers work only through the public view fields.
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
 * The eKYC declaration form (US citizen, taxes, political connections); the fragment reads and sets every view.
 */
public class FragmentEkycDeclerationBindingImpl extends FragmentEkycDeclerationBinding {

    /**
     * Null because the layout includes no bound sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the base constructor's argument order: btnContinue is slot 1 and
     * tv_us_citizen is slot 23, while slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.btn_no_tin_selection, 2);
        sViewsWithIds.put(R.id.btn_political_connection, 3);
        sViewsWithIds.put(R.id.btn_select_tax_country, 4);
        sViewsWithIds.put(R.id.et_country, 5);
        sViewsWithIds.put(R.id.et_no_tin_selection, 6);
        sViewsWithIds.put(R.id.et_political_connection, 7);
        sViewsWithIds.put(R.id.et_reason_no_tax_num, 8);
        sViewsWithIds.put(R.id.et_tax_num, 9);
        sViewsWithIds.put(R.id.group_political_connection, 10);
        sViewsWithIds.put(R.id.group_taxes, 11);
        sViewsWithIds.put(R.id.line_income_source_question, 12);
        sViewsWithIds.put(R.id.switch_political_connections, 13);
        sViewsWithIds.put(R.id.switch_taxes, 14);
        sViewsWithIds.put(R.id.switch_us_citizen, 15);
        sViewsWithIds.put(R.id.til_country, 16);
        sViewsWithIds.put(R.id.til_no_tin_selection, 17);
        sViewsWithIds.put(R.id.til_political_connection, 18);
        sViewsWithIds.put(R.id.til_tax_num, 19);
        sViewsWithIds.put(R.id.tv_declaration_label, 20);
        sViewsWithIds.put(R.id.tv_political_connections, 21);
        sViewsWithIds.put(R.id.tv_taxes, 22);
        sViewsWithIds.put(R.id.tv_us_citizen, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEkycDeclerationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot 0 for the root and slots 1 to 23 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentEkycDeclerationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to a plain EditText, while the other text fields are TextInputEditText.
        // Each cast has to match the layout's view class, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that a rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit this binding uses, replacing the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no data change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a flag set during the rebind survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer sets every bit, but the constructor's invalidateAll narrows it to 0x1
     * right away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

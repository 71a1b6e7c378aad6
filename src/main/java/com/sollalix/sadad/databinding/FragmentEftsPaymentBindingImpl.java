/*
 * Implements the EFTS payment binding: it finds 47 views by binding tag or id, hands them to the
 * base class fields, and drives three of them from data. Setting isQuickPay marks bit 0x1 and
 * schedules a rebind. executeBindings then unboxes the value, with null counting as false, and
 * shows exactly one of the beneficiary-name group and the IBAN group. The terms text is written
 * only when bit 0x2, set by invalidateAll, is present. Nothing is observed, so views change only
 * through setIsQuickPay or invalidateAll.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentEftsPaymentBindingImpl extends FragmentEftsPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views with ids but no expressions, slots 5 to 46; slots 0 to 4 (root,
     * mboundView1, the two bound groups and tvTerms) are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_balance, 5);
        sViewsWithIds.put(R.id.cl_fawri_info, 6);
        sViewsWithIds.put(R.id.htab_appbar, 7);
        sViewsWithIds.put(2131428260, 8);
        sViewsWithIds.put(2131428261, 9);
        sViewsWithIds.put(2131428118, 10);
        sViewsWithIds.put(R.id.nsv_payment, 11);
        sViewsWithIds.put(R.id.view_1, 12);
        sViewsWithIds.put(R.id.tv_invoice_label, 13);
        sViewsWithIds.put(R.id.rv_transfer_type, 14);
        sViewsWithIds.put(R.id.til_beneficiary_name, 15);
        sViewsWithIds.put(R.id.et_beneficiary, 16);
        sViewsWithIds.put(R.id.btn_beneficiary_select, 17);
        sViewsWithIds.put(R.id.line_beneficiary, 18);
        sViewsWithIds.put(R.id.til_iban, 19);
        sViewsWithIds.put(R.id.et_iban, 20);
        sViewsWithIds.put(R.id.line_iban, 21);
        sViewsWithIds.put(2131429297, 22);
        sViewsWithIds.put(2131427972, 23);
        sViewsWithIds.put(R.id.iv_currency, 24);
        sViewsWithIds.put(2131429695, 25);
        sViewsWithIds.put(R.id.tv_currency_title, 26);
        sViewsWithIds.put(R.id.line_amount, 27);
        sViewsWithIds.put(R.id.tv_amount_info, 28);
        sViewsWithIds.put(R.id.tv_purpose_label, 29);
        sViewsWithIds.put(R.id.til_purpose, 30);
        sViewsWithIds.put(R.id.et_purpose, 31);
        sViewsWithIds.put(R.id.btn_purpose_select, 32);
        sViewsWithIds.put(R.id.line_purpose, 33);
        sViewsWithIds.put(R.id.til_transfer_details, 34);
        sViewsWithIds.put(R.id.et_transfer_details, 35);
        sViewsWithIds.put(R.id.line_transfer_details, 36);
        sViewsWithIds.put(R.id.tv_fawri_plus_schedule_note, 37);
        sViewsWithIds.put(R.id.tv_schedule_label, 38);
        sViewsWithIds.put(R.id.til_schedule, 39);
        sViewsWithIds.put(R.id.et_schedule, 40);
        sViewsWithIds.put(R.id.btn_schedule, 41);
        sViewsWithIds.put(R.id.line_schedule, 42);
        sViewsWithIds.put(R.id.tv_fawri_schedule_note, 43);
        sViewsWithIds.put(R.id.group_schedule, 44);
        sViewsWithIds.put(2131427548, 45);
        sViewsWithIds.put(R.id.cb_tos_msg, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 1; the constructor clears its binding tag, but it receives no
     * values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEftsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the highest slot, 46, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentEftsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false; cast order follows the base
        // constructor, e.g. slot 45 becomes btnContinue and slot 4 becomes tvTerms.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[41]
            , (android.widget.CheckBox) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Binding tags are cleared once mapping is done, then invalidateAll schedules the first
        // bind.
        this.groupBeneficiaryName.setTag(null);
        this.groupIbanAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but the visibility block tests mask 0x3, so a full invalidation
                // reapplies visibility as well as the terms text; it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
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
        // 38 is the only variable id handled, as isQuickPay; a non-Boolean value for it fails the
        // cast with ClassCastException, and any other id returns false.
        if (38 == variableId) {
            setIsQuickPay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsQuickPay(@Nullable java.lang.Boolean IsQuickPay) {
        this.mIsQuickPay = IsQuickPay;
        synchronized(this) {
            // Bit 0x1 reruns only the visibility block; the terms text, gated by 0x2, stays as it
            // is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change notification to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setIsQuickPay that arrives mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isQuickPay = mIsQuickPay;
        int isQuickPayViewVISIBLEViewGONE = 0;
        int isQuickPayViewGONEViewVISIBLE = 0;
        boolean isQuickPayBoolean0 = false;

        // Mask 0x3 covers a new isQuickPay (0x1) and a full invalidation (0x2); safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(isQuickPay)
                    isQuickPayBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isQuickPay);
                // These bits go only into the local copy and record which side each condition
                // took: 0x8 and 0x20 for true, 0x4 and 0x10 for false; the checks below test only
                // 0x3 and 0x2.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isQuickPayBoolean0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ViewDataBinding.safeUnbox(isQuickPay) ? View.VISIBLE : View.GONE
                isQuickPayViewVISIBLEViewGONE = ((isQuickPayBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(isQuickPay) ? View.GONE : View.VISIBLE
                isQuickPayViewGONEViewVISIBLE = ((isQuickPayBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two values are always opposite: true hides the beneficiary group and shows the
            // IBAN group, while false or null does the reverse.
            this.groupBeneficiaryName.setVisibility(isQuickPayViewGONEViewVISIBLE);
            this.groupIbanAccount.setVisibility(isQuickPayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The string is read through tvTerms' own resources on each full invalidation, so it
            // follows the current configuration.
            com.sollalix.binding.BindingAdapters.setHtmlText(this.tvTerms, tvTerms.getResources().getString(R.string.i_agree_to_terms_txt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isQuickPay
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of safeUnbox(isQuickPay)
    flag mapping end*/
}

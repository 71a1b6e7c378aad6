/*
 * Fills a payment list child row from a Child item and an isLast flag. executeBindings reads
 * heading, sub heading, amount and selected state from the child. It sets the checkbox state, the
 * three texts, and the amount's visibility. isLast controls only the checkbox's visibility. Bits
 * 0x1 (isLast) and 0x4 (child), each combined with the full-refresh bit 0x8, decide which views
 * are touched on a pass. Context is stored without marking any bit.
 */
package com.sollalix.sadad.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.sadad.R;
import com.sollalix.util.NumberFormatUtil;

public class ItemDynamicPaymentListChildBindingImpl extends ItemDynamicPaymentListChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two image views sit in slots 5 and 6 through these ids, while slots 0 to 4 are
        // matched by binding tags.
        sViewsWithIds.put(R.id.imvIcon, 5);
        sViewsWithIds.put(R.id.imgSelection, 6);
    }

    public ItemDynamicPaymentListChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 as used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDynamicPaymentListChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the parent constructor's parameter order; for example slot
        // 4 is tvAmount and slot 2 is tvHeading.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.clMain.setTag(null);
        this.tvAmount.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It satisfies both the 0x9 mask and the 0xc mask, so
                // every view is bound on the first pass.
                mDirtyFlags = 0x8L;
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
        // 35: isLast, 17: context, 16: child
        if (35 == variableId) {
            // A wrong argument type fails here with a ClassCastException rather than returning
            // false.
            setIsLast((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (16 == variableId) {
            setChild((com.sollalix.dynamicpaymentpage.dto.Child) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Sets bit 0x1, which only the checkbox visibility block reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Does not set a dirty bit or request a rebind, so a new context alone does not update any
        // view.
        this.mContext = Context;
    }
    @Override
    public void setChild(@Nullable com.sollalix.dynamicpaymentpage.dto.Child Child) {
        this.mChild = Child;
        synchronized(this) {
            // Sets bit 0x4, so the checkbox state, amount and both headings are all rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            // Snapshot and reset happen under one lock, so a setter racing with this method marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isLastVISIBLEGONE = 0;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String formattedPricingAmount = null;
        double pricingAmount = 0.0;
        java.lang.String pricingHeading = null;
        android.content.res.Resources tvAmountAndroidResourcesGetResources = null;
        java.lang.String stringDefaultCurrencyTvAmountAndroidResourcesGetResources = null;
        com.sollalix.dynamicpaymentpage.dto.Child child = mChild;
        boolean tvAmountJavaLangStringValueOfPricingAmountIsEmpty = false;
        int tvAmountVISIBLEGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null isLast into false, which hides the checkbox.
                boolean isLastValue = ViewDataBinding.safeUnbox(isLast);
                if ((dirtyFlags & 0x9L) != 0) {
                    // Branch bits: 0x20 marks VISIBLE and 0x10 marks GONE. They are set only on
                    // the local copy.
                    dirtyFlags |= isLastValue ? 0x20L : 0x10L;
                }

                // read safeUnbox(isLast) ? View.VISIBLE : View.GONE
                isLastVISIBLEGONE = ((isLastValue) ? (View.VISIBLE) : (View.GONE));
        }
        boolean childSelected = false;
        java.lang.String pricingSubHeading = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null child the texts stay null, the amount stays 0.0 and the checkbox is
                // unchecked. The amount still goes through formatting.
                if (child != null) {
                    // read child.heading
                    pricingHeading = child.getHeading();
                    // read child.subHeading
                    pricingSubHeading = child.getSubHeading();
                    // read child.amount
                    pricingAmount = child.getAmount();
                    // read child.selected
                    childSelected = child.isSelected();
                }
                // read NumberFormatUtil.getFormattedPrice(child.amount)
                formattedPricingAmount = NumberFormatUtil.getFormattedPrice(Double.valueOf(pricingAmount));


        // 0x80 marks a selected child and 0x40 an unselected one, as a record of the branch taken.
        if(childSelected) {
            dirtyFlags |= 0x80L;
            }
        else {
            dirtyFlags |= 0x40L;
            }
        // read tvAmount.getResources()
        tvAmountAndroidResourcesGetResources = tvAmount.getResources();
        // default currency, a space and the formatted amount
        stringDefaultCurrencyTvAmountAndroidResourcesGetResources = tvAmountAndroidResourcesGetResources.getString(R.string.default_currency).concat(tvAmountAndroidResourcesGetResources.getString(R.string.space)).concat(formattedPricingAmount);

        // read TextUtils.isEmpty(String.valueOf(formatted amount))
        tvAmountJavaLangStringValueOfPricingAmountIsEmpty = TextUtils.isEmpty(String.valueOf(formattedPricingAmount));
        // tvAmount is hidden only when the formatted amount is an empty string. Bit 0x200 marks
        // hidden and 0x100 marks shown.
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= tvAmountJavaLangStringValueOfPricingAmountIsEmpty ? 0x200L : 0x100L;
        }
        // read formatted amount empty ? View.GONE : View.VISIBLE
        tvAmountVISIBLEGONE = ((tvAmountJavaLangStringValueOfPricingAmountIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the child changed or on a full refresh, so an isLast change alone
            // leaves these views as they are.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, childSelected);
            TextViewBindingAdapter.setText(this.tvAmount, stringDefaultCurrencyTvAmountAndroidResourcesGetResources);
            this.tvAmount.setVisibility(tvAmountVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvHeading, pricingHeading);
            TextViewBindingAdapter.setText(this.tvSubHeading, pricingSubHeading);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setIsLast(true) with no child change sets bit 0x1. Only this line runs,
            // making the checkbox VISIBLE.
            this.checkbox.setVisibility(isLastVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): context
        flag 2 (0x4L): child
        flag 3 (0x8L): null
        flag 4 (0x10L): isLast ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isLast ? View.VISIBLE : View.GONE
        flag 6 (0x40L): child.selected
        flag 7 (0x80L): child.selected
        flag 8 (0x100L): formatted amount empty ? View.GONE : View.VISIBLE
        flag 9 (0x200L): formatted amount empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}

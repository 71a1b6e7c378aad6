/*
 * Shows one MohInvoice in a list row: a checkbox and four text views for expiry date, branch name,
 * invoice number and a currency-prefixed amount. setInvoice sets bit 0x1 and requests a rebind,
 * and executeBindings copies the invoice's values into the views. A full pass, bit 0x2, also
 * attaches the checkbox listener, which passes each toggle to invoice.onCheckedChanged. No
 * observable is registered, so later changes inside the invoice appear only after another
 * setInvoice or invalidateAll.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;
import com.sollalix.sadad.generated.callback.OnCheckedChangeListener;

/**
 * Implementing the Listener lets OnCheckedChangeListener(this, 1) call back into
 * _internalCallbackOnCheckedChanged with source id 1.
 */
public class ItemMohInvoiceBindingImpl extends ItemMohInvoiceBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public ItemMohInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six array slots: 0 is the root LinearLayout, 1 the checkbox, 2 to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMohInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing inside the invoice is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkbox.setTag(null);
        this.lLayoutContraventionItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 and 0x2 masks, so a full pass sets values and
                // attaches the listener.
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
            // Only id 32 is accepted; any other id returns false.
            if (32 == variableId) {
                setInvoice((com.sollalix.moh.MohInvoice) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets 0x1, which refreshes the values but not the listener.
     */
    @Override
    public void setInvoice(@Nullable com.sollalix.moh.MohInvoice Invoice) {

        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No local fields exist, so no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together so changes made during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceBranchName = null;
        com.sollalix.moh.MohInvoice invoice = mInvoice;
        boolean invoiceChecked = false;
        java.lang.String invoiceGetInvoiceNumber = null;
        java.lang.String invoiceGetExpiryDate = null;
        java.lang.String javaLangStringMboundView5AndroidStringDefaultCurrencyMboundView5AndroidStringSpaceComSollalixUtilNumberFormatUtilGetFormattedPriceInvoiceAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Stays 0.0 for a null invoice, so the amount view still shows default_currency,
                // then the space string, then the formatted zero; a null invoice also leaves the
                // box unchecked and the other texts null.
                double invoiceAmount = 0.0;

                if (invoice != null) {
                    // read invoice.branchName
                    invoiceBranchName = invoice.getBranchName();
                    // read invoice.invoiceNumber
                    invoiceGetInvoiceNumber = invoice.getInvoiceNumber();
                    // read invoice.amount
                    invoiceAmount = invoice.getAmount();
                    // read invoice.checked
                    invoiceChecked = invoice.isChecked();
                    // read invoice.expiryDate
                    invoiceGetExpiryDate = invoice.getExpiryDate();
                }


                // read com.sollalix.util.NumberFormatUtil.getFormattedPrice(invoice.amount)
                java.lang.String invoiceAmountFormatted = com.sollalix.util.NumberFormatUtil.getFormattedPrice(Double.valueOf(invoiceAmount));
                // read (@string/default_currency) + (@string/space) + (com.sollalix.util.NumberFormatUtil.getFormattedPrice(invoice.amount))
                javaLangStringMboundView5AndroidStringDefaultCurrencyMboundView5AndroidStringSpaceComSollalixUtilNumberFormatUtilGetFormattedPriceInvoiceAmount = mboundView5.getResources().getString(R.string.default_currency).concat(mboundView5.getResources().getString(R.string.space)).concat(invoiceAmountFormatted);


        }
        // All five views are refreshed on either bit.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, invoiceChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceGetExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, invoiceBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, invoiceGetInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringMboundView5AndroidStringDefaultCurrencyMboundView5AndroidStringSpaceComSollalixUtilNumberFormatUtilGetFormattedPriceInvoiceAmount);
        }
        // Only on a full pass; the second listener slot is null, so no inverse binding writes the
        // checked state back.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback1, null);
        }
    }
    /**
     * Reads mInvoice once, passes the new checked value, callbackArg_1, to the invoice, and does
     * nothing when no invoice is set; no flag is set, so the views are not rebound here.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.sollalix.moh.MohInvoice invoice = mInvoice;
        // invoice != null
        boolean invoiceJavaLangObjectNull = false;

        invoiceJavaLangObjectNull = (invoice) != (null);
        if (invoiceJavaLangObjectNull) {




            invoice.onCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}

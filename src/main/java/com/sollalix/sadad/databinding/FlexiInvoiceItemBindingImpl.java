/*
 * Fills the invoice list item's text views from a FlexiInvoice, and uses a dirty-flag bitmask to
 * decide when a rebind is due. The constructor locates the views through mapBindings, clears their
 * tags and calls invalidateAll, which sets flag 0x2 and requests a rebind. setInvoiceData stores
 * the invoice, sets flag 0x1, announces property 33 and also requests a rebind. executeBindings
 * later takes and clears the flags under the lock. When either flag is set, it reads the invoice
 * fields and writes them, some formatted through string resources, into six text views. Each
 * method that touches mDirtyFlags synchronizes on the binding.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FlexiInvoiceItemBindingImpl extends FlexiInvoiceItemBinding {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that have no binding expression to slots 7 to 10 of the bindings array.
   * Slots 0 to 6 hold views that mapBindings finds by their binding tags, which the constructor
   * clears afterwards.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_flexi_invoice_item, 7);
    sViewsWithIds.put(R.id.ll_flexi_invoice_month, 8);
    sViewsWithIds.put(R.id.tv_invoice_amount, 9);
    sViewsWithIds.put(R.id.btn_invoice_details, 10);
  }
  /**
   * The year text view in slot 2 has no id, so only this field refers to it.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  public FlexiInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 11 covers slots 0 to 10. It must grow if sViewsWithIds or the tagged views
    // gain a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FlexiInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root card. Slots 1, 3, 4, 5 and 6 are the month, due date, issue date, number
    // and currency texts. Slots 7 to 10 are the id-only views. localFieldCount 0 means no
    // observable fields are watched, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // Tags are cleared once the views have been found, so they no longer carry binding markers.
    this.cvFlexiInvoiceItem.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvFlexiInvoiceDate.setTag(null);
    this.tvFlexiInvoiceDueDate.setTag(null);
    this.tvFlexiInvoiceMonth.setTag(null);
    this.tvFlexiInvoiceNumber.setTag(null);
    this.tvInvoiceCurrency.setTag(null);
    // Stores this binding on the root view so that it can be found from that view later.
    setRootTag(root);
    // Forces a first binding pass even if setInvoiceData is never called. In that case the month,
    // year and currency texts are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2. The 0x3 mask in executeBindings still matches it,
        // so every view is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any flag bit is set. The field starts with all bits set, so this is true even
   * before the constructor's invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 33 is accepted. Any other id returns false and changes nothing. An object of
   * another type fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      setInvoiceData((com.sollalix.flexi.rest.dto.response.FlexiInvoice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The order is store, flag, notify, request. The flag is set before requestRebind so that the
   * scheduled pass sees it.
   */
  public void setInvoiceData(@Nullable com.sollalix.flexi.rest.dto.response.FlexiInvoice InvoiceData) {
    this.mInvoiceData = InvoiceData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so no field change ever triggers a rebind.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a flag set during this pass schedules another
      // pass instead of being lost. mInvoiceData is read once below, so the whole pass uses one
      // invoice.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String invoiceInvoiceMonth = null;
    java.lang.String invoiceInvoiceYear = null;
    java.lang.String invoiceInvoiceIssuanceDate = null;
    java.lang.String invoiceInvoiceDueDate = null;
    java.lang.String invoiceInvoiceCurrency = null;
    java.lang.String stringFormatTvFlexiInvoiceNumberResourcesStringInv = null;
    java.lang.String invoiceInvoiceNumber = null;
    com.sollalix.flexi.rest.dto.response.FlexiInvoice invoiceData = mInvoiceData;
    java.lang.String stringFormatTvFlexiInvoiceDateResourcesGetStringRe = null;
    java.lang.String stringFormatTvFlexiInvoiceDueDateResourcesGetSt = null;

    // Both flags fall under 0x3. With a null invoice, all six fields stay null, but the three
    // format calls below still run with a null argument.
    if ((dirtyFlags & 0x3L) != 0) {
      if(invoiceData!=null) {
        // read invoice.invoiceMonth
        invoiceInvoiceMonth = invoiceData.getInvoiceMonth();
        // read invoice.invoiceIssuanceDate
        invoiceInvoiceIssuanceDate = invoiceData.getInvoiceIssuanceDate();
        // read invoice.invoiceYear
        invoiceInvoiceYear = invoiceData.getInvoiceYear();
        // read invoice.invoiceDueDate
        invoiceInvoiceDueDate = invoiceData.getInvoiceDueDate();
        // read invoice.invoiceNumber
        invoiceInvoiceNumber = invoiceData.getInvoiceNumber();
        // read invoice.invoiceCurrency
        invoiceInvoiceCurrency = invoiceData.getInvoiceCurrency();
      }


        // read String.format(tvFlexiInvoiceDate.getResources().getString(R.string.invoice_date), invoice.invoiceIssuanceDate)
        stringFormatTvFlexiInvoiceDateResourcesGetStringRe = java.lang.String.format(tvFlexiInvoiceDate.getResources().getString(R.string.invoice_date), invoiceInvoiceIssuanceDate);
        // read String.format(tvFlexiInvoiceDueDate.getResources().getString(R.string.due_date_with_param), invoice.invoiceDueDate)
        stringFormatTvFlexiInvoiceDueDateResourcesGetSt = java.lang.String.format(tvFlexiInvoiceDueDate.getResources().getString(R.string.due_date_with_param), invoiceInvoiceDueDate);
        // read String.format(tvFlexiInvoiceNumber.getResources().getString(R.string.invoice_number), invoice.invoiceNumber)
        stringFormatTvFlexiInvoiceNumberResourcesStringInv = java.lang.String.format(tvFlexiInvoiceNumber.getResources().getString(R.string.invoice_number), invoiceInvoiceNumber);
    }
    // Same mask as above, so the views are written exactly when the strings were recomputed.
    // mboundView2 shows the year, and the month and currency are shown unformatted.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceInvoiceYear);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlexiInvoiceDate, stringFormatTvFlexiInvoiceDateResourcesGetStringRe);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlexiInvoiceDueDate, stringFormatTvFlexiInvoiceDueDateResourcesGetSt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlexiInvoiceMonth, invoiceInvoiceMonth);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlexiInvoiceNumber, stringFormatTvFlexiInvoiceNumberResourcesStringInv);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceCurrency, invoiceInvoiceCurrency);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invoiceData
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds typed references to the views of the flexi_invoice_item layout and to the FlexiInvoice
 * shown in it, as an abstract ViewDataBinding whose subclass decides how the invoice reaches the
 * views. Callers get an instance in one of two ways: inflate R.layout.flexi_invoice_item through
 * one of the inflate overloads, or wrap an already inflated view with bind. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. After that, setInvoiceData stores the invoice in the shared mInvoiceData field and
 * getInvoiceData reads it back.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.flexi.rest.dto.response.FlexiInvoice;
import com.sollalix.sadad.R;

public abstract class FlexiInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvoiceDetails;

  @NonNull
  public final ConstraintLayout clFlexiInvoiceItem;

  @NonNull
  public final CardView cvFlexiInvoiceItem;

  @NonNull
  public final LinearLayout llFlexiInvoiceMonth;

  @NonNull
  public final TextView tvFlexiInvoiceDate;

  @NonNull
  public final TextView tvFlexiInvoiceDueDate;

  @NonNull
  public final TextView tvFlexiInvoiceMonth;

  @NonNull
  public final TextView tvFlexiInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceCurrency;

  @Bindable
  public FlexiInvoice mInvoiceData;

  /**
   * The subclass locates the views and passes them in. They are kept in final fields, so each
   * reference is set once per binding and never replaced. _localFieldCount goes to the superclass,
   * which sizes its tracking of observed fields with it.
   */
  public FlexiInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvoiceDetails, ConstraintLayout clFlexiInvoiceItem, CardView cvFlexiInvoiceItem,
      LinearLayout llFlexiInvoiceMonth, TextView tvFlexiInvoiceDate, TextView tvFlexiInvoiceDueDate,
      TextView tvFlexiInvoiceMonth, TextView tvFlexiInvoiceNumber, TextView tvInvoiceAmount,
      TextView tvInvoiceCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvoiceDetails = btnInvoiceDetails;
    this.clFlexiInvoiceItem = clFlexiInvoiceItem;
    this.cvFlexiInvoiceItem = cvFlexiInvoiceItem;
    this.llFlexiInvoiceMonth = llFlexiInvoiceMonth;
    this.tvFlexiInvoiceDate = tvFlexiInvoiceDate;
    this.tvFlexiInvoiceDueDate = tvFlexiInvoiceDueDate;
    this.tvFlexiInvoiceMonth = tvFlexiInvoiceMonth;
    this.tvFlexiInvoiceNumber = tvFlexiInvoiceNumber;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceCurrency = tvInvoiceCurrency;
  }

  /**
   * Null is accepted. The implementation decides whether storing an invoice also schedules the
   * views to be refilled.
   */
  public abstract void setInvoiceData(@Nullable FlexiInvoice invoiceData);

  @Nullable
  public FlexiInvoice getInvoiceData() {
    return mInvoiceData;
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FlexiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the inflater can use the parent's layout
   * parameters without adding the view to it.
   */
  @NonNull
  public static FlexiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlexiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflate overloads that take a component end either here or in the next overload, where
    // inflateInternal receives the fixed layout id and returns a binding typed to this class.
    return ViewDataBinding.<FlexiInvoiceItemBinding>inflateInternal(inflater, R.layout.flexi_invoice_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlexiInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FlexiInvoiceItemBinding>inflateInternal(inflater, R.layout.flexi_invoice_item, null, false, component);
  }

  /**
   * For a view already inflated from flexi_invoice_item, such as a recycled list row.
   */
  public static FlexiInvoiceItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexiInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.flexi_invoice_item, because the binding
    // is requested for that layout id.
    return (FlexiInvoiceItemBinding)bind(component, view, R.layout.flexi_invoice_item);
  }
}

/*
 * Declares the binding for the item_moh_invoice layout: its checkbox, its root LinearLayout and
 * one MohInvoice variable, with the setter left to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_moh_invoice, using the
 * default component unless one is passed.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.moh.MohInvoice;
import com.sollalix.sadad.R;

public abstract class ItemMohInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout lLayoutContraventionItem;

  /**
   * Written by the subclass's setInvoice and returned as is by getInvoice.
   */
  @Bindable
  public MohInvoice mInvoice;

  /**
   * Each view reference is assigned once here and never changes.
   */
  public ItemMohInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout lLayoutContraventionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.lLayoutContraventionItem = lLayoutContraventionItem;
  }

  public abstract void setInvoice(@Nullable MohInvoice invoice);

  @Nullable
  public MohInvoice getInvoice() {
    return mInvoice;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ItemMohInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMohInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMohInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the inflated layout must be item_moh_invoice.
    return (ItemMohInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_moh_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMohInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the row to a parent later.
    return (ItemMohInvoiceBinding)ViewDataBinding.<ItemMohInvoiceBinding>inflateInternal(inflater, R.layout.item_moh_invoice, null, false, component);
  }

  public static ItemMohInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMohInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, keyed by the same layout id.
    return (ItemMohInvoiceBinding)bind(component, view, R.layout.item_moh_invoice);
  }
}

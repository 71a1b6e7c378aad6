/*
 * Abstract binding for the MOH detail page layout: it exposes the LinearLayout that holds the rows
 * as a public field and keeps one bindable MohInvoice variable. Callers inflate through the static
 * overloads, which pass R.layout.fragment_moh_detail_page to inflateInternal, or wrap an existing
 * view with bind. The invoice is then given through setInvoice, which the subclass implements, and
 * read back with getInvoice.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalix.moh.MohInvoice;
import com.sollalix.sadad.R;

/**
 * Base for fragment_moh_detail_page: the key/value rows of one MOH invoice.
 */
public abstract class FragmentMohDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInflateLayouts;

  /**
   * Written only by the subclass's setInvoice; null until an invoice is set, and may be set back
   * to null.
   */
  @Bindable
  protected MohInvoice mInvoice;

  /**
   * llInflateLayouts comes from slot 1 of the subclass's mapped views.
   */
  protected FragmentMohDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInflateLayouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInflateLayouts = llInflateLayouts;
  }

  /**
   * Implemented by the concrete class to store the invoice, mark it dirty and schedule a rebind.
   */
  public abstract void setInvoice(@Nullable MohInvoice invoice);

  @Nullable
  public MohInvoice getInvoice() {
    // Returns whatever setInvoice last stored, including null.
    return mInvoice;
  }

  @NonNull
  public static FragmentMohDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot chooses whether root receives the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMohDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the generated binding typed by the generic argument.
    return ViewDataBinding.<FragmentMohDetailPageBinding>inflateInternal(inflater, R.layout.fragment_moh_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMohDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMohDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root's layout_ attributes are not resolved.
    return ViewDataBinding.<FragmentMohDetailPageBinding>inflateInternal(inflater, R.layout.fragment_moh_detail_page, null, false, component);
  }

  public static FragmentMohDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMohDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated view under this layout id and casts it.
    return (FragmentMohDetailPageBinding)bind(component, view, R.layout.fragment_moh_detail_page);
  }
}

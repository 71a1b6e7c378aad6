/*
 * Declares the views of the QR voucher merchant list screen as public final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and calls a longer deprecated overload.
 * That overload passes the fragment_qr_vouchers_merchant_list layout id to ViewDataBinding, which
 * builds the concrete binding for that layout. Subclasses supply the views once through the
 * constructor, and the fields cannot change after that.
 */
package com.sollalix.sadad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentQrVouchersMerchantListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabServiceIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout htabAppbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar htabToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMerchantList;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view1;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * fields. Each view argument is stored in the field of the same name, so callers must pass the
     * views in exactly this order.
     */
    public FragmentQrVouchersMerchantListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabServiceIcon
        , androidx.constraintlayout.widget.Guideline guideline3
        , com.google.android.material.appbar.AppBarLayout htabAppbar
        , com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar
        , androidx.appcompat.widget.Toolbar htabToolbar
        , androidx.recyclerview.widget.RecyclerView rvMerchantList
        , android.widget.TextView tvTitle
        , android.view.View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabServiceIcon = fabServiceIcon;
        this.guideline3 = guideline3;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.rvMerchantList = rvMerchantList;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    @NonNull
    public static FragmentQrVouchersMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. When root is null,
        // attachToRoot has no effect and the view stays detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrVouchersMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the overload it reaches passes
        // null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQrVouchersMerchantListBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQrVouchersMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Uses the layout id to pick the binding class, so the returned object is always built for
        // fragment_qr_vouchers_merchant_list.
        return androidx.databinding.ViewDataBinding.<FragmentQrVouchersMerchantListBinding>inflateInternal(inflater, com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentQrVouchersMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentQrVouchersMerchantListBinding>inflateInternal(inflater, com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_list, null, false, component);
    }
    @Deprecated
    public static FragmentQrVouchersMerchantListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // ViewDataBinding.bind returns the base binding type, so the result is cast back to this
        // class.
        return (FragmentQrVouchersMerchantListBinding)bind(component, view, com.sollalix.sadad.R.layout.fragment_qr_vouchers_merchant_list);
    }
}

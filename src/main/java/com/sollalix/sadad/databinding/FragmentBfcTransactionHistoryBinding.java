/*
 * Holds typed references to the views with ids in the fragment_bfc_transaction_history layout, and
 * declares no bound variables. Its static inflate and bind methods create or attach the concrete
 * binding through ViewDataBinding, either by inflating the layout or by wrapping an already
 * inflated view. The constructor only stores the views it is given.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentBfcTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout clInvoicesInfo;
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    @NonNull
    public final AppBarLayout htabAppbar;
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final Toolbar htabToolbar;
    @NonNull
    public final ImageView ivBfc;
    @NonNull
    public final ImageView ivBfcLogo;
    @NonNull
    public final NestedScrollView nsvBusCard;
    /**
     * The RecyclerView is stored without an adapter or layout manager; both must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvBfcTransactionHistory;

    /**
     * The view arguments are in alphabetical field order, and the subclass must supply them in
     * matching positions.
     */
    public FragmentBfcTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout clInvoicesInfo, FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
            CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfc, ImageView ivBfcLogo,
            NestedScrollView nsvBusCard, RecyclerView rvBfcTransactionHistory) {
        // With no bindable variables, _localFieldCount is whatever the subclass passes, and this
        // type declares no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInvoicesInfo = clInvoicesInfo;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.ivBfc = ivBfc;
        this.ivBfcLogo = ivBfcLogo;
        this.nsvBusCard = nsvBusCard;
        this.rvBfcTransactionHistory = rvBfcTransactionHistory;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentBfcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBfcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_bfc_transaction_history and types the result as this binding.
        return ViewDataBinding.<FragmentBfcTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_bfc_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBfcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBfcTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<FragmentBfcTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_bfc_transaction_history, null, false, component);
    }

    public static FragmentBfcTransactionHistoryBinding bind(@NonNull View view) {
        // Binds an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBfcTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the inherited bind.
        return (FragmentBfcTransactionHistoryBinding)bind(component, view, R.layout.fragment_bfc_transaction_history);
    }
}

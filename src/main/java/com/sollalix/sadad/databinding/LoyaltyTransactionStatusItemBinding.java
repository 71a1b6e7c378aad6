/*
 * Holds the six views of the loyalty_transaction_status_item layout: a ConstraintLayout Group, a
 * divider view and four text views. It offers static factories that inflate this layout or bind an
 * already inflated view to it. It has no bindable variables, so the caller fills the text views
 * and toggles the group directly through the public fields. Every factory without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one.
 */
package com.sollalix.sadad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class LoyaltyTransactionStatusItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so setting
     * its visibility changes every one of them at once.
     */
    @NonNull
    public final Group groupTransactionNote;
    
    @NonNull
    public final View lineStatus;
    
    @NonNull
    public final TextView tvSummaryItemLabel;
    
    @NonNull
    public final TextView tvSummaryItemNote;
    
    @NonNull
    public final TextView tvSummaryItemValue;
    
    @NonNull
    public final TextView tvUpdatedAgo;
    
    /**
     * The subclass passes views in this parameter order. _localFieldCount tells the base class how
     * many observable fields to watch.
     */
    public LoyaltyTransactionStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupTransactionNote, View lineStatus, TextView tvSummaryItemLabel, TextView tvSummaryItemNote
        , TextView tvSummaryItemValue, TextView tvUpdatedAgo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTransactionNote = groupTransactionNote;
        this.lineStatus = lineStatus;
        this.tvSummaryItemLabel = tvSummaryItemLabel;
        this.tvSummaryItemNote = tvSummaryItemNote;
        this.tvSummaryItemValue = tvSummaryItemValue;
        this.tvUpdatedAgo = tvUpdatedAgo;
    }

    public static LoyaltyTransactionStatusItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoyaltyTransactionStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is given, the inflated layout is added to root.
        // Either way, a non-null root supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoyaltyTransactionStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoyaltyTransactionStatusItemBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        return (LoyaltyTransactionStatusItemBinding)bind(bindingComponent, view, R.layout.loyalty_transaction_status_item);
    }
    @Deprecated
    @NonNull
    public static LoyaltyTransactionStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LoyaltyTransactionStatusItemBinding)inflateInternal(inflater, R.layout.loyalty_transaction_status_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LoyaltyTransactionStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no parent layout parameters.
        return (LoyaltyTransactionStatusItemBinding)inflateInternal(inflater, R.layout.loyalty_transaction_status_item, null, false, bindingComponent);
    }
}

/*
 * Declares the abstract binding for the EFTS transaction status item layout. It has five final
 * view fields set once by the constructor, plus static factories that inflate or bind the
 * efts_transaction_status_item layout. It declares no bindable variables, so content is set on
 * these views through the fields rather than through binding variables. Each factory without a
 * component argument forwards to its deprecated overload with DataBindingUtil's default component,
 * and that overload calls inflateInternal or bind with the layout id.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class EftsTransactionStatusItemBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so holders can read the views straight after inflate or bind
     * without looking them up.
     */
    @NonNull
    public final ConstraintLayout clValue;
    @NonNull
    public final ImageView ivTransferTypeIcon;
    @NonNull
    public final View lineStatus;
    @NonNull
    public final TextView tvSummaryItemLabel;
    @NonNull
    public final TextView tvSummaryItemValue;

    public EftsTransactionStatusItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clValue, ImageView ivTransferTypeIcon,
        View lineStatus, TextView tvSummaryItemLabel, TextView tvSummaryItemValue) {
        // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clValue = clValue;
        this.ivTransferTypeIcon = ivTransferTypeIcon;
        this.lineStatus = lineStatus;
        this.tvSummaryItemLabel = tvSummaryItemLabel;
        this.tvSummaryItemValue = tvSummaryItemValue;
    }

    /** Inflates view and obtains an instance of the binding. **/
    @NonNull
    public static EftsTransactionStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Deprecated variant taking an explicit binding component. **/
    @Deprecated
    @NonNull
    public static EftsTransactionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<EftsTransactionStatusItemBinding>inflateInternal(inflater, R.layout.efts_transaction_status_item, null, false, _bindingComponent);
    }

    /** Inflates a view hierarchy and returns the bound instance. **/
    @NonNull
    public static EftsTransactionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, LayoutInflater builds layout params from it; attachToRoot true also adds
        // the root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Deprecated variant taking an explicit binding component. **/
    @Deprecated
    @NonNull
    public static EftsTransactionStatusItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<EftsTransactionStatusItemBinding>inflateInternal(inflater, R.layout.efts_transaction_status_item, root, attachToRoot, _bindingComponent);
    }

    /** Binds a view hierarchy and returns the bound instance. **/
    public static EftsTransactionStatusItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** Deprecated variant taking an explicit binding component. **/
    @Deprecated
    public static EftsTransactionStatusItemBinding bind(@NonNull View root,
        @Nullable Object _bindingComponent) {
        // Binds root against the efts_transaction_status_item layout id and casts the result to
        // this type.
        return (EftsTransactionStatusItemBinding)bind(_bindingComponent, root, R.layout.efts_transaction_status_item);
    }
}

/*
 * Declares the views of the loyalty redemption screen as fields of an abstract binding, plus a
 * bindable RedeemLoyaltyViewModel variable. The static inflate and bind overloads fill in the
 * default component through DataBindingUtil. They then hand the fragment_redeem_loyalty layout id
 * to ViewDataBinding, which builds the concrete subclass for that layout. The view references are
 * fixed in the constructor. The view model can be replaced at any time through setViewModel, which
 * subclasses must implement, and getViewModel reads it back.
 */
package com.sollalix.sadad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollalix.loyaltyrewards.viewmodel.RedeemLoyaltyViewModel;

public abstract class FragmentRedeemLoyaltyBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.Button btnRedeemAllPoints;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clInvoicesInfo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etAmount;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabServiceIcon;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout htabAppbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar htabToolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvBusCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAmountDenominations;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAmount;
    @NonNull
    public final android.widget.TextView tvAmountBd;
    @NonNull
    public final android.widget.TextView tvAmountToRedeemLabel;
    @NonNull
    public final android.widget.TextView tvAmountWarning;
    @NonNull
    public final android.widget.TextView tvPoints;
    @NonNull
    public final android.widget.TextView tvPointsValueInBd;
    // variables
    @Bindable
    public RedeemLoyaltyViewModel mViewModel;

    /**
     * Views arrive in the same order as the fields and are copied one to one. Five TextViews and
     * two Buttons share a type, so swapping two of them would still compile but would attach the
     * wrong views to the wrong names.
     */
    public FragmentRedeemLoyaltyBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnContinue
        , android.widget.Button btnRedeemAllPoints
        , androidx.coordinatorlayout.widget.CoordinatorLayout clInvoicesInfo
        , com.google.android.material.textfield.TextInputEditText etAmount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabServiceIcon
        , com.google.android.material.appbar.AppBarLayout htabAppbar
        , com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar
        , androidx.appcompat.widget.Toolbar htabToolbar
        , androidx.core.widget.NestedScrollView nsvBusCard
        , androidx.recyclerview.widget.RecyclerView rvAmountDenominations
        , com.google.android.material.textfield.TextInputLayout tilAmount
        , android.widget.TextView tvAmountBd
        , android.widget.TextView tvAmountToRedeemLabel
        , android.widget.TextView tvAmountWarning
        , android.widget.TextView tvPoints
        , android.widget.TextView tvPointsValueInBd
    ) {
        // Passes _localFieldCount on so ViewDataBinding can size its table of observed fields
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnRedeemAllPoints = btnRedeemAllPoints;
        this.clInvoicesInfo = clInvoicesInfo;
        this.etAmount = etAmount;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.nsvBusCard = nsvBusCard;
        this.rvAmountDenominations = rvAmountDenominations;
        this.tilAmount = tilAmount;
        this.tvAmountBd = tvAmountBd;
        this.tvAmountToRedeemLabel = tvAmountToRedeemLabel;
        this.tvAmountWarning = tvAmountWarning;
        this.tvPoints = tvPoints;
        this.tvPointsValueInBd = tvPointsValueInBd;
    }

    //getters
    @Nullable
    public RedeemLoyaltyViewModel getViewModel() {
        // Returns whatever was last stored, which stays null until a view model is supplied.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RedeemLoyaltyViewModel vmVariable);

    @NonNull
    public static FragmentRedeemLoyaltyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers of this overload never
        // supply one themselves.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemLoyaltyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the view is returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRedeemLoyaltyBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_redeem_loyalty instead of creating a new
        // hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemLoyaltyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal uses the layout id to choose the binding class. Every overload that
        // inflates therefore yields the binding built for fragment_redeem_loyalty.
        return androidx.databinding.ViewDataBinding.<FragmentRedeemLoyaltyBinding>inflateInternal(inflater, com.sollalix.sadad.R.layout.fragment_redeem_loyalty, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRedeemLoyaltyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes null and false, so the inflated view has no parent until the caller adds it
        // somewhere.
        return androidx.databinding.ViewDataBinding.<FragmentRedeemLoyaltyBinding>inflateInternal(inflater, com.sollalix.sadad.R.layout.fragment_redeem_loyalty, null, false, component);
    }
    @Deprecated
    public static FragmentRedeemLoyaltyBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // ViewDataBinding.bind returns the base binding type for this layout id, so the result is
        // cast back to this class before being returned.
        return (FragmentRedeemLoyaltyBinding)bind(component, view, com.sollalix.sadad.R.layout.fragment_redeem_loyalty);
    }
}

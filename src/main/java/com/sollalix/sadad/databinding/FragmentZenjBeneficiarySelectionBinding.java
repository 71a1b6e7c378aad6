/*
 * Keeps typed references to the views of fragment_zenj_beneficiary_selection that have ids, among
 * them a CustomEditTextKotlin field and a plain View for a steps area, together with a bindable
 * ZenjBeneficiaryListViewModel slot. The factory methods differ only in whether they inflate or
 * wrap an existing view and whether the caller passes a binding component; each one ends in
 * ViewDataBinding with this single layout id. FragmentZenjBeneficiarySelectionBindingImpl fills
 * the fields through the constructor and owns the setViewModel logic, while getViewModel reads the
 * shared mViewModel field. The view model type is the same one the beneficiary list binding uses.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;
import com.sollalix.ui.component.CustomEditTextKotlin;
import com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel;

/**
 * Instances come only from inflate or bind; FragmentZenjBeneficiarySelectionBindingImpl supplies
 * the abstract methods.
 */
public abstract class FragmentZenjBeneficiarySelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddNewBeneficiary;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnShowMoreBeneficiaries;

    /**
     * Typed as the app's CustomEditTextKotlin, so the view in this slot must be that class or a
     * subclass, or the cast in the subclass constructor fails.
     */
    @NonNull
    public final CustomEditTextKotlin cetReceiveCountry;

    @NonNull
    public final CoordinatorLayout clInvoicesInfo;

    @NonNull
    public final ConstraintLayout clZenjIcon;

    @NonNull
    public final FloatingActionButton fabServiceIcon;

    @NonNull
    public final AppBarLayout htabAppbar;

    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;

    @NonNull
    public final Toolbar htabToolbar;

    @NonNull
    public final ImageView ivZenj;

    /**
     * The three line fields and stepsLayout are plain View references; code that needs a narrower
     * type has to cast them itself.
     */
    @NonNull
    public final View lineBeneficiaryList;

    @NonNull
    public final View lineReceiverDetails;

    @NonNull
    public final View lineSendCountry;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvZenjBeneficiaries;

    @NonNull
    public final View stepsLayout;

    @NonNull
    public final TextView tvBeneficiaryListLabel;

    @NonNull
    public final TextView tvNoBeneficiaries;

    @NonNull
    public final TextView tvReceiverDetailsLabel;

    @NonNull
    public final TextView tvSendCountryLabel;

    @NonNull
    public final TextView tvSendCountryValue;

    /**
     * Holds the model for this screen; it is null until setViewModel stores one, and nothing else
     * in these files writes it.
     */
    @Bindable
    public ZenjBeneficiaryListViewModel mViewModel;

    /**
     * Twenty-two view parameters follow _localFieldCount, in the same order as the fields; the
     * subclass passes array slots in exactly this order, so with three Buttons and five TextViews
     * a reordering compiles yet binds the wrong view.
     */
    public FragmentZenjBeneficiarySelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAddNewBeneficiary, Button btnContinue,
            Button btnShowMoreBeneficiaries, CustomEditTextKotlin cetReceiveCountry,
            CoordinatorLayout clInvoicesInfo, ConstraintLayout clZenjIcon,
            FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
            CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivZenj,
            View lineBeneficiaryList, View lineReceiverDetails, View lineSendCountry,
            NestedScrollView nsv, RecyclerView rvZenjBeneficiaries, View stepsLayout,
            TextView tvBeneficiaryListLabel, TextView tvNoBeneficiaries,
            TextView tvReceiverDetailsLabel, TextView tvSendCountryLabel,
            TextView tvSendCountryValue) {
        // Hands the component, the root and the tracked observable count to ViewDataBinding before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewBeneficiary = btnAddNewBeneficiary;
        this.btnContinue = btnContinue;
        this.btnShowMoreBeneficiaries = btnShowMoreBeneficiaries;
        this.cetReceiveCountry = cetReceiveCountry;
        this.clInvoicesInfo = clInvoicesInfo;
        this.clZenjIcon = clZenjIcon;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.ivZenj = ivZenj;
        this.lineBeneficiaryList = lineBeneficiaryList;
        this.lineReceiverDetails = lineReceiverDetails;
        this.lineSendCountry = lineSendCountry;
        this.nsv = nsv;
        this.rvZenjBeneficiaries = rvZenjBeneficiaries;
        this.stepsLayout = stepsLayout;
        this.tvBeneficiaryListLabel = tvBeneficiaryListLabel;
        this.tvNoBeneficiaries = tvNoBeneficiaries;
        this.tvReceiverDetailsLabel = tvReceiverDetailsLabel;
        this.tvSendCountryLabel = tvSendCountryLabel;
        this.tvSendCountryValue = tvSendCountryValue;
    }

    /**
     * The subclass decides what storing the model does.
     */
    public abstract void setViewModel(@Nullable ZenjBeneficiaryListViewModel viewModel);

    @Nullable
    public ZenjBeneficiaryListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in DataBindingUtil's default component; root supplies layout parameters and receives
     * the view only when attachToRoot is true.
     */
    @NonNull
    public static FragmentZenjBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attachment, so the caller has to place getRoot() in a hierarchy.
     */
    @NonNull
    public static FragmentZenjBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from fragment_zenj_beneficiary_selection; nothing is inflated
     * here.
     */
    public static FragmentZenjBeneficiarySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZenjBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns the result already typed as
        // this binding.
        return ViewDataBinding.<FragmentZenjBeneficiarySelectionBinding>inflateInternal(inflater, R.layout.fragment_zenj_beneficiary_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentZenjBeneficiarySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentZenjBeneficiarySelectionBinding>inflateInternal(inflater, R.layout.fragment_zenj_beneficiary_selection, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentZenjBeneficiarySelectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is needed because the protected base bind returns ViewDataBinding.
        return (FragmentZenjBeneficiarySelectionBinding)bind(bindingComponent, view, R.layout.fragment_zenj_beneficiary_selection);
    }
}

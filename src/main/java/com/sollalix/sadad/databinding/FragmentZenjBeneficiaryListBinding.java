/*
 * Holds typed references to every view of the fragment_zenj_beneficiary_list layout that has an
 * id, plus one bindable ZenjBeneficiaryListViewModel slot, so fragment code reaches views without
 * lookups. Every static inflate or bind factory ends in ViewDataBinding's inflateInternal or its
 * protected bind, using this one layout id. When the caller supplies no binding component, the
 * factories use DataBindingUtil's default one. FragmentZenjBeneficiaryListBindingImpl builds the
 * view array, passes the chosen slots into the constructor and implements setViewModel;
 * getViewModel only reads back what that setter stored.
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
import androidx.constraintlayout.widget.Group;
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
import com.sollalix.zenj.viewmodel.ZenjBeneficiaryListViewModel;

/**
 * Callers get instances only from the inflate and bind factories below;
 * FragmentZenjBeneficiaryListBindingImpl supplies setViewModel and the rebinding hooks.
 */
public abstract class FragmentZenjBeneficiaryListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddNewBeneficiary;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final CoordinatorLayout clInvoicesInfo;

    @NonNull
    public final ConstraintLayout clZenjIcon;

    @NonNull
    public final FloatingActionButton fabServiceIcon;

    /**
     * Setting visibility on either ConstraintLayout Group applies it to all views that group
     * references, so the two groups switch whole sections at once.
     */
    @NonNull
    public final Group groupBfcBeneficiaryList;

    @NonNull
    public final Group groupNoBfcBeneficiary;

    @NonNull
    public final AppBarLayout htabAppbar;

    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;

    @NonNull
    public final Toolbar htabToolbar;

    @NonNull
    public final ImageView ivBfcLogo;

    @NonNull
    public final ImageView ivNoBfcBeneficiaries;

    @NonNull
    public final ImageView ivZenj;

    @NonNull
    public final View lineBfcBeneficiary;

    @NonNull
    public final NestedScrollView nsvBusCard;

    @NonNull
    public final RecyclerView rvZenjBeneficiaries;

    @NonNull
    public final TextView tvBfcBeneficiaryListLabel;

    @NonNull
    public final TextView tvNoBfcBeneficiariesMsg;

    @NonNull
    public final TextView tvNoBfcBeneficiariesTitle;

    /**
     * Public and bindable; only setViewModel in the subclass writes it, and getViewModel returns
     * it unchanged, which is null before the first set.
     */
    @Bindable
    public ZenjBeneficiaryListViewModel mViewModel;

    /**
     * Parameter order must match the order in which FragmentZenjBeneficiaryListBindingImpl passes
     * its array slots; swapping two arguments of the same type, such as the two Buttons or the
     * three TextViews, still compiles but wires the wrong view to a field.
     */
    public FragmentZenjBeneficiaryListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAddNewBeneficiary, Button btnContinue,
            CoordinatorLayout clInvoicesInfo, ConstraintLayout clZenjIcon,
            FloatingActionButton fabServiceIcon, Group groupBfcBeneficiaryList,
            Group groupNoBfcBeneficiary, AppBarLayout htabAppbar,
            CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, ImageView ivBfcLogo,
            ImageView ivNoBfcBeneficiaries, ImageView ivZenj, View lineBfcBeneficiary,
            NestedScrollView nsvBusCard, RecyclerView rvZenjBeneficiaries,
            TextView tvBfcBeneficiaryListLabel, TextView tvNoBfcBeneficiariesMsg,
            TextView tvNoBfcBeneficiariesTitle) {
        // The base class records the component, the root view and how many observable local fields
        // this binding tracks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewBeneficiary = btnAddNewBeneficiary;
        this.btnContinue = btnContinue;
        this.clInvoicesInfo = clInvoicesInfo;
        this.clZenjIcon = clZenjIcon;
        this.fabServiceIcon = fabServiceIcon;
        this.groupBfcBeneficiaryList = groupBfcBeneficiaryList;
        this.groupNoBfcBeneficiary = groupNoBfcBeneficiary;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.ivBfcLogo = ivBfcLogo;
        this.ivNoBfcBeneficiaries = ivNoBfcBeneficiaries;
        this.ivZenj = ivZenj;
        this.lineBfcBeneficiary = lineBfcBeneficiary;
        this.nsvBusCard = nsvBusCard;
        this.rvZenjBeneficiaries = rvZenjBeneficiaries;
        this.tvBfcBeneficiaryListLabel = tvBfcBeneficiaryListLabel;
        this.tvNoBfcBeneficiariesMsg = tvNoBfcBeneficiariesMsg;
        this.tvNoBfcBeneficiariesTitle = tvNoBfcBeneficiariesTitle;
    }

    /**
     * Abstract so the concrete binding decides what storing a new model triggers.
     */
    public abstract void setViewModel(@Nullable ZenjBeneficiaryListViewModel viewModel);

    @Nullable
    public ZenjBeneficiaryListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component; root receives the inflated view only when
     * attachToRoot is true, otherwise it only supplies layout parameters.
     */
    @NonNull
    public static FragmentZenjBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentZenjBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating one; the view must come from this
     * layout, because the bind call pins R.layout.fragment_zenj_beneficiary_list.
     */
    public static FragmentZenjBeneficiaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentZenjBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns the binding already typed as
        // this class.
        return ViewDataBinding.<FragmentZenjBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_zenj_beneficiary_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentZenjBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentZenjBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_zenj_beneficiary_list, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentZenjBeneficiaryListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The protected ViewDataBinding.bind returns the base type, hence the cast.
        return (FragmentZenjBeneficiaryListBinding)bind(bindingComponent, view, R.layout.fragment_zenj_beneficiary_list);
    }
}

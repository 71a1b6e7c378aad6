/*
 * Gives access to the id-bearing views of the fragment_add_go_card layout as final fields: a
 * collapsing app bar with toolbar and floating button, a NestedScrollView, a TextInputLayout with
 * its edit text, two TextViews and a button. It declares no bindable variables, so an instance
 * only offers view references. The static inflate and bind methods create or attach one, and each
 * overload without a component forwards DataBindingUtil's default to its deprecated counterpart.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;

/**
 * Abstract; FragmentAddGoCardBindingImpl below is a concrete subclass that fills these fields from
 * its bindings array.
 */
public abstract class FragmentAddGoCardBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddGoCard;
    @NonNull
    public final CoordinatorLayout clInvoicesInfo;
    @NonNull
    public final TextInputEditText etGoCardNumber;
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    @NonNull
    public final TextView goCardNumberWarning;
    @NonNull
    public final AppBarLayout htabAppbar;
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final Toolbar htabToolbar;
    @NonNull
    public final NestedScrollView nsvBusCard;
    @NonNull
    public final TextInputLayout tilGoCardNumber;
    @NonNull
    public final TextView tvAddGoCard;
    @NonNull
    public final View view1;
    @NonNull
    public final View viewBalance;

    /**
     * Views are passed positionally in field order. FragmentAddGoCardBindingImpl calls this with
     * each slot of its bindings array cast to the parameter's type, so the two lists must change
     * together; that caller passes 0 for _localFieldCount.
     */
    public FragmentAddGoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddGoCard, CoordinatorLayout clInvoicesInfo, TextInputEditText etGoCardNumber, FloatingActionButton fabServiceIcon, TextView goCardNumberWarning, AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar, NestedScrollView nsvBusCard, TextInputLayout tilGoCardNumber, TextView tvAddGoCard, View view1, View viewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddGoCard = btnAddGoCard;
        this.clInvoicesInfo = clInvoicesInfo;
        this.etGoCardNumber = etGoCardNumber;
        this.fabServiceIcon = fabServiceIcon;
        this.goCardNumberWarning = goCardNumberWarning;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.nsvBusCard = nsvBusCard;
        this.tilGoCardNumber = tilGoCardNumber;
        this.tvAddGoCard = tvAddGoCard;
        this.view1 = view1;
        this.viewBalance = viewBalance;
    }

    /**
     * With attachToRoot true, the tree is added to root; with false, root is used only for layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static FragmentAddGoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddGoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate chains end in inflateInternal with R.layout.fragment_add_go_card; the cast
     * relies on that layout mapping to a subclass of this class.
     */
    @NonNull
    @Deprecated
    public static FragmentAddGoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAddGoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_go_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddGoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAddGoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_go_card, null, false, component);
    }

    public static FragmentAddGoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddGoCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddGoCardBinding)bind(component, view, R.layout.fragment_add_go_card);
    }
}

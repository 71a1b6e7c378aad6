/*
 * Declares the binding type for the fragment_bfc_cpr_expiry layout: a final reference to each
 * id-bearing view plus a bindable BfcCprExpiryViewModel. Static factories either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * forwards to a deprecated overload with DataBindingUtil's default component, which hands the
 * layout id to ViewDataBinding to build the concrete binding. Subclasses supply setViewModel and
 * the view lookup.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.bfc.viewmodel.BfcCprExpiryViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentBfcCprExpiryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    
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
    public final ImageView imageView3;
    
    @NonNull
    public final ImageView ivBfc;
    
    @NonNull
    public final ImageView ivBfcLogo;
    
    @NonNull
    public final ImageView ivPoint1;
    
    @NonNull
    public final ImageView ivPoint2;
    
    @NonNull
    public final ImageView ivPoint3;
    
    @NonNull
    public final ImageView ivUploadDocument;
    
    @NonNull
    public final NestedScrollView nsvBusCard;
    
    @NonNull
    public final TextView tvNoCardTitleLbl;
    
    @NonNull
    public final TextView tvNoVirtualCardMessage;
    
    @NonNull
    public final TextView tvUploadDocument;
    
    @NonNull
    public final TextView tvVcPoint1;
    
    @NonNull
    public final TextView tvVcPoint2;
    
    @NonNull
    public final TextView tvVcPoint3;
    
    /**
     * Held here so getViewModel can return it; assigning it is left to the subclass's
     * setViewModel.
     */
    @Bindable
    public BfcCprExpiryViewModel mViewModel;
    
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. Each view argument is stored as given in the field of the same name.
     */
    public FragmentBfcCprExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnContinue, CoordinatorLayout clInvoicesInfo, FloatingActionButton fabServiceIcon,
            AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
            ImageView imageView3, ImageView ivBfc, ImageView ivBfcLogo, ImageView ivPoint1, ImageView ivPoint2,
            ImageView ivPoint3, ImageView ivUploadDocument, NestedScrollView nsvBusCard, TextView tvNoCardTitleLbl,
            TextView tvNoVirtualCardMessage, TextView tvUploadDocument, TextView tvVcPoint1, TextView tvVcPoint2,
            TextView tvVcPoint3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clInvoicesInfo = clInvoicesInfo;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.imageView3 = imageView3;
        this.ivBfc = ivBfc;
        this.ivBfcLogo = ivBfcLogo;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.ivUploadDocument = ivUploadDocument;
        this.nsvBusCard = nsvBusCard;
        this.tvNoCardTitleLbl = tvNoCardTitleLbl;
        this.tvNoVirtualCardMessage = tvNoVirtualCardMessage;
        this.tvUploadDocument = tvUploadDocument;
        this.tvVcPoint1 = tvVcPoint1;
        this.tvVcPoint2 = tvVcPoint2;
        this.tvVcPoint3 = tvVcPoint3;
    }

    /**
     * Abstract so the concrete binding decides whether a new view model marks anything dirty or
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable BfcCprExpiryViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public BfcCprExpiryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBfcCprExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true the inflated view is added
        // to root; otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBfcCprExpiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBfcCprExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_bfc_cpr_expiry and returns the binding for
        // its root, typed by the type argument.
        return ViewDataBinding.<FragmentBfcCprExpiryBinding>inflateInternal(inflater, R.layout.fragment_bfc_cpr_expiry, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBfcCprExpiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout, with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentBfcCprExpiryBinding>inflateInternal(inflater, R.layout.fragment_bfc_cpr_expiry, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FragmentBfcCprExpiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBfcCprExpiryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against R.layout.fragment_bfc_cpr_expiry and casts the result to
        // this type.
        return (FragmentBfcCprExpiryBinding)bind(component, view, R.layout.fragment_bfc_cpr_expiry);
    }
}

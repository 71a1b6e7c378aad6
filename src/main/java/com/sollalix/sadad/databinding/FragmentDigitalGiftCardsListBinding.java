/*
 * Gives typed access to the views of the fragment_digital_gift_cards_list layout: an app bar
 * holding a collapsing toolbar and a toolbar, a floating action button, and a RecyclerView.
 * Callers get an instance only through the static bind and inflate methods. These fill in the
 * default binding component and pass the layout id to the data-binding runtime, which builds the
 * concrete subclass. That subclass's constructor hands each located view up to be stored in the
 * final fields. The layout declares no binding variables, so the object only holds view
 * references.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentDigitalGiftCardsListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    
    @NonNull
    public final AppBarLayout htabAppbar;
    
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    
    @NonNull
    public final Toolbar htabToolbar;
    
    @NonNull
    public final RecyclerView rvDigitalGiftCards;
    
    /**
     * The views arrive already found and cast by the subclass, in this parameter order, and no
     * view is looked up here; the field count goes straight to ViewDataBinding.
     */
    public FragmentDigitalGiftCardsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton fabServiceIcon, AppBarLayout htabAppbar,
            CollapsingToolbarLayout htabCollapseToolbar, Toolbar htabToolbar,
            RecyclerView rvDigitalGiftCards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.rvDigitalGiftCards = rvDigitalGiftCards;
    }
    
    /**
     * Works only on a view inflated from this same layout, because the layout id passed on lets
     * the runtime choose the matching binding class.
     */
    public static FragmentDigitalGiftCardsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDigitalGiftCardsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDigitalGiftCardsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentDigitalGiftCardsListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentDigitalGiftCardsListBinding)bind(component, view, R.layout.fragment_digital_gift_cards_list);
    }
    
    @Deprecated
    @NonNull
    public static FragmentDigitalGiftCardsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDigitalGiftCardsListBinding)inflateInternal(inflater, R.layout.fragment_digital_gift_cards_list, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static FragmentDigitalGiftCardsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDigitalGiftCardsListBinding)inflateInternal(inflater, R.layout.fragment_digital_gift_cards_list, null, false, component);
    }
}

/*
 * Declares the binding for the go-cards list layout, which has no data variables. It only exposes
 * twenty-six final view references (buttons, app-bar parts, empty-state views, the list, and text
 * and plain views) for screen code to use directly. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into the concrete binding for
 * R.layout.fragment_go_cards_list. The constructor fills the fields once, and they never change
 * after that.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollalix.sadad.R;

public abstract class FragmentGoCardsListBinding extends ViewDataBinding {

    // static Binding inflation methods
    @NonNull
    public static FragmentGoCardsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent; with
        // attachToRoot true the tree is added to root, and the binding still refers to the
        // layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoCardsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGoCardsListBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of a fragment_go_cards_list
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // static deprecated Binding inflation methods
    @Deprecated()
    public static FragmentGoCardsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the concrete binding class, so the cast holds only for
        // views of this layout.
        return (FragmentGoCardsListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_go_cards_list);
    }
    @NonNull
    @Deprecated()
    public static FragmentGoCardsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this method or the one below, where the layout id and the
        // component are applied.
        return (FragmentGoCardsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_go_cards_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated()
    public static FragmentGoCardsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Same as the attaching overload with a null root and attachToRoot false.
        return (FragmentGoCardsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_go_cards_list, null, false, component);
    }

    /**
     * The arguments are positional, so the subclass's super call must pass the views in exactly
     * this order; localFieldCount is the number of observed fields the parent tracks, which is
     * zero for this layout.
     */
    public FragmentGoCardsListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.Button btnAddGoCard
            , @NonNull android.widget.Button btnAddRechargeGoCard
            , @NonNull CoordinatorLayout clInvoicesInfo
            , @NonNull FloatingActionButton fabServiceIcon
            , @NonNull AppBarLayout htabAppbar
            , @NonNull CollapsingToolbarLayout htabCollapseToolbar
            , @NonNull androidx.appcompat.widget.Toolbar htabToolbar
            , @NonNull android.widget.ImageView ivEmptyCards
            , @NonNull android.widget.LinearLayout llAddGocard
            , @NonNull android.widget.LinearLayout llNoGoCards
            , @NonNull androidx.core.widget.NestedScrollView nsvBusCard
            , @NonNull android.widget.RelativeLayout rlGoCardsList
            , @NonNull android.widget.RelativeLayout rlHeadings
            , @NonNull android.widget.RelativeLayout rlMainLayout
            , @NonNull androidx.recyclerview.widget.RecyclerView rvGoCards
            , @NonNull android.widget.ImageView tick1
            , @NonNull android.widget.ImageView tick2
            , @NonNull android.widget.ImageView tick3
            , @NonNull android.widget.TextView tvEmptyCardsTitle
            , @NonNull android.widget.TextView tvGocardBalanceMsg
            , @NonNull android.widget.TextView tvGocardCheapestMsg
            , @NonNull android.widget.TextView tvGocardReload
            , @NonNull android.widget.TextView tvMyGoCardsTitle
            , @NonNull android.widget.TextView tvTosMsg
            , @NonNull View view1
            , @NonNull View viewBalance
    ) {
        // The parent keeps root and the field count; each field below is assigned once and is
        // final afterwards.
        super(bindingComponent, root, localFieldCount);
        this.btnAddGoCard = btnAddGoCard;
        this.btnAddRechargeGoCard = btnAddRechargeGoCard;
        this.clInvoicesInfo = clInvoicesInfo;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.ivEmptyCards = ivEmptyCards;
        this.llAddGocard = llAddGocard;
        this.llNoGoCards = llNoGoCards;
        this.nsvBusCard = nsvBusCard;
        this.rlGoCardsList = rlGoCardsList;
        this.rlHeadings = rlHeadings;
        this.rlMainLayout = rlMainLayout;
        this.rvGoCards = rvGoCards;
        this.tick1 = tick1;
        this.tick2 = tick2;
        this.tick3 = tick3;
        this.tvEmptyCardsTitle = tvEmptyCardsTitle;
        this.tvGocardBalanceMsg = tvGocardBalanceMsg;
        this.tvGocardCheapestMsg = tvGocardCheapestMsg;
        this.tvGocardReload = tvGocardReload;
        this.tvMyGoCardsTitle = tvMyGoCardsTitle;
        this.tvTosMsg = tvTosMsg;
        this.view1 = view1;
        this.viewBalance = viewBalance;
    }

    // views
    @NonNull
    public final android.widget.Button btnAddGoCard;
    @NonNull
    public final android.widget.Button btnAddRechargeGoCard;
    /**
     * Typed as CoordinatorLayout, so the subclass's cast fails if the layout changes this view's
     * type.
     */
    @NonNull
    public final CoordinatorLayout clInvoicesInfo;
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    @NonNull
    public final AppBarLayout htabAppbar;
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar htabToolbar;
    @NonNull
    public final android.widget.ImageView ivEmptyCards;
    /**
     * The add-card area and the two add buttons are exposed for listeners; this class registers no
     * click handlers.
     */
    @NonNull
    public final android.widget.LinearLayout llAddGocard;
    /**
     * llNoGoCards, the empty state, and rlGoCardsList, the list area, are both held at once; this
     * class never changes their visibility.
     */
    @NonNull
    public final android.widget.LinearLayout llNoGoCards;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvBusCard;
    @NonNull
    public final android.widget.RelativeLayout rlGoCardsList;
    @NonNull
    public final android.widget.RelativeLayout rlHeadings;
    @NonNull
    public final android.widget.RelativeLayout rlMainLayout;
    /**
     * No adapter or layout manager is set here, so screen code must supply both before items
     * appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoCards;
    @NonNull
    public final android.widget.ImageView tick1;
    @NonNull
    public final android.widget.ImageView tick2;
    @NonNull
    public final android.widget.ImageView tick3;
    @NonNull
    public final android.widget.TextView tvEmptyCardsTitle;
    @NonNull
    public final android.widget.TextView tvGocardBalanceMsg;
    @NonNull
    public final android.widget.TextView tvGocardCheapestMsg;
    @NonNull
    public final android.widget.TextView tvGocardReload;
    @NonNull
    public final android.widget.TextView tvMyGoCardsTitle;
    /**
     * The only view whose content the subclass sets: the terms message rendered as HTML.
     */
    @NonNull
    public final android.widget.TextView tvTosMsg;
    @NonNull
    public final View view1;
    @NonNull
    public final View viewBalance;
}

/*
 * Declares the binding type for the prepaid-cards layout. It holds the bindable cardImages
 * variable and final references to the layout's button, conditions checkbox, nested selection
 * binding, disclaimer, two text views and a plain view. Callers get an instance through inflate or
 * bind, which ask ViewDataBinding for the concrete binding of R.layout.fragment_get_prepaid_cards.
 * Subclasses implement setCardImages to push the value into the views.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.prepaidcards.dto.CardImages;
import com.sollalix.sadad.R;

public abstract class FragmentGetPrepaidCardsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CardImages mCardImages;

    // getters

    @Nullable
    public CardImages getCardImages() {
        // Returns the last value stored, or null before the first setCardImages call.
        return mCardImages;
    }
    // setters

    public abstract void setCardImages(@Nullable CardImages cardImages);

    // static Binding inflation methods
    @NonNull
    public static FragmentGetPrepaidCardsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent; with
        // attachToRoot true the tree is added to root, and the binding still refers to the
        // layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGetPrepaidCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGetPrepaidCardsBinding bind(@NonNull View view) {
        // Binds an existing view, which must be the root of a fragment_get_prepaid_cards layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // static deprecated Binding inflation methods
    @Deprecated()
    public static FragmentGetPrepaidCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding class is built, so the cast succeeds
        // only for this layout.
        return (FragmentGetPrepaidCardsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_get_prepaid_cards);
    }
    @NonNull
    @Deprecated()
    public static FragmentGetPrepaidCardsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or below, so this is where the layout id and the
        // component are actually applied.
        return (FragmentGetPrepaidCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_prepaid_cards, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated()
    public static FragmentGetPrepaidCardsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (FragmentGetPrepaidCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_prepaid_cards, null, false, component);
    }

    /**
     * Stores the views found by the subclass; the arguments are positional, so their order must
     * match the subclass's super call, and localFieldCount is the number of observed fields the
     * parent tracks.
     */
    public FragmentGetPrepaidCardsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.Button btnOrderNow
            , @NonNull android.widget.CheckBox cbConditions
            , @NonNull PrepaidCardsSelectionLayoutBinding clPrepaidCardsSelection
            , @NonNull CustomMastercardDisclaimerLayout llDisclaimer
            , @NonNull android.widget.TextView textView29
            , @NonNull android.widget.TextView textView30
            , @NonNull View view11
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOrderNow = btnOrderNow;
        this.cbConditions = cbConditions;
        this.clPrepaidCardsSelection = clPrepaidCardsSelection;
        this.llDisclaimer = llDisclaimer;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.view11 = view11;
    }

    // views
    @NonNull
    public final android.widget.Button btnOrderNow;
    @NonNull
    public final android.widget.CheckBox cbConditions;
    @NonNull
    public final PrepaidCardsSelectionLayoutBinding clPrepaidCardsSelection;
    @NonNull
    public final CustomMastercardDisclaimerLayout llDisclaimer;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final View view11;
}

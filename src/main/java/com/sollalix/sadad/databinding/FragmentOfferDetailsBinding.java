/*
 * Gives typed access to the views of the fragment_offer_details layout and holds the Offer shown
 * in it, on top of the data binding ViewDataBinding base. The static inflate and bind methods
 * create an instance either from the layout resource or from an already inflated view, and the
 * layout id picks the concrete subclass. Callers then pass an offer to setOffer. The subclass
 * stores the offer, marks it dirty and schedules a rebind that writes its text into the views.
 * Each view field is set once in the constructor, so its reference stays the same for the life of
 * the binding.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.response.Offer;
import com.sollalix.sadad.R;

public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
    @NonNull

    public final Button btnGetThisOffer;

    @NonNull

    public final ConstraintLayout constraintLayout2;

    @NonNull

    public final ConstraintLayout constraintLayout3;

    @NonNull

    public final ConstraintLayout constraintLayout4;

    @NonNull

    public final ImageView ivOfferImage;

    @NonNull

    public final ProgressBar pbImage;

    @NonNull

    public final ScrollView scrollView2;

    @NonNull

    public final TextView textView2;

    @NonNull

    public final TextView textView4;

    @NonNull

    public final TextView textView5;

    @NonNull

    public final TextView textViewOfferDesc;

    @NonNull

    public final TextView textViewOfferName;

    @NonNull

    public final TextView textViewOfferType;

    @NonNull

    public final TextView textViewTandC;

    @NonNull

    public final TextView textViewValidity;

    @NonNull

    public final View view2;

    @NonNull

    public final View view3;

    @NonNull

    public final View view4;

    /**
     * Last offer passed to setOffer, null until then; getOffer returns it and the subclass's
     * executeBindings reads it when it fills the text views.
     */
    @Bindable
    public Offer mOffer;

    /**
     * View arguments must arrive in the same order as the fields, because each is assigned
     * positionally; the subclass supplies them by casting entries of its mapped view array.
     */
    public FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGetThisOffer, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
        ImageView ivOfferImage, ProgressBar pbImage, ScrollView scrollView2, TextView textView2,
        TextView textView4, TextView textView5, TextView textViewOfferDesc,
        TextView textViewOfferName, TextView textViewOfferType, TextView textViewTandC,
        TextView textViewValidity, View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetThisOffer = btnGetThisOffer;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.ivOfferImage = ivOfferImage;
        this.pbImage = pbImage;
        this.scrollView2 = scrollView2;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textViewOfferDesc = textViewOfferDesc;
        this.textViewOfferName = textViewOfferName;
        this.textViewOfferType = textViewOfferType;
        this.textViewTandC = textViewTandC;
        this.textViewValidity = textViewValidity;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind
     * instead of writing the views immediately.
     */
    public abstract void setOffer(@Nullable Offer offer);

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    @NonNull
    public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil, which may be null
        // when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the root
        // element's layout_ attributes are not turned into parent LayoutParams.
        return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
    }

    @NonNull
    public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies LayoutParams for the layout's root element; the view
        // is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
    }

    public static FragmentOfferDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_offer_details, since the
        // layout id passed here decides which binding class is built.
        return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
    }
}

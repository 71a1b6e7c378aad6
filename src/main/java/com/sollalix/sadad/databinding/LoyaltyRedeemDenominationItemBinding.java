/*
 * Holds the views of the loyalty_redeem_denomination_item layout plus one bindable Denomination
 * value, and offers static factories that inflate that layout or bind an existing view to it.
 * Callers pass a Denomination through setDenomination, which a subclass implements so the value
 * lands in mDenomination and the views are refreshed. getDenomination simply returns that field.
 * Factory overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.sollalix.sadad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.Denomination;
import com.sollalix.sadad.R;

public abstract class LoyaltyRedeemDenominationItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPlanItem;
    
    @NonNull
    public final CardView cvPlanItem;
    
    @NonNull
    public final TextView tvAmount;
    
    @NonNull
    public final TextView tvCurrency;

    /**
     * The subclass's setDenomination writes this field. It may be null, and null is what
     * getDenomination returns until a value is set.
     */
    @Bindable
    public Denomination mDenomination;
    
    public LoyaltyRedeemDenominationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPlanItem, CardView cvPlanItem, TextView tvAmount, TextView tvCurrency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlanItem = clPlanItem;
        this.cvPlanItem = cvPlanItem;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
    }

    /**
     * LoyaltyRedeemDenominationItemBindingImpl stores the value, marks it dirty and schedules a
     * rebind. The views therefore update on a later frame rather than at once.
     */
    public abstract void setDenomination(@Nullable Denomination denomination);
    @Nullable
    public Denomination getDenomination() {
        return mDenomination;
    }

    public static LoyaltyRedeemDenominationItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoyaltyRedeemDenominationItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
        // inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoyaltyRedeemDenominationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoyaltyRedeemDenominationItemBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        return (LoyaltyRedeemDenominationItemBinding)bind(bindingComponent, view, R.layout.loyalty_redeem_denomination_item);
    }
    @Deprecated
    @NonNull
    public static LoyaltyRedeemDenominationItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LoyaltyRedeemDenominationItemBinding)inflateInternal(inflater, R.layout.loyalty_redeem_denomination_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LoyaltyRedeemDenominationItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the inflated layout gets no parent layout parameters.
        return (LoyaltyRedeemDenominationItemBinding)inflateInternal(inflater, R.layout.loyalty_redeem_denomination_item, null, false, bindingComponent);
    }
}

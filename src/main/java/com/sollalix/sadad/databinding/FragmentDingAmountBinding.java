/*
 * Typed view holder for the fragment_ding_amount layout, where a mobile number and an amount are
 * entered next to an available balance display. Besides final references to its views, it carries
 * two bindable variables: a DingPaymentAmountViewModel and the DingPaymentAmountFragment. Their
 * setters are abstract, so the generated subclass decides how a change is recorded and rebound,
 * while the getters just return the stored fields. Instances come from the static bind and inflate
 * methods, which pass the layout id and the default binding component to the runtime that
 * constructs the subclass.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.ding.ui.fragment.DingPaymentAmountFragment;
import com.sollalix.ding.viewmodel.DingPaymentAmountViewModel;
import com.sollalix.sadad.R;

public abstract class FragmentDingAmountBinding extends ViewDataBinding {
    @NonNull
    public final View amountUnderLine;
    
    @NonNull
    public final Button btnDingNext;
    
    @NonNull
    public final ImageButton btnPhoneDirectory;
    
    @NonNull
    public final ConstraintLayout clAvailableBalance;
    
    @NonNull
    public final ConstraintLayout clMsisdnLayout;
    
    @NonNull
    public final TextInputEditText etAmount;
    
    @NonNull
    public final TextInputEditText etDingMsisdn;
    
    @NonNull
    public final FloatingActionButton fabServiceIcon;
    
    @NonNull
    public final AppBarLayout htabAppbar;
    
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    
    @NonNull
    public final Toolbar htabToolbar;
    
    @NonNull
    public final ImageView ivMsisdnIcon;
    
    @NonNull
    public final TextView paymentWarningMsisdn;
    
    @NonNull
    public final TextInputLayout tilAmount;
    
    @NonNull
    public final TextInputLayout tilMsisdn;
    
    @NonNull
    public final TextView tvAvailableBalanceCurrency;
    
    @NonNull
    public final TextView tvDingAmountAvailableBalanceLabel;
    
    @NonNull
    public final TextView tvDingAmountAvailableBalanceValue;
    
    @NonNull
    public final TextView tvDingAmountWarning;
    
    @NonNull
    public final TextView tvMsisdnPrefix;
    
    @NonNull
    public final View view1;
    
    @NonNull
    public final View view2;
    
    /**
     * Read by the generated subclass when it rebinds. Assign it through setDingAmountViewModel,
     * because writing the field directly records no dirty flag and schedules no rebind.
     */
    @Bindable
    public DingPaymentAmountViewModel mDingAmountViewModel;

    /**
     * The subclass setter only stores this reference, so assigning it triggers no rebind.
     */
    @Bindable
    public DingPaymentAmountFragment mView;

    /**
     * The subclass passes 3 as the field count, one slot for each observable it watches: the
     * amount, the denomination list and the mobile number.
     */
    public FragmentDingAmountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View amountUnderLine, Button btnDingNext,
            ImageButton btnPhoneDirectory, ConstraintLayout clAvailableBalance,
            ConstraintLayout clMsisdnLayout, TextInputEditText etAmount,
            TextInputEditText etDingMsisdn, FloatingActionButton fabServiceIcon,
            AppBarLayout htabAppbar, CollapsingToolbarLayout htabCollapseToolbar,
            Toolbar htabToolbar, ImageView ivMsisdnIcon, TextView paymentWarningMsisdn,
            TextInputLayout tilAmount, TextInputLayout tilMsisdn,
            TextView tvAvailableBalanceCurrency, TextView tvDingAmountAvailableBalanceLabel,
            TextView tvDingAmountAvailableBalanceValue, TextView tvDingAmountWarning,
            TextView tvMsisdnPrefix, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountUnderLine = amountUnderLine;
        this.btnDingNext = btnDingNext;
        this.btnPhoneDirectory = btnPhoneDirectory;
        this.clAvailableBalance = clAvailableBalance;
        this.clMsisdnLayout = clMsisdnLayout;
        this.etAmount = etAmount;
        this.etDingMsisdn = etDingMsisdn;
        this.fabServiceIcon = fabServiceIcon;
        this.htabAppbar = htabAppbar;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.htabToolbar = htabToolbar;
        this.ivMsisdnIcon = ivMsisdnIcon;
        this.paymentWarningMsisdn = paymentWarningMsisdn;
        this.tilAmount = tilAmount;
        this.tilMsisdn = tilMsisdn;
        this.tvAvailableBalanceCurrency = tvAvailableBalanceCurrency;
        this.tvDingAmountAvailableBalanceLabel = tvDingAmountAvailableBalanceLabel;
        this.tvDingAmountAvailableBalanceValue = tvDingAmountAvailableBalanceValue;
        this.tvDingAmountWarning = tvDingAmountWarning;
        this.tvMsisdnPrefix = tvMsisdnPrefix;
        this.view1 = view1;
        this.view2 = view2;
    }
    
    /**
     * Implemented by the subclass, which also flags the change and requests a rebind, so every
     * bound value read from the view model is refreshed on the next pass.
     */
    public abstract void setDingAmountViewModel(
            @Nullable DingPaymentAmountViewModel dingAmountViewModel);
    
    /**
     * Null until the model is set; in that case the subclass binds null text to the edit fields.
     */
    @Nullable
    public DingPaymentAmountViewModel getDingAmountViewModel() {
        return mDingAmountViewModel;
    }
    
    public abstract void setView(@Nullable DingPaymentAmountFragment view);
    
    @Nullable
    public DingPaymentAmountFragment getView() {
        return mView;
    }
    
    /**
     * Expects the root of an inflated fragment_ding_amount layout; both variables start null until
     * they are set.
     */
    public static FragmentDingAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDingAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The container only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDingAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentDingAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the subclass registered for this layout id.
        return (FragmentDingAmountBinding)bind(component, view, R.layout.fragment_ding_amount);
    }
    
    @Deprecated
    @NonNull
    public static FragmentDingAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDingAmountBinding)inflateInternal(inflater, R.layout.fragment_ding_amount, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static FragmentDingAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDingAmountBinding)inflateInternal(inflater, R.layout.fragment_ding_amount, null, false, component);
    }
}

/*
 * Gives typed access to the views of the fragment_otp_step2 layout: a confirm button, a content
 * group, a loading bar, a PinView and two text views. It also declares two bindable variables, a
 * boxed isLoading flag and an activation view model. Instances come from the static inflate and
 * bind methods for that layout. Callers then set the variables through the abstract setters, and
 * the subclass decides which of them drive any view.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel;
import com.sollalix.sadad.R;
import com.sollalix.util.PinView;

public abstract class FragmentOtpStep2Binding extends ViewDataBinding {
    @NonNull

    public final Button btnConfirm;

    @NonNull

    public final ConstraintLayout groupContent;

    @NonNull

    public final ProgressBar pbMainLoading;

    @NonNull

    public final PinView pvConfirmation;

    @NonNull

    public final TextView textView36;

    @NonNull

    public final TextView tvResendCode;

    /**
     * Boxed so it may be null; the subclass unboxes it with safeUnbox, so null acts as false.
     */
    @Bindable
    public Boolean mIsLoading;

    /**
     * Held for callers through getViewModel; the subclass stores it without scheduling any rebind.
     */
    @Bindable
    public PlasticCardActivationBottomSheetViewModel mViewModel;

    /**
     * View arguments are assigned positionally, so their order must match what the subclass casts
     * out of its bindings array.
     */
    public FragmentOtpStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, ConstraintLayout groupContent, ProgressBar pbMainLoading,
        PinView pvConfirmation, TextView textView36, TextView tvResendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.groupContent = groupContent;
        this.pbMainLoading = pbMainLoading;
        this.pvConfirmation = pvConfirmation;
        this.textView36 = textView36;
        this.tvResendCode = tvResendCode;
    }

    /**
     * The subclass records the change in its dirty flags and requests a rebind, which toggles the
     * loading bar and the content group.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setViewModel(@Nullable PlasticCardActivationBottomSheetViewModel viewModel);

    @Nullable
    public PlasticCardActivationBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtpStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root element's layout_ attributes get no parent
        // LayoutParams.
        return ViewDataBinding.<FragmentOtpStep2Binding>inflateInternal(inflater, R.layout.fragment_otp_step2, null, false, component);
    }

    @NonNull
    public static FragmentOtpStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtpStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when non-null, supplies LayoutParams; the view joins root only if attachToRoot is
        // true.
        return ViewDataBinding.<FragmentOtpStep2Binding>inflateInternal(inflater, R.layout.fragment_otp_step2, root, attachToRoot, component);
    }

    public static FragmentOtpStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtpStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_otp_step2, because that layout id chooses the binding
        // class behind this cast.
        return (FragmentOtpStep2Binding)bind(component, view, R.layout.fragment_otp_step2);
    }
}

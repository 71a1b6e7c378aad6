/*
 * Holds a checkbox and three text views of the loyalty_reward_enrollment_dialog layout, and gives
 * static factories to inflate that layout or bind a view already inflated from it. It declares no
 * bindable variables, so a binding obtained here only exposes the views, and the subclass decides
 * what each rebind writes. Overloads without a component use DataBindingUtil's default component
 * and call the deprecated overloads. Those pass the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package com.sollalix.sadad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class LoyaltyRewardEnrollmentDialogBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbTerms;
    
    @NonNull
    public final TextView tvEnrollmentDescription;
    
    @NonNull
    public final TextView tvTerms;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Views arrive in field order: checkbox, description, terms, title. The subclass takes them
     * from its mapped array.
     */
    public LoyaltyRewardEnrollmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbTerms, TextView tvEnrollmentDescription, TextView tvTerms, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTerms = cbTerms;
        this.tvEnrollmentDescription = tvEnrollmentDescription;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
    }

    public static LoyaltyRewardEnrollmentDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoyaltyRewardEnrollmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoyaltyRewardEnrollmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoyaltyRewardEnrollmentDialogBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // The cast to this type throws ClassCastException if the binding found for the view is of
        // another type.
        return (LoyaltyRewardEnrollmentDialogBinding)bind(bindingComponent, view, R.layout.loyalty_reward_enrollment_dialog);
    }
    @Deprecated
    @NonNull
    public static LoyaltyRewardEnrollmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LoyaltyRewardEnrollmentDialogBinding)inflateInternal(inflater, R.layout.loyalty_reward_enrollment_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LoyaltyRewardEnrollmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LoyaltyRewardEnrollmentDialogBinding)inflateInternal(inflater, R.layout.loyalty_reward_enrollment_dialog, null, false, bindingComponent);
    }
}

/*
 * Binding for the fragment_payment_root layout, whose only referenced view is a FrameLayout and
 * which declares no bindable variables. The static inflate and bind methods either inflate that
 * layout or bind to a view already inflated from it, and in each case the layout id picks the
 * concrete subclass.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class FragmentPaymentRootBinding extends ViewDataBinding {
    /**
     * Taken from slot 0 of the subclass's bindings array, which is the layout's root view.
     */
    @NonNull

    public final FrameLayout rootFrame;

    public FragmentPaymentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

    @NonNull
    public static FragmentPaymentRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false inflates the layout detached, with no parent LayoutParams for its
        // root element.
        return ViewDataBinding.<FragmentPaymentRootBinding>inflateInternal(inflater, R.layout.fragment_payment_root, null, false, component);
    }

    @NonNull
    public static FragmentPaymentRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies LayoutParams when non-null; the view is attached only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPaymentRootBinding>inflateInternal(inflater, R.layout.fragment_payment_root, root, attachToRoot, component);
    }

    public static FragmentPaymentRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_payment_root, since that layout id decides
        // the binding class behind the cast.
        return (FragmentPaymentRootBinding)bind(component, view, R.layout.fragment_payment_root);
    }
}

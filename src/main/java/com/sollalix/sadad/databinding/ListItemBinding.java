/*
 * Holds the four views of the list_item layout and offers static ways to inflate that layout or to
 * bind an existing view to it. Each short overload fills in DataBindingUtil's default component
 * and calls the deprecated overload that takes a component explicitly. That overload passes
 * R.layout.list_item to ViewDataBinding's bind or inflateInternal and casts the result to this
 * type.
 */
package com.sollalix.sadad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final ImageView ivMarkItem;
    
    @NonNull
    public final View lineBottom;
    
    @NonNull
    public final TextView tvItem;
    
    /**
     * The child class supplies the views it found. _localFieldCount is how many observable fields
     * the base class should track.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, ImageView ivMarkItem, View lineBottom, TextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMarkItem = ivMarkItem;
        this.lineBottom = lineBottom;
        this.tvItem = tvItem;
    }

    public static ListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding returned for the view is a ListItemBinding, and
        // it throws ClassCastException otherwise.
        return (ListItemBinding)bind(bindingComponent, view, R.layout.list_item);
    }
    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ListItemBinding)inflateInternal(inflater, R.layout.list_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ListItemBinding)inflateInternal(inflater, R.layout.list_item, null, false, bindingComponent);
    }
}

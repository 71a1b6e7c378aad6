/*
 * Declares the abstract binding for the dynamic popup dialog layout. It holds the layout's views
 * as final fields, the two bindable variables dialogData and dialogType, and static factories that
 * inflate or bind the dynamic_popup_dialog layout. Each factory without a component argument
 * forwards to its deprecated overload with DataBindingUtil's default component, and that overload
 * calls inflateInternal or bind with the layout id. Subclasses must implement the two setters,
 * which are where the stored values become view state.
 */
package com.sollalix.sadad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalix.dashboard.dialogs.DynamicPopupResponse;
import com.sollalix.sadad.R;

public abstract class DynamicPopupDialogBinding extends ViewDataBinding {

    /**
     * View references are filled once by the constructor and never reassigned, so callers can read
     * them directly after inflation.
     */
    @NonNull
    public final Button btnMain;
    @NonNull
    public final TextView btnSecondary;
    @NonNull
    public final Guideline guideLineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivMainImage;
    @NonNull
    public final View space;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvNewFeature;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written by setDialogData in the subclass; the getter returns the last value set, or null
     * before any call.
     */
    @Bindable
    public DynamicPopupResponse.DialogData mDialogData;

    /**
     * Set through setDialogType; a null value is read as 0 when the subclass compares it to a
     * dialog type.
     */
    @Bindable
    public Integer mDialogType;

    public DynamicPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnMain, TextView btnSecondary, Guideline guideLineStart, Guideline guidelineEnd,
        ImageView ivCross, ImageView ivIcon, ImageView ivMainImage, View space,
        TextView tvHeading, TextView tvHeadline, TextView tvNewFeature, TextView tvSubTitle,
        TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks; the dialog
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMain = btnMain;
        this.btnSecondary = btnSecondary;
        this.guideLineStart = guideLineStart;
        this.guidelineEnd = guidelineEnd;
        this.ivCross = ivCross;
        this.ivIcon = ivIcon;
        this.ivMainImage = ivMainImage;
        this.space = space;
        this.tvHeading = tvHeading;
        this.tvHeadline = tvHeadline;
        this.tvNewFeature = tvNewFeature;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /** Inflates view and obtains an instance of the binding. **/
    @NonNull
    public static DynamicPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Deprecated variant taking an explicit binding component. **/
    @Deprecated
    @NonNull
    public static DynamicPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<DynamicPopupDialogBinding>inflateInternal(inflater, R.layout.dynamic_popup_dialog, null, false, _bindingComponent);
    }

    /** Inflates a view hierarchy and returns the bound instance. **/
    @NonNull
    public static DynamicPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets LayoutInflater build layout params from it; with attachToRoot true
        // the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Deprecated variant taking an explicit binding component. **/
    @Deprecated
    @NonNull
    public static DynamicPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<DynamicPopupDialogBinding>inflateInternal(inflater, R.layout.dynamic_popup_dialog, root, attachToRoot, _bindingComponent);
    }

    /** Binds a view hierarchy and returns the bound instance. **/
    public static DynamicPopupDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** Deprecated variant taking an explicit binding component. **/
    @Deprecated
    public static DynamicPopupDialogBinding bind(@NonNull View root,
        @Nullable Object _bindingComponent) {
        // Binds an already inflated root against the dynamic_popup_dialog layout id and casts the
        // result to this type.
        return (DynamicPopupDialogBinding)bind(_bindingComponent, root, R.layout.dynamic_popup_dialog);
    }

    /** Gets the dialogData **/
    @Nullable
    public DynamicPopupResponse.DialogData getDialogData() {
        return mDialogData;
    }

    /** Gets the dialogType **/
    @Nullable
    public Integer getDialogType() {
        return mDialogType;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * the views at once.
     */
    public abstract void setDialogData(@Nullable DynamicPopupResponse.DialogData dialogData);

    public abstract void setDialogType(@Nullable Integer dialogType);

}

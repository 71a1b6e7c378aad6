/*
 * Turns the dialogData and dialogType variables into text, images and visibility on the dynamic
 * popup dialog. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 for type, 0x2 for
 * data, 0x4 for a full invalidate), notifies observers and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and rewrites only the views those bits touch.
 * Optional text and image views hide when their value is null or empty. The secondary button also
 * hides when the main button has text and the dialog type is 11.
 */
package com.sollalix.sadad.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.dashboard.dialogs.DynamicPopupResponse;
import com.sollalix.sadad.R;

public class DynamicPopupDialogBindingImpl extends DynamicPopupDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with ids but no bound value are listed here; slots 0 to 10 hold the views
        // that receive values and are found by their tags instead, for 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.guideLineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
    }
    /**
     * The root layout and the LinearLayout in slot 5 have no public field, so this class keeps its
     * own references; slot 5 is shown or hidden with the new-feature text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Bit 0x1 marks dialogType dirty, 0x2 dialogData and 0x4 a full invalidate; the initial -1
     * marks everything dirty, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public DynamicPopupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DynamicPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags mapBindings used to find these views once they are mapped.
        this.btnMain.setTag(null);
        this.btnSecondary.setTag(null);
        this.ivIcon.setTag(null);
        this.ivMainImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHeading.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvNewFeature.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every branch in executeBindings tests mask 0x6 or
                // 0x7, and both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 20 are the binding ids of dialogType and dialogData, as the setters below
        // show; any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setDialogType((Integer) variable);
        }
        else if (20 == variableId) {
            setDialogData((DynamicPopupResponse.DialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogData(@Nullable DynamicPopupResponse.DialogData DialogData) {
        this.mDialogData = DialogData;
        synchronized(this) {
            // The lock keeps this update from interleaving with executeBindings taking and
            // clearing the flags on another thread.
            mDirtyFlags |= 0x2L;
        }
        // binding id of dialogData
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDialogType(@Nullable Integer DialogType) {
        this.mDialogType = DialogType;
        synchronized(this) {
            // Only the type bit is set, so the next pass recomputes the secondary button alone and
            // leaves the text views and images untouched.
            mDirtyFlags |= 0x1L;
        }
        // binding id of dialogType
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter call made during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dialogType = this.mDialogType;
        DynamicPopupResponse.DialogData dialogData = this.mDialogData;
        // Defaults apply when a branch is skipped: null text and visibility 0, which is
        // View.VISIBLE. Each value is written to a view only under a mask that also computed it.
        java.lang.String dialogDataButton = null;
        java.lang.String dialogDataTitleImageUrl = null;
        java.lang.String dialogDataHeadline = null;
        java.lang.String dialogDataTitle = null;
        java.lang.String dialogDataImageUrl = null;
        java.lang.String dialogDataDescription = null;
        java.lang.String dialogDataNewFeature = null;
        java.lang.String dialogDataHeading = null;
        boolean dialogDataButtonEmpty = false;
        int dialogDataTitleImageUrlVisibility = 0;
        int dialogDataHeadlineVisibility = 0;
        int dialogDataDescriptionVisibility = 0;
        int dialogDataNewFeatureVisibility = 0;
        int dialogDataHeadingVisibility = 0;
        int dialogDataButtonVisibility = 0;
        int btnSecondaryVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null dialogData leaves every string null, which TextUtils.isEmpty treats as
                // empty, so all these optional views become GONE.
                if (dialogData != null) {
                    dialogDataTitleImageUrl = dialogData.getTitleImageUrl();
                    dialogDataHeadline = dialogData.getHeadline();
                    dialogDataTitle = dialogData.getTitle();
                    dialogDataImageUrl = dialogData.getImageUrl();
                    dialogDataDescription = dialogData.getDescription();
                    dialogDataNewFeature = dialogData.getNewFeature();
                    dialogDataHeading = dialogData.getHeading();
                }

                boolean dialogDataTitleImageUrlEmpty = TextUtils.isEmpty(dialogDataTitleImageUrl);
                boolean dialogDataHeadlineEmpty = TextUtils.isEmpty(dialogDataHeadline);
                boolean dialogDataDescriptionEmpty = TextUtils.isEmpty(dialogDataDescription);
                boolean dialogDataNewFeatureEmpty = TextUtils.isEmpty(dialogDataNewFeature);
                boolean dialogDataHeadingEmpty = TextUtils.isEmpty(dialogDataHeading);
                // These bits record which branch each empty test took; they live only in the local
                // copy and are not written back to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dialogDataTitleImageUrlEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dialogDataHeadlineEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dialogDataDescriptionEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dialogDataNewFeatureEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dialogDataHeadingEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // empty values hide their views
                dialogDataTitleImageUrlVisibility = (dialogDataTitleImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                dialogDataHeadlineVisibility = (dialogDataHeadlineEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                dialogDataDescriptionVisibility = (dialogDataDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                dialogDataNewFeatureVisibility = (dialogDataNewFeatureEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                dialogDataHeadingVisibility = (dialogDataHeadingEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

                // The button text is read whenever any bit is dirty, not only the data bits,
                // because a type-only change still needs to know whether the main button has text.
                if (dialogData != null) {
                    // read dialogData.button
                    dialogDataButton = dialogData.getButton();
                }

                // read empty(dialogData.button)
                dialogDataButtonEmpty = TextUtils.isEmpty(dialogDataButton);
            if((dirtyFlags & 0x6L) != 0) {
                if(dialogDataButtonEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x80 means the button has text and 0x100 that it is empty; 0x80 is the gate the
            // dialog type test reads just below.
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogDataButtonEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dialogDataButtonVisibility = (dialogDataButtonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // the dialog type is only checked when the button has text
        boolean dialogTypeIs11 = ((dirtyFlags & 0x80L) != 0) && ViewDataBinding.safeUnbox(dialogType) == 11;
        if ((dirtyFlags & 0x7L) != 0) {
            // An empty main button always hides the secondary one; the flag bits set next record
            // the outcome.
            boolean hideSecondary = dialogDataButtonEmpty || dialogTypeIs11;
            if(hideSecondary) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            btnSecondaryVisibility = (hideSecondary) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Data-derived values are written only when data or a full invalidate is pending, so a
            // type-only change does not reset text or reload images.
            TextViewBindingAdapter.setText(this.btnMain, dialogDataButton);
            this.btnMain.setVisibility(dialogDataButtonVisibility);
            this.ivIcon.setVisibility(dialogDataTitleImageUrlVisibility);
            BindingAdapters.setImage(this.ivIcon, dialogDataTitleImageUrl, null, null, false);
            // The main image gets a drawable converted from the vivaPressedGrey colour as an extra
            // argument, while the icon gets null in that position.
            BindingAdapters.setImage(this.ivMainImage, dialogDataImageUrl, null, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.ivMainImage, R.color.vivaPressedGrey)), false);
            // The whole LinearLayout around the new-feature text follows that text's emptiness,
            // not just the text view.
            this.mboundView5.setVisibility(dialogDataNewFeatureVisibility);
            TextViewBindingAdapter.setText(this.tvHeading, dialogDataTitle);
            TextViewBindingAdapter.setText(this.tvHeadline, dialogDataHeadline);
            this.tvHeadline.setVisibility(dialogDataHeadlineVisibility);
            TextViewBindingAdapter.setText(this.tvNewFeature, dialogDataNewFeature);
            TextViewBindingAdapter.setText(this.tvSubTitle, dialogDataDescription);
            this.tvSubTitle.setVisibility(dialogDataDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, dialogDataHeading);
            this.tvTitle.setVisibility(dialogDataHeadingVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written under 0x7 because this value depends on both variables, so a change to
            // either one updates it.
            this.btnSecondary.setVisibility(btnSecondaryVisibility);
        }
    }
}

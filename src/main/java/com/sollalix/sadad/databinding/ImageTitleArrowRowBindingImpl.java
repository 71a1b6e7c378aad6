/*
 * Implements the image-title-arrow row binding by tracking which of its five variables changed in
 * a bit mask, then applying only the affected view updates. Each setter stores its value, sets its
 * bit, notifies property observers and requests a rebind. executeBindings later snapshots and
 * clears the mask under the lock, derives the visibilities, and pushes text, image and visibility
 * to the views. Bit 0x20 means a full refresh: invalidateAll sets it, and every update test
 * includes it, so the constructor's call makes the first pass write all views.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class ImageTitleArrowRowBindingImpl extends ImageTitleArrowRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the unbound views by id at slots 4 to 7. Slot 0 is the root, and slots 1 to 3 are
        // the icon and the two texts, whose tags are cleared in the constructor; this gives eight
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.clAction, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.toggle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageTitleArrowRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageTitleArrowRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clAction is slot 5,
        // group 4, arrow 6, icon 1, toggle 7, subtitle 3 and title 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and on the views that receive bound values.
        this.ivServiceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceSubTitle.setTag(null);
        this.tvServiceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; 0x20 matches every group test in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Dispatches by the numeric ids that each setter also passes to notifyPropertyChanged: 29
        // image, 30 imageVisible, 24 drawable, 73 title and 72 subtitle. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (29 == variableId) {
            setImage((String) variable);
        }
        else if (30 == variableId) {
            // This is an unboxing cast, so a null variable throws NullPointerException here.
            setImageVisible((boolean) variable);
        }
        else if (24 == variableId) {
            setDrawable((Integer) variable);
        }
        else if (73 == variableId) {
            setTitle((String) variable);
        }
        else if (72 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 triggers only the image adapter call in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setImageVisible(boolean ImageVisible) {
        this.mImageVisible = ImageVisible;
        synchronized(this) {
            // Bit 0x2 affects only the icon's visibility, not the image load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Integer Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            // Bit 0x4 triggers the same adapter call as the image bit, because both values feed
            // one call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 updates only the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x10 updates both the subtitle text and its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the mask under the lock means that a setter called during the
        // rest of this pass sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value set in between is applied now and again
        // on the following pass.
        java.lang.String image = mImage;
        boolean imageVisible = mImageVisible;
        java.lang.Integer drawable = mDrawable;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int subtitleAndroidTextTextUtilsIsEmptySubtitleViewVISIBLEViewGONE = 0;
        int ivServiceIconVISIBLEIVServiceIconANDROIDVISIBILITYGONE = 0;

        // 0x22 combines the imageVisible bit with the full-refresh bit. Bits 0x200 and 0x100 mark
        // the true or false branch of the choice.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                    if (imageVisible) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }


                // read imageVisible ? View.VISIBLE : View.GONE
                ivServiceIconVISIBLEIVServiceIconANDROIDVISIBILITYGONE = ((imageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is subtitle or full refresh. For example, a null or zero-length subtitle makes
        // isEmpty true, which gives GONE and bit 0x80. A subtitle of "Fee" gives VISIBLE and bit
        // 0x40.
        if ((dirtyFlags & 0x30L) != 0) {

                // read !TextUtils.isEmpty(subtitle)
                boolean subtitleAndroidTextTextUtilsIsEmptySubtitle = !android.text.TextUtils.isEmpty(subtitle);
            if((dirtyFlags & 0x30L) != 0) {
                if(subtitleAndroidTextTextUtilsIsEmptySubtitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !TextUtils.isEmpty(subtitle) ? View.VISIBLE : View.GONE
                subtitleAndroidTextTextUtilsIsEmptySubtitleViewVISIBLEViewGONE = ((subtitleAndroidTextTextUtilsIsEmptySubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
            this.ivServiceIcon.setVisibility(ivServiceIconVISIBLEIVServiceIconANDROIDVISIBILITYGONE);
        }
        // 0x25 fires when image, drawable or full refresh is dirty. Both values go to a single
        // adapter call, with null and false as the remaining arguments.
        if ((dirtyFlags & 0x25L) != 0) {
            com.sollalix.binding.BindingAdapters.setImage(this.ivServiceIcon, image, drawable, null, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Text and visibility are written together, so an empty subtitle both clears the text
            // and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceSubTitle, subtitle);
            this.tvServiceSubTitle.setVisibility(((subtitleAndroidTextTextUtilsIsEmptySubtitleViewVISIBLEViewGONE)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is title or full refresh; the binding never changes the title's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): imageVisible
        flag 2 (0x4L): drawable
        flag 3 (0x8L): title
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(subtitle) is false
        flag 7 (0x80L): TextUtils.isEmpty(subtitle) is true
        flag 8 (0x100L): imageVisible is false
        flag 9 (0x200L): imageVisible is true
    flag mapping end*/
}

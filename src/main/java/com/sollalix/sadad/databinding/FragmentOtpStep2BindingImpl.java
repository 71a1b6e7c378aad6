/*
 * Switches between a loading indicator and the content group according to isLoading, and gives the
 * PinView six items. setIsLoading stores the flag, sets bit 0x2 and requests a rebind.
 * invalidateAll sets bit 0x4. executeBindings takes a snapshot of the flags and clears them under
 * the lock. It then updates the two visibilities when 0x2 or 0x4 is set, and sets the item count
 * only when 0x4 is set.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentOtpStep2BindingImpl extends FragmentOtpStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id; the root and the three views with expressions (slots
        // 0 to 3) are found through their binding tags.
        sViewsWithIds.put(R.id.textView36, 4);
        sViewsWithIds.put(R.id.tvResendCode, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so bindings count as pending until the constructor's invalidateAll replaces
     * the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOtpStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOtpStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.sollalix.util.PinView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find the bound views so those tags are free after mapping.
        this.groupContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbMainLoading.setTag(null);
        this.pvConfirmation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet executeBindings tests 0x6 and 0x4, so one full invalidate
                // refreshes both visibilities and the pin item count.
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
        // 79 routes to setViewModel and 36 to setIsLoading; 36 is also the id setIsLoading
        // notifies. Other ids return false, and a mistyped value throws ClassCastException.
        if (79 == variableId) {
            setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel) variable);
        }
        else if (36 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel ViewModel) {
        // No expression in executeBindings reads the view model, so assigning it sets no flag,
        // sends no notification and requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoading = mIsLoading;
        // safeUnbox maps a null Boolean to false, so an unset flag shows content and hides the
        // loading bar.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        int groupContentViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.INVISIBLE : View.VISIBLE
                groupContentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: setIsLoading(true) makes pbMainLoading VISIBLE and groupContent INVISIBLE, so
        // the content keeps its layout space; false makes pbMainLoading GONE and groupContent
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.groupContent.setVisibility(groupContentViewVISIBLEViewGONE);
            this.pbMainLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidate, so later setIsLoading calls never reset the pin item
        // count.
        if ((dirtyFlags & 0x4L) != 0) {

            // Sets the PinView to six items.
            this.pvConfirmation.setItemCount(6);
        }
    }
    /* flag mapping
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}

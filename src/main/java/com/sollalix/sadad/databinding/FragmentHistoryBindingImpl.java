/*
 * Turns the two Boolean flags into the visibility of the plastic and virtual card rows.
 * mapBindings looks up the views once and fills five slots. Each setter stores its value, records
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the rows whose bits are set. The bits are 0x1 for virtual, 0x2
 * for plastic and 0x4 for everything.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tabs and viewpager are registered by id, at slots 3 and 4. Slots 0 to 2 are found
        // through binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root LinearLayout, the two card rows, tabs and
        // viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds llPlasticCard and slot 1 feeds llVirtualCard. Swapping them would make each
        // flag drive the other row. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[2]
            , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the binding tags left on the views once they have been located.
        this.llPlasticCard.setTag(null);
        this.llVirtualCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies visibility even if no setter was
        // called. With both flags still null, both rows end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks used by executeBindings, so a full
                // invalidation refreshes both rows.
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
        // Any id other than 81 or 54 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 81: virtualCardActive, 54: plasticCardActive
        if (81 == variableId) {
            setVirtualCardActive((Boolean) variable);
        }
        else if (54 == variableId) {
            setPlasticCardActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVirtualCardActive(@Nullable Boolean VirtualCardActive) {
        // Only the virtual row's bit is added, so the next pass leaves the plastic row's
        // visibility alone.
        this.mVirtualCardActive = VirtualCardActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about the change. The views themselves are
        // updated later, in the rebind pass.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPlasticCardActive(@Nullable Boolean PlasticCardActive) {
        // Bit 0x2 selects only the plastic row in the next pass.
        this.mPlasticCardActive = PlasticCardActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. If a setter runs during
            // this pass, it sets fresh bits and requests another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean virtualCardActive = mVirtualCardActive;
        java.lang.Boolean plasticCardActive = mPlasticCardActive;
        boolean virtualCardActiveBooleanTrue = false;
        boolean plasticCardActiveBooleanTrue = false;
        int virtualCardActiveBooleanTruellVirtualCardVISIBLEllVirtualCardGONE = 0;
        int plasticCardActiveBooleanTruellPlasticCardVISIBLEllPlasticCardGONE = 0;

        // Mask 0x5 matches the virtual bit or a full invalidation. For example, after only
        // setVirtualCardActive(true), the flags are 0x1: 0x1 & 0x5 is non-zero, so this block
        // runs, while 0x1 & 0x6 is zero, so the plastic block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(virtualCardActive)
                virtualCardActiveBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(virtualCardActive);
            if((dirtyFlags & 0x5L) != 0) {
                if(virtualCardActiveBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(virtualCardActive) ? View.VISIBLE : View.GONE
                virtualCardActiveBooleanTruellVirtualCardVISIBLEllVirtualCardGONE = ((virtualCardActiveBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 matches the plastic bit 0x2 or the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(plasticCardActive)
                plasticCardActiveBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(plasticCardActive);
            if((dirtyFlags & 0x6L) != 0) {
                if(plasticCardActiveBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(plasticCardActive) ? View.VISIBLE : View.GONE
                plasticCardActiveBooleanTruellPlasticCardVISIBLEllPlasticCardGONE = ((plasticCardActiveBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is written only when the same mask matched above; otherwise the local
            // would still hold 0, which equals View.VISIBLE.
            this.llPlasticCard.setVisibility(plasticCardActiveBooleanTruellPlasticCardVISIBLEllPlasticCardGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llVirtualCard.setVisibility(virtualCardActiveBooleanTruellVirtualCardVISIBLEllVirtualCardGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

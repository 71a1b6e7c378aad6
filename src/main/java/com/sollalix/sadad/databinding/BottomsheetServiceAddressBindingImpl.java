/*
 * Fills the service address bottom sheet's five edit texts from a UserAddress one way. Edits made
 * in those fields are never written back to the profile. The constructor maps the views into slots
 * and marks everything dirty. setProfile stores the address, sets bit 0x1 and schedules a rebind,
 * while setViewModel only stores its reference. executeBindings snapshots and clears the dirty
 * bits under a lock and, when the profile bit or the full-invalidation bit is set, copies flat,
 * building, road, block and city into the edit texts. mDirtyFlags, guarded by synchronized(this),
 * is the only state shared between the setters and the binding pass.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BottomsheetServiceAddressBindingImpl extends BottomsheetServiceAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 5 are the edit texts, found by their tags because
        // they carry expressions. The ids listed here take slots 6 to 14.
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.tv_enter_address, 7);
        sViewsWithIds.put(R.id.tv_address_type, 8);
        sViewsWithIds.put(R.id.til_flat, 9);
        sViewsWithIds.put(R.id.til_building, 10);
        sViewsWithIds.put(R.id.til_road, 11);
        sViewsWithIds.put(R.id.til_block, 12);
        sViewsWithIds.put(R.id.til_city, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomsheetServiceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BottomsheetServiceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, because profile is a plain object and nothing observable is
        // registered. The casts follow the superclass parameter order: slot 4 is block, 2
        // building, 5 city, 1 flat and 3 road.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.view.View) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find the five edit texts and the root.
        this.etBlock.setTag(null);
        this.etBuilding.setTag(null);
        this.etCity.setTag(null);
        this.etFlat.setTag(null);
        this.etRoad.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass copies the profile, or nulls when no profile has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x4 alone is enough to pass the 0x5 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the profile variable id and 79 is the viewModel id. Any other id returns false.
        if (57 == variableId) {
            setProfile((com.sollalix.protectservices.rest.dto.UserAddress) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.sollalix.protectservices.rest.dto.UserAddress Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // Bit 0x1: after setProfile, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so the texts
            // are refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 57 changed before the rebind is requested.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalix.protectservices.viewmodel.ProtectServiceDetailViewModel ViewModel) {
        // No dirty bit is set, so a new view model alone causes no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so any local field id returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setProfile call during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String profileFlat = null;
        java.lang.String profileBlock = null;
        java.lang.String profileCity = null;
        java.lang.String profileRoad = null;
        com.sollalix.protectservices.rest.dto.UserAddress profile = mProfile;
        java.lang.String profileBuilding = null;

        // 0x5 is profile (0x1) or full invalidation (0x4). Bit 0x2 for viewModel is excluded, so a
        // view model change alone updates nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null profile all five strings stay null, so the edit texts are set to
                // null text.
                if (profile != null) {
                    // read profile.flat
                    profileFlat = profile.getFlat();
                    // read profile.road
                    profileRoad = profile.getRoad();
                    // read profile.building
                    profileBuilding = profile.getBuilding();
                    // read profile.city
                    profileCity = profile.getCity();
                    // read profile.block
                    profileBlock = profile.getBlock();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One-way only: no text watchers are installed, so typing does not change the profile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBlock, profileBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuilding, profileBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, profileCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlat, profileFlat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRoad, profileRoad);
        }
    }
    /**
     * All bits set until invalidateAll replaces them with 0x4. Bits: 0x1 is profile, 0x2 is
     * viewModel, 0x4 is a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

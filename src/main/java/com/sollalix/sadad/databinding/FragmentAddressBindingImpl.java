/*
 * Binds an address form to a KycAddressViewModel in both directions: seven String LiveData values
 * (road, building, block, camp, address type, flat number, city) fill seven text inputs, and text
 * typed into those inputs is written back into the same LiveData. Each change sets a bit in a
 * dirty-flag word, through setViewModel, invalidateAll, or onFieldChange when a registered
 * LiveData fires. executeBindings later consumes those bits, re-reads only the affected values and
 * updates the views. It also sets the visibility of three view groups and seven warning labels,
 * comparing the address type case-insensitively with the string resources R.string.camp and
 * R.string.flat.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.sadad.R;
import com.sollalix.viewmodel.KycAddressViewModel;

/**
 * Holds the view references passed up to FragmentAddressBinding plus the root layout, and keeps
 * two dirty-flag words. The low nine bits of mDirtyFlags are inputs: 0x1 road, 0x2 building, 0x4
 * block, 0x8 camp, 0x10 address type, 0x20 flat number, 0x40 city, 0x80 view model, 0x100 full
 * invalidate. Higher bits are only set inside one executeBindings run to record which branch a
 * value took.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 to 28 come from this table; slots 0 to 17 are the views that carry binding
        // expressions, which the constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address_details_label, 18);
        sViewsWithIds.put(R.id.line_address_details, 19);
        sViewsWithIds.put(R.id.til_address_type, 20);
        sViewsWithIds.put(R.id.btn_address_type, 21);
        sViewsWithIds.put(R.id.til_block, 22);
        sViewsWithIds.put(R.id.til_road, 23);
        sViewsWithIds.put(R.id.til_building, 24);
        sViewsWithIds.put(R.id.til_flat_no, 25);
        sViewsWithIds.put(R.id.til_city, 26);
        sViewsWithIds.put(R.id.til_camp, 27);
        sViewsWithIds.put(R.id.btn_continue, 28);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots, one more than the highest index (28) used in sViewsWithIds, then
        // lets the private constructor cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching localFieldId 0 to 6 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The slot order must
        // match the parameter order of FragmentAddressBinding, or a view would be cast to the
        // wrong field.
        super(bindingComponent, root, 7
            , (Button) bindings[21]
            , (Button) bindings[28]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[8]
            , (Group) bindings[3]
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (View) bindings[19]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            );
        // Clears the binding tags set on the bound views so they do not stay on them after
        // mapping.
        this.etAddressType.setTag(null);
        this.etBlock.setTag(null);
        this.etBuilding.setTag(null);
        this.etCamp.setTag(null);
        this.etCity.setTag(null);
        this.etFlatNo.setTag(null);
        this.etRoad.setTag(null);
        this.groupCamp.setTag(null);
        this.groupFlatNo.setTag(null);
        this.groupFlatVilla.setTag(null);
        // The root is not passed up to the parent constructor, so it is kept here and its tag is
        // cleared like the others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressTypeWarning.setTag(null);
        this.tvBlockWarning.setTag(null);
        this.tvBuildingWarning.setTag(null);
        this.tvCampWarning.setTag(null);
        this.tvCityWarning.setTag(null);
        this.tvFlatNoWarning.setTag(null);
        this.tvRoadWarning.setTag(null);
        // Tags the root so the binding can be found again from this view.
        setRootTag(root);
        // Schedules the first bind; the instance field initializers have already run by now, so
        // the all-ones initial dirty flags are replaced with the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is needed because every mask in executeBindings includes it, so
                // the next pass re-reads all seven LiveData values and re-attaches the text
                // watchers.
                mDirtyFlags = 0x100L;
                // The second word is cleared because its one bit is written only during
                // executeBindings.
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this check consistent with a concurrent setViewModel or onFieldChange
        // that may be setting bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the only variable id this binding accepts, and it maps to the view model; any
        // other id returns false so the caller can tell the variable was not set.
        if (79 == variableId) {
            setViewModel((KycAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KycAddressViewModel ViewModel) {
        // The field is written before the bit is set, so a bind that sees bit 0x80 also sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model makes executeBindings re-read and
            // re-register all seven LiveData values. A null view model leaves every value null.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 79 changed, then asks for a rebind.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id used when the LiveData was registered in executeBindings: 0
        // road, 1 building, 2 block, 3 camp, 4 address type, 5 flat number, 6 city. Unknown ids
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoad((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBuilding((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBlock((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCamp((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressType((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlatNumber((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value as a whole changed. Setting the bit and returning true
     * lets the framework schedule a rebind. Bit 0x1 feeds the road text mask 0x181 and the road
     * warning mask 0x191.
     */
    private boolean onChangeViewModelRoad(MutableLiveData<String> ViewModelRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the building text mask 0x182 and the building warning mask 0x192.
     */
    private boolean onChangeViewModelBuilding(MutableLiveData<String> ViewModelBuilding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the block text mask 0x184 and the block warning mask 0x194.
     */
    private boolean onChangeViewModelBlock(MutableLiveData<String> ViewModelBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the camp text mask 0x188 and the camp warning mask 0x198.
     */
    private boolean onChangeViewModelCamp(MutableLiveData<String> ViewModelCamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in every warning and group mask, because the address type decides both
     * which groups show and whether field warnings can be hidden as camp.
     */
    private boolean onChangeViewModelAddressType(MutableLiveData<String> ViewModelAddressType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the flat number text mask 0x1a0 and the flat number warning mask 0x1b0.
     */
    private boolean onChangeViewModelFlatNumber(MutableLiveData<String> ViewModelFlatNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the city text mask 0x1c0 and the city warning mask 0x1d0.
     */
    private boolean onChangeViewModelCity(MutableLiveData<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes both flag words under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once so every branch of this pass uses the same instance, even if
        // setViewModel runs concurrently.
        KycAddressViewModel viewModel = mViewModel;
        LiveData<String> road = null;
        LiveData<String> building = null;
        LiveData<String> block = null;
        LiveData<String> camp = null;
        LiveData<String> addressType = null;
        LiveData<String> flatNumber = null;
        LiveData<String> city = null;
        String roadValue = null;
        String buildingValue = null;
        String blockValue = null;
        String campValue = null;
        String addressTypeValue = null;
        String flatNumberValue = null;
        String cityValue = null;
        // These flags default to false, so a value that this pass does not read behaves as absent
        // in the later visibility rules.
        boolean campNotNull = false;
        boolean addressTypeNotNull = false;
        boolean addressTypeNull = false;
        boolean flatNumberNotNull = false;
        boolean isCampForBuilding = false;
        boolean isCampForRoad = false;
        boolean isCampForCity = false;
        boolean isCampForBlock = false;

        // 0x1ff covers all nine input bits, so with none set the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is road, view model or full invalidate. Registering under id 0 even with a
            // null LiveData drops any earlier registration.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        road = viewModel.getRoad();
                    }
                    updateLiveDataRegistration(0, road);
                    if (road != null) {
                        roadValue = road.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        building = viewModel.getBuilding();
                    }
                    updateLiveDataRegistration(1, building);
                    if (building != null) {
                        buildingValue = building.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        block = viewModel.getBlock();
                    }
                    updateLiveDataRegistration(2, block);
                    if (block != null) {
                        blockValue = block.getValue();
                    }
            }
            // Camp is read under 0x198, so it is also re-read when only the address type changes,
            // because the camp warning depends on both.
            if ((dirtyFlags & 0x198L) != 0) {
                    if (viewModel != null) {
                        camp = viewModel.getCamp();
                    }
                    updateLiveDataRegistration(3, camp);
                    if (camp != null) {
                        campValue = camp.getValue();
                    }
                    campNotNull = campValue != null;
                if((dirtyFlags & 0x198L) != 0) {
                    if(campNotNull) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            // 0x1d7 covers road, building, block, address type, city, view model and full
            // invalidate. Each of those warnings can be hidden by a camp address type, so the type
            // must be known whenever any of them changes.
            if ((dirtyFlags & 0x1d7L) != 0) {
                    if (viewModel != null) {
                        addressType = viewModel.getAddressType();
                    }
                    updateLiveDataRegistration(4, addressType);
                    if (addressType != null) {
                        addressTypeValue = addressType.getValue();
                    }
                // 0x190 is the address type's own mask, used for its text, its warning and the
                // three groups.
                if ((dirtyFlags & 0x190L) != 0) {
                    addressTypeNotNull = addressTypeValue != null;
                    addressTypeNull = addressTypeValue == null;
                if((dirtyFlags & 0x190L) != 0) {
                    // The non-null bit 0x10000000 later allows addressTypeHasText; bit
                    // 0x1000000000000 allows addressTypeNotEmpty.
                    if(addressTypeNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x20190L) != 0) {
                    if(addressTypeNotNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(addressTypeNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                }
                if ((dirtyFlags & 0x192L) != 0) {
                    isCampForBuilding = addressTypeValue != null
                            && addressTypeValue.equalsIgnoreCase(tvBuildingWarning.getResources().getString(R.string.camp));
                    if(isCampForBuilding) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x191L) != 0) {
                    isCampForRoad = addressTypeValue != null
                            && addressTypeValue.equalsIgnoreCase(tvRoadWarning.getResources().getString(R.string.camp));
                    if(isCampForRoad) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1d0L) != 0) {
                    isCampForCity = addressTypeValue != null
                            && addressTypeValue.equalsIgnoreCase(tvCityWarning.getResources().getString(R.string.camp));
                    if(isCampForCity) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x194L) != 0) {
                    isCampForBlock = addressTypeValue != null
                            && addressTypeValue.equalsIgnoreCase(tvBlockWarning.getResources().getString(R.string.camp));
                    if(isCampForBlock) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Flat number is read under 0x1b0, so it is also re-read on an address type change,
            // because its warning depends on whether the flat group is shown.
            if ((dirtyFlags & 0x1b0L) != 0) {
                    if (viewModel != null) {
                        flatNumber = viewModel.getFlatNumber();
                    }
                    updateLiveDataRegistration(5, flatNumber);
                    if (flatNumber != null) {
                        flatNumberValue = flatNumber.getValue();
                    }
                    flatNumberNotNull = flatNumberValue != null;
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(flatNumberNotNull) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        city = viewModel.getCity();
                    }
                    updateLiveDataRegistration(6, city);
                    if (city != null) {
                        cityValue = city.getValue();
                    }
            }
        }

        // Counts as having text only if the non-null branch bit was set above and the length is
        // positive. A null or an empty string such as "" gives false.
        boolean flatNumberHasText = (dirtyFlags & 0x400000000000000L) != 0
                && (flatNumberValue != null ? flatNumberValue.length() : 0) > 0;
        boolean campHasText = (dirtyFlags & 0x40000000000000L) != 0
                && (campValue != null ? campValue.length() : 0) > 0;

        boolean roadNotNull = false;
        boolean buildingNotNull = false;
        boolean blockNotNull = false;
        boolean cityNotNull = false;
        boolean addressTypeEmpty = false;
        // The mask is the union of the not-camp bits for road, city, building and block, plus the
        // address-type-non-null bit 0x8000. Values are read again here only when that branch needs
        // them.
        if ((dirtyFlags & 0x28000a08000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModel != null) {
                        road = viewModel.getRoad();
                    }
                    updateLiveDataRegistration(0, road);
                    if (road != null) {
                        roadValue = road.getValue();
                    }
                    roadNotNull = roadValue != null;
                if(roadNotNull) {
                    dirtyFlags_1 |= 0x1L;
                }
                else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (viewModel != null) {
                        building = viewModel.getBuilding();
                    }
                    updateLiveDataRegistration(1, building);
                    if (building != null) {
                        buildingValue = building.getValue();
                    }
                    buildingNotNull = buildingValue != null;
                if(buildingNotNull) {
                            dirtyFlags |= 0x400000000L;
                }
                else {
                            dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (viewModel != null) {
                        block = viewModel.getBlock();
                    }
                    updateLiveDataRegistration(2, block);
                    if (block != null) {
                        blockValue = block.getValue();
                    }
                    blockNotNull = blockValue != null;
                if(blockNotNull) {
                            dirtyFlags |= 0x1000000000L;
                }
                else {
                            dirtyFlags |= 0x800000000L;
                }
            }
            // Runs only for a non-null address type, so addressTypeEmpty stays false for null, and
            // the null case is carried by addressTypeNull instead.
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModel != null) {
                        addressType = viewModel.getAddressType();
                    }
                    updateLiveDataRegistration(4, addressType);
                    if (addressType != null) {
                        addressTypeValue = addressType.getValue();
                    }
                    addressTypeEmpty = addressTypeValue != null && addressTypeValue.isEmpty();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                    if (viewModel != null) {
                        city = viewModel.getCity();
                    }
                    updateLiveDataRegistration(6, city);
                    if (city != null) {
                        cityValue = city.getValue();
                    }
                    cityNotNull = cityValue != null;
                if(cityNotNull) {
                            dirtyFlags |= 0x100000000L;
                }
                else {
                            dirtyFlags |= 0x80000000L;
                }
            }
        }

        boolean addressTypeNullOrEmpty = false;
        if ((dirtyFlags & 0x190L) != 0) {
                addressTypeNullOrEmpty = addressTypeNull || addressTypeEmpty;
            if(addressTypeNullOrEmpty) {
                            dirtyFlags |= 0x100000000000000L;
            }
            else {
                            dirtyFlags |= 0x80000000000000L;
            }
        }
        if ((dirtyFlags & 0x198L) != 0) {
                campHasText = campNotNull && campHasText;
            if(campHasText) {
                            dirtyFlags |= 0x1000000000000000L;
            }
            else {
                            dirtyFlags |= 0x800000000000000L;
            }
        }
        else {
                campHasText = false;
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
                flatNumberHasText = flatNumberNotNull && flatNumberHasText;
            if(flatNumberHasText) {
                            dirtyFlags |= 0x40000L;
            }
            else {
                            dirtyFlags |= 0x20000L;
            }
        }
        else {
                flatNumberHasText = false;
        }

        boolean buildingHasText = (dirtyFlags & 0x400000000L) != 0
                && (buildingValue != null ? buildingValue.length() : 0) > 0;
        boolean blockHasText = (dirtyFlags & 0x1000000000L) != 0
                && (blockValue != null ? blockValue.length() : 0) > 0;
        boolean cityHasText = (dirtyFlags & 0x100000000L) != 0
                && (cityValue != null ? cityValue.length() : 0) > 0;
        // The road uses the second flag word for its non-null branch, so this is the only check
        // that reads dirtyFlags_1.
        boolean roadHasText = (dirtyFlags_1 & 0x1L) != 0
                && (roadValue != null ? roadValue.length() : 0) > 0;

        boolean notCampForFlatVilla = false;
        boolean notCampForCampWarning = false;
        // Re-reads the address type when any of three later decisions needs it: the flat/villa
        // group, the camp warning, or the flat number warning for an empty flat number. This can
        // happen even when the address type itself did not change.
        if ((dirtyFlags & 0x880000000020000L) != 0) {
                if (viewModel != null) {
                    addressType = viewModel.getAddressType();
                }
                updateLiveDataRegistration(4, addressType);
                if (addressType != null) {
                    addressTypeValue = addressType.getValue();
                }
                // With an empty flat number, whether the flat group is shown decides the warning,
                // so the non-null bits for the address type are set again here.
                if ((dirtyFlags & 0x20000L) != 0) {
                        addressTypeNotNull = addressTypeValue != null;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(addressTypeNotNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x20190L) != 0) {
                        if(addressTypeNotNull) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                }
                // True when the address type is non-empty and does not match R.string.camp
                // ignoring case.
                if ((dirtyFlags & 0x80000000000000L) != 0) {
                        notCampForFlatVilla = !(addressTypeValue != null
                                && addressTypeValue.equalsIgnoreCase(groupFlatVilla.getResources().getString(R.string.camp)));
                }
                // True when the address type does not match R.string.camp, so the camp warning is
                // hidden for non-camp types.
                if ((dirtyFlags & 0x800000000000000L) != 0) {
                        notCampForCampWarning = !(addressTypeValue != null
                                && addressTypeValue.equalsIgnoreCase(tvCampWarning.getResources().getString(R.string.camp)));
                }
        }

        // Forces false unless the not-camp branch actually read a non-null city, so a stale length
        // check cannot hide the warning.
        if ((dirtyFlags & 0x200000L) == 0 || !cityNotNull) {
                cityHasText = false;
        }
        if ((dirtyFlags & 0x8000000000L) == 0 || !buildingNotNull) {
                buildingHasText = false;
        }
        if ((dirtyFlags & 0x20000000000L) == 0 || !blockNotNull) {
                blockHasText = false;
        }

        int flatVillaVisibility = 0;
        // 0 is View.VISIBLE and 8 is View.GONE. Example: address type null or "" gives VISIBLE; a
        // value equal to R.string.camp ignoring case gives GONE; any other value gives VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {
                if (addressTypeNullOrEmpty) {
                    notCampForFlatVilla = true;
                }
            if(notCampForFlatVilla) {
                            dirtyFlags |= 0x400L;
            }
            else {
                            dirtyFlags |= 0x200L;
            }
                flatVillaVisibility = notCampForFlatVilla ? 0 : 8;
        }
        int campWarningVisibility = 0;
        // The camp warning is VISIBLE only when the address type matches camp and the camp field
        // is null or empty. Camp text such as "A" or a non-camp type gives GONE.
        if ((dirtyFlags & 0x198L) != 0) {
                if (campHasText) {
                    notCampForCampWarning = true;
                }
            if(notCampForCampWarning) {
                            dirtyFlags |= 0x10000000000000L;
            }
            else {
                            dirtyFlags |= 0x8000000000000L;
            }
                campWarningVisibility = notCampForCampWarning ? 8 : 0;
        }
        // Clears roadHasText unless this pass took the not-camp branch and found a non-null road.
        if ((dirtyFlags & 0x800000L) == 0 || !roadNotNull) {
                roadHasText = false;
        }

        // A field warning is hidden once the field has text or the address type is a camp.
        int cityWarningVisibility = 0;
        // Example: with a null view model, isCampForCity is false and the city is null, so
        // cityHasText stays false and the warning is VISIBLE (0). Typing any non-empty city turns
        // it GONE (8).
        if ((dirtyFlags & 0x1d0L) != 0) {
                if (isCampForCity) {
                    cityHasText = true;
                }
            if(cityHasText) {
                            dirtyFlags |= 0x1000L;
            }
            else {
                            dirtyFlags |= 0x800L;
            }
                cityWarningVisibility = cityHasText ? 8 : 0;
        }
        int roadWarningVisibility = 0;
        // Road follows the same rule as city: a camp match or a non-empty road gives GONE,
        // otherwise VISIBLE.
        if ((dirtyFlags & 0x191L) != 0) {
                if (isCampForRoad) {
                    roadHasText = true;
                }
            if(roadHasText) {
                            dirtyFlags |= 0x4000L;
            }
            else {
                            dirtyFlags |= 0x2000L;
            }
                roadWarningVisibility = roadHasText ? 8 : 0;
        }
        int buildingWarningVisibility = 0;
        // Building follows the same rule: a camp match or a non-empty building gives GONE,
        // otherwise VISIBLE.
        if ((dirtyFlags & 0x192L) != 0) {
                if (isCampForBuilding) {
                    buildingHasText = true;
                }
            if(buildingHasText) {
                            dirtyFlags |= 0x40000000L;
            }
            else {
                            dirtyFlags |= 0x20000000L;
            }
                buildingWarningVisibility = buildingHasText ? 8 : 0;
        }
        int blockWarningVisibility = 0;
        // Block follows the same rule: a camp match or a non-empty block gives GONE, otherwise
        // VISIBLE.
        if ((dirtyFlags & 0x194L) != 0) {
                if (isCampForBlock) {
                    blockHasText = true;
                }
            if(blockHasText) {
                            dirtyFlags |= 0x100000000000L;
            }
            else {
                            dirtyFlags |= 0x80000000000L;
            }
                blockWarningVisibility = blockHasText ? 8 : 0;
        }

        boolean addressTypeHasText = (dirtyFlags & 0x10000000L) != 0
                && (addressTypeValue != null ? addressTypeValue.length() : 0) > 0;
        boolean addressTypeNotEmpty = false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                addressTypeNotEmpty = !(addressTypeValue != null ? addressTypeValue.isEmpty() : addressTypeEmpty);
        }
        int addressTypeWarningVisibility = 0;
        // The address type warning is GONE once the type is a non-empty string and VISIBLE for
        // null or "".
        if ((dirtyFlags & 0x190L) != 0) {
                if (!addressTypeNotNull) {
                    addressTypeHasText = false;
                }
            if(addressTypeHasText) {
                            dirtyFlags |= 0x100000L;
            }
            else {
                            dirtyFlags |= 0x80000L;
            }
                addressTypeWarningVisibility = addressTypeHasText ? 8 : 0;
        }
        if ((dirtyFlags & 0x20190L) != 0) {
                if (!addressTypeNotNull) {
                    addressTypeNotEmpty = false;
                }
            if(addressTypeNotEmpty) {
                            dirtyFlags |= 0x4000000L;
            }
            else {
                            dirtyFlags |= 0x2000000L;
            }
            if((dirtyFlags & 0x190L) != 0) {
                if(addressTypeNotEmpty) {
                            dirtyFlags |= 0x400000000000L;
                }
                else {
                            dirtyFlags |= 0x200000000000L;
                }
            }
        }
        else {
                addressTypeNotEmpty = false;
        }

        boolean isFlat = (dirtyFlags & 0x4000000L) != 0 && addressTypeValue != null
                && addressTypeValue.equalsIgnoreCase(groupFlatNo.getResources().getString(R.string.flat));
        boolean isCamp = (dirtyFlags & 0x400000000000L) != 0 && addressTypeValue != null
                && addressTypeValue.equalsIgnoreCase(groupCamp.getResources().getString(R.string.camp));

        int flatNoGroupVisibility = 0;
        boolean hideFlatNoWarning = false;
        // The flat number group is VISIBLE only for a flat address type. The flat number warning
        // is hidden in advance when the flat number is empty and the group is GONE, so a warning
        // never shows for a hidden field.
        if ((dirtyFlags & 0x20190L) != 0) {
                if (!addressTypeNotEmpty) {
                    isFlat = false;
                }
            if(isFlat) {
                            dirtyFlags |= 0x4000000000000L;
            }
            else {
                            dirtyFlags |= 0x2000000000000L;
            }
                flatNoGroupVisibility = isFlat ? 0 : 8;
                hideFlatNoWarning = (dirtyFlags & 0x20000L) != 0 && flatNoGroupVisibility == 8;
        }
        int campGroupVisibility = 0;
        // The camp group is VISIBLE only for a non-empty address type matching camp; null, "" or
        // any other type gives GONE.
        if ((dirtyFlags & 0x190L) != 0) {
                if (!addressTypeNotEmpty) {
                    isCamp = false;
                }
            if(isCamp) {
                            dirtyFlags |= 0x4000000000000000L;
            }
            else {
                            dirtyFlags |= 0x2000000000000000L;
            }
                campGroupVisibility = isCamp ? 0 : 8;
        }
        int flatNoWarningVisibility = 0;
        // Example: address type matching flat with flat number "" shows the group and the warning
        // (0). Flat number "7" sets flatNumberHasText and hides the warning (8). A null view model
        // hides both, because the group is GONE.
        if ((dirtyFlags & 0x1b0L) != 0) {
                if (flatNumberHasText) {
                    hideFlatNoWarning = true;
                }
            if(hideFlatNoWarning) {
                            dirtyFlags |= 0x4000000000L;
            }
            else {
                            dirtyFlags |= 0x2000000000L;
            }
                flatNoWarningVisibility = hideFlatNoWarning ? 8 : 0;
        }

        // Text and group visibility for the address type are applied only when the address type,
        // the view model or everything changed.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressType, addressTypeValue);
            this.groupCamp.setVisibility(campGroupVisibility);
            this.groupFlatNo.setVisibility(flatNoGroupVisibility);
            this.groupFlatVilla.setVisibility(flatVillaVisibility);
            this.tvAddressTypeWarning.setVisibility(addressTypeWarningVisibility);
        }
        // Watchers are attached only on a full invalidate. Each one calls the matching
        // InverseBindingListener below when the user edits the field.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddressType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBlock, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBlockandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBuilding, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBuildingandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCamp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCampandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFlatNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFlatNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRoad, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRoadandroidTextAttrChanged);
        }
        // Each text update uses its own field's mask, so typing in one field does not rewrite the
        // others. TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
        // which keeps the write-back below from looping.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.etBlock, blockValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etBuilding, buildingValue);
        }
        // Camp text uses 0x188 rather than 0x198, because an address type change alone does not
        // change the camp text.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.etCamp, campValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.etCity, cityValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.etFlatNo, flatNumberValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etRoad, roadValue);
        }
        // Warning visibilities are applied last, after every flag they depend on has been settled
        // in this pass.
        if ((dirtyFlags & 0x194L) != 0) {
            this.tvBlockWarning.setVisibility(blockWarningVisibility);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            this.tvBuildingWarning.setVisibility(buildingWarningVisibility);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.tvCampWarning.setVisibility(campWarningVisibility);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.tvCityWarning.setVisibility(cityWarningVisibility);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.tvFlatNoWarning.setVisibility(flatNoWarningVisibility);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.tvRoadWarning.setVisibility(roadWarningVisibility);
        }
    }
    /**
     * Pushes the typed address type into viewModel.getAddressType(). The LiveData then reports
     * through onFieldChange with id 4, and the next bind updates groups and warnings. Nothing is
     * written when the view model or its LiveData is null. setValue runs on the thread of the text
     * watcher.
     */
    private InverseBindingListener etAddressTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressType.getValue()
            //         is viewModel.addressType.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressType);
            boolean viewModelJavaLangObjectNull = false;
            KycAddressViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelAddressType = null;
            boolean viewModelAddressTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressType = viewModel.getAddressType();

                viewModelAddressTypeJavaLangObjectNull = (viewModelAddressType) != (null);
                if (viewModelAddressTypeJavaLangObjectNull) {
                    viewModelAddressType.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etBlock's text into viewModel.getBlock(), which marks bit 0x4 and refreshes the block
     * warning on the next bind.
     */
    private InverseBindingListener etBlockandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.block.getValue()
            //         is viewModel.block.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBlock);
            MutableLiveData<String> viewModelBlock = null;
            boolean viewModelBlockJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            KycAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBlock = viewModel.getBlock();

                viewModelBlockJavaLangObjectNull = (viewModelBlock) != (null);
                if (viewModelBlockJavaLangObjectNull) {
                    viewModelBlock.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etBuilding's text into viewModel.getBuilding(), which marks bit 0x2 and refreshes the
     * building warning.
     */
    private InverseBindingListener etBuildingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.building.getValue()
            //         is viewModel.building.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBuilding);
            boolean viewModelJavaLangObjectNull = false;
            KycAddressViewModel viewModel = mViewModel;
            boolean viewModelBuildingJavaLangObjectNull = false;
            MutableLiveData<String> viewModelBuilding = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBuilding = viewModel.getBuilding();

                viewModelBuildingJavaLangObjectNull = (viewModelBuilding) != (null);
                if (viewModelBuildingJavaLangObjectNull) {
                    viewModelBuilding.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCamp's text into viewModel.getCamp(), which marks bit 0x8 and refreshes the camp
     * warning.
     */
    private InverseBindingListener etCampandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.camp.getValue()
            //         is viewModel.camp.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCamp);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCampJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCamp = null;
            KycAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCamp = viewModel.getCamp();

                viewModelCampJavaLangObjectNull = (viewModelCamp) != (null);
                if (viewModelCampJavaLangObjectNull) {
                    viewModelCamp.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCity's text into viewModel.getCity(), which marks bit 0x40 and refreshes the city
     * warning.
     */
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCity);
            boolean viewModelJavaLangObjectNull = false;
            KycAddressViewModel viewModel = mViewModel;
            boolean viewModelCityJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCity = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {
                    viewModelCity.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etFlatNo's text into viewModel.getFlatNumber(), which marks bit 0x20 and refreshes
     * the flat number warning.
     */
    private InverseBindingListener etFlatNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.flatNumber.getValue()
            //         is viewModel.flatNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFlatNo);
            boolean viewModelFlatNumberJavaLangObjectNull = false;
            KycAddressViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelFlatNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFlatNumber = viewModel.getFlatNumber();

                viewModelFlatNumberJavaLangObjectNull = (viewModelFlatNumber) != (null);
                if (viewModelFlatNumberJavaLangObjectNull) {
                    viewModelFlatNumber.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etRoad's text into viewModel.getRoad(), which marks bit 0x1 and refreshes the road
     * warning.
     */
    private InverseBindingListener etRoadandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.road.getValue()
            //         is viewModel.road.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRoad);
            MutableLiveData<String> viewModelRoad = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRoadJavaLangObjectNull = false;
            KycAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRoad = viewModel.getRoad();

                viewModelRoadJavaLangObjectNull = (viewModelRoad) != (null);
                if (viewModelRoadJavaLangObjectNull) {
                    viewModelRoad.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word; during executeBindings only its bit 0, the non-null road branch, is used.
     * invalidateAll and executeBindings reset it to zero.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}

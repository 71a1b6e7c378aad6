/*
 * Binds the add-beneficiary screen: it resolves the layout's views into the base class fields and
 * keeps the delivery-type switch and the bank details group in step with the view model's
 * isBankDetailAvailable LiveData. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and pushes the current
 * value into the views. Toggling the switch runs an inverse listener that writes the checked state
 * back into the same LiveData, and that change schedules another bind, so the switch and the group
 * visibility match in both directions. Every read and write of mDirtyFlags happens while holding
 * the instance lock.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentZenjAddBeneficiaryBindingImpl extends FragmentZenjAddBeneficiaryBinding  {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root, the
        // switch and the group) are not listed; they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 3);
        sViewsWithIds.put(R.id.htab_appbar, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.htab_toolbar, 6);
        sViewsWithIds.put(R.id.fab_service_icon, 7);
        sViewsWithIds.put(R.id.nsv_bus_card, 8);
        sViewsWithIds.put(R.id.cl_zenj_icon, 9);
        sViewsWithIds.put(R.id.ivZenj, 10);
        sViewsWithIds.put(R.id.tvBeneficiaryDetailsLabel, 11);
        sViewsWithIds.put(R.id.lineBeneficiaryDetails, 12);
        sViewsWithIds.put(R.id.cetReceiveCountry, 13);
        sViewsWithIds.put(R.id.cetFirstName, 14);
        sViewsWithIds.put(R.id.cetLastName, 15);
        sViewsWithIds.put(R.id.cetGender, 16);
        sViewsWithIds.put(R.id.cetDateOfBirth, 17);
        sViewsWithIds.put(R.id.tvAddressDetailsLabel, 18);
        sViewsWithIds.put(R.id.lineAddressDetails, 19);
        sViewsWithIds.put(R.id.cetAddress, 20);
        sViewsWithIds.put(R.id.cetNationality, 21);
        sViewsWithIds.put(R.id.cetMobile, 22);
        sViewsWithIds.put(R.id.cetEmail, 23);
        sViewsWithIds.put(R.id.cetPayoutLocation, 24);
        sViewsWithIds.put(R.id.tvBankDetailsLabel, 25);
        sViewsWithIds.put(R.id.lineBankDetails, 26);
        sViewsWithIds.put(R.id.cetAccountHolderName, 27);
        sViewsWithIds.put(R.id.cetAccountNumber, 28);
        sViewsWithIds.put(R.id.cetBankName, 29);
        sViewsWithIds.put(R.id.cetBankBranch, 30);
        sViewsWithIds.put(R.id.btnContinue, 31);
        sViewsWithIds.put(R.id.ivZenjLogo, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener switchDeliveryTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. If the view model or its LiveData is null,
        // it does nothing, so a toggle made before setViewModel is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.isBankDetailAvailable()
            //         is viewModel.isBankDetailAvailable().setValue(InstanceType)
            boolean InstanceType = switchDeliveryType.isChecked();
            // viewModel
            com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.isBankDetailAvailable()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBankDetailAvailable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsBankDetailAvailable = viewModel.isBankDetailAvailable();

                boolean viewModelIsBankDetailAvailableJavaLangObjectNull = false;
                viewModelIsBankDetailAvailableJavaLangObjectNull = (viewModelIsBankDetailAvailable) != (null);
                if (viewModelIsBankDetailAvailableJavaLangObjectNull) {




                    // This write fires onChangeViewModelIsBankDetailAvailable, which marks 0x2 and
                    // leads to a rebind. The rebind then shows or hides the bank group to match
                    // the switch.
                    viewModelIsBankDetailAvailable.setValue(((boolean) (InstanceType)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 33-slot array, indexes 0 to 32, with the views listed
     * in sViewsWithIds plus the tagged views.
     */
    public FragmentZenjAddBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentZenjAddBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for receiveCountry and slot 1 for
        // isBankDetailAvailable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[31]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[27]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[28]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[20]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[30]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[29]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[17]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[23]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[14]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[16]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[15]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[22]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[21]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[24]
            , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            );
        // The tags were needed only to locate these views, so they are reset to null once the
        // references are held.
        this.groupBankDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchDeliveryType.setTag(null);
        // Lets a later lookup on the same root view find this binding instead of creating another
        // one.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the inverse listener to the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. 0x8 alone
                // still matches the 0xe mask in executeBindings, so both view values are refreshed
                // and the listener is attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 58: receiveCountry, 79: viewModel
        if (58 == variableId) {
            setReceiveCountry((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveCountry(@Nullable androidx.lifecycle.MutableLiveData ReceiveCountry) {
        this.mReceiveCountry = ReceiveCountry;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel ViewModel) {
        // Marks 0x4 and rebinds even when the same view model is passed again.
        // notifyPropertyChanged informs listeners registered on this binding for the viewModel
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveCountry((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsBankDetailAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for any property of the observed object
    private boolean onChangeReceiveCountry(androidx.lifecycle.MutableLiveData ReceiveCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBankDetailAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBankDetailAvailable, int fieldId) {
        // Marks 0x2 so the next executeBindings rereads the Boolean. For example, after the switch
        // writes false, the group becomes GONE.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBankDetailAvailable = null;
        int viewModelIsBankDetailAvailableVisibilityMViewModelGet00 = 0;
        com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBankDetailAvailableMViewModelGet = false;
        java.lang.Boolean viewModelIsBankDetailAvailable3 = null;

        // 0xe covers flags 0x2, 0x4 and 0x8: a new Boolean value, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBankDetailAvailable()
                    viewModelIsBankDetailAvailable = viewModel.isBankDetailAvailable();
                }
                // Moves the observer onto the current LiveData, or removes it when the view model
                // is null, so changes from a replaced view model no longer trigger rebinds.
                updateLiveDataRegistration(1, viewModelIsBankDetailAvailable);


                if (viewModelIsBankDetailAvailable != null) {
                    // read viewModel.isBankDetailAvailable().getValue()
                    viewModelIsBankDetailAvailable3 = viewModelIsBankDetailAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBankDetailAvailable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBankDetailAvailableMViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBankDetailAvailable3);
            if((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns a null Boolean into false. A missing view model, a null LiveData
                // or an unset value therefore all give an unchecked switch and a GONE group, while
                // true gives a checked switch and a VISIBLE group.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBankDetailAvailableMViewModelGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBankDetailAvailable().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsBankDetailAvailableVisibilityMViewModelGet00 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBankDetailAvailableMViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Setting the visibility of a ConstraintLayout Group applies it to every view the
            // Group references.
            this.groupBankDetails.setVisibility(viewModelIsBankDetailAvailableVisibilityMViewModelGet00);
            // This adapter changes the switch only when its state differs. If the inverse listener
            // writes back the value it just received, the following rebind finds the states equal,
            // and the round trip ends.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDeliveryType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBankDetailAvailableMViewModelGet);
        }
        // Runs only on a full invalidation (0x8), so the listener is installed at construction and
        // not on every value change. The null argument means no ordinary checked-change listener
        // is added.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDeliveryType, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDeliveryTypeandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveCountry
        flag 1 (0x2L): viewModel.isBankDetailAvailable()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBankDetailAvailable().getValue()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBankDetailAvailable().getValue()) is true
    flag mapping end*/
}

/*
 * Binds the biometric and PIN confirmation bottom sheet to a PinConfirmationViewModel, and keeps
 * the PinView text and the view model's confirmationPin LiveData in step in both directions. The
 * constructor maps the layout's views into a slot array, hands them to the superclass and marks
 * everything dirty. Setting the view model or a LiveData change ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then snapshots and clears those bits under the same lock,
 * re-registers the LiveData observer, pushes the current value into the PinView and, on a full
 * invalidation only, installs a watcher whose listener writes typed text back into the LiveData.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class BottomSheetBiometricConfirmationBindingImpl extends BottomSheetBiometricConfirmationBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (root) and slot 1 (pvConfirmation)
        // are absent because those views carry binding expressions and are located by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bar, 2);
        sViewsWithIds.put(R.id.iv_close_icon, 3);
        sViewsWithIds.put(R.id.iv_master_card_icon, 4);
        sViewsWithIds.put(R.id.tv_transaction_amount, 5);
        sViewsWithIds.put(R.id.tv_transaction_location, 6);
        sViewsWithIds.put(R.id.cv_finger_print, 7);
        sViewsWithIds.put(R.id.tv_pay_touch_id_label, 8);
        sViewsWithIds.put(R.id.line_touch_id, 9);
        sViewsWithIds.put(R.id.tv_pin_msg, 10);
        sViewsWithIds.put(R.id.btn_pay, 11);
        sViewsWithIds.put(R.id.group_finger_print, 12);
        sViewsWithIds.put(R.id.group_pin, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetBiometricConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest slot index 13 used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomSheetBiometricConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: confirmationPin's LiveData, registered as
        // local id 0. The casts must follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[9]
                , (com.sollalix.util.PinView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these two views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.pvConfirmation.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the PIN text and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x4 passes both the 0x7 mask and the 0x4 mask in
            // executeBindings, so a full pass runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 79 is the variable id this binding uses for viewModel, the same id it passes to
        // notifyPropertyChanged. Any other id is refused with false.
        if (79 == variableId) {
            setViewModel((com.sollalix.viewmodel.PinConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.viewmodel.PinConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model reference as changed, so executeBindings re-reads
            // confirmationPin from the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the confirmationPin LiveData registered in executeBindings.
                return onChangeViewModelConfirmationPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModelConfirmationPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationPin, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmationPinGet = null;
        com.sollalix.viewmodel.PinConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPin = null;

        // 0x7 covers all three bits, so a LiveData change, a new view model or a full invalidation
        // all re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmationPin
                    viewModelConfirmationPin = viewModel.getConfirmationPin();
                }
                // Registering null when there is no view model or LiveData drops the previous
                // observer, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelConfirmationPin);


                if (viewModelConfirmationPin != null) {
                    // read viewModel.confirmationPin.getValue()
                    viewModelConfirmationPinGet = viewModelConfirmationPin.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model or its LiveData is null, the PinView is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pvConfirmation, viewModelConfirmationPinGet);
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher is installed on a full pass and not
        // on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pvConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pvConfirmationandroidTextAttrChanged);
        }
    }
    /**
     * Runs when the PinView text changes and stores the new text in confirmationPin. If the view
     * model or its LiveData is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener pvConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationPin.getValue()
            //         is viewModel.confirmationPin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pvConfirmation);
            // localize variables for thread safety
            // viewModel
            com.sollalix.viewmodel.PinConfirmationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmationPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPin = null;
            // viewModel.confirmationPin != null
            boolean viewModelConfirmationPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmationPin = viewModel.getConfirmationPin();

                viewModelConfirmationPinJavaLangObjectNull = (viewModelConfirmationPin) != (null);
                if (viewModelConfirmationPinJavaLangObjectNull) {




                    viewModelConfirmationPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bits:
     * 0x1 is confirmationPin, 0x2 is viewModel, 0x4 is a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmationPin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the PIN confirmation screen's PinView text in two-way sync with the view model's
 * confirmationPin LiveData. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads the
 * LiveData, re-registers it as observable slot 0 and pushes its value into the PinView. In the
 * other direction, a text watcher installed on full invalidation calls
 * pvConfirmationandroidTextAttrChanged, which writes the typed text back into the same LiveData.
 * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.sadad.R;
import com.sollalix.viewmodel.PinConfirmationViewModel;

public class FragmentPinConfirmationBindingImpl extends FragmentPinConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slot 0 is the
        // root, and slot 1, the PinView, is located by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPinConfirmationLabel, 2);
        sViewsWithIds.put(R.id.ivSetupBiometric, 3);
        sViewsWithIds.put(R.id.tvSetupBiometricMessage, 4);
        sViewsWithIds.put(R.id.tvPinWarning, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.groupBioMetricVerification, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener pvConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the PinView text changes. It reads the text as a String and stores it with
        // setValue, so it must run on the main thread. Nothing is written when the view model or
        // its confirmationPin is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationPin.get()
            //         is viewModel.confirmationPin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pvConfirmation);
            // localize variables for thread safety
            // viewModel
            PinConfirmationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmationPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPin = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.confirmationPin != null
            boolean viewModelConfirmationPinGetViewModelJavaLangObjectNullJavaLangStringCallbackArg_0 = false;
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmationPin = viewModel.getConfirmationPin();

                viewModelConfirmationPinGetViewModelJavaLangObjectNullJavaLangStringCallbackArg_0 = (viewModelConfirmationPin != null) ? true : false;
                if (viewModelConfirmationPinGetViewModelJavaLangObjectNullJavaLangStringCallbackArg_0) {
                    // viewModel.confirmationPin.set((java.lang.String) callbackArg_0)
                    viewModelConfirmationPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentPinConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the bound PinView and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPinConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field; slot 0 holds the confirmationPin LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.sollalix.util.PinView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.pvConfirmation.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because the 0x7 mask in
                // executeBindings covers it and the text-watcher install checks it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not applied.
        if (79 == variableId) {
            setViewModel((com.sollalix.viewmodel.PinConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalix.viewmodel.PinConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new view model. The next executeBindings fetches its confirmationPin and
            // re-registers slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and the cast matches the MutableLiveData
                // that executeBindings registered there.
                return onChangeViewModelConfirmationPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationPin, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.sollalix.viewmodel.PinConfirmationViewModel viewModel = mViewModel;
        // viewModel.confirmationPin
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPin = null;
        // viewModel.confirmationPin != null
        boolean viewModelConfirmationPinJavaLangObjectNull = false;
        // viewModel.confirmationPin.get()
        java.lang.String viewModelConfirmationPinGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelConfirmationPin = viewModel.getConfirmationPin();
                }
                // Runs even when the view model is null. Registering null stops observing a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelConfirmationPin);
                viewModelConfirmationPinJavaLangObjectNull = (viewModelConfirmationPin) != (null);
                if (viewModelConfirmationPinJavaLangObjectNull) {
                    viewModelConfirmationPinGet = viewModelConfirmationPin.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero. The PinView
            // then gets the LiveData's current value, or null when there is no view model or
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pvConfirmation, viewModelConfirmationPinGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation (0x4), meaning the first pass after construction or
            // after invalidateAll. setViewModel and LiveData changes do not reinstall the watcher,
            // which keeps writing into whichever view model mViewModel holds at edit time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pvConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pvConfirmationandroidTextAttrChanged);
        }
    }
}

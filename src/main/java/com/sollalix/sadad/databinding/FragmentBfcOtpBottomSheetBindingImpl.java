/*
 * Connects a bottom-sheet layout with a PIN entry view to a PinConfirmationViewModel in both
 * directions. The confirmation PIN flows from the view model's MutableLiveData into the pin view's
 * text, and each edit in the pin view flows back into that LiveData. Entry points such as
 * setViewModel, a LiveData change reported through onFieldChange, and invalidateAll each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the flags and
 * clears them, and applies only the updates those bits call for. The flags are shared state across
 * threads, so every read and write of them happens under a lock on this object.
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

/**
 * An implementation for the Fragment bound layout
 *
 */
public class FragmentBfcOtpBottomSheetBindingImpl extends FragmentBfcOtpBottomSheetBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that the constructor reads: slot 2 is the
        // label TextView, and slots 3 and 4 are the two Buttons. Slots 0 and 1, the root layout
        // and the pin view, are not listed here, and the constructor clears their tags after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.btnForgotPin, 3);
        sViewsWithIds.put(R.id.btnVerify, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the pin view's text changes. It copies the text into
     * viewModel.getConfirmationPin() only when both the view model and its LiveData are non-null;
     * otherwise the edit is dropped. The watcher that calls it is attached only on the initial
     * binding pass in executeBindings.
     */
    private InverseBindingListener pvConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getConfirmationPin().getValue()
            String pinViewConfirmationtext = TextViewBindingAdapter.getTextString(pvConfirmation);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmationPin()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPin = null;
            // viewModel
            com.sollalix.viewmodel.PinConfirmationViewModel viewModel = mViewModel;
            // viewModel.getConfirmationPin() != null
            boolean viewModelConfirmationPinJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmationPin = viewModel.getConfirmationPin();

                viewModelConfirmationPinJavaLangObjectNull = (viewModelConfirmationPin) != (null);
                if (viewModelConfirmationPinJavaLangObjectNull) {

                    viewModelConfirmationPin.setValue(((java.lang.String) (pinViewConfirmationtext)));
                }
            }
        }
    };
    // 0x1: viewModel.confirmationPin, 0x2: viewModel, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public FragmentBfcOtpBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to slots 0 through 4, covering the root, the pin view and
        // the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBfcOtpBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It is the single LiveData slot 0 that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.sollalix.util.PinView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the tags are not mistaken for user data.
        this.mboundView0.setTag(null);
        this.pvConfirmation.setTag(null);
        setRootTag(root);
        // Sets only the initial-binding bit, so the first executeBindings also attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing is enough, because the 0x7 masks in executeBindings
            // already include that bit and so force a full re-read.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (79 == variableId) {
            setViewModel((com.sollalix.viewmodel.PinConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.viewmodel.PinConfirmationViewModel ViewModel) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, …) in
                // executeBindings, and any other slot is ignored.
                return onChangeViewModelConfirmationPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConfirmationPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationPin, int fieldId) {
        // Returning true marks the binding dirty with bit 0x1, so the next executeBindings
        // re-reads the PIN.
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
            // The flags are copied and reset in one locked step, so a change that arrives while
            // bindings execute sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getConfirmationPin().getValue()
        java.lang.String viewModelConfirmationPinGetValue = null;
        // viewModel.getConfirmationPin()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPin = null;
        // viewModel
        com.sollalix.viewmodel.PinConfirmationViewModel viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 triggers a re-read. For example, when only the LiveData
        // value changed, dirtyFlags is 0x1 and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfirmationPin()
                    viewModelConfirmationPin = viewModel.getConfirmationPin();
                }
                // Called even when viewModelConfirmationPin is null, so an observer on a previous
                // view model's LiveData is replaced or removed instead of staying attached.
                updateLiveDataRegistration(0, viewModelConfirmationPin);

                // read viewModel.getConfirmationPin().getValue()
                viewModelConfirmationPinGetValue = viewModelConfirmationPin != null ? viewModelConfirmationPin.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applies the current PIN, or null when the view model or its LiveData is missing, to
            // the pin view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pvConfirmation, viewModelConfirmationPinGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Guarded by the initial-binding bit alone, so the inverse listener is attached once.
            // A later pass with flags 0x1 or 0x2 skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pvConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pvConfirmationandroidTextAttrChanged);
        }
    }
}

/*
 * Keeps the change-PIN screen in sync with its view model in both directions. executeBindings
 * reads the view model's newPin and confirmPin LiveData and writes them into the two PinViews. It
 * enables Continue only when both values are non-empty and equal. The two inverse listeners push
 * typed text back into the same LiveData. Work is driven by mDirtyFlags: setViewModel,
 * invalidateAll and LiveData callbacks through onFieldChange set bits and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then adds branch bits to
 * its local copy to decide which dependent reads to redo.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentChangePlasticCardPinBindingImpl extends FragmentChangePlasticCardPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 11 only. The root (slot 0) and the three bound views pinNew,
        // pinConfirmPin and btnContinue (slots 1 to 3) are located by mapBindings without this
        // table.
        sViewsWithIds.put(R.id.tvNewPin, 4);
        sViewsWithIds.put(R.id.view15, 5);
        sViewsWithIds.put(R.id.tvPinDisclaimer, 6);
        sViewsWithIds.put(R.id.tvEnterNewPin, 7);
        sViewsWithIds.put(R.id.tvConfirmPin, 8);
        sViewsWithIds.put(R.id.tvErrorPin, 9);
        sViewsWithIds.put(R.id.tvDisclaimer, 10);
        sViewsWithIds.put(R.id.llDisclaimer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinConfirmPinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when pinConfirmPin's text changes, via the watcher installed in executeBindings,
        // and copies the text into viewModel.confirmPin. If the view model or its LiveData is
        // null, the text is dropped and the view model never sees it.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPin.get()
            //         is viewModel.confirmPin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinConfirmPin);
            // localize variables for thread safety
            // viewModel
            com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPin = null;
            // viewModel.confirmPin != null
            boolean viewModelConfirmPinJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPin = viewModel.getConfirmPin();

                viewModelConfirmPinJavaLangObjectNull = (viewModelConfirmPin) != (null);
                if (viewModelConfirmPinJavaLangObjectNull) {




                    // The LiveData change comes back through onFieldChange and causes a rebind.
                    // That rebind writes the same text to the PinView, and
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the round trip ends there.
                    viewModelConfirmPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pinNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the confirm-PIN listener for pinNew and viewModel.newPin, with the same handling
        // when either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPin.get()
            //         is viewModel.newPin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinNew);
            // localize variables for thread safety
            // viewModel.newPin != null
            boolean viewModelNewPinJavaLangObjectNull = false;
            // viewModel
            com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPin = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPin = viewModel.getNewPin();

                viewModelNewPinJavaLangObjectNull = (viewModelNewPin) != (null);
                if (viewModelNewPinJavaLangObjectNull) {




                    viewModelNewPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentChangePlasticCardPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root, three bound views and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePlasticCardPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for confirmPin and slot 1 for newPin.
        // updateLiveDataRegistration and onFieldChange use the same slots.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[11]
            , (com.sollalix.util.PinView) bindings[2]
            , (com.sollalix.util.PinView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Tags that mapBindings used to find the bound views are cleared once the views are held.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinConfirmPin.setTag(null);
        this.pinNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x10 rather than ORed. Every mask in executeBindings
                // includes 0x10, so the next pass rereads everything and installs the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 and 46 are the variable ids for viewModel and mode. Any other id returns false and
        // changes nothing.
        if (79 == variableId) {
            setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel) variable);
        }
        else if (46 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a. A new view model therefore redoes every
            // read, moves both LiveData observers to its LiveData and rewrites both PinViews.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 79 changed, before the rebind runs.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setMode(@Nullable java.lang.Integer Mode) {
        // This only stores the value. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mMode.
        this.mMode = Mode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPin, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Any other id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPin, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.cards.plasticcards.viewmodel.PlasticCardChangePinViewModel viewModel = mViewModel;
        boolean viewModelPinsAreValid = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPin = null;
        java.lang.String viewModelConfirmPinGet = null;
        java.lang.String viewModelNewPinGet = null;
        boolean viewModelNewPinIsEmpty = false;
        boolean viewModelConfirmPinIsEmpty = false;
        boolean viewModelEitherPinIsEmpty = false;
        boolean viewModelPinIsNotMatched = false;

        // 0x1b covers confirmPin, newPin, view model and invalidate-all, and the Continue state
        // depends on all of them. So newPin is reread whenever any of these bits is set, while
        // confirmPin is read here only under its own mask 0x19.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPin
                    viewModelConfirmPin = viewModel.getConfirmPin();
                }
                // Points observer slot 0 at the current LiveData. With a null view model, null is
                // passed and the slot is unregistered.
                updateLiveDataRegistration(0, viewModelConfirmPin);

                if (viewModelConfirmPin != null) {
                    // read viewModel.confirmPin.get()
                    viewModelConfirmPinGet = viewModelConfirmPin.getValue();
                }
            }

            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPin = null;
            if (viewModel != null) {
                // read viewModel.newPin
                viewModelNewPin = viewModel.getNewPin();
            }
            updateLiveDataRegistration(1, viewModelNewPin);

            if (viewModelNewPin != null) {
                // read viewModel.newPin.get()
                viewModelNewPinGet = viewModelNewPin.getValue();
            }
            // read TextUtils.isEmpty(viewModel.newPin.get())
            viewModelNewPinIsEmpty = android.text.TextUtils.isEmpty(viewModelNewPinGet);

            // These branch bits live only in the local copy. 0x80 means newPin has text, so
            // confirmPin must be checked; 0x100 means newPin is empty and that check is skipped.
            if(viewModelNewPinIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the confirm pin only needs checking once the new pin is filled in
        if ((dirtyFlags & 0x80L) != 0) {

                // confirmPin is reread because the earlier block may not have run. For example, if
                // only newPin changed (0x2), mask 0x19 was clear, but confirmPin's value is still
                // needed for the emptiness test.
                if (viewModel != null) {
                    // read viewModel.confirmPin
                    viewModelConfirmPin = viewModel.getConfirmPin();
                }
                updateLiveDataRegistration(0, viewModelConfirmPin);

                if (viewModelConfirmPin != null) {
                    // read viewModel.confirmPin.get()
                    viewModelConfirmPinGet = viewModelConfirmPin.getValue();
                }
                // read TextUtils.isEmpty(viewModel.confirmPin.get())
                viewModelConfirmPinIsEmpty = android.text.TextUtils.isEmpty(viewModelConfirmPinGet);
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // An empty newPin makes the pair incomplete without looking at confirmPin. In that
            // case viewModelConfirmPinIsEmpty stays at its false default and is never read.
            if (viewModelNewPinIsEmpty) {
                viewModelEitherPinIsEmpty = true;
            }
            else {
                viewModelEitherPinIsEmpty = viewModelConfirmPinIsEmpty;
            }

            // 0x20 marks both PINs filled, which triggers the comparison below; 0x40 marks that at
            // least one is empty.
            if(viewModelEitherPinIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // both pins are filled in, so compare them
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPin
                    viewModelConfirmPin = viewModel.getConfirmPin();
                }
                updateLiveDataRegistration(0, viewModelConfirmPin);

                if (viewModelConfirmPin != null) {
                    // read viewModel.confirmPin.get()
                    viewModelConfirmPinGet = viewModelConfirmPin.getValue();
                }
                // read !(viewModel.newPin.get().equals(viewModel.confirmPin.get()))
                viewModelPinIsNotMatched = !((viewModelNewPinGet != null) ? viewModelNewPinGet.equals(viewModelConfirmPinGet) : false);
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            boolean viewModelEitherPinIsEmptyNotMatched;
            // For newPin "1234" and confirmPin "1234", neither is empty and they match, so this is
            // false and Continue is enabled. For newPin "1234" with an empty confirmPin, it is
            // true and Continue is disabled.
            if (viewModelEitherPinIsEmpty) {
                viewModelEitherPinIsEmptyNotMatched = true;
            }
            else {
                viewModelEitherPinIsEmptyNotMatched = viewModelPinIsNotMatched;
            }

            if(viewModelEitherPinIsEmptyNotMatched) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            viewModelPinsAreValid = !viewModelEitherPinIsEmptyNotMatched;
        }

            if((dirtyFlags & 0x1bL) != 0) {
                // This runs under the same mask that computed viewModelPinsAreValid, so it never
                // writes the false default from a skipped calculation.
                this.btnContinue.setEnabled(viewModelPinsAreValid);
            }
        if ((dirtyFlags & 0x19L) != 0) {
            // Rewrites the confirm-PIN text when confirmPin, the view model or everything changed.
            // A null value here comes from a missing view model or an unset LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinConfirmPin, viewModelConfirmPinGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are installed only on a full invalidation (0x10), which includes the pass
            // scheduled by the constructor. Each watcher carries only the inverse listener, so
            // typing feeds the LiveData and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinConfirmPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinConfirmPinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinNewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a covers newPin, the view model and invalidate-all, so a confirmPin-only change
            // leaves pinNew untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinNew, viewModelNewPinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.confirmPin
        0x2L: viewModel.newPin
        0x8L: viewModel
        0x10L: invalidate all
    flag mapping end*/
}

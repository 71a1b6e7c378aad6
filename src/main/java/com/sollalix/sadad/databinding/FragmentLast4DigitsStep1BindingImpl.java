/*
 * Keeps the PinView in two-way sync with the view model's cardDigits LiveData, and enables the
 * confirm button only when digits are present and the model does not report them incorrect.
 * setViewModel or a LiveData change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then copies and clears the flags under the lock, reads the current value, and
 * pushes text and enabled state to the views. In the other direction the InverseBindingListener
 * copies typed text back into the LiveData; it is attached to the PinView only on a full
 * invalidate. Local field 0 is the LiveData registration that routes its changes to onFieldChange.
 */
package com.sollalix.sadad.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel;
import com.sollalix.sadad.R;

public class FragmentLast4DigitsStep1BindingImpl extends FragmentLast4DigitsStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pinCard in slot 1 and btnConfirm in slot 2 are not in this table; mapBindings locates
        // them and the root in slot 0 without an id entry, and only the four plain views are
        // mapped here.
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.tvCardDigits, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.tvErrorCardDigits, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the text typed into pinCard back into viewModel.cardDigits
    private InverseBindingListener pinCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text; if the view model or its LiveData is null, the edit is not
            // stored anywhere.
            String textString = TextViewBindingAdapter.getTextString(pinCard);
            PlasticCardActivationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCardDigits = viewModel.getCardDigits();
                if (viewModelCardDigits != null) {
                    // setValue must run on the main thread, which holds because text-change
                    // callbacks arrive there; while this binding observes the LiveData, the new
                    // value returns through onFieldChange and schedules a rebind.
                    viewModelCardDigits.setValue(textString);
                }
            }
        }
    };

    public FragmentLast4DigitsStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 7: the root, pinCard, btnConfirm and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLast4DigitsStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the cardDigits LiveData, registered in executeBindings under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sollalix.util.PinView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are reset to null once mapBindings has found them.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinCard.setTag(null);
        setRootTag(root);
        // Marks the full-invalidate bit so the first executeBindings both pushes values and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that installs the text watcher; because the value expressions
                // test mask 0x7, it also forces every value to be recomputed.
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
        // 79: id of the viewModel variable
        if (79 == variableId) {
            // The cast throws ClassCastException if a caller passes another type under id 79.
            setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind scheduled below sees the new
        // model; the old model's LiveData is replaced by updateLiveDataRegistration during that
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know the viewModel property changed.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; id 0 is only ever registered with the cardDigits
                // LiveData.
                return onChangeViewModelCardDigits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardDigits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDigits, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the LiveData dirty; returning true tells the caller a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and reported as no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationViewModel viewModel = mViewModel;
        boolean cardDigitsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDigits = null;
        boolean viewModelIsCardNumberInCorrect = false;
        boolean btnConfirmEnabled = false;
        java.lang.String viewModelCardDigitsGetValue = null;

        // Mask 0x7 covers the LiveData, the view model and the full invalidate, each of which can
        // change the text and the button state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelCardDigits = viewModel.getCardDigits();
                }
                // Registers the current LiveData as local field 0, replacing any earlier one;
                // passing null removes the registration.
                updateLiveDataRegistration(0, viewModelCardDigits);

                if (viewModelCardDigits != null) {
                    viewModelCardDigitsGetValue = viewModelCardDigits.getValue();
                }

                // Example: a null or empty value gives true, which later disables the button;
                // "1234" gives false, and then the model is asked whether the number is incorrect.
                cardDigitsEmpty = TextUtils.isEmpty(viewModelCardDigitsGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(cardDigitsEmpty) {
                        // Bits 0x40 and 0x20 record which branch was taken, so the model's check
                        // below runs only when digits are present.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Runs only for non-empty input; a null view model leaves the digits null and therefore
        // always takes the empty branch.
        if (((dirtyFlags & 0x20L) != 0) && (viewModel != null)) {
            viewModelIsCardNumberInCorrect = viewModel.isCardNumberInCorrect();
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // empty input counts as incorrect
                if (cardDigitsEmpty) {
                    viewModelIsCardNumberInCorrect = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCardNumberInCorrect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: digits "1234" with isCardNumberInCorrect false give btnConfirmEnabled
                // true; empty input always gives false.
                btnConfirmEnabled = !viewModelIsCardNumberInCorrect;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.btnConfirm.setEnabled(btnConfirmEnabled);
            // Writes the LiveData value into the PinView; TextViewBindingAdapter.setText leaves
            // the view alone when the content is unchanged, which keeps the two-way link from
            // looping.
            TextViewBindingAdapter.setText(this.pinCard, viewModelCardDigitsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidate, not on every value change, so a single watcher
            // stays attached rather than being added again on each pass.
            TextViewBindingAdapter.setTextWatcher(this.pinCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinCardandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardDigits
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isEmpty(viewModel.cardDigits.getValue()) ? true : viewModel.isCardNumberInCorrect() == false
        flag 4 (0x10L): isEmpty(viewModel.cardDigits.getValue()) ? true : viewModel.isCardNumberInCorrect() == true
        flag 5 (0x20L): isEmpty(viewModel.cardDigits.getValue()) == false
        flag 6 (0x40L): isEmpty(viewModel.cardDigits.getValue()) == true
    flag mapping end*/
}

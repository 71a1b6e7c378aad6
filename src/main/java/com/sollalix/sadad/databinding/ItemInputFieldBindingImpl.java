/*
 * Binds one dynamic payment input (a DynamicPaymentInputFieldLayout and its InputField) to a row
 * holding a text field, its hint container, a warning text and a prefix label, in both directions.
 * Setting the layout, or a change reported by the observed enteredValue, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, reads the
 * field's properties and pushes them into the views. Typed text flows back through the inverse
 * listener into enteredValue, which reports the change and sets bit 0x1. Bit 0x1 means entered
 * value, 0x2 the layout variable and 0x4 a full invalidation, while 0x8 to 0x100 only record
 * conditional branches inside one pass.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.dynamicpaymentpage.dto.InputField;
import com.sollalix.util.NumberFormatUtil;

/**
 * Keeps the five views received from the parent constructor, and the single variable
 * mInputFieldLayout, in step with each other.
 */
public class ItemInputFieldBindingImpl extends ItemInputFieldBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views that mapBindings must find
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse binding: writes the edited text back into inputFieldLayout.inputField.enteredValue
    private InverseBindingListener etDynamicInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String so it can be stored in the ObservableField.
            java.lang.String etDynamicInputText = TextViewBindingAdapter.getTextString(etDynamicInput);
            com.sollalix.dynamicpaymentpage.component.DynamicPaymentInputFieldLayout inputFieldLayout = mInputFieldLayout;
            // Any null link in layout, inputField or enteredValue drops the edit without storing
            // it anywhere.
            if (inputFieldLayout != null) {
                InputField inputField = inputFieldLayout.getInputField();
                if (inputField != null) {
                    ObservableField<String> enteredValue = inputField.getEnteredValue();
                    if (enteredValue != null) {
                        // The set notifies the observer registered as local field 0, which marks
                        // 0x1 and rebinds the same text; TextViewBindingAdapter.setText leaves the
                        // view alone when the text is unchanged, so this round trip does not loop.
                        enteredValue.set(etDynamicInputText);
                    }
                }
            }
        }
    };

    public ItemInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array: slot 0 is the root ConstraintLayout and slots 1
        // to 4 are the other tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local field 0, for enteredValue; the array
        // slots are cast in the order the parent constructor expects.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate the views leaves them with no tag of
        // their own.
        this.etDynamicInput.setTag(null);
        this.rlEdtValue.setTag(null);
        this.tilDynamicInput.setTag(null);
        this.tvDynamicInputWarning.setTag(null);
        this.tvMsisdnPrefix.setTag(null);
        // invalidateAll schedules the first full pass, which also installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it, replacing anything pending; 0x4 passes every mask in
     * executeBindings, so all values are reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 31 is accepted and handed to setInputFieldLayout; any other id returns
     * false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (31 == variableId) {
                setInputFieldLayout((com.sollalix.dynamicpaymentpage.component.DynamicPaymentInputFieldLayout) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 passes the 0x7 and 0x6 masks, so every view is refreshed except the text watcher,
     * which needs 0x4.
     */
    @Override
    public void setInputFieldLayout(@Nullable com.sollalix.dynamicpaymentpage.component.DynamicPaymentInputFieldLayout InputFieldLayout) {
        this.mInputFieldLayout = InputFieldLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Local field 0 is the enteredValue registered with updateRegistration(0, ...) during
     * executeBindings; no other slot exists.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputFieldLayoutInputFieldEnteredValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0, which marks 0x1 and returns true so the base class
     * requests a rebind; other ids are ignored.
     */
    private boolean onChangeInputFieldLayoutInputFieldEnteredValue(androidx.databinding.ObservableField<java.lang.String> InputFieldLayoutInputFieldEnteredValue, int fieldId) {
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
        // Taking and clearing the flags together means a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputFieldLayoutInputFieldEnteredValueGet = null;
        com.sollalix.dynamicpaymentpage.dto.InputField inputFieldLayoutInputField = null;
        androidx.databinding.ObservableField<java.lang.String> inputFieldLayoutInputFieldEnteredValue = null;
        java.lang.String inputFieldLayoutInputFieldInputLabel = null;
        boolean inputFieldLayoutInputFieldVisibility = false;
        int inputFieldLayoutInputFieldServiceMaxGetLength = 0;
        boolean zInputFieldLayoutInputFieldKeyMsisdnLocal = false;
        int inputFieldLayoutInputFieldVisibilityViewVISIBLEViewGONE = 0;
        boolean zInputFieldLayoutInputFieldKeyAmount = false;
        int inputFieldLayoutInputFieldMaxUnboxAndroidDatabindingViewDataBindingSafeUnboxInputFieldLayoutInputFieldMax = 0;
        int inputFieldLayoutInputFieldUnnamed_count_has_value_length = 0;
        int inputFieldLayoutInputFieldUnnamed_count_has_value_key_0 = 0;
        // The variable is read once so the whole pass works on one consistent layout.
        com.sollalix.dynamicpaymentpage.component.DynamicPaymentInputFieldLayout inputFieldLayout = mInputFieldLayout;
        java.lang.String inputFieldLayoutInputFieldUnnamed_count_has_value_key = null;
        java.lang.String inputFieldLayoutInputFieldInputType_0 = null;
        java.lang.Integer inputFieldLayoutInputFieldMax = null;

        // Runs for any of the three input bits, since the entered text must be refreshed in every
        // case.
        if ((dirtyFlags & 0x7L) != 0) {



                if (inputFieldLayout != null) {
                    // read inputFieldLayout.inputField
                    inputFieldLayoutInputField = inputFieldLayout.getInputField();
                }


                if (inputFieldLayoutInputField != null) {
                    // read inputFieldLayout.inputField.enteredValue
                    inputFieldLayoutInputFieldEnteredValue = inputFieldLayoutInputField.getEnteredValue();
                }
            // Moves the observer to the current enteredValue; with null it removes the
            // registration, so an old field replaced with a new layout stops triggering rebinds.
            updateRegistration(0, inputFieldLayoutInputFieldEnteredValue);


            if (inputFieldLayoutInputFieldEnteredValue != null) {
                // read inputFieldLayout.inputField.enteredValue.get()
                inputFieldLayoutInputFieldEnteredValueGet = inputFieldLayoutInputFieldEnteredValue.get();
            }


            // Label, visibility, input type and key are reread only when the layout changed or on
            // a full pass, not when just the text changed (0x1 alone).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (inputFieldLayoutInputField != null) {
                        // read inputFieldLayout.inputField.inputLabel
                        inputFieldLayoutInputFieldInputLabel = inputFieldLayoutInputField.getInputLabel();
                        // read inputFieldLayout.inputField.visibility
                        inputFieldLayoutInputFieldVisibility = inputFieldLayoutInputField.getVisibility();
                        // read inputFieldLayout.inputField.inputType
                        inputFieldLayoutInputFieldInputType_0 = inputFieldLayoutInputField.getInputType();
                        // read inputFieldLayout.inputField.key
                        inputFieldLayoutInputFieldUnnamed_count_has_value_key = inputFieldLayoutInputField.getKey();
                    }

                    if ((dirtyFlags & 0x6L) != 0) {
                        // Records which side of the visibility conditional applies for this pass.
                        if (inputFieldLayoutInputFieldVisibility) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read inputFieldLayout.inputField.key.equals("amount")
                    zInputFieldLayoutInputFieldKeyAmount = (inputFieldLayoutInputFieldUnnamed_count_has_value_key) != null ? (inputFieldLayoutInputFieldUnnamed_count_has_value_key).equals("amount") : false;
                    // read inputFieldLayout.inputField.key.equals("msisdn-local")
                    zInputFieldLayoutInputFieldKeyMsisdnLocal = (inputFieldLayoutInputFieldUnnamed_count_has_value_key) != null ? (inputFieldLayoutInputFieldUnnamed_count_has_value_key).equals("msisdn-local") : false;
                    // Key "amount" sets 0x40 so the limit comes from the formatted serviceMax; any
                    // other key, including null, sets 0x20 so it comes from max.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (zInputFieldLayoutInputFieldKeyAmount) {
                            // read inputFieldLayout.inputField.key.equals("amount") ? (NumberFormatUtil.getFormattedPrice(inputFieldLayout.inputField.serviceMax).length()) : (inputFieldLayout.inputField.max.unboxed())
                                dirtyFlags |= 0x40L;
                        }
                        else {
                            // read inputFieldLayout.inputField.key.equals("amount") ? (NumberFormatUtil.getFormattedPrice(inputFieldLayout.inputField.serviceMax).length()) : (inputFieldLayout.inputField.max.unboxed())
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Key "msisdn-local" sets 0x10, any other key 0x8, matching the prefix label's
                    // visible or gone state below.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (zInputFieldLayoutInputFieldKeyMsisdnLocal) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read inputFieldLayout.inputField.visibility ? View.VISIBLE : View.GONE
                    inputFieldLayoutInputFieldVisibilityViewVISIBLEViewGONE = ((inputFieldLayoutInputFieldVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read inputFieldLayout.inputField.key.equals("msisdn-local") ? View.VISIBLE : View.GONE
                    inputFieldLayoutInputFieldUnnamed_count_has_value_key_0 = ((zInputFieldLayoutInputFieldKeyMsisdnLocal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A missing inputField formats 0.0 instead; a null formatted string leaves the length at
        // 0, while a five-character result such as "1,500" would give a limit of 5.
        if ((dirtyFlags & 0x40L) != 0) {
            // read NumberFormatUtil.getFormattedPrice(inputFieldLayout.inputField.serviceMax).length(), 0 when the formatted price is null
            java.lang.String inputFieldLayoutInputFieldServiceMaxFormatted = NumberFormatUtil.getFormattedPrice(Double.valueOf(inputFieldLayoutInputField != null ? inputFieldLayoutInputField.getServiceMax() : 0.0));
            if (inputFieldLayoutInputFieldServiceMaxFormatted != null) {
                inputFieldLayoutInputFieldServiceMaxGetLength = inputFieldLayoutInputFieldServiceMaxFormatted.length();
            }
        }
        // safeUnbox turns a null max into 0, so a field without max gets length 0 here.
        if ((dirtyFlags & 0x20L) != 0) {
            if (inputFieldLayoutInputField != null) {
                // read inputFieldLayout.inputField.max
                inputFieldLayoutInputFieldMax = inputFieldLayoutInputField.getMax();
            }
            // read (inputFieldLayout.inputField.max != null) ? (inputFieldLayout.inputField.max.unboxed()) : (0)
            inputFieldLayoutInputFieldMaxUnboxAndroidDatabindingViewDataBindingSafeUnboxInputFieldLayoutInputFieldMax = androidx.databinding.ViewDataBinding.safeUnbox(inputFieldLayoutInputFieldMax);
        }
        // Chooses between the two lengths computed above, using the same key test that picked the
        // flag.
        if ((dirtyFlags & 0x6L) != 0) {
            // read inputFieldLayout.inputField.key.equals("amount") ? (NumberFormatUtil.getFormattedPrice(inputFieldLayout.inputField.serviceMax).length()) : (inputFieldLayout.inputField.max.unboxed())
            inputFieldLayoutInputFieldUnnamed_count_has_value_length = ((zInputFieldLayoutInputFieldKeyAmount) ? (inputFieldLayoutInputFieldServiceMaxGetLength) : (inputFieldLayoutInputFieldMaxUnboxAndroidDatabindingViewDataBindingSafeUnboxInputFieldLayoutInputFieldMax));
        }
        // Length, type, label, hint and visibilities change only with the layout or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etDynamicInput, inputFieldLayoutInputFieldUnnamed_count_has_value_length);
            com.sollalix.binding.BindingAdapters.setInputType(this.etDynamicInput, inputFieldLayoutInputFieldInputType_0);
            // The label is stored as the container's tag as well as used for the hint.
            this.rlEdtValue.setTag(inputFieldLayoutInputFieldInputLabel);
            this.rlEdtValue.setVisibility(inputFieldLayoutInputFieldVisibilityViewVISIBLEViewGONE);
            this.tilDynamicInput.setHint(inputFieldLayoutInputFieldInputLabel);
            this.tvMsisdnPrefix.setVisibility(inputFieldLayoutInputFieldUnnamed_count_has_value_key_0);
        }
        // The text and the warning visibility follow the entered value, so they run on every pass;
        // the warning adapter also gets the field and a Context.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDynamicInput, inputFieldLayoutInputFieldEnteredValueGet);
            com.sollalix.binding.BindingAdapters.setVisibility(this.tvDynamicInputWarning, inputFieldLayoutInputFieldEnteredValueGet, inputFieldLayoutInputField, getRoot().getContext());
        }
        // Installed only on a full pass so the inverse listener is attached once and later passes
        // do not replace it.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDynamicInput, null, null, null, etDynamicInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

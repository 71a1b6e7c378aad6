/*
 * Binds a summary layout to a DynamicSummaryViewModel. The amount field edtAmount shows the view
 * model's mldAmount LiveData and writes each edit back to it, and its input limit is the character
 * count of the service's formatted max amount. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes just the view properties whose inputs changed.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentDynamicSummaryBindingImpl extends FragmentDynamicSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 9 of the bindings array; slots 0 and 1 (the root ScrollView and
     * edtAmount) are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTelecommunication, 2);
        sViewsWithIds.put(R.id.pbLoad, 3);
        sViewsWithIds.put(R.id.clMain, 4);
        sViewsWithIds.put(2131428616, 5);
        sViewsWithIds.put(R.id.clAmount, 6);
        sViewsWithIds.put(2131429297, 7);
        sViewsWithIds.put(R.id.tvError, 8);
        sViewsWithIds.put(R.id.cartAndPayButtonLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on edtAmount text changes and copies the text into viewModel.mldAmount; when the
        // view model or its LiveData is null the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mldAmount
            //         is viewModel.mldAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // viewModel.mldAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMldAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.dynamicpaymentpage.viewmodel.DynamicSummaryViewModel viewModel = mViewModel;
            // viewModel.mldAmount != null
            boolean viewModelMldAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMldAmount = viewModel.getMldAmount();

                viewModelMldAmountJavaLangObjectNull = (viewModelMldAmount) != (null);
                if (viewModelMldAmountJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets bit
                    // 0x1 and rebinds the text; TextViewBindingAdapter.setText leaves a view whose
                    // text is already equal untouched, so the round trip stops there.
                    viewModelMldAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDynamicSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field (field 0, used for mldAmount); the casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.edtAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, yet every block in executeBindings tests a mask containing 0x4
                // (0x7, 0x6, 0x4), so a full invalidation refreshes text, max length and the
                // watcher; it also replaces the all-ones starting value.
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
        // 79 is the only variable id accepted, as the view model; any other id returns false.
        if (79 == variableId) {
            setViewModel((com.sollalix.dynamicpaymentpage.viewmodel.DynamicSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.dynamicpaymentpage.viewmodel.DynamicSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both mldAmount and service from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMldAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMldAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMldAmount, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; bit 0x1 refreshes the text only,
        // not the max length.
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
            // Copying and zeroing the flags inside the lock means a change arriving while views
            // update sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.dynamicpaymentpage.viewmodel.DynamicSummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMldAmount = null;
        int viewModelServiceToStringLength = 0;
        String viewModelServiceMaxAmount = null;
        com.sollalix.rest.dto.Service viewModelService = null;
        java.lang.String viewModelServiceToString = null;
        java.lang.String viewModelServiceFormattedPrice = null;

        // Mask 0x7 means amount change, new view model or full invalidation. Example: an mldAmount
        // update leaves dirtyFlags at 0x1, so this block and setText run while the 0x6 and 0x4
        // blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mldAmount
                    viewModelMldAmount = viewModel.getMldAmount();
                }
            // Called even with null so an observer on a previous view model's LiveData is dropped;
            // a non-null LiveData is observed as local field 0.
            updateLiveDataRegistration(0, viewModelMldAmount);


            if (viewModelMldAmount != null) {
                // read viewModel.mldAmount.getValue()
                viewModelString = viewModelMldAmount.getValue();
            }
        }
        // Mask 0x6 leaves out 0x1, so the max amount is not recomputed on each typed character.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService = viewModel.getService();
                }


                if (viewModelService != null) {
                    // read viewModel.service.getMaxAmount()
                    viewModelServiceMaxAmount = viewModelService.getMaxAmount();
                }


            if (viewModelServiceMaxAmount != null) {
                // Double.parseDouble throws NumberFormatException for a non-numeric max amount,
                // and that exception leaves executeBindings.
                viewModelServiceFormattedPrice = com.sollalix.util.NumberFormatUtil.getFormattedPrice(java.lang.Double.parseDouble(viewModelServiceMaxAmount));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {





            if (viewModelServiceFormattedPrice != null) {
                // read the formatted max amount
                viewModelServiceToString = viewModelServiceFormattedPrice.toString();
            }

            // A formatted max amount of 5 characters gives a limit of 5; with a null service or
            // max amount the length stays 0 and is still passed to setMaxLength.
            if (viewModelServiceToString != null) {
                // read the length of the formatted max amount
                viewModelServiceToStringLength = viewModelServiceToString.length();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtAmount, viewModelServiceToStringLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, (java.lang.CharSequence)viewModelString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Gated by 0x4 alone, so the inverse listener is attached on the first bind and after
            // invalidateAll, not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mldAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

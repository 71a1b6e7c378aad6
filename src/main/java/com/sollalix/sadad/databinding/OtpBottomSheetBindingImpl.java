/*
 * Resolves the six id-bearing views of otp_bottom_sheet and links the pin field to the view
 * model's code holder in one direction, from view to model. The inverse listener is attached to
 * pvConfirmation on the first binding pass after a full invalidate. After that, each text change
 * copies the typed text into viewModel.getOtpCode(). setViewModel only swaps the model the
 * listener writes to; the listener does not need to be attached again, because it reads mViewModel
 * on every change.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

/**
 * Base for otp_bottom_sheet: the six-digit code of a plastic card step, with resend, close and confirm.
 */
public class OtpBottomSheetBindingImpl extends OtpBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 match the constructor's casts; slot 5 becomes pvConfirmation.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.iv_close_icon, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.pv_confirmation, 5);
        sViewsWithIds.put(R.id.tvResendCode, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // android:text="@={viewModel.otpCode}" on pv_confirmation: the typed code goes to the view model.
    private androidx.databinding.InverseBindingListener pvConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String when it changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pvConfirmation);
            // mViewModel is read at each change, so a model set later receives the next keystroke.
            com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel viewModel = mViewModel;
            // If there is no view model, or getOtpCode() returns null, the typed text is dropped
            // rather than throwing.
            if (viewModel != null && viewModel.getOtpCode() != null) {
                viewModel.getOtpCode().setValue(callbackArg_0);
            }
        }
    };

    public OtpBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at index 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtpBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.sollalix.util.PinView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 is the view model bit. This assignment replaces
            // any pending bits.
            mDirtyFlags = 0x2L;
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
        // Only id 79 is accepted, which matches the id setViewModel passes to
        // notifyPropertyChanged; every other id returns false.
        if (79 == variableId) {
            setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test, so setting a model does not
            // attach the text watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps a model set during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        com.sollalix.cards.plasticcards.viewmodel.PlasticCardActivationBottomSheetViewModel viewModel = mViewModel;
        // Trace: the constructor's invalidateAll sets 0x2, so the first pass sees 0x2 & 0x2 = 0x2
        // and installs the watcher. A later setViewModel leaves 0x1, and 0x1 & 0x2 = 0, so the
        // step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes null for the before, on and after callbacks, so on each edit the only work
            // done is the inverse listener's copy into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pvConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pvConfirmationandroidTextAttrChanged);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

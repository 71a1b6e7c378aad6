/*
 * Concrete binding for the MOH payment layout, keeping etMohTarget and the view model's obTarget
 * field in step both ways. setViewModel (or setVariable with id 79) stores the model and sets bit
 * 0x1. executeBindings then registers obTarget as local field 0 and copies its value into the text
 * field. A later change to obTarget comes back through onFieldChange as bit 0x4 and rebinds the
 * text. In the other direction, a text watcher installed only on a full rebind (bit 0x2) runs the
 * inverse listener, which writes the typed string back into obTarget.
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
 * Base for fragment_moh_payment: the MOH target field, its invoices and the balance. The view
 * model's target is shown in the field, and what is typed there goes back to it.
 */
public class FragmentMohPaymentBindingImpl extends FragmentMohPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six views in slots 1 to 6, with slot 0 the root, so mapBindings gets size 7.
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.et_moh_target, 2);
        sViewsWithIds.put(R.id.htabCollapseToolbar, 3);
        sViewsWithIds.put(R.id.htabToolbar, 4);
        sViewsWithIds.put(R.id.rv_target_invoices, 5);
        sViewsWithIds.put(R.id.view_balance, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // android:text="@={viewModel.obTarget}" on et_moh_target: the typed CPR goes to the view model.
    private androidx.databinding.InverseBindingListener etMohTargetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is installed; with no view model, or a null
        // obTarget, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMohTarget);
            com.sollalix.moh.MohViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getObTarget() != null) {
                // Setting obTarget fires onFieldChange and a rebind, whose setText gets back the
                // same string; TextViewBindingAdapter.setText skips text that has not changed,
                // which keeps the round trip from looping.
                viewModel.getObTarget().set(callbackArg_0);
            }
        }
    };

    public FragmentMohPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMohPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is the view model's obTarget.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root is slot 0 of the mapped array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, so the first executeBindings both sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, the only bit that installs the text watcher; replacing
            // it with 0x1 would leave typed text unsent.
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
        // Only id 79 is accepted; it is cast to MohViewModel, and any other id returns false.
        if (79 == variableId) {
            setViewModel((com.sollalix.moh.MohViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.moh.MohViewModel viewModel) {
        // Stored before flagging, so the scheduled rebind reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs 0x1 in so a pending 0x2 or 0x4 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 79 on this binding, then schedules executeBindings.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; localFieldId 0 is
        // obTarget as registered in executeBindings. Returning true lets the runtime schedule a
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.moh.MohViewModel viewModel = mViewModel;
        // 0x1: view model, 0x2: full rebind, 0x4: target field.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null field and null text, clearing etMohTarget.
            androidx.databinding.ObservableField<java.lang.String> viewModelObTarget = viewModel != null ? viewModel.getObTarget() : null;
            // Moves the listener to the current obTarget and drops any earlier one, so a replaced
            // view model's field no longer triggers rebinds.
            updateRegistration(0, viewModelObTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMohTarget, viewModelObTarget != null ? viewModelObTarget.get() : null);
        }
        // Only a full rebind installs the watcher: after setViewModel alone the flags are 0x1, so
        // the watcher from the constructor's pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null callbacks leave only the inverse listener attached, which reports
            // each edit back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMohTarget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMohTargetandroidTextAttrChanged);
        }
    }

    /**
     * All ones at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the email form to an EmailViewModel through LiveData. Typing in etEmail runs the
 * inverse listener, which writes the text into getEmail(). LiveData changes come back through
 * onFieldChange, which sets a dirty bit and requests a rebind. executeBindings then re-reads only
 * the LiveData whose bits are set. The bits are 0x1 for an email change, 0x2 for a validity
 * change, 0x4 for a new view model and 0x8 for full invalidation.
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
 * Binds the email field to the view model in both directions, and enables continue while the email is valid.
 */
public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes getEmail() and slot 1 observes isValidEmail().
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so all
            // values are re-read and the text watcher is installed.
            mDirtyFlags = 0x8L;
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
        // 79 is the id that setViewModel also passes to notifyPropertyChanged. A variable of
        // another type under that id would fail the cast.
        if (79 == variableId) {
            setViewModel((com.sollalix.viewmodel.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.viewmodel.EmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered for property 79 that the view model changed.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A LiveData change arrives with fieldId 0. Any other id is ignored and reported
                // as no change.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Reads mViewModel when the text changes, not when the listener is installed, so it follows a
     * later setViewModel without being reinstalled. If there is no view model or getEmail() is
     * null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.sollalix.viewmodel.EmailViewModel viewModelLocal = mViewModel;
            if (viewModelLocal != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModelLocal.getEmail();
                if (liveData != null) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalix.viewmodel.EmailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = null;
        java.lang.String value0 = null;
        // 0xd = 0x1 | 0x4 | 0x8, so the email is re-read when its LiveData changes, when the view
        // model is replaced or when everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                liveData0 = viewModel.getEmail();
            }
            // Moves the slot 0 observer to the current LiveData, or removes it when that is null.
            // Updates arrive only while a lifecycle owner set on the binding is active.
            updateLiveDataRegistration(0, liveData0);
            if (liveData0 != null) {
                value0 = liveData0.getValue();
            }
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> liveData1 = null;
        java.lang.Boolean value1 = null;
        // 0xe = 0x2 | 0x4 | 0x8, so validity is re-read on its own change, a new view model or
        // full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                liveData1 = viewModel.isValidEmail();
            }
            updateLiveDataRegistration(1, liveData1);
            if (liveData1 != null) {
                value1 = liveData1.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Round-trip example: typing "a" writes "a" to the LiveData, which sets 0x1. This
            // setText then finds the same text and leaves the field and cursor untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, value0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only under 0x8, so replacing the view model keeps using the watcher already in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns null into false, so continue stays disabled until isValidEmail holds
            // true.
            this.btnContinue.setEnabled(ViewDataBinding.safeUnbox(value1));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

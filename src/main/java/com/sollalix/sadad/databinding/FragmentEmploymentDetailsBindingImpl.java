/*
 * Keeps four text fields and an EmploymentDetailViewModel in sync through LiveData. The
 * constructor maps 19 views into slots 1 to 19, and invalidateAll sets bit 0x20 so the first
 * executeBindings reads every LiveData and installs the four text watchers. After that, each
 * watcher writes its field's text into the matching MutableLiveData. LiveData changes come back
 * through onFieldChange as dirty bits 0x1 to 0x8, and setViewModel sets 0x10. executeBindings then
 * re-reads and re-sets only the fields whose bits are set.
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
 * Binds the employment form to an EmploymentDetailViewModel in both directions: employer name, industry, level and occupation.
 */
public class FragmentEmploymentDetailsBindingImpl extends FragmentEmploymentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order matches the base constructor: btnContinue is 1, tv_occupation_warning is 19 and
     * the root is 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.btn_select_industry, 2);
        sViewsWithIds.put(R.id.btn_select_level, 3);
        sViewsWithIds.put(R.id.btn_select_occupation, 4);
        sViewsWithIds.put(R.id.et_employer_name, 5);
        sViewsWithIds.put(R.id.et_industry, 6);
        sViewsWithIds.put(R.id.et_level, 7);
        sViewsWithIds.put(R.id.et_occupation, 8);
        sViewsWithIds.put(R.id.group_self_employed, 9);
        sViewsWithIds.put(R.id.line_emp_details, 10);
        sViewsWithIds.put(R.id.til_employer_name, 11);
        sViewsWithIds.put(R.id.til_industry, 12);
        sViewsWithIds.put(R.id.til_level, 13);
        sViewsWithIds.put(R.id.til_occupation, 14);
        sViewsWithIds.put(R.id.tv_emp_details_label, 15);
        sViewsWithIds.put(R.id.tv_employer_name_warning, 16);
        sViewsWithIds.put(R.id.tv_industry_warning, 17);
        sViewsWithIds.put(R.id.tv_level_warning, 18);
        sViewsWithIds.put(R.id.tv_occupation_warning, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmploymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus 19 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentEmploymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: slot 0 is getName(), 1 is getIndustry(), 2 is getEmployerLevel() and 3
        // is getOccupation(). Each cast below must match the layout's view class.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every final field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit shared by every mask below, and it also gates the four
            // setTextWatcher calls.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while any of bits 0x1 to 0x20 is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the property id that setViewModel reports. Any other id returns false and leaves
        // the binding unchanged.
        if (79 == variableId) {
            setViewModel((com.sollalix.viewmodel.EmploymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.viewmodel.EmploymentDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 makes all four fields re-read from the new view model on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        // Schedules the rebind instead of running it, so several changes made before it runs
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, so a change in slot 2 (getEmployerLevel) sets 0x4. Only
        // fieldId 0, which LiveData changes report, counts.
        switch (localFieldId) {
            case 0:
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
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Reads mViewModel at change time, so a replaced view model receives edits without
     * reinstalling the listener. If the view model or getName() is null, the typed name is not
     * stored.
     */
    private androidx.databinding.InverseBindingListener etEmployerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmployerName);
            com.sollalix.viewmodel.EmploymentDetailViewModel viewModelLocal = mViewModel;
            if (viewModelLocal != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModelLocal.getName();
                if (liveData != null) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Writes etIndustry's text into getIndustry(). The watcher fires on any text change, including
     * changes made by setText.
     */
    private androidx.databinding.InverseBindingListener etIndustryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIndustry);
            com.sollalix.viewmodel.EmploymentDetailViewModel viewModelLocal = mViewModel;
            if (viewModelLocal != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModelLocal.getIndustry();
                if (liveData != null) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The level field writes to getEmployerLevel(), the same LiveData that executeBindings reads
     * for etLevel, so the two directions stay paired.
     */
    private androidx.databinding.InverseBindingListener etLevelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLevel);
            com.sollalix.viewmodel.EmploymentDetailViewModel viewModelLocal = mViewModel;
            if (viewModelLocal != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModelLocal.getEmployerLevel();
                if (liveData != null) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Writes etOccupation's text into getOccupation(). A null view model or LiveData drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener etOccupationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOccupation);
            com.sollalix.viewmodel.EmploymentDetailViewModel viewModelLocal = mViewModel;
            if (viewModelLocal != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModelLocal.getOccupation();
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
            // Taking and zeroing the flags under the lock keeps a change that lands during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        com.sollalix.viewmodel.EmploymentDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> liveData0 = null;
        java.lang.String value0 = null;
        // 0x31 = 0x20 | 0x10 | 0x1, so the employer name is re-read on full refresh, a new view
        // model or a change in its own LiveData. Example: if only getOccupation() changes, the
        // flags are 0x8 and just the 0x38 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                liveData0 = viewModel.getName();
            }
            // Re-points slot 0's observer at the current LiveData, or drops it when there is no
            // view model. Changes are delivered only while a lifecycle owner set on the binding is
            // active.
            updateLiveDataRegistration(0, liveData0);
            if (liveData0 != null) {
                // value0 stays null when the view model or its LiveData is null, and that empties
                // the field below.
                value0 = liveData0.getValue();
            }
        }
        androidx.lifecycle.LiveData<java.lang.String> liveData1 = null;
        java.lang.String value1 = null;
        // 0x32 pairs the industry bit 0x2 with the view model and full-refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                liveData1 = viewModel.getIndustry();
            }
            updateLiveDataRegistration(1, liveData1);
            if (liveData1 != null) {
                value1 = liveData1.getValue();
            }
        }
        androidx.lifecycle.LiveData<java.lang.String> liveData2 = null;
        java.lang.String value2 = null;
        // 0x34 is the level bit 0x4 plus 0x10 and 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                liveData2 = viewModel.getEmployerLevel();
            }
            updateLiveDataRegistration(2, liveData2);
            if (liveData2 != null) {
                value2 = liveData2.getValue();
            }
        }
        androidx.lifecycle.LiveData<java.lang.String> liveData3 = null;
        java.lang.String value3 = null;
        // 0x38 is the occupation bit 0x8 plus 0x10 and 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                liveData3 = viewModel.getOccupation();
            }
            updateLiveDataRegistration(3, liveData3);
            if (liveData3 != null) {
                value3 = liveData3.getValue();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText skips the update when the text already matches, so an edit echoed back from
            // the LiveData does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployerName, value0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only under 0x20, so setViewModel and LiveData changes never
            // reinstall them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmployerName, null, null, null, etEmployerNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndustry, value1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIndustry, null, null, null, etIndustryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLevel, value2);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLevel, null, null, null, etLevelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOccupation, value3);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOccupation, null, null, null, etOccupationandroidTextAttrChanged);
        }
    }

    /**
     * The field initializer sets every bit, but the constructor's invalidateAll narrows it to 0x20
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a bottom sheet for adding or editing a favorite to a FavoriteViewModel, in both
 * directions. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and recomputes only the view values
 * whose own bit, the view-model bit or the full-refresh bit is set. Five LiveData fields of the
 * view model are watched through local slots 0 to 4, and the two text fields push typed text back
 * into the accountId and nickName LiveData through inverse listeners. Mode 0 selects the add texts
 * and any other mode the edit texts.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FavoriteBottomSheetBindingImpl extends FavoriteBottomSheetBinding  {

    /**
     * Stays null because the layout includes no other binding layouts; it is passed straight into
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 7 to 10 in the bindings array to views that have an id but no binding
        // expression. Slots 0 to 6 are the views that mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupLayout, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
        sViewsWithIds.put(R.id.ivCross, 9);
        sViewsWithIds.put(R.id.line_other, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etAccount once executeBindings has installed the watcher,
        // and copies the current text into viewModel.accountId. With no view model, or a null
        // accountId LiveData, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountId.getValue()
            //         is viewModel.accountId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.accountId != null
            boolean viewModelAccountIdJavaLangObjectNull = false;
            // viewModel.accountId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountId = null;
            // viewModel
            com.sollalix.billpayments.FavoriteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountId = viewModel.getAccountId();

                viewModelAccountIdJavaLangObjectNull = (viewModelAccountId) != (null);
                if (viewModelAccountIdJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers are called on the UI thread.
                    viewModelAccountId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the account listener for the nick-name field: it copies etNickName's text into
     * viewModel.nickName, and drops the text when the view model or its nickName LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.getValue()
            //         is viewModel.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel
            com.sollalix.billpayments.FavoriteViewModel viewModel = mViewModel;
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and fills an 11-slot array, with slot 0 holding the
     * root ConstraintLayout, before the private constructor casts the slots into fields.
     */
    public FavoriteBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavoriteBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots watched, matching localFieldId 0 to 4 in
        // onFieldChange. The arguments follow the base constructor's parameter order, not the slot
        // numbers; for example, slot 6 is btnSave and comes first.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tag property
        // no longer carries binding data.
        this.btnSave.setTag(null);
        this.etAccount.setTag(null);
        this.etNickName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilAccount.setTag(null);
        this.tilNickName.setTag(null);
        this.tvLabel.setTag(null);
        // Links the root to this binding before invalidateAll schedules the first full pass; until
        // that pass runs, the views show the layout's defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x40 instead of OR-ing it in. 0x40 lies inside every mask
        // tested in executeBindings, for example 0x40 & 0x61 != 0, so one pass recomputes every
        // expression and also installs the two text watchers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as unbound work; the check uses the same lock that every
            // writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not applied.
        if (79 == variableId) {
            setViewModel((com.sollalix.billpayments.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.billpayments.FavoriteViewModel ViewModel) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68 and 0x70), so a new
            // view model makes the next pass re-read all five LiveData and re-register each slot
            // against the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 79 that setVariable checks, so listeners on this binding hear about the
        // new view model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those five calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMButtonMediator((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelAccountLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountLabel, int fieldId) {
        // fieldId 0 means the LiveData's value changed; any other id returns false and sets
        // nothing. A new account label sets 0x1, which through mask 0x61 updates only tilAccount's
        // hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMode, int fieldId) {
        // A new mode sets 0x2; mask 0x62 then redoes the header text, the button label and the
        // nick-name enabled state, but leaves the account fields alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMButtonMediator(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelMButtonMediator, int fieldId) {
        // 0x4 reaches only btnSave's enabled state, through mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountId, int fieldId) {
        // 0x8 reaches only etAccount's text, through mask 0x68. That includes the echo of text the
        // user typed, after the inverse listener stores it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        // 0x10 reaches only etNickName's text, through mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountLabelGetValue = null;
        com.sollalix.billpayments.FavoriteViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelMButtonMediatorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountId = null;
        // Starts at 0, so a missing view model, a null mode LiveData or a null mode value all lead
        // to the add texts of mode 0.
        int viewModelModeGetValue = 0;
        java.lang.String viewModelNickNameGetValue = null;
        // Stays false when mButtonMediator or its value is null, which leaves btnSave disabled.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMButtonMediatorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
        boolean viewModelModeEq0 = false;
        java.lang.String viewModelAccountIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelMButtonMediator = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountLabel = null;
        java.lang.String tvLabelResourcesGetStringViewModelModeEq0TvLabelAndroidStringAddFavoriteTvLabelAndroidStringEditFavorite = null;
        java.lang.String btnSaveResourcesGetStringViewModelModeEq0BtnSaveAndroidStringSaveBtnSaveAndroidStringUpdate = null;
        boolean tilNickNameEnabledViewModelModeEq0 = false;

        // 0x7f covers bits 0 to 6 only; bits 0x80 and above are added to the local copy later in
        // this same pass.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Each block runs when its own LiveData bit, the view-model bit 0x20 or the
                // full-refresh bit 0x40 is set; here 0x61 = 0x40 | 0x20 | 0x1.
                if ((dirtyFlags & 0x61L) != 0) {


                        // read viewModel.accountLabel
                        viewModelAccountLabel = null;
                        if ((viewModel) != null) {
                            viewModelAccountLabel = viewModel.getAccountLabel();
                        }
                        // Ties slot 0 to the accountLabel LiveData just read, or to nothing when
                        // it is null, so later changes to it come back through onFieldChange with
                        // localFieldId 0.
                        updateLiveDataRegistration(0, viewModelAccountLabel);


                        if ((viewModelAccountLabel) != null) {
                            // read viewModel.accountLabel.getValue()
                                    viewModelAccountLabelGetValue = (java.lang.String) viewModelAccountLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        // read viewModel.mode
                        viewModelMode = null;
                        if ((viewModel) != null) {
                            viewModelMode = viewModel.getMode();
                        }
                        updateLiveDataRegistration(1, viewModelMode);


                        // safeUnbox turns a null Integer into 0, so an unset mode behaves as mode
                        // 0.
                        if ((viewModelMode) != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue())
                                    viewModelModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) viewModelMode.getValue());
                        }


                        // read viewModel.mode == 0
                        viewModelModeEq0 = (viewModelModeGetValue) == (0);
                        // Records which side of mode == 0 was taken, as bits in the local copy
                        // only. The non-zero side sets 0x80, and that bit later decides whether
                        // the nick-name field's enabled state is computed from mode == 1.
                        if((dirtyFlags & 0x62L) != 0) {
                            if(viewModelModeEq0) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.mode == 0 ? @string/add_favorite : @string/edit_favorite
                        tvLabelResourcesGetStringViewModelModeEq0TvLabelAndroidStringAddFavoriteTvLabelAndroidStringEditFavorite = ((viewModelModeEq0) ? (tvLabel.getResources().getString(R.string.add_favorite)) : (tvLabel.getResources().getString(R.string.edit_favorite)));
                        // read viewModel.mode == 0 ? @string/save : @string/update
                        btnSaveResourcesGetStringViewModelModeEq0BtnSaveAndroidStringSaveBtnSaveAndroidStringUpdate = ((viewModelModeEq0) ? (btnSave.getResources().getString(R.string.save)) : (btnSave.getResources().getString(R.string.update)));
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        // read viewModel.mButtonMediator
                        viewModelMButtonMediator = null;
                        if ((viewModel) != null) {
                            viewModelMButtonMediator = viewModel.getMButtonMediator();
                        }
                        // Slot 2 watches a MediatorLiveData, so the button tracks whatever sources
                        // the view model combines into it.
                        updateLiveDataRegistration(2, viewModelMButtonMediator);


                        if ((viewModelMButtonMediator) != null) {
                            // read viewModel.mButtonMediator.getValue()
                                    viewModelMButtonMediatorGetValue = (java.lang.Boolean) viewModelMButtonMediator.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mButtonMediator.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMButtonMediatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMButtonMediatorGetValue);
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        // read viewModel.accountId
                        viewModelAccountId = null;
                        if ((viewModel) != null) {
                            viewModelAccountId = viewModel.getAccountId();
                        }
                        // Slot 3 must be the accountId LiveData that the etAccount inverse
                        // listener writes to, so text typed there returns here as dirty bit 0x8.
                        updateLiveDataRegistration(3, viewModelAccountId);


                        if ((viewModelAccountId) != null) {
                            // read viewModel.accountId.getValue()
                                    viewModelAccountIdGetValue = (java.lang.String) viewModelAccountId.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        // read viewModel.nickName
                        viewModelNickName = null;
                        if ((viewModel) != null) {
                            viewModelNickName = viewModel.getNickName();
                        }
                        // Slot 4 pairs with the etNickName inverse listener in the same way,
                        // through dirty bit 0x10.
                        updateLiveDataRegistration(4, viewModelNickName);


                        if ((viewModelNickName) != null) {
                            // read viewModel.nickName.getValue()
                                    viewModelNickNameGetValue = (java.lang.String) viewModelNickName.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                    // read viewModel.mode == 1
                    tilNickNameEnabledViewModelModeEq0 = (viewModelModeGetValue) == (1);
        }
        // Worked case: if mButtonMediator holds true, the button is enabled; if it holds false or
        // null, the button is disabled.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMButtonMediatorGetValue);
        }
        // Worked cases for tilNickName: mode 0 is enabled by the branch below, mode 1 sets 0x80
        // and mode == 1 gives enabled, and mode 2 sets 0x80 and mode == 1 is false, so the field
        // is disabled.
        if ((dirtyFlags & 0x62L) != 0) {

            // nick name stays editable while adding
            if(viewModelModeEq0) {
                    tilNickNameEnabledViewModelModeEq0 = true;
            }
            // Mode 0 shows the save string on the button and the add-favorite header; any other
            // mode shows update and edit-favorite.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, btnSaveResourcesGetStringViewModelModeEq0BtnSaveAndroidStringSaveBtnSaveAndroidStringUpdate);
            this.tilNickName.setEnabled(tilNickNameEnabledViewModelModeEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, tvLabelResourcesGetStringViewModelModeEq0TvLabelAndroidStringAddFavoriteTvLabelAndroidStringEditFavorite);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountIdGetValue);
        }
        // Runs only when 0x40 is set, which happens on invalidateAll, including the constructor's
        // first pass. It does not run on view-model or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The account label becomes the hint of tilAccount; it is never written into
            // etAccount's text.
            this.tilAccount.setHint(viewModelAccountLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountLabel
        flag 1 (0x2L): viewModel.mode
        flag 2 (0x4L): viewModel.mButtonMediator
        flag 3 (0x8L): viewModel.accountId
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L) to flag 12 (0x1000L): branches of viewModel.mode == 0
    flag mapping end*/
}

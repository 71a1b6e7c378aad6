/*
 * Binds the tap-and-go setup screen to a view model and a card-images object. It fills the title
 * and detail texts from two observed LiveData values and shows the virtual card front image. It
 * switches the next-button text and the terms checkbox and text between step 1 and later steps,
 * and decides whether the button is enabled. Setters, LiveData callbacks and the checkbox listener
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose source bits are set, with bit 0x20
 * standing for a full refresh.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.sadad.R;

public class FragmentTapAndGoSetupBindingImpl extends FragmentTapAndGoSetupBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found only by id to its slot in the bindings array: slots 7 to 13
        // hold views that are exposed but never updated here, slot 0 is the root, and slots 1 to 6
        // are the tagged views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tap_and_go, 7);
        sViewsWithIds.put(R.id.cl_v_card_image, 8);
        sViewsWithIds.put(R.id.tv_card_no, 9);
        sViewsWithIds.put(R.id.tv_valid_thru, 10);
        sViewsWithIds.put(R.id.tv_validity, 11);
        sViewsWithIds.put(R.id.tv_vc_security_code, 12);
        sViewsWithIds.put(R.id.disclaimerLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbTacMsgandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the checked state changed, so the button's enabled state has to be recomputed
            synchronized(FragmentTapAndGoSetupBindingImpl.this) {
                // Bit 0x10 only falls inside the 0x38 mask, so the next pass rereads isChecked()
                // and recomputes btnNext's enabled state without touching texts, image or
                // visibility.
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };

    public FragmentTapAndGoSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array, placing tagged views by their
        // tag and the views listed in sViewsWithIds at their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTapAndGoSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes the step-detail LiveData and slot 1 the
        // step-title LiveData, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These tags only served to locate the bound views during mapBindings, so they are cleared
        // once the fields hold the views.
        this.btnNext.setTag(null);
        this.cbTacMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTapAndGoMessage.setTag(null);
        this.tvTapAndGoSetupLabel.setTag(null);
        this.tvTerms.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, and replaces the all-ones starting value of mDirtyFlags
        // with just 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 is inside every mask that
                // executeBindings tests on stored bits, so every view gets refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter, an observed LiveData or the checkbox has changed
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 79 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (10 == variableId) {
            setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.sollalix.nfc.viewmodel.SetupTapAndGoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages CardImages) {
        this.mCardImages = CardImages;
        synchronized(this) {
            // Bit 0x4 only falls inside mask 0x24, so a new CardImages refreshes the card image
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalix.nfc.viewmodel.SetupTapAndGoViewModel viewModel) {
        // Null is accepted; executeBindings then reads no LiveData, so the texts become null, the
        // step counts as 0, and the view is treated as a non-setup step.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x38, 0x29, 0x2a and 0x28, so a new view model
            // re-registers both LiveData slots and refreshes the texts, visibility, button text
            // and enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that this change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTapAndGoStepDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTapAndGoStepTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTapAndGoStepDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTapAndGoStepDetail, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTapAndGoStepTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTapAndGoStepTitle, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelTapAndGoStepDetail = null;
        java.lang.String ViewModelTapAndGoStepTitle = null;
        com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
        int viewModelTapAndGoStep = 0;
        boolean cbTacMsgIsChecked = false;
        boolean cbTacMsgIsCheckedBooleanTrueViewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONEViewGONE = false;
        com.sollalix.nfc.viewmodel.SetupTapAndGoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTapAndGoStepDetail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTapAndGoStepTitle = null;
        java.lang.String viewModelCardImagesVirtualCardFront = null;
        boolean viewModelTapAndGoStepViewModelGetTapAndGoStep1 = false;
        boolean viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONEViewGONE = false;
        java.lang.String btnNextAndroidStringSetupYourTapAndGoBtnNextAndroidStringNext = null;

        // Mask 0x38 combines full refresh, a new view model and a checkbox change, which are the
        // inputs that decide btnNext's enabled state.
        if ((dirtyFlags & 0x38L) != 0) {

                // read cbTacMsg.isChecked()
                cbTacMsgIsChecked = cbTacMsg.isChecked();
            if((dirtyFlags & 0x38L) != 0) {
                // Bits 0x200 and 0x100 are only set on the local copy. The unchecked bit 0x100
                // later pulls in the step value that the unchecked case needs.
                if(cbTacMsgIsChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // Without card images the URL stays null, and setImage below still runs with null.
                if (cardImages != null) {
                    // read CardImages.virtualCardFront
                    viewModelCardImagesVirtualCardFront = cardImages.getVirtualCardFront();
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tapAndGoStepDetail
                            viewModelTapAndGoStepDetail = viewModel.getTapAndGoStepDetail();
                        }
                        // Registering the LiveData in slot 0 routes its later changes to
                        // onFieldChange as local field 0.
                        updateLiveDataRegistration(0, viewModelTapAndGoStepDetail);


                        if (viewModelTapAndGoStepDetail != null) {
                            // read ViewModel.tapAndGoStepDetail.getValue()
                            ViewModelTapAndGoStepDetail = viewModelTapAndGoStepDetail.getValue();
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tapAndGoStepTitle
                            viewModelTapAndGoStepTitle = viewModel.getTapAndGoStepTitle();
                        }
                        // Same pattern as the detail text: slot 1 registration, and a null text
                        // when either the view model or its LiveData is null.
                        updateLiveDataRegistration(1, viewModelTapAndGoStepTitle);


                        if (viewModelTapAndGoStepTitle != null) {
                            // read ViewModel.tapAndGoStepTitle.getValue()
                            ViewModelTapAndGoStepTitle = viewModelTapAndGoStepTitle.getValue();
                        }
            }

                // The step itself is read through a plain getter and is not observed, so it is
                // only reread on a full refresh or a new view model. Example: step 1 yields the
                // setup button text and a visible checkbox and terms; step 2 yields the next text
                // and hides both.
                if ((dirtyFlags & 0x28L) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.tapAndGoStep
                            viewModelTapAndGoStep = viewModel.getTapAndGoStep();
                        }


                        // read (ViewModel.tapAndGoStep) == (1)
                        viewModelTapAndGoStepViewModelGetTapAndGoStep1 = (viewModelTapAndGoStep) == (1);
                    if((dirtyFlags & 0x28L) != 0) {
                        if(viewModelTapAndGoStepViewModelGetTapAndGoStep1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x128L) != 0) {
                        if(viewModelTapAndGoStepViewModelGetTapAndGoStep1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read (ViewModel.tapAndGoStep) == (1) ? @string/setup_your_tap_and_go : @string/next
                    btnNextAndroidStringSetupYourTapAndGoBtnNextAndroidStringNext = ((viewModelTapAndGoStepViewModelGetTapAndGoStep1) ? (btnNext.getResources().getString(R.string.setup_your_tap_and_go)) : (btnNext.getResources().getString(R.string.next)));


                    // read (ViewModel.tapAndGoStep) == (1) ? View.VISIBLE : View.GONE
                    viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONE = ((viewModelTapAndGoStepViewModelGetTapAndGoStep1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Runs when the checkbox is unchecked, and rereads the step because a checkbox-only change
        // (bit 0x10) skips the 0x28 block and would leave the step at 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.tapAndGoStep
                    viewModelTapAndGoStep = viewModel.getTapAndGoStep();
                }


                // read (ViewModel.tapAndGoStep) == (1)
                viewModelTapAndGoStepViewModelGetTapAndGoStep1 = (viewModelTapAndGoStep) == (1);
            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelTapAndGoStepViewModelGetTapAndGoStep1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x128L) != 0) {
                if(viewModelTapAndGoStepViewModelGetTapAndGoStep1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (ViewModel.tapAndGoStep) == (1) ? View.VISIBLE : View.GONE
                viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONE = ((viewModelTapAndGoStepViewModelGetTapAndGoStep1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read (ViewModel.tapAndGoStep) == (1) ? View.VISIBLE : View.GONE == View.GONE
            viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONEViewGONE = (viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONE) == (android.view.View.GONE);
        }

        // The button is enabled when the box is checked, or when the checkbox is hidden. Example:
        // step 1 and unchecked gives VISIBLE, so the button is disabled; step 2 and unchecked
        // gives GONE, so it is enabled.
        if ((dirtyFlags & 0x38L) != 0) {

                // read cbTacMsg.isChecked() ? true : ((ViewModel.tapAndGoStep) == (1) ? View.VISIBLE : View.GONE) == View.GONE
                cbTacMsgIsCheckedBooleanTrueViewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONEViewGONE = ((cbTacMsgIsChecked) ? (true) : (viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONEViewGONE));
        }

        if ((dirtyFlags & 0x38L) != 0) {

            this.btnNext.setEnabled(cbTacMsgIsCheckedBooleanTrueViewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONEViewGONE);
        }
        // The button text and the visibility of the checkbox and terms change only on a full
        // refresh or a new view model.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, btnNextAndroidStringSetupYourTapAndGoBtnNextAndroidStringNext);
            this.cbTacMsg.setVisibility(viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONE);
            this.tvTerms.setVisibility(viewModelTapAndGoStepViewModelGetTapAndGoStepGONEViewVISIBLEViewGONE);
        }
        // No variable feeds the checkbox listener or the HTML terms text, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTacMsg, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTacMsgandroidCheckedAttrChanged);
            BindingAdapters.setHtmlText(this.tvTerms, this.tvTerms.getResources().getString(R.string.i_agree_to_terms_txt));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.setImage(this.mboundView2, viewModelCardImagesVirtualCardFront, null, null, false);
        }
        // Each text follows its own LiveData bit, so a change to the title does not rewrite the
        // detail, and the other way round.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTapAndGoMessage, ViewModelTapAndGoStepDetail);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTapAndGoSetupLabel, ViewModelTapAndGoStepTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a delivery-details form screen to its view model. The constructor resolves every view
 * into the base class fields by array index. Each bound LiveData change sets a bit in mDirtyFlags,
 * and a later executeBindings pass turns those bits into text, enabled-state and visibility
 * updates on the views. Six edit texts show view-model strings and write user edits back through
 * inverse listeners, which are installed on a full invalidate. The selected beneficiary decides
 * whether the cash pickup and corporate document groups are shown. Each field's warning label
 * hides once that field has text, and two of the warnings also hide while their group is gone.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

/**
 * mViewModel is written by setViewModel outside the lock. executeBindings and every inverse
 * listener copy it into a local first, so each run works with a single instance even if the view
 * model is swapped meanwhile.
 */
public class FragmentBfcDeliveryDetailsBindingImpl extends FragmentBfcDeliveryDetailsBinding  {

    /**
     * Null means mapBindings expands no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no bound expression, keyed by layout id, each with its
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 49 are filled from this map. Slots 0 to 14 are filled from the views
        // carrying binding tags, with slot 0 being the root, which together gives the 50-slot
        // array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast that reads the same slot in the private constructor.
        // Otherwise the wrong view lands in a base field, or the cast throws a ClassCastException.
        sViewsWithIds.put(R.id.cl_invoices_info, 15);
        sViewsWithIds.put(R.id.htab_appbar, 16);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 17);
        sViewsWithIds.put(R.id.htab_toolbar, 18);
        sViewsWithIds.put(R.id.fab_call_support, 19);
        sViewsWithIds.put(R.id.nsv_bus_card, 20);
        sViewsWithIds.put(R.id.iv_bfc, 21);
        sViewsWithIds.put(R.id.iv_step_1, 22);
        sViewsWithIds.put(R.id.tv_step_1, 23);
        sViewsWithIds.put(R.id.line_step_1, 24);
        sViewsWithIds.put(R.id.iv_step_2, 25);
        sViewsWithIds.put(R.id.tv_step_2, 26);
        sViewsWithIds.put(R.id.line_step_2, 27);
        sViewsWithIds.put(R.id.iv_step_3, 28);
        sViewsWithIds.put(R.id.tv_step_3, 29);
        sViewsWithIds.put(R.id.tv_delivery_details_label, 30);
        sViewsWithIds.put(R.id.line_delivery_details, 31);
        sViewsWithIds.put(R.id.til_delivery_type, 32);
        sViewsWithIds.put(R.id.line_delivery_type, 33);
        sViewsWithIds.put(R.id.til_bfc_cash_pickup_agent, 34);
        sViewsWithIds.put(R.id.btn_bfc_cash_pickup_agent, 35);
        sViewsWithIds.put(R.id.line_bfc_cash_pickup_agent, 36);
        sViewsWithIds.put(R.id.til_bfc_agent_location, 37);
        sViewsWithIds.put(R.id.btn_bfc_agent_location, 38);
        sViewsWithIds.put(R.id.line_bfc_agent_location, 39);
        sViewsWithIds.put(R.id.til_bfc_purpose, 40);
        sViewsWithIds.put(R.id.btn_bfc_purpose, 41);
        sViewsWithIds.put(R.id.line_bfc_purpose, 42);
        sViewsWithIds.put(R.id.til_bfc_source, 43);
        sViewsWithIds.put(R.id.btn_bfc_source, 44);
        sViewsWithIds.put(R.id.line_bfc_source, 45);
        sViewsWithIds.put(R.id.til_corporate_document, 46);
        sViewsWithIds.put(R.id.btn_upload_corporate_doc, 47);
        sViewsWithIds.put(R.id.line_corporate_doc, 48);
        // This is the highest index in the map, so the array size 50 given to mapBindings must
        // stay one above it.
        sViewsWithIds.put(R.id.iv_bfc_logo, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    /**
     * mapBindings walks the root's view hierarchy once and fills the 50-slot array. The private
     * constructor then only casts and assigns.
     */
    public FragmentBfcDeliveryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 must cover the largest slot used by either the tags or sViewsWithIds, which
        // is 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array comes from mapBindings, so each slot holds the view found for that index,
     * or null if the layout lacks it.
     */
    private FragmentBfcDeliveryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching registration ids 0 to 6 in
        // executeBindings and the cases in onFieldChange. The cast order must follow the base
        // constructor's parameter order exactly, because the arguments are positional.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[47]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            );
        // Views located through binding tags have those tags reset to null once resolved, so the
        // marker tags do not stay on the views after binding.
        this.btnContinue.setTag(null);
        this.etBfcAgentLocation.setTag(null);
        this.etBfcCashPickupAgent.setTag(null);
        this.etBfcPurpose.setTag(null);
        this.etBfcSource.setTag(null);
        this.etCorporateDocument.setTag(null);
        this.etDeliveryType.setTag(null);
        this.groupCashPickupAgent.setTag(null);
        this.groupCorporateDoc.setTag(null);
        // Slot 0 is the layout's root, kept here because no base field receives it.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvBfcAgentLocationWarning.setTag(null);
        this.tvBfcCashPickupAgentWarning.setTag(null);
        this.tvBfcPurposeWarning.setTag(null);
        this.tvBfcSourceWarning.setTag(null);
        this.tvCorporateDocWarning.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first full pass. Bit 0x200 makes every block in executeBindings run and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. Nothing is lost, because
                // every top-level mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings for later instead of calling it on this stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen. Any
        // set bit means a pass is still due.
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
        // 79 is the binding id of the viewModel variable
        if (79 == variableId) {
            setViewModel((com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any field-change bits already pending, so a swap during a pending pass does
            // not hide them.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that property 79 changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBfcAgentLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidForm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBfcDeliveryType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBfcCashPickupAgent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBfcUploadDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBfcSourceOfIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBfcPurposeOfTransfer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit, which is the id a LiveData change is reported with. Bit 0x1
     * later re-reads the agent location text and its warning.
     */
    private boolean onChangeViewModelBfcAgentLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBfcAgentLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the enabled state of btnContinue.
     */
    private boolean onChangeViewModelIsValidForm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the etDeliveryType text. This field has no warning label.
     */
    private boolean onChangeViewModelBfcDeliveryType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBfcDeliveryType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the cash pickup agent text and recomputes its warning.
     */
    private boolean onChangeViewModelBfcCashPickupAgent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBfcCashPickupAgent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the uploaded document name and recomputes the corporate document warning.
     */
    private boolean onChangeViewModelBfcUploadDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBfcUploadDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the source of income text and its warning.
     */
    private boolean onChangeViewModelBfcSourceOfIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBfcSourceOfIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the purpose of transfer text and its warning.
     */
    private boolean onChangeViewModelBfcPurposeOfTransfer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBfcPurposeOfTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It reads LiveData values and records the branches taken as extra bits,
     * then derives the flags and visibilities, and finally writes only the views whose inputs were
     * dirty. The phases must stay in this order, because later blocks test bits that earlier
     * blocks set.
     */
    @Override
    public void executeBindings() {
        // Bits above 0x200 are set only in this local copy. They record which side of each
        // conditional was taken, and later blocks test them to skip work that is not needed.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived values start as null, false or 0. A default survives only when its block is
        // skipped, and the final view writes use the same masks as the blocks that compute their
        // values, so a default never reaches a view.
        java.lang.String viewModelBfcAgentLocationGetValue = null;
        boolean viewModelBfcAgentLocationGetValueNotNull = false;
        boolean viewModelBfcAgentLocationGetValueLengthGt0 = false;
        boolean viewModelBfcAgentLocationHasText = false;
        boolean tvBfcAgentLocationWarningHidden = false;
        int tvBfcAgentLocationWarningVisibility = 0;
        java.lang.Boolean viewModelIsValidFormGetValueBoxed = null;
        boolean viewModelIsValidFormGetValue = false;
        java.lang.String viewModelBfcDeliveryTypeGetValue = null;
        java.lang.String viewModelBfcCashPickupAgentGetValue = null;
        boolean viewModelBfcCashPickupAgentGetValueNotNull = false;
        boolean viewModelBfcCashPickupAgentGetValueLengthGt0 = false;
        boolean viewModelBfcCashPickupAgentHasText = false;
        boolean tvBfcCashPickupAgentWarningHidden = false;
        int tvBfcCashPickupAgentWarningVisibility = 0;
        java.lang.String viewModelBfcUploadDocumentNameGetValue = null;
        boolean viewModelBfcUploadDocumentNameGetValueNotNull = false;
        boolean viewModelBfcUploadDocumentNameGetValueLengthGt0 = false;
        boolean viewModelBfcUploadDocumentNameHasText = false;
        boolean tvCorporateDocWarningHidden = false;
        int tvCorporateDocWarningVisibility = 0;
        java.lang.String viewModelBfcSourceOfIncomeGetValue = null;
        boolean viewModelBfcSourceOfIncomeGetValueNotNull = false;
        boolean viewModelBfcSourceOfIncomeGetValueLengthGt0 = false;
        boolean viewModelBfcSourceOfIncomeHasText = false;
        int tvBfcSourceWarningVisibility = 0;
        java.lang.String viewModelBfcPurposeOfTransferGetValue = null;
        boolean viewModelBfcPurposeOfTransferGetValueNotNull = false;
        boolean viewModelBfcPurposeOfTransferGetValueLengthGt0 = false;
        boolean viewModelBfcPurposeOfTransferHasText = false;
        int tvBfcPurposeWarningVisibility = 0;
        com.sollalix.bfc.rest.dto.response.BfcBeneficiary viewModelSelectedBeneficiary = null;
        boolean viewModelSelectedBeneficiaryNotNull = false;
        java.lang.String viewModelSelectedBeneficiaryBfcBeneficiaryType = null;
        java.lang.String viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCase = null;
        boolean viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCaseEqualsStringC = false;
        java.lang.String viewModelSelectedBeneficiaryDeliveryType = null;
        java.lang.String viewModelSelectedBeneficiaryDeliveryTypeToLowerCase = null;
        boolean viewModelSelectedBeneficiaryDeliveryTypeToLowerCaseEqualsStringCash = false;
        boolean viewModelSelectedBeneficiaryIsCorporate = false;
        boolean viewModelSelectedBeneficiaryIsCashDelivery = false;
        int groupCorporateDocVisibility = 0;
        boolean groupCorporateDocGone = false;
        int groupCashPickupAgentVisibility = 0;
        boolean groupCashPickupAgentGone = false;
        // A single snapshot of the view model serves the whole pass. With a null view model, every
        // read below stays null, and the form shows empty texts, visible warnings and gone groups.
        com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidForm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcDeliveryType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcSourceOfIncome = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcPurposeOfTransfer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcCashPickupAgent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcUploadDocumentName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcAgentLocation = null;

        // 0x2ff covers bits 0 to 7 plus 0x200. No bound value can change without one of these
        // bits, so a pass with none of them skips the whole read phase.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 combines the agent location bit 0x1, the view model bit 0x80 and the
            // invalidate bit 0x200.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bfcAgentLocation
                        viewModelBfcAgentLocation = viewModel.getBfcAgentLocation();
                    }
                    // Registering the current LiveData in slot 0 replaces any earlier one. Passing
                    // null, when the view model or its LiveData is null, releases the observer
                    // instead.
                    updateLiveDataRegistration(0, viewModelBfcAgentLocation);


                    if (viewModelBfcAgentLocation != null) {
                        // read viewModel.bfcAgentLocation.getValue()
                        viewModelBfcAgentLocationGetValue = viewModelBfcAgentLocation.getValue();
                    }


                    // read viewModel.bfcAgentLocation.getValue() != null
                    viewModelBfcAgentLocationGetValueNotNull = (viewModelBfcAgentLocationGetValue) != (null);
                    // 0x8000 records a non-null value, so the length check below runs. 0x4000
                    // records null, and that check is skipped.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(viewModelBfcAgentLocationGetValueNotNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }

            // Same pattern for the form-validity flag, which is read only to enable or disable the
            // continue button.
            if ((dirtyFlags & 0x282L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isValidForm
                        viewModelIsValidForm = viewModel.isValidForm();
                    }
                    // Slot 1 matches case 1 in onFieldChange, so a validity change sets 0x2.
                    updateLiveDataRegistration(1, viewModelIsValidForm);


                    if (viewModelIsValidForm != null) {
                        // read viewModel.isValidForm.getValue()
                        viewModelIsValidFormGetValueBoxed = viewModelIsValidForm.getValue();
                    }


                    // a null value counts as false
                    viewModelIsValidFormGetValue = safeUnbox(viewModelIsValidFormGetValueBoxed);
            }

            // The delivery type needs only its raw value for setText, so no branch bits are
            // recorded.
            if ((dirtyFlags & 0x284L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bfcDeliveryType
                        viewModelBfcDeliveryType = viewModel.getBfcDeliveryType();
                    }
                    // Slot 2 makes a delivery type change set bit 0x4.
                    updateLiveDataRegistration(2, viewModelBfcDeliveryType);


                    if (viewModelBfcDeliveryType != null) {
                        // read viewModel.bfcDeliveryType.getValue()
                        viewModelBfcDeliveryTypeGetValue = viewModelBfcDeliveryType.getValue();
                    }
            }

            // Cash pickup agent, registered in slot 3.
            if ((dirtyFlags & 0x288L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bfcCashPickupAgent
                        viewModelBfcCashPickupAgent = viewModel.getBfcCashPickupAgent();
                    }
                    updateLiveDataRegistration(3, viewModelBfcCashPickupAgent);


                    if (viewModelBfcCashPickupAgent != null) {
                        // read viewModel.bfcCashPickupAgent.getValue()
                        viewModelBfcCashPickupAgentGetValue = viewModelBfcCashPickupAgent.getValue();
                    }


                    // read viewModel.bfcCashPickupAgent.getValue() != null
                    viewModelBfcCashPickupAgentGetValueNotNull = (viewModelBfcCashPickupAgentGetValue) != (null);
                    // 0x20000 means non-null, which enables the length check, and 0x10000 means
                    // null.
                    if((dirtyFlags & 0x288L) != 0) {
                        if(viewModelBfcCashPickupAgentGetValueNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }

            // Uploaded document name, registered in slot 4.
            if ((dirtyFlags & 0x290L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bfcUploadDocumentName
                        viewModelBfcUploadDocumentName = viewModel.getBfcUploadDocumentName();
                    }
                    updateLiveDataRegistration(4, viewModelBfcUploadDocumentName);


                    if (viewModelBfcUploadDocumentName != null) {
                        // read viewModel.bfcUploadDocumentName.getValue()
                        viewModelBfcUploadDocumentNameGetValue = viewModelBfcUploadDocumentName.getValue();
                    }


                    // read viewModel.bfcUploadDocumentName.getValue() != null
                    viewModelBfcUploadDocumentNameGetValueNotNull = (viewModelBfcUploadDocumentNameGetValue) != (null);
                    // 0x80000000000 means non-null, which enables the length check, and
                    // 0x40000000000 means null.
                    if((dirtyFlags & 0x290L) != 0) {
                        if(viewModelBfcUploadDocumentNameGetValueNotNull) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
            }

            // Source of income, registered in slot 5.
            if ((dirtyFlags & 0x2a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bfcSourceOfIncome
                        viewModelBfcSourceOfIncome = viewModel.getBfcSourceOfIncome();
                    }
                    updateLiveDataRegistration(5, viewModelBfcSourceOfIncome);


                    if (viewModelBfcSourceOfIncome != null) {
                        // read viewModel.bfcSourceOfIncome.getValue()
                        viewModelBfcSourceOfIncomeGetValue = viewModelBfcSourceOfIncome.getValue();
                    }


                    // read viewModel.bfcSourceOfIncome.getValue() != null
                    viewModelBfcSourceOfIncomeGetValueNotNull = (viewModelBfcSourceOfIncomeGetValue) != (null);
                    // 0x800000 means non-null, which enables the length check, and 0x400000 means
                    // null.
                    if((dirtyFlags & 0x2a0L) != 0) {
                        if(viewModelBfcSourceOfIncomeGetValueNotNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }

            // The selected beneficiary is a plain value, not LiveData, so it gets no registration.
            // In this block it is read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedBeneficiary
                        viewModelSelectedBeneficiary = viewModel.getSelectedBeneficiary();
                    }


                    // read viewModel.selectedBeneficiary != null
                    viewModelSelectedBeneficiaryNotNull = (viewModelSelectedBeneficiary) != (null);
                    // 0x80000 means a beneficiary exists, so its type is checked below. 0x40000
                    // means none, and the corporate flag falls to false.
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelSelectedBeneficiaryNotNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // 0x200000 means a beneficiary exists, so its delivery type is checked below.
                    // 0x100000 means none, and the cash flag falls to false.
                    if((dirtyFlags & 0x1040000280L) != 0) {
                        if(viewModelSelectedBeneficiaryNotNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }

            // Purpose of transfer, registered in slot 6.
            if ((dirtyFlags & 0x2c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bfcPurposeOfTransfer
                        viewModelBfcPurposeOfTransfer = viewModel.getBfcPurposeOfTransfer();
                    }
                    updateLiveDataRegistration(6, viewModelBfcPurposeOfTransfer);


                    if (viewModelBfcPurposeOfTransfer != null) {
                        // read viewModel.bfcPurposeOfTransfer.getValue()
                        viewModelBfcPurposeOfTransferGetValue = viewModelBfcPurposeOfTransfer.getValue();
                    }


                    // read viewModel.bfcPurposeOfTransfer.getValue() != null
                    viewModelBfcPurposeOfTransferGetValueNotNull = (viewModelBfcPurposeOfTransferGetValue) != (null);
                    // 0x8000000 means non-null, which enables the length check, and 0x4000000
                    // means null.
                    if((dirtyFlags & 0x2c0L) != 0) {
                        if(viewModelBfcPurposeOfTransferGetValueNotNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
        }
        // Runs only when the value was non-null. For example, "abc" gives a length of 3 and true,
        // while "" gives false.
        if((dirtyFlags & 0x20000L) != 0) {


            // read viewModel.bfcCashPickupAgent.getValue().length() > 0
            viewModelBfcCashPickupAgentGetValueLengthGt0 = ((viewModelBfcCashPickupAgentGetValue != null) ? (viewModelBfcCashPickupAgentGetValue.length()) : (0)) > 0;
        }
        // The length check for the document name, run only when it was non-null.
        if((dirtyFlags & 0x80000000000L) != 0) {


            // read viewModel.bfcUploadDocumentName.getValue().length() > 0
            viewModelBfcUploadDocumentNameGetValueLengthGt0 = ((viewModelBfcUploadDocumentNameGetValue != null) ? (viewModelBfcUploadDocumentNameGetValue.length()) : (0)) > 0;
        }
        // The length check for the purpose, run only when it was non-null.
        if((dirtyFlags & 0x8000000L) != 0) {


            // read viewModel.bfcPurposeOfTransfer.getValue().length() > 0
            viewModelBfcPurposeOfTransferGetValueLengthGt0 = ((viewModelBfcPurposeOfTransferGetValue != null) ? (viewModelBfcPurposeOfTransferGetValue.length()) : (0)) > 0;
        }
        // The length check for the agent location, run only when it was non-null.
        if((dirtyFlags & 0x8000L) != 0) {


            // read viewModel.bfcAgentLocation.getValue().length() > 0
            viewModelBfcAgentLocationGetValueLengthGt0 = ((viewModelBfcAgentLocationGetValue != null) ? (viewModelBfcAgentLocationGetValue.length()) : (0)) > 0;
        }
        // The length check for the source of income, run only when it was non-null.
        if((dirtyFlags & 0x800000L) != 0) {


            // read viewModel.bfcSourceOfIncome.getValue().length() > 0
            viewModelBfcSourceOfIncomeGetValueLengthGt0 = ((viewModelBfcSourceOfIncomeGetValue != null) ? (viewModelBfcSourceOfIncomeGetValue.length()) : (0)) > 0;
        }
        // The agent location has text only when it is non-null and non-empty, so null and "" both
        // count as empty. The empty branch sets 0x40000000, which later triggers the beneficiary
        // read at the 0x1040000400 block and enables the cash group gone test.
        if((dirtyFlags & 0x281L) != 0) {

                // read viewModel.bfcAgentLocation.getValue() != null ? viewModel.bfcAgentLocation.getValue().length() > 0 : false
                viewModelBfcAgentLocationHasText = ((viewModelBfcAgentLocationGetValueNotNull) ? (viewModelBfcAgentLocationGetValueLengthGt0) : (false));
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelBfcAgentLocationHasText) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        // The empty branch sets 0x1000000000, which plays the same role for the cash pickup agent
        // warning as 0x40000000 does for the agent location.
        if((dirtyFlags & 0x288L) != 0) {

                // read viewModel.bfcCashPickupAgent.getValue() != null ? viewModel.bfcCashPickupAgent.getValue().length() > 0 : false
                viewModelBfcCashPickupAgentHasText = ((viewModelBfcCashPickupAgentGetValueNotNull) ? (viewModelBfcCashPickupAgentGetValueLengthGt0) : (false));
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelBfcCashPickupAgentHasText) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
        }
        // The source warning depends on text alone, with no group gating. For example, "" gives
        // false here, so the warning is VISIBLE.
        if((dirtyFlags & 0x2a0L) != 0) {

                // read viewModel.bfcSourceOfIncome.getValue() != null ? viewModel.bfcSourceOfIncome.getValue().length() > 0 : false
                viewModelBfcSourceOfIncomeHasText = ((viewModelBfcSourceOfIncomeGetValueNotNull) ? (viewModelBfcSourceOfIncomeGetValueLengthGt0) : (false));
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelBfcSourceOfIncomeHasText) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.bfcSourceOfIncome.getValue() != null ? viewModel.bfcSourceOfIncome.getValue().length() > 0 : false ? View.GONE : View.VISIBLE
                tvBfcSourceWarningVisibility = ((viewModelBfcSourceOfIncomeHasText) ? (View.GONE) : (View.VISIBLE));
        }
        // The purpose warning also depends on text alone. A null or empty purpose shows the
        // warning, and any text hides it.
        if((dirtyFlags & 0x2c0L) != 0) {

                // read viewModel.bfcPurposeOfTransfer.getValue() != null ? viewModel.bfcPurposeOfTransfer.getValue().length() > 0 : false
                viewModelBfcPurposeOfTransferHasText = ((viewModelBfcPurposeOfTransferGetValueNotNull) ? (viewModelBfcPurposeOfTransferGetValueLengthGt0) : (false));
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelBfcPurposeOfTransferHasText) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.bfcPurposeOfTransfer.getValue() != null ? viewModel.bfcPurposeOfTransfer.getValue().length() > 0 : false ? View.GONE : View.VISIBLE
                tvBfcPurposeWarningVisibility = ((viewModelBfcPurposeOfTransferHasText) ? (View.GONE) : (View.VISIBLE));
        }
        // The empty branch sets 0x400. The corporate group gone test and the beneficiary read
        // below both depend on this bit.
        if((dirtyFlags & 0x290L) != 0) {

                // read viewModel.bfcUploadDocumentName.getValue() != null ? viewModel.bfcUploadDocumentName.getValue().length() > 0 : false
                viewModelBfcUploadDocumentNameHasText = ((viewModelBfcUploadDocumentNameGetValueNotNull) ? (viewModelBfcUploadDocumentNameGetValueLengthGt0) : (false));
                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelBfcUploadDocumentNameHasText) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // 0x1040000400 combines the three empty-field branches: cash agent, agent location and
        // document. The beneficiary must be available whenever an empty field's warning depends on
        // its group, even when only a field bit started the pass. For example, if only 0x10 is
        // dirty and the document name is "", 0x400 is set and the beneficiary is read here. This
        // block must follow the text checks that set those bits.
        if ((dirtyFlags & 0x1040000400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedBeneficiary
                    viewModelSelectedBeneficiary = viewModel.getSelectedBeneficiary();
                }


                // read viewModel.selectedBeneficiary != null
                viewModelSelectedBeneficiaryNotNull = (viewModelSelectedBeneficiary) != (null);
                // Records the same branch bits as the earlier beneficiary block, so the type
                // checks below run when this block was the one that read the beneficiary.
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelSelectedBeneficiaryNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x1040000280L) != 0) {
                    if(viewModelSelectedBeneficiaryNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // A type of "C" or "c" lowercases to "c" and yields true. A null beneficiary or null type
        // leaves the flag false.
        if((dirtyFlags & 0x80000L) != 0) {

                if (viewModelSelectedBeneficiary != null) {
                    // read viewModel.selectedBeneficiary.bfcBeneficiaryType
                    viewModelSelectedBeneficiaryBfcBeneficiaryType = viewModelSelectedBeneficiary.getBfcBeneficiaryType();
                }
                if (viewModelSelectedBeneficiaryBfcBeneficiaryType != null) {
                    // read viewModel.selectedBeneficiary.bfcBeneficiaryType.toLowerCase()
                    viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCase = viewModelSelectedBeneficiaryBfcBeneficiaryType.toLowerCase();
                }
                if (viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCase != null) {
                    // read viewModel.selectedBeneficiary.bfcBeneficiaryType.toLowerCase().equals("c")
                    viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCaseEqualsStringC = viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCase.equals("c");
                }
        }
        // A delivery type such as "Cash" lowercases to "cash" and yields true. Any other value,
        // including one with extra spaces, yields false.
        if((dirtyFlags & 0x200000L) != 0) {

                if (viewModelSelectedBeneficiary != null) {
                    // read viewModel.selectedBeneficiary.deliveryType
                    viewModelSelectedBeneficiaryDeliveryType = viewModelSelectedBeneficiary.getDeliveryType();
                }
                if (viewModelSelectedBeneficiaryDeliveryType != null) {
                    // read viewModel.selectedBeneficiary.deliveryType.toLowerCase()
                    viewModelSelectedBeneficiaryDeliveryTypeToLowerCase = viewModelSelectedBeneficiaryDeliveryType.toLowerCase();
                }
                if (viewModelSelectedBeneficiaryDeliveryTypeToLowerCase != null) {
                    // read viewModel.selectedBeneficiary.deliveryType.toLowerCase().equals("cash")
                    viewModelSelectedBeneficiaryDeliveryTypeToLowerCaseEqualsStringCash = viewModelSelectedBeneficiaryDeliveryTypeToLowerCase.equals("cash");
                }
        }
        // 0x680 combines the view model, invalidate and empty-document bits. The group is VISIBLE
        // only for a corporate beneficiary.
        if((dirtyFlags & 0x680L) != 0) {

                // read viewModel.selectedBeneficiary != null ? viewModel.selectedBeneficiary.bfcBeneficiaryType.toLowerCase().equals("c") : false
                viewModelSelectedBeneficiaryIsCorporate = ((viewModelSelectedBeneficiaryNotNull) ? (viewModelSelectedBeneficiaryBfcBeneficiaryTypeToLowerCaseEqualsStringC) : (false));
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelSelectedBeneficiaryIsCorporate) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read ... ? View.VISIBLE : View.GONE
                groupCorporateDocVisibility = ((viewModelSelectedBeneficiaryIsCorporate) ? (View.VISIBLE) : (View.GONE));
                // only needed when the document name is empty
                groupCorporateDocGone = ((dirtyFlags & 0x400L) != 0) && (groupCorporateDocVisibility == View.GONE);
        }
        // The cash group is VISIBLE only when a beneficiary exists and its delivery type
        // lowercases to "cash".
        if((dirtyFlags & 0x1040000280L) != 0) {

                // read viewModel.selectedBeneficiary != null ? viewModel.selectedBeneficiary.deliveryType.toLowerCase().equals("cash") : false
                viewModelSelectedBeneficiaryIsCashDelivery = ((viewModelSelectedBeneficiaryNotNull) ? (viewModelSelectedBeneficiaryDeliveryTypeToLowerCaseEqualsStringCash) : (false));
                if((dirtyFlags & 0x1040000280L) != 0) {
                    if(viewModelSelectedBeneficiaryIsCashDelivery) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                // read ... ? View.VISIBLE : View.GONE
                groupCashPickupAgentVisibility = ((viewModelSelectedBeneficiaryIsCashDelivery) ? (View.VISIBLE) : (View.GONE));
                // only needed when the agent location or the cash pickup agent is empty
                groupCashPickupAgentGone = ((dirtyFlags & 0x1040000000L) != 0) && (groupCashPickupAgentVisibility == View.GONE);
        }
        // When the document name has text, the flag is never consulted. When it is empty, 0x400 is
        // set and the 0x680 block has already computed groupCorporateDocGone. For example, type
        // "C" with name "" leaves the group VISIBLE, so the warning shows, while any other type
        // hides it.
        if((dirtyFlags & 0x290L) != 0) {

                // the warning is hidden when a document is chosen or the document group is gone
                tvCorporateDocWarningHidden = ((viewModelBfcUploadDocumentNameHasText) ? (true) : (groupCorporateDocGone));
                if((dirtyFlags & 0x290L) != 0) {
                    if(tvCorporateDocWarningHidden) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                // GONE when a document is chosen or its group is hidden, and VISIBLE otherwise.
                tvCorporateDocWarningVisibility = ((tvCorporateDocWarningHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // An empty location always set 0x40000000, so the cash group test above has run before its
        // result is read here. For example, a "cash" delivery with an empty location shows the
        // warning.
        if((dirtyFlags & 0x281L) != 0) {

                // the warning is hidden when a location is set or the cash pickup group is gone
                tvBfcAgentLocationWarningHidden = ((viewModelBfcAgentLocationHasText) ? (true) : (groupCashPickupAgentGone));
                if((dirtyFlags & 0x281L) != 0) {
                    if(tvBfcAgentLocationWarningHidden) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // GONE when a location is set or the cash group is hidden, and VISIBLE otherwise.
                tvBfcAgentLocationWarningVisibility = ((tvBfcAgentLocationWarningHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // An empty agent set 0x1000000000, so groupCashPickupAgentGone is already computed
        // whenever this ternary reads it.
        if((dirtyFlags & 0x288L) != 0) {

                // the warning is hidden when an agent is set or the cash pickup group is gone
                tvBfcCashPickupAgentWarningHidden = ((viewModelBfcCashPickupAgentHasText) ? (true) : (groupCashPickupAgentGone));
                if((dirtyFlags & 0x288L) != 0) {
                    if(tvBfcCashPickupAgentWarningHidden) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // GONE when an agent is set or the cash group is hidden, and VISIBLE otherwise.
                tvBfcCashPickupAgentWarningVisibility = ((tvBfcCashPickupAgentWarningHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x282L) != 0) {

            // A null validity value unboxes to false, so the button stays disabled until the view
            // model reports true.
            btnContinue.setEnabled(viewModelIsValidFormGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The text and its warning are rewritten together whenever the agent location, the
            // view model or everything is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBfcAgentLocation, viewModelBfcAgentLocationGetValue);
            this.tvBfcAgentLocationWarning.setVisibility(tvBfcAgentLocationWarningVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Watchers are attached only on a full invalidate, not on setViewModel. Each listener
            // reads mViewModel when it fires, so it always writes to the current view model
            // anyway.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBfcAgentLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBfcAgentLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBfcCashPickupAgent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBfcCashPickupAgentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBfcPurpose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBfcPurposeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBfcSource, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBfcSourceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCorporateDocument, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCorporateDocumentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Shows the cash pickup agent text together with its gated warning.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBfcCashPickupAgent, viewModelBfcCashPickupAgentGetValue);
            this.tvBfcCashPickupAgentWarning.setVisibility(tvBfcCashPickupAgentWarningVisibility);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Shows the purpose text and its ungated warning.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBfcPurpose, viewModelBfcPurposeOfTransferGetValue);
            this.tvBfcPurposeWarning.setVisibility(tvBfcPurposeWarningVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Shows the source of income text and its ungated warning.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBfcSource, viewModelBfcSourceOfIncomeGetValue);
            this.tvBfcSourceWarning.setVisibility(tvBfcSourceWarningVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Shows the chosen document name and its gated warning.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCorporateDocument, viewModelBfcUploadDocumentNameGetValue);
            this.tvCorporateDocWarning.setVisibility(tvCorporateDocWarningVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The delivery type text is refreshed on its own bit, the view model bit or
            // invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryType, viewModelBfcDeliveryTypeGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Group visibilities are applied only under 0x280. A pass started by a field change
            // may compute them, but in that case they only feed the warning decisions.
            this.groupCashPickupAgent.setVisibility(groupCashPickupAgentVisibility);
            this.groupCorporateDoc.setVisibility(groupCorporateDocVisibility);
        }
    }
    // Inverse binding listeners
    // callback impl #0
    private androidx.databinding.InverseBindingListener etBfcAgentLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the text of etBfcAgentLocation changes and copies it into the view model's
        // LiveData. setValue then notifies the slot 0 registration, which sets 0x1 and rebinds.
        // For example, typing "x" results in the warning being set to GONE.
        @Override
        public void onChange() {
            // Inverse of viewModel.bfcAgentLocation.getValue()
            //         is viewModel.bfcAgentLocation.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBfcAgentLocation);
            // localize variables for thread safety
            // viewModel.bfcAgentLocation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcAgentLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;
            // viewModel.bfcAgentLocation != null
            boolean viewModelBfcAgentLocationJavaLangObjectNull = false;



            // With no view model, or with a null LiveData below, the edit is dropped and the view
            // model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBfcAgentLocation = viewModel.getBfcAgentLocation();

                viewModelBfcAgentLocationJavaLangObjectNull = (viewModelBfcAgentLocation) != (null);
                if (viewModelBfcAgentLocationJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter, and text watchers fire on the
                    // main thread.
                    viewModelBfcAgentLocation.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impl #1
    private androidx.databinding.InverseBindingListener etBfcCashPickupAgentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes edits of etBfcCashPickupAgent back to the cash pickup agent LiveData. The
        // resulting slot 3 notification sets 0x8 and refreshes that warning.
        @Override
        public void onChange() {
            // Inverse of viewModel.bfcCashPickupAgent.getValue()
            //         is viewModel.bfcCashPickupAgent.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBfcCashPickupAgent);
            // localize variables for thread safety
            // viewModel.bfcCashPickupAgent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcCashPickupAgent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;
            // viewModel.bfcCashPickupAgent != null
            boolean viewModelBfcCashPickupAgentJavaLangObjectNull = false;



            // Nothing is written when the view model is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBfcCashPickupAgent = viewModel.getBfcCashPickupAgent();

                viewModelBfcCashPickupAgentJavaLangObjectNull = (viewModelBfcCashPickupAgent) != (null);
                if (viewModelBfcCashPickupAgentJavaLangObjectNull) {




                    // This is a null-checked write to the current view model's LiveData.
                    viewModelBfcCashPickupAgent.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impl #2
    private androidx.databinding.InverseBindingListener etBfcPurposeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes edits of etBfcPurpose back to the purpose LiveData. The slot 6 notification sets
        // 0x40, so the purpose warning is recomputed.
        @Override
        public void onChange() {
            // Inverse of viewModel.bfcPurposeOfTransfer.getValue()
            //         is viewModel.bfcPurposeOfTransfer.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBfcPurpose);
            // localize variables for thread safety
            // viewModel.bfcPurposeOfTransfer
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcPurposeOfTransfer = null;
            // viewModel.bfcPurposeOfTransfer != null
            boolean viewModelBfcPurposeOfTransferJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;



            // Nothing is written when the view model is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBfcPurposeOfTransfer = viewModel.getBfcPurposeOfTransfer();

                viewModelBfcPurposeOfTransferJavaLangObjectNull = (viewModelBfcPurposeOfTransfer) != (null);
                if (viewModelBfcPurposeOfTransferJavaLangObjectNull) {




                    viewModelBfcPurposeOfTransfer.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impl #3
    private androidx.databinding.InverseBindingListener etBfcSourceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes edits of etBfcSource back to the source of income LiveData. The slot 5
        // notification sets 0x20 and re-evaluates the source warning.
        @Override
        public void onChange() {
            // Inverse of viewModel.bfcSourceOfIncome.getValue()
            //         is viewModel.bfcSourceOfIncome.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBfcSource);
            // localize variables for thread safety
            // viewModel.bfcSourceOfIncome
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcSourceOfIncome = null;
            // viewModel.bfcSourceOfIncome != null
            boolean viewModelBfcSourceOfIncomeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;



            // Nothing is written when the view model is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBfcSourceOfIncome = viewModel.getBfcSourceOfIncome();

                viewModelBfcSourceOfIncomeJavaLangObjectNull = (viewModelBfcSourceOfIncome) != (null);
                if (viewModelBfcSourceOfIncomeJavaLangObjectNull) {




                    viewModelBfcSourceOfIncome.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impl #4
    private androidx.databinding.InverseBindingListener etCorporateDocumentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes edits of etCorporateDocument back to the document name LiveData. The slot 4
        // notification sets 0x10, so the corporate warning follows the new text.
        @Override
        public void onChange() {
            // Inverse of viewModel.bfcUploadDocumentName.getValue()
            //         is viewModel.bfcUploadDocumentName.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCorporateDocument);
            // localize variables for thread safety
            // viewModel.bfcUploadDocumentName != null
            boolean viewModelBfcUploadDocumentNameJavaLangObjectNull = false;
            // viewModel.bfcUploadDocumentName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcUploadDocumentName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;



            // Nothing is written when the view model is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBfcUploadDocumentName = viewModel.getBfcUploadDocumentName();

                viewModelBfcUploadDocumentNameJavaLangObjectNull = (viewModelBfcUploadDocumentName) != (null);
                if (viewModelBfcUploadDocumentNameJavaLangObjectNull) {




                    viewModelBfcUploadDocumentName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impl #5
    private androidx.databinding.InverseBindingListener etDeliveryTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes edits of etDeliveryType back to the delivery type LiveData. The slot 2
        // notification sets 0x4, which only refreshes this field's text because it has no warning.
        @Override
        public void onChange() {
            // Inverse of viewModel.bfcDeliveryType.getValue()
            //         is viewModel.bfcDeliveryType.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryType);
            // localize variables for thread safety
            // viewModel.bfcDeliveryType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBfcDeliveryType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sollalix.bfc.viewmodel.BfcDeliveryDetailsViewModel viewModel = mViewModel;
            // viewModel.bfcDeliveryType != null
            boolean viewModelBfcDeliveryTypeJavaLangObjectNull = false;



            // Nothing is written when the view model is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBfcDeliveryType = viewModel.getBfcDeliveryType();

                viewModelBfcDeliveryTypeJavaLangObjectNull = (viewModelBfcDeliveryType) != (null);
                if (viewModelBfcDeliveryTypeJavaLangObjectNull) {




                    // This write does not change the selected beneficiary, so the cash and
                    // corporate groups stay as they were.
                    viewModelBfcDeliveryType.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bfcAgentLocation
        flag 1 (0x2L): viewModel.isValidForm
        flag 2 (0x4L): viewModel.bfcDeliveryType
        flag 3 (0x8L): viewModel.bfcCashPickupAgent
        flag 4 (0x10L): viewModel.bfcUploadDocumentName
        flag 5 (0x20L): viewModel.bfcSourceOfIncome
        flag 6 (0x40L): viewModel.bfcPurposeOfTransfer
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): invalidate all
        higher flags: branches taken while computing derived values
    flag mapping end*/
}

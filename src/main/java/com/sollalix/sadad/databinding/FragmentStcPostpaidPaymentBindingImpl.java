/*
 * Binds a payment form to a view model: it shows billed and unbilled amounts, a total, issue and
 * due dates and an optional promotion text, checks one of three amount radio buttons, shows or
 * hides an other-amount input and its warning, and enables or disables the proceed button. Ten
 * LiveData values are observed in numbered slots, and a change in slot n sets bit 1<<n in
 * mDirtyFlags. Setting the view model sets 0x400, and invalidateAll sets 0x800. executeBindings
 * takes and clears these bits under the lock, recomputes only the values whose bits are set, and
 * then pushes them to the views. Text typed into etAmount flows back to the view model through an
 * inverse listener that is attached only on a full rebind.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.BR;
import com.sollalix.sadad.R;

/**
 * The view fields and mViewModel are inherited from the base binding; this class supplies the view
 * lookup tables, the dirty-bit bookkeeping and the bind pass.
 */
public class FragmentStcPostpaidPaymentBindingImpl extends FragmentStcPostpaidPaymentBinding  {

    /**
     * Null because the layout uses no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its index in
     * the bindings array. mapBindings uses this table to put those views into slots 17 to 51.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 to 16 belong to the views that carry binding expressions, so these id-only
        // views continue from 17 and every view gets a unique slot below the array size of 52.
        sViewsWithIds.put(R.id.nestedScrollViewList, 17);
        sViewsWithIds.put(R.id.tvLabel, 18);
        sViewsWithIds.put(R.id.tvReward, 19);
        sViewsWithIds.put(R.id.line_0, 20);
        sViewsWithIds.put(R.id.clMobileNumber, 21);
        sViewsWithIds.put(R.id.tvMobileNumber, 22);
        sViewsWithIds.put(R.id.chipGroup, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.clBilled, 25);
        sViewsWithIds.put(R.id.tvBilledAmountLabel, 26);
        sViewsWithIds.put(R.id.tvBilledAmountVat, 27);
        sViewsWithIds.put(R.id.tvBilledCurrency, 28);
        sViewsWithIds.put(R.id.line_1, 29);
        sViewsWithIds.put(R.id.clUnbilled, 30);
        sViewsWithIds.put(R.id.tvUnBilledAmountLabel, 31);
        sViewsWithIds.put(R.id.tvUnBilledAmountVat, 32);
        sViewsWithIds.put(R.id.tvUnbilledCurrency, 33);
        sViewsWithIds.put(R.id.line_2, 34);
        sViewsWithIds.put(R.id.clIssueDate, 35);
        sViewsWithIds.put(R.id.tvIssueDateLabel, 36);
        sViewsWithIds.put(R.id.line_3, 37);
        sViewsWithIds.put(R.id.clDueDate, 38);
        sViewsWithIds.put(R.id.tvDueDateLabel, 39);
        sViewsWithIds.put(R.id.line_4, 40);
        sViewsWithIds.put(R.id.tvPayment, 41);
        sViewsWithIds.put(R.id.line_5, 42);
        sViewsWithIds.put(R.id.line_6, 43);
        sViewsWithIds.put(R.id.clPayBilled, 44);
        sViewsWithIds.put(R.id.tvPayBilledCurrency, 45);
        sViewsWithIds.put(R.id.line_7, 46);
        sViewsWithIds.put(R.id.clPayTotal, 47);
        sViewsWithIds.put(R.id.tvPayTotalCurrency, 48);
        sViewsWithIds.put(R.id.line_8, 49);
        sViewsWithIds.put(R.id.clPayOther, 50);
        sViewsWithIds.put(R.id.line_9, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAmount's text changes. It copies the current text into the view model's
        // edit-text LiveData, which makes the binding two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEditTextAmountLiveData().setValue(...)
            //         is viewModel.getEditTextAmountLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentViewModel viewModel = mViewModel;
            // viewModel.getEditTextAmountLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditTextAmountLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEditTextAmountLiveData() != null
            boolean viewModelEditTextAmountLiveDataJavaLangObjectNull = false;



            // The view model is read from mViewModel on each call, so the listener follows a later
            // setViewModel without being reattached; with no view model the typed text is simply
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If the view model returns a null LiveData, the text is also dropped rather than
                // stored.
                viewModelEditTextAmountLiveData = viewModel.getEditTextAmountLiveData();

                viewModelEditTextAmountLiveDataJavaLangObjectNull = (viewModelEditTextAmountLiveData) != (null);
                if (viewModelEditTextAmountLiveDataJavaLangObjectNull) {




                    // Setting the value notifies slot 4, which sets bit 0x10 and writes the same
                    // text back to etAmount on the next pass. TextViewBindingAdapter.setText
                    // ignores unchanged text, so this round trip does not reset the cursor.
                    viewModelEditTextAmountLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once and fills a 52-slot array, using binding tags
     * for slots 0 to 16 and sViewsWithIds for the rest; the private constructor then casts each
     * slot.
     */
    public FragmentStcPostpaidPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentStcPostpaidPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange. Each
        // cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // These setTag(null) calls clear the tags that mapBindings used to find the views with
        // expressions, so the tags stay free for other uses.
        this.btnProceed.setTag(null);
        this.etAmount.setTag(null);
        this.groupOtherAmountRadioButton.setTag(null);
        this.groupPromotion.setTag(null);
        // The root ConstraintLayout is not passed to the base constructor, so it is held here.
        // Only its tag is cleared, and no expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbPayBilled.setTag(null);
        this.rbPayOther.setTag(null);
        this.rbPayTotal.setTag(null);
        this.tilOtherAmount.setTag(null);
        this.tvAmountWarning.setTag(null);
        this.tvBilledAmount.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvIssueDate.setTag(null);
        this.tvOffer.setTag(null);
        this.tvPayBilledAmount.setTag(null);
        this.tvPayTotalAmount.setTag(null);
        this.tvUnBilledAmount.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Replaces the initial all-ones flag value with exactly 0x800 and schedules the first
        // bind, which therefore recomputes and applies every value and attaches the etAmount
        // watcher.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so any pending bits are dropped. This loses nothing
     * because every mask tested in executeBindings includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any nonzero bit means executeBindings has
        // work left to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 79, the id setViewModel reports, is accepted. Any other id returns false so the
     * caller learns this layout has no such variable, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings. A
     * true result tells the base class to schedule a rebind, while an unknown slot returns false
     * and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAmountType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalBilledAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEditTextAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAmountValidMediator((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAmountWarningText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonMediator((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelService((androidx.lifecycle.MutableLiveData<com.sollalix.rest.dto.Service>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalUnBilledAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit, 0x1 for slot 0 up to 0x200 for slot 9, and only when
     * fieldId is BR._all, the id used for a whole-value LiveData change. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelSelectedAmountType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedAmountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalBilledAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTotalBilledAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTextAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditTextAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of mask 0xc21 only, so a validity change recomputes just the selected
     * option and the warning's visibility.
     */
    private boolean onChangeViewModelIsAmountValidMediator(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsAmountValidMediator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountWarningText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountWarningText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonMediator(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelButtonMediator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the promotion group's visibility and tvOffer's text through mask
     * 0xd00.
     */
    private boolean onChangeViewModelService(androidx.lifecycle.MutableLiveData<com.sollalix.rest.dto.Service> ViewModelService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalUnBilledAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTotalUnBilledAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives during this pass sets
     * fresh bits for the next pass instead of being wiped out by a clear at the end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local reference means the whole pass reads from a single view model, even if
        // setViewModel runs on another thread meanwhile.
        com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedAmountType = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalBilledAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalAmount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEditTextAmountLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAmountValidMediator = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountWarningText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonMediator = null;
        androidx.lifecycle.LiveData<com.sollalix.rest.dto.Service> viewModelService = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalUnBilledAmount = null;
        boolean rbPayBilledChecked = false;
        boolean rbPayOtherChecked = false;
        boolean rbPayTotalChecked = false;
        // These defaults (0 is View.VISIBLE) only stand when a compute block is skipped. Each
        // apply step below uses the same mask as the block that fills its values, so a default
        // never reaches a view on its own.
        int tilOtherAmountVisibility = 0;
        java.lang.String totalBilledAmountText = null;
        java.lang.String totalAmountText = null;
        int groupOtherAmountRadioButtonVisibility = 0;
        java.lang.String editTextAmount = null;
        java.lang.String myNumberDueDate = null;
        java.lang.String myNumberIssueDate = null;
        java.lang.String amountWarningText = null;
        boolean buttonEnabled = false;
        java.lang.String serviceAlertMessage = null;
        int groupPromotionVisibility = 0;
        java.lang.String totalUnBilledAmountText = null;
        boolean showAmountWarning = false;
        int tvAmountWarningVisibility = 0;

        // 0xfff covers the twelve stored bits, 0x1 through 0x800. Bits from 0x1000 upward are set
        // only on the local copy within this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: the selected amount type changes to 2, so bit 0x1 is set. Then the billed
            // and total flags are false, the other flag is true, 0x2000 is added, and the
            // other-amount input becomes VISIBLE. With a value of 0, only the billed button is
            // checked and the input is GONE.
            if ((dirtyFlags & 0xc21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedAmountType()
                        viewModelSelectedAmountType = viewModel.getSelectedAmountType();
                    }
                    // Registering on every pass keeps slot 0 observing whatever LiveData the
                    // current view model returns. Passing null, when there is no view model,
                    // leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelSelectedAmountType);

                    // read safeUnbox(viewModel.getSelectedAmountType().getValue())
                    int selectedAmountType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedAmountType != null ? viewModelSelectedAmountType.getValue() : null);

                // The billed and total flags are computed only for 0x1, 0x400 or 0x800. When only
                // validity (0x20) changed they stay false, but the radio-button step uses the same
                // 0xc01 mask and is skipped.
                if ((dirtyFlags & 0xc01L) != 0) {
                    rbPayBilledChecked = selectedAmountType == 0;
                    rbPayTotalChecked = selectedAmountType == 1;
                }
                    // The other flag is computed for the whole 0xc21 mask because the warning step
                    // below needs it even when only the validity bit changed.
                    rbPayOtherChecked = selectedAmountType == 2;
                    if (rbPayOtherChecked) {
                            // 0x2000 is the local bit that later decides whether the validity
                            // mediator is read; it is set only while option 2 is selected.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (rbPayOtherChecked) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // the other amount field is only shown for the third option
                    tilOtherAmountVisibility = (((dirtyFlags & 0xc01L) != 0) && !rbPayOtherChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The same formatted billed amount is written to both tvBilledAmount and
            // tvPayBilledAmount. The formatter receives null when the view model, the LiveData or
            // its value is null.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalBilledAmount()
                        viewModelTotalBilledAmount = viewModel.getTotalBilledAmount();
                    }
                    updateLiveDataRegistration(1, viewModelTotalBilledAmount);

                    // read NumberFormatUtil.getFormattedPrice(viewModel.getTotalBilledAmount().getValue())
                    totalBilledAmountText = com.sollalix.util.NumberFormatUtil.getFormattedPrice(viewModelTotalBilledAmount != null ? viewModelTotalBilledAmount.getValue() : null);
            }
            // The total comes from a String mediator and is passed through getFormattedAmount,
            // which may likewise receive null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalAmount()
                        viewModelTotalAmount = viewModel.getTotalAmount();
                    }
                    updateLiveDataRegistration(2, viewModelTotalAmount);

                    // read StcExtensionsKt.getFormattedAmount(viewModel.getTotalAmount().getValue())
                    totalAmountText = com.sollalix.util.StcExtensionsKt.getFormattedAmount(viewModelTotalAmount != null ? viewModelTotalAmount.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPaymentType()
                        viewModelPaymentType = viewModel.getPaymentType();
                    }
                    updateLiveDataRegistration(3, viewModelPaymentType);

                    // read safeUnbox(viewModel.getPaymentType().getValue()) == 1
                    boolean hideOtherAmountOption = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentType != null ? viewModelPaymentType.getValue() : null) == 1;
                    // A payment type of 1 hides the other-amount radio group. Any other value,
                    // including null (which unboxes to 0), shows it.
                    if (hideOtherAmountOption) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    groupOtherAmountRadioButtonVisibility = ((hideOtherAmountOption) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The LiveData value is passed through as is, so a null value reaches etAmount as null
            // text.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditTextAmountLiveData()
                        viewModelEditTextAmountLiveData = viewModel.getEditTextAmountLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelEditTextAmountLiveData);

                    if (viewModelEditTextAmountLiveData != null) {
                        // read viewModel.getEditTextAmountLiveData().getValue()
                        editTextAmount = viewModelEditTextAmountLiveData.getValue();
                    }
            }
            // The dates come from plain getters, not LiveData, so nothing observes them. They
            // refresh only when the view model is set or invalidateAll runs, which are the only
            // bits in 0xc00.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMyNumberDueDate()
                        myNumberDueDate = viewModel.getMyNumberDueDate();
                        // read viewModel.getMyNumberIssueDate()
                        myNumberIssueDate = viewModel.getMyNumberIssueDate();
                    }
            }
            // The warning text is bound separately from the warning's visibility, which depends on
            // the selection and validity bits under 0xc21.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmountWarningText()
                        viewModelAmountWarningText = viewModel.getAmountWarningText();
                    }
                    updateLiveDataRegistration(6, viewModelAmountWarningText);

                    if (viewModelAmountWarningText != null) {
                        // read viewModel.getAmountWarningText().getValue()
                        amountWarningText = viewModelAmountWarningText.getValue();
                    }
            }
            // safeUnbox turns a null mediator value into false, so the proceed button stays
            // disabled until the mediator holds true.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonMediator()
                        viewModelButtonMediator = viewModel.getButtonMediator();
                    }
                    updateLiveDataRegistration(7, viewModelButtonMediator);

                    // read safeUnbox(viewModel.getButtonMediator().getValue())
                    buttonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonMediator != null ? viewModelButtonMediator.getValue() : null);
            }
            // Re-registers slot 8, then reads the alert message only if both the LiveData and its
            // value are non-null; otherwise the message stays null.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getService()
                        viewModelService = viewModel.getService();
                    }
                    updateLiveDataRegistration(8, viewModelService);

                    com.sollalix.rest.dto.Service viewModelServiceGetValue = null;
                    if (viewModelService != null) {
                        // read viewModel.getService().getValue()
                        viewModelServiceGetValue = viewModelService.getValue();
                    }
                    if (viewModelServiceGetValue != null) {
                        // read viewModel.getService().getValue().getServiceAlertMessage()
                        serviceAlertMessage = viewModelServiceGetValue.getServiceAlertMessage();
                    }

                    // read android.text.TextUtils.isEmpty(serviceAlertMessage)
                    boolean serviceAlertMessageEmpty = android.text.TextUtils.isEmpty(serviceAlertMessage);
                    // TextUtils.isEmpty is true for both null and "", so a missing service or an
                    // empty message hides the promotion group.
                    if (serviceAlertMessageEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    groupPromotionVisibility = ((serviceAlertMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern as the billed amount, but the result goes only to tvUnBilledAmount.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalUnBilledAmount()
                        viewModelTotalUnBilledAmount = viewModel.getTotalUnBilledAmount();
                    }
                    updateLiveDataRegistration(9, viewModelTotalUnBilledAmount);

                    // read NumberFormatUtil.getFormattedPrice(viewModel.getTotalUnBilledAmount().getValue())
                    totalUnBilledAmountText = com.sollalix.util.NumberFormatUtil.getFormattedPrice(viewModelTotalUnBilledAmount != null ? viewModelTotalUnBilledAmount.getValue() : null);
            }
        }
        // This check sits outside the 0xfff block because 0x2000 is a local bit. The validity
        // mediator is read, and its slot 5 registration refreshed, only in passes where option 2
        // is selected.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAmountValidMediator()
                    viewModelIsAmountValidMediator = viewModel.isAmountValidMediator();
                }
                // safeUnbox of a null validity value gives false, so the negation marks the amount
                // as invalid and the warning shows.
                updateLiveDataRegistration(5, viewModelIsAmountValidMediator);

                // read !safeUnbox(viewModel.isAmountValidMediator().getValue())
                showAmountWarning = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAmountValidMediator != null ? viewModelIsAmountValidMediator.getValue() : null);
        }

        // Example: option 2 selected and validity false means the warning is VISIBLE. Option 2
        // selected and validity true means GONE. Option 0 selected means GONE whatever the
        // validity is, because showAmountWarning is forced false first.
        if ((dirtyFlags & 0xc21L) != 0) {

                // the warning is only shown while the other amount option is selected
                if (!rbPayOtherChecked) {
                    showAmountWarning = false;
                }
                if (showAmountWarning) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                tvAmountWarningVisibility = ((showAmountWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Each apply step below tests the same mask as the compute step that produced its
            // values, so a view is touched only when its inputs were recomputed in this pass.
            this.btnProceed.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Writing the view model's text into etAmount fires the inverse listener, which stores
            // the same value back. The loop ends because setText ignores unchanged text and the
            // view model then holds that same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, editTextAmount);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The watcher is attached only on a full rebind (0x800), not on setViewModel. The
            // inverse listener reads mViewModel each time, so one attachment serves every later
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The visibility of the other-amount radio group changes only with the payment type,
            // under mask 0xc08.
            this.groupOtherAmountRadioButton.setVisibility(groupOtherAmountRadioButtonVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The group's visibility and tvOffer's text share mask 0xd00, so the offer text is
            // always updated together with whether it is shown.
            this.groupPromotion.setVisibility(groupPromotionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, serviceAlertMessage);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // All three radio buttons are set in one step, so exactly one is checked when the type
            // is 0, 1 or 2, and none when it holds any other number.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPayBilled, rbPayBilledChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPayOther, rbPayOtherChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPayTotal, rbPayTotalChecked);
            this.tilOtherAmount.setVisibility(tilOtherAmountVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountWarning, amountWarningText);
        }
        // The warning's visibility has its own step because its mask 0xc21 includes the validity
        // bit, unlike the text step above it.
        if ((dirtyFlags & 0xc21L) != 0) {

            this.tvAmountWarning.setVisibility(tvAmountWarningVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBilledAmount, totalBilledAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayBilledAmount, totalBilledAmountText);
        }
        // The two date views share mask 0xc00 with the getters above, so they change only on a new
        // view model or a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, myNumberDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueDate, myNumberIssueDate);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTotalAmount, totalAmountText);
        }
        // Unlike the billed amount, the unbilled amount is shown in this single view only.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnBilledAmount, totalUnBilledAmountText);
        }
    }
}

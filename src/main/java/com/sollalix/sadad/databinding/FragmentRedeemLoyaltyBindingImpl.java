/*
 * Binds the redeem-loyalty screen to a RedeemLoyaltyViewModel. It keeps the amount field and the
 * view model's redeemAmount LiveData in step both ways. From that text it derives whether the
 * warning shows, which message it carries and whether the continue button is enabled.
 * setViewModel, a LiveData change and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind, and executeBindings later takes and clears those bits and recomputes everything in one
 * pass. Typing flows the other way: the inverse listener writes into redeemAmount, and that change
 * triggers the next pass.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sollalix.loyaltyrewards.viewmodel.RedeemLoyaltyViewModel;
import com.sollalix.rest.dto.response.LoyaltyStatusResponse;
import com.sollalix.sadad.R;

public class FragmentRedeemLoyaltyBindingImpl extends FragmentRedeemLoyaltyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here;
        // the constructor clears the tags of the root and of the three views the expressions
        // update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_invoices_info, 4);
        sViewsWithIds.put(R.id.htab_appbar, 5);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 6);
        sViewsWithIds.put(R.id.htab_toolbar, 7);
        sViewsWithIds.put(R.id.fab_service_icon, 8);
        sViewsWithIds.put(R.id.nsv_bus_card, 9);
        sViewsWithIds.put(R.id.tv_points, 10);
        sViewsWithIds.put(R.id.tv_amount_bd, 11);
        sViewsWithIds.put(R.id.tv_points_value_in_bd, 12);
        sViewsWithIds.put(R.id.tv_amount_to_redeem_label, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tilAmount, 15);
        sViewsWithIds.put(R.id.btn_redeem_all_points, 16);
    }

    // Writes the text typed into etAmount back into viewModel.redeemAmount
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is stored as-is, even when empty, so whether it is usable is decided later
            // in executeBindings.
            String textString = TextViewBindingAdapter.getTextString(etAmount);
            RedeemLoyaltyViewModel viewModel = mViewModel;
            // With no view model or no LiveData, the typed text is kept only in the view.
            if (viewModel != null) {
                MutableLiveData<String> viewModelRedeemAmount = viewModel.getRedeemAmount();
                if (viewModelRedeemAmount != null) {
                    // setValue must run on the main thread. The change then reaches
                    // onChangeViewModelRedeemAmount, sets bit 0x1 and schedules another pass,
                    // which writes this text back to etAmount.
                    viewModelRedeemAmount.setValue(textString);
                }
            }
        }
    };

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRedeemLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only redeemAmount, under local id 0. The
        // views are passed by position, so the slot order of these arguments must match the
        // base-class constructor.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.btnContinue.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountWarning.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass evaluate every expression and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 alone passes every 0x7
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since mDirtyFlags starts with all bits set, and
            // stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is routed, to setViewModel. Any other id changes nothing and returns false,
        // so the caller knows the variable was not taken.
        if (79 == variableId) {
            setViewModel((com.sollalix.loyaltyrewards.viewmodel.RedeemLoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalix.loyaltyrewards.viewmodel.RedeemLoyaltyViewModel ViewModel) {
        // A null view model is accepted. Every read in executeBindings checks for it, so the field
        // is cleared, the warning shows and continue is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding are told about id 79 before the rebind is scheduled.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the redeemAmount LiveData registered in executeBindings; any other
                // id is ignored.
                return onChangeViewModelRedeemAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRedeemAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedeemAmount, int fieldId) {
        // Returning true reports that this change needs a rebind; bit 0x1 records which input
        // changed.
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
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and gets another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemLoyaltyViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelRedeemAmount = null;
        String viewModelRedeemAmountGetValue = null;
        boolean redeemAmountNotNull = false;
        boolean redeemAmountNotEmpty = false;
        boolean redeemAmountNotDot = false;
        double viewModelMinAmount = 0.0;
        boolean belowMinAmount = false;
        boolean atLeastMinAmount = false;
        LoyaltyStatusResponse viewModelLoyaltyStatusResponse = null;
        boolean loyaltyStatusResponseNotNull = false;
        String amountWarningText = null;
        boolean withinConvertedAmount = false;
        int amountWarningVisibility = 0;
        boolean continueEnabled = false;

        // Bits above 0x4 are set only in this local copy. Each records which way a test went, so
        // later steps evaluate only what that branch needs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.redeemAmount
                    viewModelRedeemAmount = viewModel.getRedeemAmount();
                }
                // Registering on every pass follows a swapped LiveData and keeps onFieldChange(0,
                // ...) firing for the current one.
                updateLiveDataRegistration(0, viewModelRedeemAmount);


                if (viewModelRedeemAmount != null) {
                    // read viewModel.redeemAmount.getValue()
                    viewModelRedeemAmountGetValue = viewModelRedeemAmount.getValue();
                }


                // read viewModel.redeemAmount.getValue() != null
                redeemAmountNotNull = viewModelRedeemAmountGetValue != null;
            if((dirtyFlags & 0x7L) != 0) {
                if(redeemAmountNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The emptiness test runs only when the text is not null (bit 0x100).
        if ((dirtyFlags & 0x100L) != 0) {

                // read !(viewModel.redeemAmount.getValue().isEmpty())
                redeemAmountNotEmpty = !(viewModelRedeemAmountGetValue != null ? viewModelRedeemAmountGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (!redeemAmountNotNull) {
                    redeemAmountNotEmpty = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(redeemAmountNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Text equal to the dot string resource is treated as not yet a number, so it is never
        // parsed.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read !(viewModel.redeemAmount.getValue().equals(@string/dot))
                redeemAmountNotDot = !(viewModelRedeemAmountGetValue != null ? viewModelRedeemAmountGetValue.equals(tvAmountWarning.getResources().getString(R.string.dot)) : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (!redeemAmountNotEmpty) {
                    redeemAmountNotDot = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(redeemAmountNotDot) {
                        dirtyFlags |= 0x40L|0x400L;
                }
                else {
                        dirtyFlags |= 0x20L|0x200L;
                }
            }
        }
        // Parsing is reached only after the null, empty and dot checks have passed. Example: with
        // minAmount 5, text "3" gives belowMinAmount true and text "10" gives atLeastMinAmount
        // true.
        if ((dirtyFlags & 0x440L) != 0) {

                // read java.lang.Double.valueOf(viewModel.redeemAmount.getValue())
                Double viewModelRedeemAmountDouble = Double.valueOf(viewModelRedeemAmountGetValue);

                if (viewModel != null) {
                    // read viewModel.minAmount
                    viewModelMinAmount = viewModel.getMinAmount();
                }
                double redeemAmountValue = safeUnbox(viewModelRedeemAmountDouble);

                // read redeemAmount < viewModel.minAmount
                belowMinAmount = (dirtyFlags & 0x40L) != 0 && redeemAmountValue < viewModelMinAmount;
                // read redeemAmount >= viewModel.minAmount
                atLeastMinAmount = (dirtyFlags & 0x400L) != 0 && redeemAmountValue >= viewModelMinAmount;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Any text that never reached parsing ends with both flags false.
                if (!redeemAmountNotDot) {
                    belowMinAmount = false;
                    atLeastMinAmount = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(belowMinAmount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(atLeastMinAmount) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The loyalty response is read only when the amount reaches the minimum (bit 0x10000).
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loyaltyStatusResponse
                    viewModelLoyaltyStatusResponse = viewModel.getLoyaltyStatusResponse();
                }
                loyaltyStatusResponseNotNull = viewModelLoyaltyStatusResponse != null;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read java.lang.String.format(@string/min_amount_warning, viewModel.minAmount)
                double minAmountForWarning = viewModel != null ? viewModel.getMinAmount() : viewModelMinAmount;
                // The minimum is boxed as a Double and passed as the sole argument to the
                // min_amount_warning format.
                amountWarningText = String.format(tvAmountWarning.getResources().getString(R.string.min_amount_warning), Double.valueOf(minAmountForWarning));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Every case other than "below the minimum" gets the redeemable-points message.
                // That includes empty text, the dot and amounts that pass; in the passing case the
                // text is set but hidden.
                if (!belowMinAmount) {
                    amountWarningText = tvAmountWarning.getResources().getString(R.string.entered_amount_greater_than_redeemable_points);
                }
                if (!atLeastMinAmount) {
                    loyaltyStatusResponseNotNull = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(loyaltyStatusResponseNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loyaltyStatusResponse
                    viewModelLoyaltyStatusResponse = viewModel.getLoyaltyStatusResponse();
                }
                // Example: with a converted amount of 8, text "6" gives withinConvertedAmount true
                // and "10" gives false. A null converted amount unboxes to 0.0, so any positive
                // amount fails.
                Double viewModelRedeemAmountDouble = Double.valueOf(viewModelRedeemAmountGetValue);
                // read viewModel.loyaltyStatusResponse.getConvertedAmount()
                Double viewModelLoyaltyStatusResponseGetConvertedAmount = viewModelLoyaltyStatusResponse != null ? viewModelLoyaltyStatusResponse.getConvertedAmount() : null;

                // read redeemAmount <= viewModel.loyaltyStatusResponse.getConvertedAmount()
                withinConvertedAmount = safeUnbox(viewModelRedeemAmountDouble) <= safeUnbox(viewModelLoyaltyStatusResponseGetConvertedAmount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (!loyaltyStatusResponseNotNull) {
                    // With no response, or an amount below the minimum, the amount never counts as
                    // within limits.
                    withinConvertedAmount = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(withinConvertedAmount) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // the warning is hidden only when the amount is valid, and only then can the user continue
                amountWarningVisibility = withinConvertedAmount ? View.GONE : View.VISIBLE;
                continueEnabled = amountWarningVisibility == View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Views are updated only when one of the three input bits is set. A null view model
            // clears the field, shows the warning and disables continue.
            this.btnContinue.setEnabled(continueEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelRedeemAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountWarning, amountWarningText);
            this.tvAmountWarning.setVisibility(amountWarningVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full rebind (0x4), so it is installed once per
            // invalidateAll rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
    }
    // 0x1: viewModel.redeemAmount changed, 0x2: viewModel set, 0x4: full rebind; higher bits mark evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

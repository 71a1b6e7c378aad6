/*
 * Implements the add-money binding by copying AddMoneyViewModel state into the views and pushing
 * two text fields back into the model. The model's four LiveData values occupy observation slots 0
 * to 3: user balance, error text, entered amount and total amount. A change in any of them, a new
 * view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the sections whose masks they
 * hit, and writes the results to the views. In the other direction, the two InverseBindingListener
 * fields copy text changes of etAmount and tvTotalAmountValue into their LiveData, and the
 * resulting change returns through the same dirty-flag path.
 */
package com.sollalix.sadad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sollalix.addmoney.AddMoneyViewModel;
import com.sollalix.rest.dto.Service;
import com.sollalix.rest.dto.response.BalanceUserResponse;
import com.sollalix.sadad.R;
import com.sollalix.util.StcExtensionsKt;

public class FragmentAddMoneyMainBindingImpl extends FragmentAddMoneyMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to slots 8 through 15 of the bindings
     * array, so mapBindings collects them as well. These slot numbers must match the casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.tvCurrency, 9);
        sViewsWithIds.put(R.id.llFees, 10);
        sViewsWithIds.put(R.id.tvFeesLabel, 11);
        sViewsWithIds.put(R.id.llVat, 12);
        sViewsWithIds.put(R.id.tvVatLabel, 13);
        sViewsWithIds.put(R.id.llTotalAmount, 14);
        sViewsWithIds.put(R.id.tvTotalAmountLabel, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of etAmount once executeBindings has installed the watcher. It
        // stores the current text in enteredAmountObserver and does nothing when either the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.enteredAmountObserver.getValue()
            java.lang.String viewModelEnteredAmountObserverGetValue = null;
            // Inverse of viewModel
            com.sollalix.addmoney.AddMoneyViewModel viewModel = mViewModel;
            // viewModel.enteredAmountObserver != null
            boolean viewModelEnteredAmountObserverJavaLangObjectNull = false;
            // viewModel.enteredAmountObserver
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnteredAmountObserver = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelEnteredAmountObserverGetValue = TextViewBindingAdapter.getTextString(etAmount);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnteredAmountObserver = viewModel.getEnteredAmountObserver();
                viewModelEnteredAmountObserverJavaLangObjectNull = (viewModelEnteredAmountObserver) != (null);
                if (viewModelEnteredAmountObserverJavaLangObjectNull) {

                    // LiveData.setValue requires the main thread, which text watchers run on. The
                    // new value raises a change on slot 2, and the rebind it triggers writes the
                    // same text back, which the setText adapter skips because the text is
                    // unchanged.
                    viewModelEnteredAmountObserver.setValue(((java.lang.String) viewModelEnteredAmountObserverGetValue));
                }
            }
        }
    };
    private InverseBindingListener tvTotalAmountValueandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvTotalAmountValue. Text written by executeBindings also reaches this
        // listener and is stored back into totalAmountObserver, and the rebind that follows stops
        // because setText finds nothing changed.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalAmountObserver.getValue()
            java.lang.String viewModelTotalAmountObserverGetValue = null;
            // Inverse of viewModel
            com.sollalix.addmoney.AddMoneyViewModel viewModel = mViewModel;
            // viewModel.totalAmountObserver != null
            boolean viewModelTotalAmountObserverJavaLangObjectNull = false;
            // viewModel.totalAmountObserver
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalAmountObserver = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelTotalAmountObserverGetValue = TextViewBindingAdapter.getTextString(tvTotalAmountValue);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTotalAmountObserver = viewModel.getTotalAmountObserver();
                viewModelTotalAmountObserverJavaLangObjectNull = (viewModelTotalAmountObserver) != (null);
                if (viewModelTotalAmountObserverJavaLangObjectNull) {

                    viewModelTotalAmountObserver.setValue(((java.lang.String) viewModelTotalAmountObserverGetValue));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAddMoneyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots for mapBindings. Index 0 is the root ConstraintLayout, 1 to 7 are the
        // views with expressions, and 8 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddMoneyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the count of LiveData observation slots used by
        // updateLiveDataRegistration. Each cast index must match where mapBindings placed that
        // view.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears tags on the bound views; they served only to let mapBindings locate the views.
        this.btnAddNow.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvFeesValue.setTag(null);
        this.tvMinMaxAmount.setTag(null);
        this.tvTotalAmountValue.setTag(null);
        this.tvVatValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, so the text watchers and
        // the fee and VAT texts are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x20 alone is enough because
                // every section mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set. The field starts at -1L, so the answer is already
        // true before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 79 is the generated variable id of viewModel
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the value was ignored. For id 79,
        // a value that is not an AddMoneyViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((com.sollalix.addmoney.AddMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalix.addmoney.AddMoneyViewModel ViewModel) {
        // Assigns the model before flagging it so the rebind reads the new one. Bit 0x10 is in all
        // four model sections, so every LiveData slot is re-registered; the watcher and fee/VAT
        // section still needs 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 userBalance, 1
        // errorObserver, 2 enteredAmountObserver, 3 totalAmountObserver. Any other slot returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBalance((androidx.lifecycle.MutableLiveData<com.sollalix.rest.dto.response.BalanceUserResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorObserver((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnteredAmountObserver((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalAmountObserver((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelUserBalance(androidx.lifecycle.MutableLiveData<com.sollalix.rest.dto.response.BalanceUserResponse> ViewModelUserBalance, int fieldId) {
        // Bit 0x1 feeds only the min/max section (mask 0x31). The true result reports the change
        // as handled, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorObserver(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorObserver, int fieldId) {
        // Bit 0x2 feeds only the error visibility and text section (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnteredAmountObserver(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnteredAmountObserver, int fieldId) {
        // Bit 0x4 feeds only the etAmount text (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountObserver(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmountObserver, int fieldId) {
        // Bit 0x8 feeds the total text and the button's enabled state (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AddMoneyViewModel viewModel = mViewModel;
        // viewModel.serviceObject
        Service viewModelServiceObject = null;
        // viewModel.userBalance
        MutableLiveData<BalanceUserResponse> viewModelUserBalance = null;
        // viewModel.serviceObject.getMinAmount()
        String viewModelServiceObjectMinAmount = null;
        // viewModel.userBalance.getValue()
        BalanceUserResponse viewModelUserBalanceValue = null;
        // viewModel.userBalance.getValue().getMaxBalance()
        String viewModelUserBalanceValueMaxBalance = null;
        // These hold the two amounts after formatting, and then each wrapped in
        // R.string.bhd_string, before they are joined into the min/max sentence.
        String minAmountFormatted = null;
        String maxAmountFormatted = null;
        String tvMinMaxAmountGetResourcesStringBhdStringMinAmountText = null;
        String tvMinMaxAmountGetResourcesStringBhdStringMaxAmountText = null;
        // tvMinMaxAmount.getResources().getString(R.string.add_money_min_max_text, minAmountText, maxAmountText)
        String tvMinMaxAmountGetResourcesStringAddMoneyMinMaxTextMinAmountTextMaxAmountText = null;
        // viewModel.errorObserver
        MutableLiveData<String> viewModelErrorObserver = null;
        // viewModel.errorObserver.getValue()
        String viewModelErrorObserverGetValue = null;
        // Both null and an empty string count as empty, through TextUtils.isEmpty.
        boolean viewModelErrorObserverGetValueEmpty = false;
        // the error view stays invisible while there is no error text
        int tvErrorVisibility = 0;
        // viewModel.enteredAmountObserver
        MutableLiveData<String> viewModelEnteredAmountObserver = null;
        // viewModel.enteredAmountObserver.getValue()
        String viewModelEnteredAmountObserverGetValue = null;
        // viewModel.totalAmountObserver
        MutableLiveData<String> viewModelTotalAmountObserver = null;
        // viewModel.totalAmountObserver.getValue()
        String viewModelTotalAmountObserverGetValue = null;
        boolean viewModelTotalAmountObserverGetValueNotEmpty = false;
        // Stays false unless bit 0x200 marks a non-empty total; otherwise the model is never
        // asked.
        boolean viewModelIsValidAmountEntered = false;
        boolean btnAddNowEnabled = false;
        android.content.res.Resources tvFeesValueGetResources = null;
        android.content.res.Resources tvVatValueGetResources = null;

        // 0x3f covers the six source bits 0x1 to 0x20; when none is set nothing in this block is
        // recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Runs on a user balance change, a new view model or a full invalidation.
                // serviceObject is read here but not observed, so a change to it alone does not
                // refresh the text.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.serviceObject
                                viewModelServiceObject = viewModel.getServiceObject();
                                // read viewModel.userBalance
                                viewModelUserBalance = viewModel.getUserBalance();
                        }
                        // Registering with the current LiveData, which may be null, moves slot 0
                        // to that instance and drops any earlier one.
                        updateLiveDataRegistration(0, viewModelUserBalance);

                        if (viewModelServiceObject != null) {
                                // read viewModel.serviceObject.getMinAmount()
                                viewModelServiceObjectMinAmount = viewModelServiceObject.getMinAmount();
                        }
                        if (viewModelUserBalance != null) {
                                // read viewModel.userBalance.getValue()
                                viewModelUserBalanceValue = viewModelUserBalance.getValue();
                        }
                        // getFormattedAmount is called even when the min amount stayed null
                        // because the view model or service object was missing.
                        minAmountFormatted = StcExtensionsKt.getFormattedAmount(viewModelServiceObjectMinAmount);
                        if (viewModelUserBalanceValue != null) {
                                // read viewModel.userBalance.getValue().getMaxBalance()
                                viewModelUserBalanceValueMaxBalance = viewModelUserBalanceValue.getMaxBalance();
                        }
                        tvMinMaxAmountGetResourcesStringBhdStringMinAmountText = tvMinMaxAmount.getResources().getString(R.string.bhd_string, minAmountFormatted);
                        maxAmountFormatted = StcExtensionsKt.getFormattedAmount(viewModelUserBalanceValueMaxBalance);
                        tvMinMaxAmountGetResourcesStringBhdStringMaxAmountText = tvMinMaxAmount.getResources().getString(R.string.bhd_string, maxAmountFormatted);
                        // Worked flow: the service min and the balance max are each formatted,
                        // each wrapped by bhd_string, and then passed as the two arguments of
                        // add_money_min_max_text.
                        tvMinMaxAmountGetResourcesStringAddMoneyMinMaxTextMinAmountTextMaxAmountText = tvMinMaxAmount.getResources().getString(R.string.add_money_min_max_text, tvMinMaxAmountGetResourcesStringBhdStringMinAmountText, tvMinMaxAmountGetResourcesStringBhdStringMaxAmountText);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.errorObserver
                                viewModelErrorObserver = viewModel.getErrorObserver();
                        }
                        // Slot 1 now follows the current errorObserver, so later error changes set
                        // bit 0x2.
                        updateLiveDataRegistration(1, viewModelErrorObserver);

                        if (viewModelErrorObserver != null) {
                                // read viewModel.errorObserver.getValue()
                                viewModelErrorObserverGetValue = viewModelErrorObserver.getValue();
                        }

                        viewModelErrorObserverGetValueEmpty = TextUtils.isEmpty(viewModelErrorObserverGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelErrorObserverGetValueEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // An empty or null error yields INVISIBLE, which keeps the view's space in
                        // the layout; any non-empty text yields VISIBLE.
                        tvErrorVisibility = ((viewModelErrorObserverGetValueEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.enteredAmountObserver
                                viewModelEnteredAmountObserver = viewModel.getEnteredAmountObserver();
                        }
                        // Slot 2 now follows the current enteredAmountObserver, so later changes
                        // set bit 0x4.
                        updateLiveDataRegistration(2, viewModelEnteredAmountObserver);

                        if (viewModelEnteredAmountObserver != null) {
                                // read viewModel.enteredAmountObserver.getValue()
                                viewModelEnteredAmountObserverGetValue = viewModelEnteredAmountObserver.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.totalAmountObserver
                                viewModelTotalAmountObserver = viewModel.getTotalAmountObserver();
                        }
                        // Slot 3 now follows the current totalAmountObserver, so later changes set
                        // bit 0x8.
                        updateLiveDataRegistration(3, viewModelTotalAmountObserver);

                        if (viewModelTotalAmountObserver != null) {
                                // read viewModel.totalAmountObserver.getValue()
                                viewModelTotalAmountObserverGetValue = viewModelTotalAmountObserver.getValue();
                        }

                        // A non-empty total sets 0x200, which gates the validation step below.
                        viewModelTotalAmountObserverGetValueNotEmpty = !TextUtils.isEmpty(viewModelTotalAmountObserverGetValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelTotalAmountObserverGetValueNotEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // the amount is only validated once a total amount is shown
        if ((dirtyFlags & 0x200L) != 0) {
                // isValidAmountEntered is a plain getter and is not observed, so its answer is
                // refreshed only when the total-amount section runs.
                if (viewModel != null) {
                        // read viewModel.isValidAmountEntered
                        viewModelIsValidAmountEntered = viewModel.isValidAmountEntered();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Example: a total of "" leaves the button disabled whatever the validity. A
                // non-empty total enables it only when isValidAmountEntered returned true.
                btnAddNowEnabled = ((viewModelTotalAmountObserverGetValueNotEmpty) ? (viewModelIsValidAmountEntered) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Button state and total text are written together, under the same total-amount mask
            // that computed them.
            this.btnAddNow.setEnabled(btnAddNowEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmountValue, viewModelTotalAmountObserverGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The setText adapter leaves the field untouched when the text is unchanged, so
            // echoing a value the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelEnteredAmountObserverGetValue);
        }
        // Only the full-refresh bit reaches this block. setTextWatcher replaces the watcher it
        // installed earlier, so repeated invalidations do not stack listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
                // read tvFeesValue.getResources()
                tvFeesValueGetResources = tvFeesValue.getResources();
            // The fees and VAT texts show the fixed amounts 0.1 and 0.01, formatted and wrapped in
            // bhd_string. They do not depend on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeesValue, tvFeesValueGetResources.getString(R.string.bhd_string, com.sollalix.util.StcExtensionsKt.getFormattedAmount(0.1)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTotalAmountValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTotalAmountValueandroidTextAttrChanged);
                // read tvVatValue.getResources()
                tvVatValueGetResources = tvVatValue.getResources();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVatValue, tvVatValueGetResources.getString(R.string.bhd_string, com.sollalix.util.StcExtensionsKt.getFormattedAmount(0.01)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility and text come from the same snapshot of errorObserver taken in this pass.
            this.tvError.setVisibility(tvErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorObserverGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the combined min/max sentence built in the 0x31 section to the project
            // adapter setHtmlTextOnly.
            com.sollalix.binding.BindingAdapters.setHtmlTextOnly(this.tvMinMaxAmount, tvMinMaxAmountGetResourcesStringAddMoneyMinMaxTextMinAmountTextMaxAmountText);
        }
    }
}

/*
 * Binds a prepaid-card dispute screen. A transaction object fills the amount, date and merchant
 * texts, and a dispute object fills the dispute description and shows or hides a group of views.
 * Each of those two setters stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and writes only the views
 * whose source bit is set. invalidateAll sets a bit that every mask in executeBindings matches, so
 * the constructor's call to it fills every view once.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.sadad.R;

public class FragmentPrepaidCardDisputeBindingImpl extends FragmentPrepaidCardDisputeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 19 of the bindings array; slots 0 to 5 hold the views that carry
     * binding expressions and are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_detail_label, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.tv_transaction_merchant_label, 8);
        sViewsWithIds.put(R.id.line_2, 9);
        sViewsWithIds.put(R.id.tv_transaction_date_label, 10);
        sViewsWithIds.put(R.id.line_3, 11);
        sViewsWithIds.put(R.id.tv_transaction_dispute_label, 12);
        sViewsWithIds.put(R.id.line_7, 13);
        sViewsWithIds.put(R.id.tv_transaction_amount_label, 14);
        sViewsWithIds.put(R.id.tv_transaction_currency, 15);
        sViewsWithIds.put(R.id.line_4, 16);
        sViewsWithIds.put(R.id.tvDisputeText, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
        sViewsWithIds.put(R.id.disclaimerLayout, 19);
    }
    /**
     * Root layout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group from slot 1 whose visibility follows whether a dispute object is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    /**
     * Walks the inflated view tree once with mapBindings into a 20-slot array (indexes 0 to 19)
     * and hands it to the private constructor.
     */
    public FragmentPrepaidCardDisputeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order, so slot 18
     * (R.id.btnSubmit) comes first; the 0 means no observable fields are watched, which is why
     * onFieldChange returns false.
     */
    private FragmentPrepaidCardDisputeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the bound views removes the markers used to find them; setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTransactionAmount.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionDispute.setTag(null);
        this.tvTransactionMerchantName.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the texts and the group visibility are set even if no
        // variable is ever supplied.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with the full-refresh bit 0x8, which is enough because 0x8 falls
     * inside every mask tested in executeBindings (0xb, 0x9 and 0xa).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the bits under the same lock the setters use, so a value set on another thread is
     * seen.
     */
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
        if (13 == variableId) {
            setCardTransaction((com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction) variable);
        }
        else if (56 == variableId) {
            setProblemObject((com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.sollalix.cards.virtualcards.viewmodel.PrepaidCardDisputeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardTransaction(@Nullable com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction CardTransaction) {
        this.mCardTransaction = CardTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProblemObject(@Nullable com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute ProblemObject) {
        this.mProblemObject = ProblemObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalix.cards.virtualcards.viewmodel.PrepaidCardDisputeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardTransactionTransactionMerchantTrim = null;// trim()
        com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction cardTransaction = mCardTransaction;
        com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute problemObject = mProblemObject;
        boolean cardTransactionIsNullItemZeroItemOne = false;
        java.lang.String cardTransactionLocaleTransactionAmountJavaLangDouble = null;
        java.lang.String cardTransactionTransactionDateJavaLangString = null;
        boolean problemObjectIsNull = false;
        java.lang.String cardTransactionTransactionMerchantJavaLangString = null;
        java.lang.String problemObjectDescriptionJavaLangString = null;
        int problemObjectIsNullViewGONEViewVISIBLE = 0;
        java.lang.String cardTransactionLocaleTransactionAmountJavaLangString = null;

        // 0xb is the transaction bit 0x1, the dispute bit 0x2 or the full-refresh bit 0x8; values
        // are computed only when one of them is set.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0x9 is the transaction bit or a full refresh; a null transaction yields null date
            // and merchant, which leave those texts empty.
            if ((dirtyFlags & 0x9L) != 0) {


                    // read cardTransaction != null
                    cardTransactionIsNullItemZeroItemOne = (cardTransaction) != (null);
                // Bit 0x20 is set for a non-null transaction and 0x10 for a null one; 0x20 later
                // gates the amount parse.
                if((dirtyFlags & 0x9L) != 0) {
                    if(cardTransactionIsNullItemZeroItemOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read cardTransaction != null ? cardTransaction.getTransactionMerchant() : null
                    cardTransactionTransactionMerchantJavaLangString = ((cardTransaction) != (null) ? cardTransaction.getTransactionMerchant() : null);
                    // read cardTransaction != null ? cardTransaction.getTransactionDate() : null
                    cardTransactionTransactionDateJavaLangString = ((cardTransaction) != (null) ? cardTransaction.getTransactionDate() : null);


                    // read cardTransaction.getTransactionMerchant().trim()
                    cardTransactionTransactionMerchantTrim = ((cardTransactionTransactionMerchantJavaLangString) != null) ? cardTransactionTransactionMerchantJavaLangString.trim() : null;


            }
            // 0xa is the dispute bit or a full refresh; the group becomes GONE when no dispute
            // object is set and VISIBLE otherwise.
            if ((dirtyFlags & 0xaL) != 0) {


                // read problemObject != null ? problemObject.getDescription() : null
                problemObjectDescriptionJavaLangString = ((problemObject) != (null) ? problemObject.getDescription() : null);
                // read problemObject == null
                problemObjectIsNull = (problemObject) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(problemObjectIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read problemObject == null ? View.GONE : View.VISIBLE
                    problemObjectIsNullViewGONEViewVISIBLE = ((problemObjectIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Reached only for a non-null transaction. The amount string must be something
                // parseDouble accepts: "12.50" becomes 12.5 and is shown as "12.5", "100" is shown
                // as "100.0", while "1,000" throws NumberFormatException.
                if((dirtyFlags & 0x20L) != 0) {

                        // read Double.parseDouble(cardTransaction.getLocaleTransactionAmount())
                        cardTransactionLocaleTransactionAmountJavaLangDouble = java.lang.String.valueOf(java.lang.Double.parseDouble((cardTransaction != null) ? cardTransaction.getLocaleTransactionAmount() : null));
                }

                // A null transaction shows an empty amount instead of being parsed.
                if((dirtyFlags & 0x9L) != 0) {

                        // read cardTransactionIsNullItemZeroItemOne ? cardTransactionLocaleTransactionAmountJavaLangDouble : ""
                        cardTransactionLocaleTransactionAmountJavaLangString = ((cardTransactionIsNullItemZeroItemOne) ? (cardTransactionLocaleTransactionAmountJavaLangDouble) : (""));
                }
        }
        // Dispute views are written only on bit 0x2 or 0x8, so a transaction change leaves them
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(problemObjectIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTransactionDispute, problemObjectDescriptionJavaLangString);
        }
        // Transaction texts are written only on bit 0x1 or 0x8; the merchant name appears with
        // leading and trailing whitespace trimmed.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvTransactionAmount, cardTransactionLocaleTransactionAmountJavaLangString);
            TextViewBindingAdapter.setText(this.tvTransactionDate, cardTransactionTransactionDateJavaLangString);
            TextViewBindingAdapter.setText(this.tvTransactionMerchantName, cardTransactionTransactionMerchantTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

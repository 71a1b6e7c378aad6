/*
 * Binds the emergency credit screen's views to an EmergencyCreditViewModel: the outstanding
 * balance becomes formatted text in tvBalance, and the history list decides whether rvHistory or
 * tvNoHistory is visible. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and re-evaluates just the branches
 * whose masks they hit. The two LiveData fields are observed through local field slots 0 and 1,
 * which are re-registered on every evaluation so a replaced view model or LiveData is followed.
 * The constructor ends with invalidateAll so the first pass fills the bound views.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentEmergencyCreditBindingImpl extends FragmentEmergencyCreditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the array mapBindings fills. Slots 4 to 8 are found by id.
        // Slots 1 to 3 have no entry here and come from views carrying binding tags, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAboutSection, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.textView28, 7);
        sViewsWithIds.put(R.id.btnRequestCredit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root into a 9-slot array, indices 0 to 8, which the private constructor
     * then unpacks.
     */
    public FragmentEmergencyCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields, matching the slots 0 and 1
        // used with updateLiveDataRegistration in executeBindings. The casts follow the base
        // constructor's parameter order, not slot order; slot 8 comes first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were found through binding tags; the tags are cleared now that the views are
        // held directly.
        this.rootLayout.setTag(null);
        this.rvHistory.setTag(null);
        this.tvBalance.setTag(null);
        this.tvNoHistory.setTag(null);
        // Associates this binding with root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the all-invalid bit 0x8, which both evaluation masks 0xd and 0xe include, so the
        // first executeBindings computes the balance text and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone already selects every branch, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x8 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, so the caller knows the variable was not
        // consumed.
        if (79 == variableId) {
            setViewModel((com.sollalix.emergencycredit.EmergencyCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalix.emergencycredit.EmergencyCreditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes the balance
            // text and both visibilities. It also makes both LiveData slots re-register against
            // the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the balance
        // LiveData, 1 for the history list. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyCreditOutstandingBalance((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelEmergencyCreditHistoryList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.sollalix.emergencycredit.EmergencyCreditBalanceResponse.EmergencyCreditHistory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyCreditOutstandingBalance(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelEmergencyCreditOutstandingBalance, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 falls in mask 0xd alone, so a new balance
        // value re-runs just the tvBalance text and leaves the history views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyCreditHistoryList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.sollalix.emergencycredit.EmergencyCreditBalanceResponse.EmergencyCreditHistory>> ViewModelEmergencyCreditHistoryList, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a changed history list recomputes the two
        // visibilities without reformatting the balance.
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
        // The snapshot is taken and mDirtyFlags zeroed under the lock. A setter running during
        // this pass therefore marks a fresh bit and gets its own later rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmergencyCreditOutstandingBalanceTvBalanceAndroidStringTextWithBd = null;
        com.sollalix.emergencycredit.EmergencyCreditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelEmergencyCreditOutstandingBalance = null;
        java.lang.Double viewModelEmergencyCreditOutstandingBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.sollalix.emergencycredit.EmergencyCreditBalanceResponse.EmergencyCreditHistory>> viewModelEmergencyCreditHistoryList = null;
        java.util.ArrayList viewModelEmergencyCreditHistoryListGetValue = null;
        boolean viewModelEmergencyCreditHistoryListNotNull = false;
        boolean viewModelEmergencyCreditHistoryListIsNull = false;
        int viewModelEmergencyCreditHistoryListSize = 0;
        boolean viewModelEmergencyCreditHistoryListSizeGreaterThanZero = false;
        boolean viewModelEmergencyCreditHistoryListSizeEqualsZero = false;
        boolean viewModelEmergencyCreditHistoryListHasItems = false;
        boolean viewModelEmergencyCreditHistoryListIsNullOrEmpty = false;
        int viewModelEmergencyCreditHistoryListRvHistoryVisibility = 0;
        int viewModelEmergencyCreditHistoryListTvNoHistoryVisibility = 0;

        // 0xf covers the four stored bits. Bits above 0x8 are only ever set in this local copy,
        // never written back to mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is balance 0x1, view model 0x4 and all 0x8. For example, after setViewModel
            // dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the LiveData and its value stay null, and null is
                    // what reaches updateLiveDataRegistration and getFormattedPrice.
                    if (viewModel != null) {
                        // read viewModel.emergencyCreditOutstandingBalance
                        viewModelEmergencyCreditOutstandingBalance = viewModel.getEmergencyCreditOutstandingBalance();
                    }
                    // Re-registering on every pass keeps slot 0 tied to whichever LiveData the
                    // current view model returns, so its later value changes arrive in
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelEmergencyCreditOutstandingBalance);


                    if (viewModelEmergencyCreditOutstandingBalance != null) {
                        // read viewModel.emergencyCreditOutstandingBalance.getValue()
                        viewModelEmergencyCreditOutstandingBalanceGetValue = viewModelEmergencyCreditOutstandingBalance.getValue();
                    }

                    // read com.sollalix.util.NumberFormatUtil.getFormattedPrice(viewModel.emergencyCreditOutstandingBalance.getValue())
                    viewModelEmergencyCreditOutstandingBalanceTvBalanceAndroidStringTextWithBd = com.sollalix.util.NumberFormatUtil.getFormattedPrice(viewModelEmergencyCreditOutstandingBalanceGetValue);

                    // read @string/text_with_bd
                    viewModelEmergencyCreditOutstandingBalanceTvBalanceAndroidStringTextWithBd = tvBalance.getResources().getString(R.string.text_with_bd, viewModelEmergencyCreditOutstandingBalanceTvBalanceAndroidStringTextWithBd);
            }
            // 0xe is history 0x2, view model 0x4 and all 0x8. A balance-only change (0x1) skips
            // this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emergencyCreditHistoryList
                        viewModelEmergencyCreditHistoryList = viewModel.getEmergencyCreditHistoryList();
                    }
                    // Same re-registration as for the balance, here for the history list in slot
                    // 1.
                    updateLiveDataRegistration(1, viewModelEmergencyCreditHistoryList);


                    if (viewModelEmergencyCreditHistoryList != null) {
                        // read viewModel.emergencyCreditHistoryList.getValue()
                        viewModelEmergencyCreditHistoryListGetValue = viewModelEmergencyCreditHistoryList.getValue();
                    }

                    // read (viewModel.emergencyCreditHistoryList.getValue()) != (null)
                    viewModelEmergencyCreditHistoryListNotNull = (viewModelEmergencyCreditHistoryListGetValue) != (null);
                    // read (viewModel.emergencyCreditHistoryList.getValue()) == (null)
                    viewModelEmergencyCreditHistoryListIsNull = (viewModelEmergencyCreditHistoryListGetValue) == (null);
                // Records non-null as 0x80 and null as 0x40, in the local flags only. These bits
                // later decide whether the list size is read.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelEmergencyCreditHistoryListNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The complementary pair: 0x800 when null, 0x400 when not. Each pass through here
                // sets exactly one bit of each pair.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelEmergencyCreditHistoryListIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the list size is only read once the list is known to be non-null
        if ((dirtyFlags & 0x480L) != 0) {

                // 0x480 means either non-null bit was set. For a list of 3 items, size becomes 3.
                // For a null list this block is skipped and size stays 0.
                if (viewModelEmergencyCreditHistoryListGetValue != null) {
                    // read viewModel.emergencyCreditHistoryList.getValue().size()
                    viewModelEmergencyCreditHistoryListSize = viewModelEmergencyCreditHistoryListGetValue.size();
                }

            // An empty list sets 0x400 with size 0, so SizeEqualsZero is true; a list of 3 gives
            // false.
            if ((dirtyFlags & 0x400L) != 0) {
                    // read viewModel.emergencyCreditHistoryList.getValue().size() == 0
                    viewModelEmergencyCreditHistoryListSizeEqualsZero = (viewModelEmergencyCreditHistoryListSize) == (0);
            }
            // 0x80 is set for any non-null list. A list of 3 gives true here, an empty list gives
            // false.
            if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.emergencyCreditHistoryList.getValue().size() > 0
                    viewModelEmergencyCreditHistoryListSizeGreaterThanZero = (viewModelEmergencyCreditHistoryListSize) > (0);
            }
        }

        // HasItems is true only for a non-null list with size above 0, and IsNullOrEmpty is its
        // exact opposite. A null list gives false/true, an empty list false/true, and three items
        // true/false.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (list != null) ? (list.size() > 0) : (false)
                viewModelEmergencyCreditHistoryListHasItems = ((viewModelEmergencyCreditHistoryListNotNull) ? (viewModelEmergencyCreditHistoryListSizeGreaterThanZero) : (false));
                // read (list == null) ? (true) : (list.size() == 0)
                viewModelEmergencyCreditHistoryListIsNullOrEmpty = ((viewModelEmergencyCreditHistoryListIsNull) ? (true) : (viewModelEmergencyCreditHistoryListSizeEqualsZero));
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelEmergencyCreditHistoryListHasItems) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelEmergencyCreditHistoryListIsNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Exactly one of rvHistory and tvNoHistory ends up VISIBLE and the other GONE, so
                // the list and its empty message never show together.
                viewModelEmergencyCreditHistoryListRvHistoryVisibility = ((viewModelEmergencyCreditHistoryListHasItems) ? (View.VISIBLE) : (View.GONE));
                viewModelEmergencyCreditHistoryListTvNoHistoryVisibility = ((viewModelEmergencyCreditHistoryListIsNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibilities are applied only when a history-related bit (0xe) was set, so balance
        // updates leave them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            this.rvHistory.setVisibility(viewModelEmergencyCreditHistoryListRvHistoryVisibility);
            this.tvNoHistory.setVisibility(viewModelEmergencyCreditHistoryListTvNoHistoryVisibility);
        }
        // The text is applied only for balance-related bits (0xd). It is the formatted price
        // placed into the text_with_bd string resource.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelEmergencyCreditOutstandingBalanceTvBalanceAndroidStringTextWithBd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emergencyCreditOutstandingBalance
        flag 1 (0x2L): viewModel.emergencyCreditHistoryList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): rvHistory hidden
        flag 5 (0x20L): rvHistory shown
        flag 6 (0x40L): history list is null
        flag 7 (0x80L): history list is not null
        flag 8 (0x100L): tvNoHistory hidden
        flag 9 (0x200L): tvNoHistory shown
        flag 10 (0x400L): history list is not null
        flag 11 (0x800L): history list is null
    flag mapping end*/
}

/*
 * Binds a report-problem layout to a view model and shows the other-reason label and field only
 * when the selected reason's id is "5". Three bits feed executeBindings: 0x1 when the observed
 * selected-reason LiveData changes, 0x2 when a new view model is set and 0x4 from invalidateAll.
 * Any of them recomputes the visibility. Each pass re-registers the current LiveData as local
 * field 0, so its later changes reach onFieldChange and trigger another rebind.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sollalix.rest.dto.BottomSheetItem;
import com.sollalix.sadad.R;
import com.sollalix.viewmodel.QrReportProblemViewModel;

/**
 * The Class FragmentQrReportProblemBindingImpl.
 */
public class FragmentQrReportProblemBindingImpl extends FragmentQrReportProblemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 to 7 are mapped by id. Slots 0 to 2 are the root and the two views whose
    // visibility is bound, and the constructor clears their tags.
    sViewsWithIds.put(R.id.tvLabel, 3);
    sViewsWithIds.put(R.id.dropDownReason, 4);
    sViewsWithIds.put(R.id.etMerchantName, 5);
    sViewsWithIds.put(R.id.etMerchantBranch, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Instantiates a new fragment qr report problem binding impl.
   *
   * @param bindingComponent the binding component
   * @param root the root
   */
  public FragmentQrReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the bindings array length, one slot for each index 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentQrReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: slot 0 holds the selectedReason LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[7]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[4]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[6]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[5]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.etOtherReason.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOtherReason.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 test, so the next pass recomputes visibility even before a view
        // model is set.
        mDirtyFlags = 0x4L;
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
    // 79: viewModel
    if (79 == variableId) {
      setViewModel((QrReportProblemViewModel) variable);
    }
    else {
      // Any id other than 79 is ignored and reported as not set.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QrReportProblemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the only one registered, so every other id returns false.
            return onChangeViewModelSelectedReason((MutableLiveData<BottomSheetItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedReason(MutableLiveData<BottomSheetItem> ViewModelSelectedReason, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      // Setting 0x1 and returning true lets the base class schedule a rebind; other field ids are
      // ignored and return false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so bits set by a concurrent setter or LiveData change
      // survive for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSelectedReasonId = null;
      com.sollalix.rest.dto.BottomSheetItem viewModelSelectedReasonGetValue = null;
      LiveData<BottomSheetItem> viewModelSelectedReason = null;
      com.sollalix.viewmodel.QrReportProblemViewModel viewModel = mViewModel;
      int viewModelSelectedReasonIdEqualsAndroidStringFiveViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedReason
                    viewModelSelectedReason = viewModel.getSelectedReason();
                }
                // Registering on every pass swaps the observer when the view model supplies a
                // different LiveData, and a null view model removes the registration.
                updateLiveDataRegistration(0, viewModelSelectedReason);

                if (viewModelSelectedReason != null) {
                    // read viewModel.selectedReason.getValue()
                    viewModelSelectedReasonGetValue = viewModelSelectedReason.getValue();
                }

                // Each link of viewModel, LiveData, value and id may be null. Any null leaves the
                // flag false and the views GONE.
                if (viewModelSelectedReasonGetValue != null) {
                    // read viewModel.selectedReason.getValue().id
                    viewModelSelectedReasonId = viewModelSelectedReasonGetValue.getId();
                }

                // read viewModel.selectedReason.getValue().id.equals("5")
                boolean viewModelSelectedReasonIdEqualsFive = false;
                if (viewModelSelectedReasonId != null) {
                    // This is an exact string match: id "5" gives VISIBLE, while "3", "05" or " 5"
                    // give GONE.
                    viewModelSelectedReasonIdEqualsFive = viewModelSelectedReasonId.equals("5");
                }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= viewModelSelectedReasonIdEqualsFive
                    ? 0x10L
                    : 0x8L;
        }
                viewModelSelectedReasonIdEqualsAndroidStringFiveViewVISIBLEViewGONE = (viewModelSelectedReasonIdEqualsFive ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Both views take the same value, so the label and the text field always appear and
        // disappear together.
        this.etOtherReason.setVisibility(viewModelSelectedReasonIdEqualsAndroidStringFiveViewVISIBLEViewGONE);
        this.tvOtherReason.setVisibility(viewModelSelectedReasonIdEqualsAndroidStringFiveViewVISIBLEViewGONE);
    }
  }
}

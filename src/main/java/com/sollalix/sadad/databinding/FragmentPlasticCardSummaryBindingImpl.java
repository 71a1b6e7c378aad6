/*
 * Binds the summary layout and keeps tvNameValue in step with the view model's nameOnCard
 * LiveData. Setting the view model or a change in that LiveData sets a dirty bit and requests a
 * rebind. executeBindings then reads getNameOnCard(), re-registers observation on whatever
 * LiveData it returned, and writes its current value into tvNameValue. The dirty bits are shared
 * state, guarded by synchronizing on this binding.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel;
import com.sollalix.sadad.R;

public class FragmentPlasticCardSummaryBindingImpl extends FragmentPlasticCardSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout and slot 1 is tvNameValue, which is found by tag because
    // it carries an expression. The ids here fill slots 2 to 13, and 14 is the array length.
    sViewsWithIds.put(R.id.guideLineStart, 2);
    sViewsWithIds.put(R.id.guidelineEnd, 3);
    sViewsWithIds.put(R.id.textView29, 4);
    sViewsWithIds.put(R.id.view11, 5);
    sViewsWithIds.put(R.id.tvNameLabel, 6);
    sViewsWithIds.put(R.id.view12, 7);
    sViewsWithIds.put(R.id.llRefund, 8);
    sViewsWithIds.put(R.id.tvFeeLabel, 9);
    sViewsWithIds.put(R.id.tvFeeValue, 10);
    sViewsWithIds.put(R.id.tvFeeValuePromotion, 11);
    sViewsWithIds.put(R.id.view13, 12);
    sViewsWithIds.put(R.id.btnSubmit, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPlasticCardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentPlasticCardSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives slot 0 to the nameOnCard LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNameValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit beyond the two bits in the flag mapping. Each bit lies
        // inside the 0x7 mask, so a full rebind re-reads the model.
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
    // 79 is the generated id of the "viewModel" variable
    if (79 == variableId) {
      // Any other id leaves variableSet false, so the caller learns that this layout has no such
      // variable.
      setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PlasticCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as replaced. notifyPropertyChanged(79) then tells listeners
      // on this binding's viewModel property, before the rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameOnCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNameOnCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameOnCard, int fieldId) {
    // A fieldId of 0 marks a LiveData value change. It sets 0x1, and returning true lets
    // ViewDataBinding request a rebind. Other field ids are ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameOnCardGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNameOnCard = null;
    // The field is read once so that the whole pass uses one model even if setViewModel runs
    // meanwhile.
    com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel viewModel = mViewModel;

    // Any of the three bits leads to the same work. Example: setViewModel(vm) gives 0x2, the pass
    // reads vm.getNameOnCard(), and a later LiveData update gives 0x1 and runs the pass again.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.nameOnCard
        viewModelNameOnCard = viewModel.getNameOnCard();
      }
      // Runs even when the LiveData is null, so a removed model drops observation of the old
      // LiveData. Updates only arrive once the binding has a lifecycle owner.
      updateLiveDataRegistration(0, viewModelNameOnCard);


      if (viewModelNameOnCard != null) {
        // read viewModel.nameOnCard.getValue()
        viewModelNameOnCardGetValue = viewModelNameOnCard.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null model or null LiveData, null is passed as the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, viewModelNameOnCardGetValue);
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows this to 0x4 before the first
   * pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.nameOnCard
      flag 1 (0x2L): viewModel
    flag mapping end*/
}

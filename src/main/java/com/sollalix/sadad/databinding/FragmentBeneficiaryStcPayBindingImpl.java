/*
 * Binds the STC Pay beneficiary fragment layout, which embeds the no-data view as an included
 * child binding. The constructor collects the views into a 4-slot array, passes the add button,
 * the list and the included binding to the superclass, and registers the child with
 * setContainedBinding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child as well. A change reported by the child sets flag 0x1,
 * so this binding is scheduled to rebind.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.sadad.R;

public class FragmentBeneficiaryStcPayBindingImpl extends FragmentBeneficiaryStcPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 1 receives the included view_no_data_found layout, which sits under the root at slot 0;
    // the list and the button take slots 2 and 3 through sViewsWithIds.
    sIncludes.setIncludes(0, 
            new String[] {"view_no_data_found"},
            new int[] {1},
            new int[] {R.layout.view_no_data_found});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_beneficiaries, 2);
    sViewsWithIds.put(R.id.btn_add_beneficiary, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentBeneficiaryStcPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBeneficiaryStcPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed field, local id 0, and onFieldChange maps that id to the
    // included binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.sollalix.sadad.databinding.ViewNoDataFoundBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.viewNoData);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind, and bit 0x1 is kept for changes from the included binding; the
      // child is invalidated here too, so both refresh together.
      mDirtyFlags = 0x2L;
    }
    viewNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (viewNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared for this layout, so the id and value are not stored, and the
      // method returns true for every id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewNoData((com.sollalix.sadad.databinding.ViewNoDataFoundBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewNoData(ViewNoDataFoundBinding ViewNoData, int fieldId) {
    // Field id 0 means the whole child changed; any other id is ignored and returns false.
    switch (fieldId) {
      // 0 means all fields of the included binding changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's pending bindings run after this binding clears its own flags, since this method
    // sets none of its own views.
    executeBindingsOn(viewNoData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewNoData
    flag mapping end*/
}

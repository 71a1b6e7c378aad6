/*
 * Concrete time slot binding with no bound data. executeBindings only clears the dirty bit, so the
 * class's work is locating the three views and tracking whether the first binding pass is still
 * pending.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class ServiceTimeSlotItemBindingImpl extends ServiceTimeSlotItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id lookups place the inner layout in slot 1 and the text view in slot 2; slot 0 is the root
    // card.
    sViewsWithIds.put(R.id.cl_time_slot, 1);
    sViewsWithIds.put(R.id.tv_time_slot, 2);
  }

  private long mDirtyFlags = -1L;

  public ServiceTimeSlotItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root card plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ServiceTimeSlotItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, so slot 1 is passed before slot 0.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0]
      , (TextView) bindings[2]);
    this.cvTimeSlot.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so a first pass stays pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flag makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

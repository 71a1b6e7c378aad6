/*
 * Concrete grid item binding that locates four views and binds no data. The constructor maps the
 * views, resets the root tag, stores the binding on the root and marks one pending pass, which
 * executeBindings simply clears.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class SmallVerticalGridItemBindingImpl extends SmallVerticalGridItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 3; slot 0 is kept for the root card.
    sViewsWithIds.put(R.id.cl_small_vertical_item, 1);
    sViewsWithIds.put(R.id.iv_small_vertical_grid_item_icon, 2);
    sViewsWithIds.put(R.id.tv_small_vertical_grid_item_name, 3);
  }

  private long mDirtyFlags = -1L;

  public SmallVerticalGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three ids. A change to the id table must change this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SmallVerticalGridItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the superclass's parameter order, so slot 1, the inner layout, comes before slot
    // 0, the root card.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0]
      , (ImageView) bindings[2], (TextView) bindings[3]);
    this.cvSmallVerticalItem.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 alone tells hasPendingBindings that a pass is due.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply; clearing the bit ends the pending state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

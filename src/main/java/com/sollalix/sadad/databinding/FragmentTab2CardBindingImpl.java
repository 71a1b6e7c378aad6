/*
 * Builds the concrete binding for fragment_tab2_card. A static table gives each of sixteen view
 * ids a slot. mapBindings walks the inflated tree once and places each view at its slot in a
 * 17-element array, and the private constructor casts the slots into the base fields. No variables
 * or observed fields exist, so the binding cycle reduces to one dirty bit under the instance lock.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentTab2CardBindingImpl extends FragmentTab2CardBinding {

  /**
   * Null: the layout has no includes, so no nested bindings are made.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root view, so the sixteen ids take slots 1 to 16, which matches the
    // size of 17 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pbLoading, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.clGetCardLayout, 3);
    sViewsWithIds.put(R.id.tvCardDesc, 4);
    sViewsWithIds.put(R.id.ivCardImage, 5);
    sViewsWithIds.put(R.id.clBothCardLayout, 6);
    sViewsWithIds.put(R.id.clVirtualCard, 7);
    sViewsWithIds.put(R.id.ivVirtualCardImage, 8);
    sViewsWithIds.put(R.id.tvVirtualCardNumber, 9);
    sViewsWithIds.put(R.id.clPhysicalCard, 10);
    sViewsWithIds.put(R.id.ivPhysicalCardImage, 11);
    sViewsWithIds.put(R.id.tvPhysicalCardNumber, 12);
    sViewsWithIds.put(R.id.clCardDetail, 13);
    sViewsWithIds.put(R.id.ivCardIcon, 14);
    sViewsWithIds.put(R.id.tvCardDetail, 15);
    sViewsWithIds.put(R.id.ivMasterCard, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentTab2CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array from the table above, with the root's tagged view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentTab2CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the constructor's alphabetical order, while slots follow the table. For
    // example, clBothCardLayout reads bindings[6] and ivMasterCard reads bindings[16]. Swapping
    // two ConstraintLayout slots would still compile and run, but the fields would point at the
    // wrong sections.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[14]
        , (ImageView) bindings[5]
        , (ImageView) bindings[16]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        );
    // The root's tag is cleared, and then this binding is attached to the root with setRootTag so
    // it can be found from the view. invalidateAll queues the first pass.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough and replaces the all-ones starting value.
        mDirtyFlags = 0x1L;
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

  /**
   * Accepts any variable id, and nothing is kept.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write into views, so only the flag is reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * No observed fields exist, so a change notification never marks the binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

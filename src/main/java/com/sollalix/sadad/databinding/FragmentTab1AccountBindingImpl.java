/*
 * Builds the concrete binding for fragment_tab1_account. A static id-to-slot table lets
 * mapBindings fill a 7-element array in one pass over the tree. The private constructor casts each
 * slot into the base class fields. No variables or observed fields exist, so rebinding just clears
 * a single dirty bit under the instance lock.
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

public class FragmentTab1AccountBindingImpl extends FragmentTab1AccountBinding {

  /**
   * No included layouts, so no nested bindings are created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so these six ids fill slots 1 to 6, and mapBindings is asked for 7
    // slots.
    sViewsWithIds.put(R.id.pbLoading, 1);
    sViewsWithIds.put(R.id.clAccount, 2);
    sViewsWithIds.put(R.id.tvBalanceValue, 3);
    sViewsWithIds.put(R.id.tvBalanceCurrency, 4);
    sViewsWithIds.put(R.id.ivRefresh, 5);
    sViewsWithIds.put(R.id.tvAddMoney, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentTab1AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTab1AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: clAccount comes from slot 2, while pbLoading comes
    // from slot 1. A slot holding the wrong view type would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[5]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root's layout tag is cleared, and the binding is then stored on the root with
    // setRootTag. invalidateAll schedules the first pass.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole binding because there is nothing else to track.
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
   * Accepts any variable id without storing it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // No expressions to evaluate, so executing bindings only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * No fields are observed, so this never requests a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the transactions layout: it maps seven view slots once and otherwise binds
 * nothing to views. setVariable accepts only the gateway id, 27, and stores the value.
 * executeBindings just clears the dirty flags, so hasPendingBindings reports false after one pass.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentVirtualCardTransactionsBindingImpl extends FragmentVirtualCardTransactionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All six named views are found by id at slots 1 to 6, with slot 0 as the root, so no slot is
    // left for tag lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_vc_transaction, 1);
    sViewsWithIds.put(R.id.tv_no_transactions_found, 2);
    sViewsWithIds.put(R.id.fab_filter_menu, 3);
    sViewsWithIds.put(R.id.fab_select_date_range, 4);
    sViewsWithIds.put(R.id.fab_clear_date_range, 5);
    sViewsWithIds.put(R.id.customMastercardDisclaimerLayout, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVirtualCardTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVirtualCardTransactionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[6]
        , (com.github.clans.fab.FloatingActionButton) bindings[5]
        , (com.github.clans.fab.FloatingActionMenu) bindings[3]
        , (com.github.clans.fab.FloatingActionButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once it has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, the refresh bit, so hasPendingBindings is
    // true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 27: gateway variable id
    if (27 == variableId) {
      setGateway((com.sollalix.cards.debitcards.rest.dto.AvailableGateways) variable);
    }
    else {
      // Any other id is reported as not handled, and the value is ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGateway(@Nullable com.sollalix.cards.debitcards.rest.dto.AvailableGateways Gateway) {
    // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
    // reads no variable.
    this.mGateway = Gateway;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass. With no bound expressions, it only
      // resets hasPendingBindings to false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gateway
      flag 1 (0x2L): null
    flag mapping end*/
}

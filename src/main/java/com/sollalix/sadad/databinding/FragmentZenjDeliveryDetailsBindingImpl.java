/*
 * Connects the delivery-details fragment layout's views to the fields of
 * FragmentZenjDeliveryDetailsBinding and tracks whether a rebind is pending. A static table gives
 * each view id a slot in an array, and mapBindings fills that array from the inflated root. The
 * constructor casts those slots to their view types, hands them to the superclass and then marks
 * everything dirty. The view model can be set through setViewModel or setVariable, but
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentZenjDeliveryDetailsBindingImpl
    extends FragmentZenjDeliveryDetailsBinding {

  /**
   * Null because this layout has no included layouts to pass to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
    // 1, and the highest slot, 26, gives 27 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_invoices_info, 1);
    sViewsWithIds.put(R.id.htab_appbar, 2);
    sViewsWithIds.put(R.id.htab_collapse_toolbar, 3);
    sViewsWithIds.put(R.id.htab_toolbar, 4);
    sViewsWithIds.put(R.id.fab_service_icon, 5);
    sViewsWithIds.put(R.id.nsv_bus_card, 6);
    sViewsWithIds.put(R.id.cl_zenj_icon, 7);
    sViewsWithIds.put(R.id.ivZenj, 8);
    sViewsWithIds.put(R.id.iv_step_1, 9);
    sViewsWithIds.put(R.id.tv_step_1, 10);
    sViewsWithIds.put(R.id.line_step_1, 11);
    sViewsWithIds.put(R.id.iv_step_2, 12);
    sViewsWithIds.put(R.id.tv_step_2, 13);
    sViewsWithIds.put(R.id.line_step_2, 14);
    sViewsWithIds.put(R.id.iv_step_3, 15);
    sViewsWithIds.put(R.id.tv_step_3, 16);
    sViewsWithIds.put(R.id.groupBankDetails, 17);
    sViewsWithIds.put(R.id.tv_delivery_details_label, 18);
    sViewsWithIds.put(R.id.line_delivery_details, 19);
    sViewsWithIds.put(R.id.cetDeliveryType, 20);
    sViewsWithIds.put(R.id.cetZenjBank, 21);
    sViewsWithIds.put(R.id.cetZenjBankBranch, 22);
    sViewsWithIds.put(R.id.cetZenjPurpose, 23);
    sViewsWithIds.put(R.id.cetZenjSourceofIncome, 24);
    sViewsWithIds.put(R.id.btnContinue, 25);
    sViewsWithIds.put(R.id.iv_bfc_logo, 26);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentZenjDeliveryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 27 must be one more than the highest slot in sViewsWithIds. For example,
    // btnContinue is stored at slot 25 and reaches the superclass as the first view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentZenjDeliveryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order. A slot listed
    // out of place would hand a view to the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[25]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[20]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[21]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[22]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[23]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[24]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so the binding
    // can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flags and requests a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here. executeBindings never tests individual bits, so any non-zero
        // value simply counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only id 79 and returns false for any other id, so the caller learns the variable is
   * not part of this layout. A value of another class passed with id 79 fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 79 is the variable id of viewModel
    if (79 == variableId) {
      setViewModel((com.sollalix.zenj.viewmodel.ZenjDeliveryDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sollalix.zenj.viewmodel.ZenjDeliveryDetailsViewModel ViewModel) {
    // Only stores the reference. It neither sets a dirty flag nor requests a rebind, so this call
    // does not refresh any view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the superclass, so there are no observed fields and every
    // change is reported as not handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flags so hasPendingBindings returns false. No view is written here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

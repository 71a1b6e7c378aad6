/*
 * Fills the money-transfer binding's view fields from an inflated root and tracks whether a rebind
 * is pending. A static table gives each of the 41 id'd views a slot in an array that mapBindings
 * fills, with the root in slot 0. The private constructor casts each slot to its view type, passes
 * the views to the superclass in its parameter order, then marks all bindings dirty. setViewModel
 * and setVariable only store the view model, and executeBindings just clears the dirty flags, so
 * no view value is set from the model here.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentZenjMoneyTransferBindingImpl
    extends FragmentZenjMoneyTransferBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 41 in this table, plus slot 0 for the root, which gives the 42 passed to
    // mapBindings.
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
    sViewsWithIds.put(R.id.tv_amount_details_label, 17);
    sViewsWithIds.put(R.id.line_delivery_details, 18);
    sViewsWithIds.put(R.id.cetReceiveAmount, 19);
    sViewsWithIds.put(R.id.cetSendAmount, 20);
    sViewsWithIds.put(R.id.tv_details_label, 21);
    sViewsWithIds.put(R.id.line_details, 22);
    sViewsWithIds.put(R.id.tv_conversion_rate, 23);
    sViewsWithIds.put(R.id.tv_conversion_rate_value, 24);
    sViewsWithIds.put(R.id.tv_conversion_rate_currency, 25);
    sViewsWithIds.put(R.id.line_conversion_rate, 26);
    sViewsWithIds.put(R.id.tv_transfer_fee_label, 27);
    sViewsWithIds.put(R.id.tv_transfer_fee_value, 28);
    sViewsWithIds.put(R.id.line_transfer_fee, 29);
    sViewsWithIds.put(R.id.tv_transfer_fee_currency, 30);
    sViewsWithIds.put(R.id.tv_vat_amount_label, 31);
    sViewsWithIds.put(R.id.tv_vat_amount_value, 32);
    sViewsWithIds.put(R.id.line_vat_amount, 33);
    sViewsWithIds.put(R.id.tv_vat_currency, 34);
    sViewsWithIds.put(R.id.tv_amount_payable_label, 35);
    sViewsWithIds.put(R.id.tv_amount_payable_value, 36);
    sViewsWithIds.put(R.id.line_amount_payable, 37);
    sViewsWithIds.put(R.id.tv_amount_payable_currency, 38);
    sViewsWithIds.put(R.id.group_quote_details, 39);
    sViewsWithIds.put(R.id.btnContinue, 40);
    sViewsWithIds.put(R.id.iv_bfc_logo, 41);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentZenjMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 42 must cover the highest slot, 41 (iv_bfc_logo), plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private FragmentZenjMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not the slots. cetReceiveAmount comes first
    // with slot 19, cetSendAmount second with slot 20, and groupQuoteDetails takes slot 39.
    // Swapping two slots of the same type would still compile but attach views to the wrong
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[40]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[19]
        , (com.sollalix.ui.component.CustomEditTextKotlin) bindings[20]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[39]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[33]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[34]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so it can be
    // found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 replaces the all-ones start value. executeBindings does not test individual
        // bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A rebind is pending whenever any dirty bit is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only id 79, the same id the delivery-details binding uses for its view model, and
   * returns false for any other id. A value of another class passed under that id fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 79 is the variable id of viewModel
    if (79 == variableId) {
      setViewModel((com.sollalix.zenj.viewmodel.ZenjMoneyTransferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sollalix.zenj.viewmodel.ZenjMoneyTransferViewModel ViewModel) {
    // Stores the reference only. No dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (count 0), so nothing is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all this does. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the add-beneficiary binding: it finds the screen's 23 view slots through mapBindings and
 * then has nothing to write, since executeBindings only clears the dirty flags. setBeneficiary
 * stores the object without setting a flag, notifying listeners or requesting a rebind, so
 * changing the beneficiary updates no view. The constructor still calls invalidateAll, so one
 * empty pass is scheduled. After that pass, hasPendingBindings reports false until invalidateAll
 * is called again.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentAddBeneficiaryAccountBindingImpl extends FragmentAddBeneficiaryAccountBinding {

  /**
   * No included layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id'd view to slots 1 to 22 of the bindings array. Slot 0 is the root
   * ConstraintLayout, found by its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.htab_appbar, 1);
    sViewsWithIds.put(R.id.htab_collapse_toolbar, 2);
    sViewsWithIds.put(R.id.htab_toolbar, 3);
    sViewsWithIds.put(R.id.fab_service_icon, 4);
    sViewsWithIds.put(R.id.guideline3, 5);
    sViewsWithIds.put(R.id.tv_add_beneficiary_label, 6);
    sViewsWithIds.put(R.id.view_label, 7);
    sViewsWithIds.put(R.id.til_iban, 8);
    sViewsWithIds.put(R.id.et_iban, 9);
    sViewsWithIds.put(R.id.line_iban, 10);
    sViewsWithIds.put(R.id.til_account_info, 11);
    sViewsWithIds.put(R.id.et_account_info, 12);
    sViewsWithIds.put(R.id.line_account_info, 13);
    sViewsWithIds.put(R.id.til_stc_pay_number, 14);
    sViewsWithIds.put(R.id.et_stc_pay_number, 15);
    sViewsWithIds.put(R.id.iv_msisdn_icon, 16);
    sViewsWithIds.put(R.id.tv_msisdn_prefix, 17);
    sViewsWithIds.put(R.id.line_stc_pay, 18);
    sViewsWithIds.put(R.id.btn_contacts_directory, 19);
    sViewsWithIds.put(R.id.group_bank_account, 20);
    sViewsWithIds.put(R.id.group_stc_pay_account, 21);
    sViewsWithIds.put(R.id.btn_continue, 22);
  }
  /**
   * The root layout in slot 0, kept only in this class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddBeneficiaryAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 23 covers slots 0 to 22. It must match the highest slot in sViewsWithIds
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentAddBeneficiaryAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no observable fields are watched. The casts fix each slot to the
    // view type the superclass field expects.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.Button) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once the root has been found.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    setRootTag(root);
    // Schedules the single pass that resets the all-ones initial flags to zero.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2. This is the only bit ever set after construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until executeBindings runs, which includes the all-ones state before the constructor
    // finishes.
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
    // Only variable id 5 is accepted. Other ids return false, and an object of another type fails
    // the cast.
    if (5 == variableId) {
      setBeneficiary((com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBeneficiary(@Nullable com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel Beneficiary) {
    // Only stores the value. No flag, notification or rebind follows, so the views never reflect
    // it.
    this.mBeneficiary = Beneficiary;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the same lock used elsewhere. No views are written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

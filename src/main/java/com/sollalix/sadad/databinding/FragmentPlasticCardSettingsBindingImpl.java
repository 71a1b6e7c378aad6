/*
 * Binds the settings layout and fills in its single text binding. The static table tells
 * mapBindings which array slot each id-bearing view goes to. The constructor casts those slots
 * into the parent's fields and marks everything dirty. executeBindings then writes an HTML string
 * resource into tvReadConditions. No variables or observed fields exist, so the text is only
 * applied again after invalidateAll.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentPlasticCardSettingsBindingImpl extends FragmentPlasticCardSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout and slot 1 is tvReadConditions, which has a binding
    // expression and is found by tag rather than by id. The ids here fill slots 2 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 2);
    sViewsWithIds.put(R.id.guidelineEnd, 3);
    sViewsWithIds.put(R.id.textView29, 4);
    sViewsWithIds.put(R.id.view11, 5);
    sViewsWithIds.put(R.id.layoutLostCard, 6);
    sViewsWithIds.put(R.id.layoutFreezeCard, 7);
    sViewsWithIds.put(R.id.layoutChangePin, 8);
    sViewsWithIds.put(R.id.layoutViewPin, 9);
    sViewsWithIds.put(R.id.clPaymentControls, 10);
    sViewsWithIds.put(R.id.llPaymentControls, 11);
    sViewsWithIds.put(R.id.textView30, 12);
    sViewsWithIds.put(R.id.pbPaymentControls, 13);
    sViewsWithIds.put(R.id.clRaiseTicket, 14);
    sViewsWithIds.put(R.id.CustomMastercardDisclaimerLayout, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPlasticCardSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array length, covering slots 0 to 15. Every index listed in sViewsWithIds must
    // stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentPlasticCardSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[8]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[7]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[6]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate each bound view, so the tag does not stay on
    // the view after mapping.
    this.mboundView0.setTag(null);
    this.tvReadConditions.setTag(null);
    // Links this binding to the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // The first bind pass therefore has flag 0x1 set and writes the conditions text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this layout uses. requestRebind then schedules
        // executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id and stores nothing, because executeBindings reads no variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so an invalidateAll during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the constructor leaves flags at 0x1, so the first pass applies the text and flags
    // drop to 0. A later pass with nothing dirty skips this write.
    if ((dirtyFlags & 0x1L) != 0) {
      com.sollalix.binding.BindingAdapters.setHtmlText(this.tvReadConditions, this.tvReadConditions.getResources().getString(R.string.read_conditions_text));
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the settings layout: it maps the layout's eighteen view slots once and then
 * keeps a single text view filled from a string resource. There are no variables, so the only
 * dirty bit is 0x1, set by invalidateAll. executeBindings consumes that bit under the object lock
 * and passes the resource text to BindingAdapters.setHtmlText for tvReadCondtions. Nothing in this
 * class changes a view after that, so later passes write nothing unless invalidateAll is called
 * again.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentVirtualCardSettingsBindingImpl extends FragmentVirtualCardSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Sixteen views are found by id at slots 2 to 17. tvReadCondtions has no entry, so it is found
    // by its tag at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 2);
    sViewsWithIds.put(R.id.guidelineEnd, 3);
    sViewsWithIds.put(R.id.textView29, 4);
    sViewsWithIds.put(R.id.view11, 5);
    sViewsWithIds.put(R.id.layoutReplaceCard, 6);
    sViewsWithIds.put(R.id.layoutFreezeCard, 7);
    sViewsWithIds.put(R.id.clPaymentControls, 8);
    sViewsWithIds.put(R.id.llPaymentControls, 9);
    sViewsWithIds.put(R.id.textView30, 10);
    sViewsWithIds.put(R.id.view12, 11);
    sViewsWithIds.put(R.id.pbPaymentControls, 12);
    sViewsWithIds.put(R.id.textView31, 13);
    sViewsWithIds.put(R.id.view13, 14);
    sViewsWithIds.put(R.id.layoutSetupTapGo, 15);
    sViewsWithIds.put(R.id.clRaiseTicket, 16);
    sViewsWithIds.put(R.id.customMastercardDisclaimerLayout, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVirtualCardSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots: the root at 0, the tagged text view at 1, and the sixteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentVirtualCardSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These indices must match the map above. For example, guidelineEnd is slot 3 and
    // guidelineStart is slot 2, so the argument order differs from the slot order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[16]
        , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[7]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[6]
        , (com.sollalix.cards.plasticcards.custom.ImageTitleArrowCustomLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReadCondtions.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1, so the first pass fills tvReadCondtions.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Because the constructor passes zero local fields, no observed field exists whose change
    // could call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock means a concurrent invalidateAll sets 0x1 again for the next pass
      // instead of being cleared unseen.
      mDirtyFlags = 0;
    }
    java.lang.String tvReadCondtionsAndroidStringReadConditionsText = null;

    if ((dirtyFlags & 0x1L) != 0) {
      // The text is resolved through the view's own resources each time the bit is set, rather
      // than kept in a field.
      tvReadCondtionsAndroidStringReadConditionsText = tvReadCondtions.getResources().getString(R.string.read_conditions_text);
    }

    if ((dirtyFlags & 0x1L) != 0) {
      com.sollalix.binding.BindingAdapters.setHtmlText(this.tvReadCondtions, tvReadCondtionsAndroidStringReadConditionsText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

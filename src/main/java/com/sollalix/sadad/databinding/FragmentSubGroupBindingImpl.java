/*
 * Builds the concrete binding for fragment_sub_group. A static table maps view ids to slots in an
 * array. mapBindings walks the inflated tree once to fill that array, and the private constructor
 * hands each slot to the matching base field. The layout has no variables and no observed fields,
 * so the binding cycle only tracks a single dirty bit. invalidateAll sets that bit and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the bit takes the instance lock.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sollalix.sadad.R;

public class FragmentSubGroupBindingImpl extends FragmentSubGroupBinding {

  /**
   * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root view, so the eight ids take slots 1 to 8, which matches the
    // array size of 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.htab_appbar, 1);
    sViewsWithIds.put(2131428260, 2);
    sViewsWithIds.put(2131428261, 3);
    sViewsWithIds.put(2131428118, 4);
    sViewsWithIds.put(R.id.guideline3, 5);
    sViewsWithIds.put(2131429014, 6);
    sViewsWithIds.put(R.id.indicator, 7);
    sViewsWithIds.put(R.id.rvSubGroups, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSubGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 9-element array in which each view sits at the slot its id maps to in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSubGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order. For example, fabServiceIcon receives bindings[4] and
    // sliderLayout receives bindings[6], as the table sets them. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[4]
        , (Guideline) bindings[5]
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (Toolbar) bindings[3]
        , (TabLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (ViewPager2) bindings[6]
        );
    // Clearing the root's tag removes the layout marker that mapBindings used to find it.
    // setRootTag then stores this binding on the root so it can be looked up from the view later.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is nothing else to track. Setting it also replaces the
        // all-ones starting value.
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
   * Reports any variable id as accepted and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // There is no value to write into any view, so a rebind only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * No fields are observed (the count is 0 in the constructor), so no change can trigger a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Renders a ServiceGroup onto the grid item's name text, icon and offer label.
 * setServiceGroupItem, or setVariable with id 63, stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them, reads name, icon and tool tip from the item, and derives the offer label's
 * visibility and the icon's top margin from the tool tip. mDirtyFlags is shared between setters
 * and the binding pass and is only touched inside synchronized(this).
 */
package com.sollalix.sadad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.rest.dto.ServiceGroup;
import com.sollalix.sadad.R;

public class SubGroupGridItemBindingImpl extends SubGroupGridItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SubGroupGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots and no id map, so mapBindings finds each of the four views through its binding
    // tag rather than by view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubGroupGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from argument order: slot 1 is the offer text, slot 2 the icon and slot
      // 3 the name, which must stay matched to the casts.
      super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      );
    // Clears the tags mapBindings used to locate the views; the root then gets the binding's own
    // tag.
    this.clServiceGroupItem.setTag(null);
    this.ivServiceGroupIcon.setTag(null);
    this.tvGroupOffer.setTag(null);
    this.tvServiceGroupName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which is enough because executeBindings treats bit 0x1 and bit
      // 0x2 alike through the 0x3 mask.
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
    // 63 is the id this binding uses for serviceGroupItem; any other id returns false so the
    // caller knows the variable was not taken.
    if (63 == variableId) {
      setServiceGroupItem((ServiceGroup) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setServiceGroupItem(@Nullable ServiceGroup ServiceGroupItem) {
    // The field is written before the flag, so a pass triggered by this call reads the new item.
    this.mServiceGroupItem = ServiceGroupItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock means a setter running during the pass sets a fresh bit and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float serviceGroupItemToolTipBoolTopMargin = 0;
    boolean textUtilsIsEmptyServiceGroupItemToolTip = false;
    String serviceGroupItemName = null;
    String serviceGroupItemToolTip = null;
    ServiceGroup serviceGroupItem = mServiceGroupItem;
    String serviceGroupItemIcon = null;
    boolean serviceGroupItemToolTipNotNull = false;
    boolean serviceGroupItemToolTipBool = false;
    int serviceGroupItemToolTipBoolVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, name, icon and tool tip all stay null, so the texts are
                // cleared and the offer label is hidden.
                if (serviceGroupItem != null) {
                    // read serviceGroupItem.toolTip
                    serviceGroupItemToolTip = serviceGroupItem.getToolTip();
                    // read serviceGroupItem.name
                    serviceGroupItemName = serviceGroupItem.getName();
                    // read serviceGroupItem.icon
                    serviceGroupItemIcon = serviceGroupItem.getIcon();
                }
                // read serviceGroupItem.toolTip != null
                serviceGroupItemToolTipNotNull = serviceGroupItemToolTip != null;

        // Bit 0x20 records that the tool tip exists, which gates the isEmpty check below; bit 0x10
        // records the null case.
        if((dirtyFlags & 0x3L) != 0) {
            if(serviceGroupItemToolTipNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }

        if ((dirtyFlags & 0x20L) != 0) {

                // read !TextUtils.isEmpty(serviceGroupItem.toolTip)
                textUtilsIsEmptyServiceGroupItemToolTip = !TextUtils.isEmpty(serviceGroupItemToolTip);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the offer label is shown only for a non-empty tool tip
                serviceGroupItemToolTipBool = serviceGroupItemToolTipNotNull ? textUtilsIsEmptyServiceGroupItemToolTip : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(serviceGroupItemToolTipBool) {
                            dirtyFlags |= 0x8L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x40L;
                    }
                }

                // Example: a tool tip of "50%" makes the flag true, giving margin_4 and VISIBLE; a
                // null or empty tool tip gives margin_14 and GONE. getDimension returns the size
                // in pixels.
                serviceGroupItemToolTipBoolTopMargin = ivServiceGroupIcon.getResources().getDimension(serviceGroupItemToolTipBool ? R.dimen.margin_4 : R.dimen.margin_14);
                serviceGroupItemToolTipBoolVisibility = (serviceGroupItemToolTipBool) ? View.VISIBLE : View.GONE;
        }

        // All five view writes happen together on any pass where bit 0x1 or 0x2 was set; a pass
        // with neither writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTopMargin(this.ivServiceGroupIcon, serviceGroupItemToolTipBoolTopMargin);
            BindingAdapters.setImage(this.ivServiceGroupIcon, serviceGroupItemIcon, null, null, false);
            // The tool tip text is written even when the label is about to be hidden.
            TextViewBindingAdapter.setText(this.tvGroupOffer, serviceGroupItemToolTip);
            this.tvGroupOffer.setVisibility(serviceGroupItemToolTipBoolVisibility);
            TextViewBindingAdapter.setText(this.tvServiceGroupName, serviceGroupItemName);
        }
  }
}

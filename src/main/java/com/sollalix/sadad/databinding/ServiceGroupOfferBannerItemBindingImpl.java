/*
 * Keeps the banner image in step with the bound Offer. Setting the offer marks dirty bit 0x1 and
 * asks for a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears these
 * bits under the object lock before it reads the offer's icon. Either bit leads to the same image
 * update, so any pending change reloads the icon through BindingAdapters.setImage.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.binding.BindingAdapters;
import com.sollalix.rest.dto.response.Offer;

public class ServiceGroupOfferBannerItemBindingImpl extends ServiceGroupOfferBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id lookups, so mapBindings finds both views on its own.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor then narrows it to the full-refresh bit through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ServiceGroupOfferBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Expects two bound views: index 0 is the root layout and index 1 is the slider image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ServiceGroupOfferBannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Resets the tags of the two mapped views once they are held in fields.
    this.mboundView0.setTag(null);
    this.sliderImage.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-refresh flag. It replaces any pending bits rather than adding to them,
      // and that does no harm because both bits trigger the same update.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 64 is the same id this class passes to notifyPropertyChanged. Any other id leaves the
    // binding unchanged and returns false, and a value that is not an Offer fails the cast.
    if (64 == variableId) {
      setServiceGroupOffer((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceGroupOffer(@Nullable Offer ServiceGroupOffer) {
    this.mServiceGroupOffer = ServiceGroupOffer;
    synchronized(this) {
      // Bit 0x1 records that the offer changed since the last pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable fields are tracked and field changes never mark
    // anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and then zeroing them under the lock means a change made during this
      // pass sets fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Offer serviceGroupOffer = mServiceGroupOffer;
    java.lang.String serviceGroupOfferOfferIcon = null;


    // Example: after only setServiceGroupOffer, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. After
    // invalidateAll it is 0x2, which is also nonzero. A null offer leaves the icon null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (serviceGroupOffer != null) {
          // read ServiceGroupOffer.offerIcon
          serviceGroupOfferOfferIcon = serviceGroupOffer.getOfferIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon string, possibly null, goes to the shared adapter with null, null and false for
      // the remaining arguments.
      BindingAdapters.setImage(this.sliderImage, serviceGroupOfferOfferIcon, null, null, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): serviceGroupOffer
      flag 1 (0x2L): null
    flag mapping end*/
}

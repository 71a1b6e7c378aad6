/*
 * Fills a transfer-type card. Only tvServiceName is driven by data, and it shows the service's
 * transferTypeName; the icon and inner layout are exposed but not set here. The service is a plain
 * object with no observed slots, so the name changes only when setService is called again and the
 * requested rebind runs executeBindings.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.efts.rest.dto.response.EFTSTransferType;
import com.sollalix.sadad.R;

public class FawriTransferTypeBindingImpl extends FawriTransferTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The inner layout and the icon have ids but no expressions, so they take fixed slots 2 and 3.
    // Slot 0 is the root CardView and slot 1 is the name text view, both found by binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_transaction_type, 2);
    sViewsWithIds.put(R.id.iv_service_icon, 3);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public FawriTransferTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FawriTransferTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is the CardView, so clTransactionType comes from slot 2, not slot 0. The local
    // field count of 0 matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (CardView) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.cvTransferType.setTag(null);
    this.tvServiceName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so a full refresh rewrites the name even when no service
        // has been set.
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
    // 60 is the only accepted variable id, and it is the same one setService passes to
    // notifyPropertyChanged.
    if (60 == variableId) {
      setService((com.sollalix.efts.rest.dto.response.EFTSTransferType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setService(@Nullable EFTSTransferType service) {
    this.mService = service;
    synchronized(this) {
      // Bit 0x1 alone is enough for the 0x3 mask, so each setService call leads to one rewrite of
      // the name on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a service set during the pass triggers another
    // pass instead of being missed.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalix.efts.rest.dto.response.EFTSTransferType service = mService;
    java.lang.String serviceTransferTypeName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null service the name is still written, from a null value, so a reused card does
      // not keep the old service's name.
      if (service != null) {
        // read service.transferTypeName
        serviceTransferTypeName = service.getTransferTypeName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceTransferTypeName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): service
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills one favorites list row by copying accountId and nickName from the bound
 * AddFavoriteRequestJSONBody into tvAccountId and tvNickName. The item is a plain object rather
 * than LiveData, so nothing is observed. New values reach the views only when setFavoriteItem is
 * called again and the rebind it requests runs executeBindings. The icons and divider are exposed
 * as fields, but nothing here writes to them.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody;
import com.sollalix.sadad.R;

public class FavoriteItemListBindingImpl extends FavoriteItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no expression take slots 3 to 7. Slots 0 to 2 hold the root, tvNickName
    // and tvAccountId, which are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.ivEdit, 4);
    sViewsWithIds.put(R.id.ivDelete, 5);
    sViewsWithIds.put(R.id.ivArrow, 6);
    sViewsWithIds.put(R.id.line_0, 7);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public FavoriteItemListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FavoriteItemListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 matches onFieldChange always returning false: this row watches no
    // observable fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (android.view.View) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.clItem.setTag(null);
    this.tvAccountId.setTag(null);
    this.tvNickName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings accepts, so a full
        // refresh rewrites both text views even when no item was ever set.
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
    // 26 is the only accepted variable id, and it is the same id setFavoriteItem passes to
    // notifyPropertyChanged.
    if (26 == variableId) {
      setFavoriteItem((com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFavoriteItem(@Nullable AddFavoriteRequestJSONBody favoriteItem) {
    this.mFavoriteItem = favoriteItem;
    synchronized(this) {
      // The views change only on the next executeBindings pass, not here; until then,
      // hasPendingBindings reports true.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so an item set during the pass marks 0x1 again and
    // gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody favoriteItem = mFavoriteItem;
    java.lang.String favoriteItemAccountId = null;
    java.lang.String favoriteItemNickName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item both strings stay null and are still written to the views, so a reused
        // row does not keep the previous item's texts.
        if (favoriteItem != null) {
            // read favoriteItem.accountId
            favoriteItemAccountId = favoriteItem.getAccountId();
            // read favoriteItem.nickName
            favoriteItemNickName = favoriteItem.getNickName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountId, favoriteItemAccountId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, favoriteItemNickName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): favoriteItem
      flag 1 (0x2L): null
    flag mapping end*/
}

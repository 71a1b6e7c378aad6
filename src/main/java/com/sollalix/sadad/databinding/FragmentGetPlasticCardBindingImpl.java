/*
 * Fills the plastic-card binding and turns its variables into view updates. Setters store a value,
 * OR a bit into mDirtyFlags and request a rebind; onFieldChange sets bit 0x1 when the view model's
 * selectedName LiveData changes. executeBindings takes a snapshot of the flags, clears them under
 * the lock, and then uses masks to choose what to refresh: the back-of-card image, the card-name
 * text and the HTML conditions text. The flag mapping block at the end gives the source of each
 * bit.
 */
package com.sollalix.sadad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalix.sadad.R;

public class FragmentGetPlasticCardBindingImpl extends FragmentGetPlasticCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1, 2 and 3 (imageView8, tvCardName, tvConditions) are absent because those
    // expression-driven views are found by binding tag; the rest are found by id.
    sViewsWithIds.put(R.id.guidelineStartCard, 4);
    sViewsWithIds.put(R.id.guidelineEndCard, 5);
    sViewsWithIds.put(R.id.textView15, 6);
    sViewsWithIds.put(R.id.textView42, 7);
    sViewsWithIds.put(R.id.textView43, 8);
    sViewsWithIds.put(R.id.textView30, 9);
    sViewsWithIds.put(R.id.cbConditions, 10);
    sViewsWithIds.put(R.id.btnOrderNow, 11);
    sViewsWithIds.put(R.id.llDisclaimer, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGetPlasticCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover indices 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentGetPlasticCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 gives one observer slot, index 0, which executeBindings uses for
    // viewModel.selectedName.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[11]
        , (android.widget.CheckBox) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags of the expression-driven views and the root once they are captured.
    this.imageView8.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCardName.setTag(null);
    this.tvConditions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside both masks, 0x14 and 0x19, and alone triggers the conditions text, so
      // this single bit refreshes every bound view on the next executeBindings.
      mDirtyFlags = 0x10L;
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
    // 11, 10 and 79 are this layout's variable ids; any other id returns false, telling the caller
    // the variable is not part of this layout.
    if (11 == variableId) {
      setCardName((String) variable);
    }
    else if (10 == variableId) {
      setCardImages((com.sollalix.cards.prepaidcards.dto.CardImages) variable);
    }
    else if (79 == variableId) {
      setViewModel((com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCardImages(@Nullable com.sollalix.cards.prepaidcards.dto.CardImages CardImages) {
    this.mCardImages = CardImages;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // The field is stored first, so callbacks run by notifyPropertyChanged(10) already see the new
    // value through getCardImages.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public void setCardName(@Nullable String CardName) {
    this.mCardName = CardName;
  }

  public void setViewModel(
      @Nullable com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies inside mask 0x19, so a new view model makes the next pass re-read selectedName
      // and re-register slot 0.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the selectedName LiveData passed to updateLiveDataRegistration(0,
        // ...), which is why this cast holds.
        return onChangeViewModelSelectedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedName(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedName, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change that arrives during the view
      // updates sets a fresh bit, which the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalix.cards.prepaidcards.dto.CardImages cardImages = mCardImages;
    com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel viewModel = mViewModel;
    java.lang.String plasticCardBack = null;
    java.lang.String selectedName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedName = null;

    // 0x14 is cardImages (0x4) or full invalidation (0x10). A null cardImages leaves
    // plasticCardBack null, and that null is still passed to setImage below.
    if ((dirtyFlags & 0x14L) != 0) {
      if (cardImages != null) {
        // read cardImages.plasticCardBack
        plasticCardBack = cardImages.getPlasticCardBack();
      }
    }
    // 0x19 is selectedName changed (0x1), a new viewModel (0x8) or full invalidation (0x10); e.g.
    // after setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        // read viewModel.selectedName
        viewModelSelectedName = viewModel.getSelectedName();
      }
      // This runs even when viewModel is null, in which case it passes null and replaces whatever
      // LiveData slot 0 held before.
      updateLiveDataRegistration(0, viewModelSelectedName);


      if (viewModelSelectedName != null) {
        // read viewModel.selectedName.getValue()
        selectedName = viewModelSelectedName.getValue();
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      com.sollalix.binding.BindingAdapters.setImage(this.imageView8, plasticCardBack, null, null, true);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, selectedName);
    }
    // The text comes from a string resource and no variable, so only bit 0x10 triggers it; after
    // setCardImages alone (0x4) it is skipped.
    if ((dirtyFlags & 0x10L) != 0) {

      com.sollalix.binding.BindingAdapters.setHtmlText(this.tvConditions, this.tvConditions.getResources().getString(R.string.prepaid_card_conditions_text));
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedName
      flag 2 (0x4L): cardImages
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}

/*
 * Concrete binding for the PIN layout: it locates the layout's views once, then keeps the
 * card-number caption and the PIN text in step with the two bindable strings. Each setter sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes only the text views whose inputs changed. Bit 0x4 stands for a
 * full refresh and is set by invalidateAll, so the first pass after construction writes both text
 * views.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class FragmentViewPlasticCardPinBindingImpl extends FragmentViewPlasticCardPinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are found by id. textView36 and tvPin have no entry, so they are located
    // through their tags at slots 1 and 2 instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPinDisclaimer, 3);
    sViewsWithIds.put(R.id.btnConfirm, 4);
    sViewsWithIds.put(R.id.customMastercardDisclaimerLayout3, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentViewPlasticCardPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 for the root layout, 1 and 2 for the two bound text views, and 3 to 5 for the
    // id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentViewPlasticCardPinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the root and on the two bound text views, none of which has an entry in
    // the id map.
    this.mboundView0.setTag(null);
    this.textView36.setTag(null);
    this.tvPin.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is replaced
    // by the single refresh bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 12: cardNumber variable id
    if (12 == variableId) {
      setCardNumber((java.lang.String) variable);
    }
    // 52: pin variable id
    else if (52 == variableId) {
      setPin((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardNumber(@Nullable java.lang.String CardNumber) {
    this.mCardNumber = CardNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setPin(@Nullable java.lang.String Pin) {
    this.mPin = Pin;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags in one locked step means a setter running during this
      // pass sets fresh bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardNumber = mCardNumber;
    java.lang.String textView36AndroidStringYourPinForCard = null;
    java.lang.String pin = mPin;

    // 0x5 is cardNumber (0x1) or full refresh (0x4). For example, after setPin alone the flags are
    // 0x2, and 0x2 & 0x5 is 0, so the caption is not rebuilt.
    if ((dirtyFlags & 0x5L) != 0) {
      // The caption comes from a string resource formatted with cardNumber as its argument.
      textView36AndroidStringYourPinForCard = textView36.getResources().getString(R.string.your_pin_for_card, cardNumber);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, textView36AndroidStringYourPinForCard);
    }
    // 0x6 is pin (0x2) or full refresh (0x4). After setCardNumber alone, 0x1 & 0x6 is 0, so tvPin
    // is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin, pin);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardNumber
      flag 1 (0x2L): pin
      flag 2 (0x4L): null
    flag mapping end*/
}

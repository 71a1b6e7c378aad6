/*
 * Binds a CardBalance and an Integer card type to the prepaid card balance layout, tracking which
 * inputs changed in the bit mask mDirtyFlags. Each setter stores its value, sets its bit under the
 * object lock, notifies property listeners and requests a rebind. executeBindings later takes and
 * clears the mask, then recomputes only what the set bits reach. The card type bit reaches the
 * card details label, the card balance bit reaches the four amount views, and the invalidate-all
 * bit reaches both, so the pass queued by the constructor fills every bound view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalix.cards.debitcards.rest.dto.response.CardBalance;
import com.sollalix.cards.plasticcards.custom.CustomMastercardDisclaimerLayout;
import com.sollalix.cards.plasticcards.utils.CardsConstantsKt;
import com.sollalix.sadad.R;

public class FragmentPrepaidCardBalanceBindingImpl extends FragmentPrepaidCardBalanceBinding {

  /**
   * No included layouts carry their own bindings, so mapBindings gets no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views without binding expressions to their slot in the bindings array. Slots 0 to 5 hold
   * the root and the bound text views, which mapBindings finds by tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_card_balance, 6);
    sViewsWithIds.put(R.id.tv_available_balance_lbl, 7);
    sViewsWithIds.put(R.id.tv_currency, 8);
    sViewsWithIds.put(R.id.iv_refresh_available_balance_icon, 9);
    sViewsWithIds.put(R.id.line_1, 10);
    sViewsWithIds.put(R.id.tv_actual_balance_lbl, 11);
    sViewsWithIds.put(R.id.tv_actual_balance_currency, 12);
    sViewsWithIds.put(R.id.line_2, 13);
    sViewsWithIds.put(R.id.tv_onhold_balance_lbl, 14);
    sViewsWithIds.put(R.id.tv_on_hold_currency, 15);
    sViewsWithIds.put(R.id.line_3, 16);
    sViewsWithIds.put(R.id.tv_available_balance_lbl1, 17);
    sViewsWithIds.put(R.id.tv_available_balance_currency, 18);
    sViewsWithIds.put(R.id.line_4, 19);
    sViewsWithIds.put(R.id.iv_balance_info, 20);
    sViewsWithIds.put(R.id.disclaimerLayout, 21);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 22 is the array length, covering slots 0 to 21.
   */
  public FragmentPrepaidCardBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentPrepaidCardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow layout order, not field order. The bound views are tvAvailableBalance at 1,
    // tvCardDetailsLbl at 2, tvActualBalanceAmount at 3, tvOnHoldAmount at 4 and
    // tvAvailableBalanceAmount at 5. The 0 passed in means no observable fields are watched.
    super(bindingComponent, root, 0
        , (CardView) bindings[6]
        , (CustomMastercardDisclaimerLayout) bindings[21]
        , (ImageView) bindings[20]
        , (ImageView) bindings[9]
        , (View) bindings[10]
        , (View) bindings[13]
        , (View) bindings[16]
        , (View) bindings[19]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[18]
        , (TextView) bindings[7]
        , (TextView) bindings[17]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags used to locate bound views are cleared once the fields hold the views.
    this.rootLayout.setTag(null);
    this.tvActualBalanceAmount.setTag(null);
    this.tvAvailableBalance.setTag(null);
    this.tvAvailableBalanceAmount.setTag(null);
    this.tvCardDetailsLbl.setTag(null);
    this.tvOnHoldAmount.setTag(null);
    // Stores this binding in the root's tag, where DataBindingUtil looks a binding up from its
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned, not OR-ed. 0x4 alone passes both the 0x5 and 0x6 checks in
        // executeBindings, and it replaces the all-ones start value set at construction.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set only by invalidateAll, counts as pending until
        // executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // 14 is the binding id of cardType, 7 the one of cardBalance
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setCardType((Integer) variable);
    }
    else if (7 == variableId) {
      setCardBalance((CardBalance) variable);
    }
    else {
      // Unknown ids leave both fields untouched, and false tells the caller this layout declares
      // no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardType(@Nullable Integer CardType) {
    this.mCardType = CardType;
    synchronized(this) {
        // Bit 0x1 is caught only by the 0x5 mask, so only the card details label is recomputed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setCardBalance(@Nullable CardBalance CardBalance) {
    this.mCardBalance = CardBalance;
    synchronized(this) {
        // Bit 0x2 is caught only by the 0x6 mask, so only the balance views are recomputed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so a field change is never handled here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter running during this pass sets a
      // fresh bit and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer cardType = mCardType;
    String cardDetailsStringCardDetailsLblAndroidStringVirtualCardDetailsLblCardDetailsStringPhysicalCardDetailsLblTvCardDetailsLblAndroidStringPhysicalCardDetailsLbl = null;
    CardBalance cardBalance = mCardBalance;
    String cardsBalanceGetBlockedBalance = null;
    String cardsBalanceGetAvailableBalance = null;
    String cardsBalanceGetActualBalance = null;

    boolean cardDetailsBoolean = false;

    if ((dirtyFlags & 0x5L) != 0) {
        // card type 1 shows the virtual card label, any other the physical one
        cardDetailsBoolean = ViewDataBinding.safeUnbox(cardType) == 1;
        if((dirtyFlags & 0x5L) != 0) {
            if(cardDetailsBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // The string is resolved through the label view's resources, so it follows that view's
        // configuration. For example, type 1 gives virtual_card_details_lbl and type 2 gives
        // physical_card_details_lbl.
        cardDetailsStringCardDetailsLblAndroidStringVirtualCardDetailsLblCardDetailsStringPhysicalCardDetailsLblTvCardDetailsLblAndroidStringPhysicalCardDetailsLbl = tvCardDetailsLbl.getResources().getString((cardDetailsBoolean) ? R.string.virtual_card_details_lbl : R.string.physical_card_details_lbl);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null cardBalance passes null to getCardsBalance for all three figures, so what the
        // views show then depends on that helper.
        cardsBalanceGetBlockedBalance = CardsConstantsKt.getCardsBalance((cardBalance != null ? cardBalance.getBlockedBalance() : null));
        cardsBalanceGetAvailableBalance = CardsConstantsKt.getCardsBalance((cardBalance != null ? cardBalance.getAvailableBalance() : null));
        cardsBalanceGetActualBalance = CardsConstantsKt.getCardsBalance((cardBalance != null ? cardBalance.getActualBalance() : null));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvActualBalanceAmount, cardsBalanceGetActualBalance);
        TextViewBindingAdapter.setText(this.tvAvailableBalance, cardsBalanceGetAvailableBalance);
        // The available figure is computed once and written to two views.
        TextViewBindingAdapter.setText(this.tvAvailableBalanceAmount, cardsBalanceGetAvailableBalance);
        TextViewBindingAdapter.setText(this.tvOnHoldAmount, cardsBalanceGetBlockedBalance);
    }
    // The label is left untouched when only the balance changed.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvCardDetailsLbl, cardDetailsStringCardDetailsLblAndroidStringVirtualCardDetailsLblCardDetailsStringPhysicalCardDetailsLblTvCardDetailsLblAndroidStringPhysicalCardDetailsLbl);
    }
  }
  /**
   * Starts with every bit set, but the constructor's call to invalidateAll runs after this
   * initializer and narrows the mask to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): cardType
        flag 1 (0x2L): cardBalance
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): physical card label
        flag 4 (0x10L): virtual card label
    flag mapping end*/
}

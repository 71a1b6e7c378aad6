/*
 * Click handler that passes the view model's card type, which may be null, to the add-card
 * callback.
 */
package com.sollalix.savedebitcard.screens

import com.sollalix.dto.response.PaymentCardType
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM

internal class AddDebitCardDetailsAction(
  private val onAddDebitCardDetailsClick: (PaymentCardType?) -> Unit,
  private val savedDebitCardsListingScreenVM: SavedDebitCardsListingScreenVM,
) : () -> Unit {
  override fun invoke() {
    // The card type is read on every call, so later changes to it are used.
    onAddDebitCardDetailsClick(savedDebitCardsListingScreenVM.cardType)
  }
}

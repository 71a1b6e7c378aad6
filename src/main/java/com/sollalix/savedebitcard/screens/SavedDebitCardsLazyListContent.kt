/*
 * Fills a lazy list with one item per card in the view model's saved-card response. Each item's
 * callback stores its card as the selected one and then sets isCardDelete to true.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.sollalix.savedebitcard.viewModels.SavedDebitCardsListingScreenVM
import com.sollalix.savedebitcard.views.SavedDebitCardsItem

internal class SavedDebitCardsLazyListContent(
  private val savedDebitCardsListingScreenVM: SavedDebitCardsListingScreenVM,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    // A missing response or card list gives a count of zero, so no items are built.
    lazyListScope.items(
      count = savedDebitCardsListingScreenVM.savedDebitCardsListApiResponseBody.value
        ?.cardList
        ?.size
        ?: 0,
    ) { index ->
      savedDebitCardsListingScreenVM.savedDebitCardsListApiResponseBody.value?.cardList?.get(
        index,
      )?.run {
        SavedDebitCardsItem(
          this,
          { card ->
            savedDebitCardsListingScreenVM.savedDebitCardSelectedItem.value =
              card
            // This runs after the selection is stored, so the card is already set when the flag
            // becomes true.
            savedDebitCardsListingScreenVM.isCardDelete.value = true
          },
        )
      }
    }
  }
}

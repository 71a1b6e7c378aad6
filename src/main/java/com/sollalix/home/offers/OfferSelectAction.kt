/*
 * Handles choosing an offer at a list position by recording it in both the screen's UI state and
 * the view model.
 */
package com.sollalix.home.offers

import androidx.compose.runtime.MutableState
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.home.viewmodel.OffersMainPageVM

class OfferSelectAction(private val vm: OffersMainPageVM, private val selectedItem: MutableState<OfferResponseBody.Offer?>) :
    Function2<OfferResponseBody.Offer, Int, Unit> {

    /**
     * Writing the MutableState recomposes readers of the selection; the index is kept only in the
     * view model.
     */
    override fun invoke(offer: OfferResponseBody.Offer, index: Int) {
        selectedItem.value = offer
        vm.selectedItem = offer
        vm.selectedOfferIndex = index
    }
}

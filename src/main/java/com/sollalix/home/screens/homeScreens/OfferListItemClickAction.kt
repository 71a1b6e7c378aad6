/*
 * Invocable click handler that forwards an offer with its fixed itemIndex, then marks that index
 * selected in shared state.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.MutableState
import com.sollalix.dto.response.OfferResponseBody

class OfferListItemClickAction(
    private val onOfferItemClick: (OfferResponseBody.Offer, Int) -> Unit,
    private val itemIndex: Int,
    private val selectedIndex: MutableState<Int>
) : (OfferResponseBody.Offer) -> Unit {
    override fun invoke(it: OfferResponseBody.Offer) {
        onOfferItemClick(it, itemIndex)
        // Writing the MutableState recomposes anything that reads it.
        selectedIndex.value = itemIndex
    }
}

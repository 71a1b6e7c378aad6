/*
 * Function object that binds one list index to an offer click, so each item gets its own (Offer)
 * -> Unit handler.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.runtime.MutableState
import com.sollalix.dto.response.OfferResponseBody

class OfferItemClickAction(
    private val onOfferItemClick: (OfferResponseBody.Offer, Int) -> Unit,
    private val index: Int,
    private val selectedIndex: MutableState<Int>
) : (OfferResponseBody.Offer) -> Unit {
    override fun invoke(it: OfferResponseBody.Offer) {
        onOfferItemClick(it, index)
        // This is set only after the callback has run.
        selectedIndex.value = index
    }
}

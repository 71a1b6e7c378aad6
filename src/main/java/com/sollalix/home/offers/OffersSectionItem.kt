/*
 * Builds a lazy-list item renderer that draws an unselected cashback card for each offer index,
 * with taps ignored.
 */
package com.sollalix.home.offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.sollalix.dto.response.OfferResponseBody
import com.sollalix.home.screens.homeScreens.CashbackCardsItem

/**
 * The index must lie within dummyOffers; loader is read inside the item, so the card tracks its
 * current value.
 */
fun offersSectionItem(
    loader: State<Boolean>,
    dummyOffers: List<OfferResponseBody.Offer>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    CashbackCardsItem(
        isSelected = false,
        loader = loader.value,
        offer = dummyOffers[index],
        onOfferItemClick = NoOpOfferClick
    )
}

/*
 * Click handler that only forwards to the cash-back offer callback, with no loading check.
 */
package com.sollalix.home.screens.homeScreens

internal class CardsUiCashBackOfferClick(
    private val onCashBackOfferClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onCashBackOfferClick()
}

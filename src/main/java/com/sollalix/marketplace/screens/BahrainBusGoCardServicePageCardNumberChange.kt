/*
 * Wraps the view model's card-number handler as a one-argument function, so each entered string
 * goes straight to onCardNumberChange.
 */
package com.sollalix.marketplace.screens

import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM

private class BahrainBusGoCardServicePageCardNumberChange(
    private val vm: BahrainBusGoCardServiceScreenVM,
) : Function1<String, Unit> {
    override fun invoke(
        cardNumber: String,
    ) {
        vm.onCardNumberChange(cardNumber)
    }
}

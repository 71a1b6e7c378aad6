package com.sollalix.cards.screens

import com.sollalix.cards.viewmodels.CardsTabVM

/**
 * A function object that calls fetchCardDetails on the cards tab view model each time it is
 * invoked.
 */
class FetchCardDetailsAction(private val cardsTabVM: CardsTabVM) : () -> Unit {
    override fun invoke() {
        cardsTabVM.fetchCardDetails()
    }
}

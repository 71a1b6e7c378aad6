/*
 * A Function0 adapter whose invoke asks the view model to fetch the saved debit card list.
 */
package com.sollalix.marketplace.screens

import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM

internal class MapfreReviewFetchSavedCards(
    private val mapfreReviewScreenVM: MapfreReviewScreenVM
) : Function0<Unit> {
    override fun invoke() {
        mapfreReviewScreenVM.fetchSavedDebitCardsList()
    }
}

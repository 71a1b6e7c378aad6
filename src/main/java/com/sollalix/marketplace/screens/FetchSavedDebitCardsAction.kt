/*
 * Adapts the view model's saved debit card fetch into a no-argument callback object.
 */
package com.sollalix.marketplace.screens

import com.sollalix.marketplace.viewmodels.GigReviewScreenVM

internal class FetchSavedDebitCardsAction(
    private val gigReviewScreenVM: GigReviewScreenVM,
) : () -> Unit {
    override fun invoke() {
        gigReviewScreenVM.fetchSavedDebitCardsList()
    }
}

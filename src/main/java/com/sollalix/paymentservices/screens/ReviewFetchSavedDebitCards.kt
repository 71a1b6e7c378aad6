/*
 * No-argument action that asks the review view model to fetch saved debit cards.
 * ReviewTransactionContinueClick passes it as fetchSavedDebitCards.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM

internal class ReviewFetchSavedDebitCards(
    private val vm: PaymentServicesReviewTransactionVM
) : () -> Unit {
    override fun invoke() {
        vm.fetchSavedDebitCardsList()
    }
}

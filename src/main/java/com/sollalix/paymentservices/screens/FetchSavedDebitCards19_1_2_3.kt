package com.sollalix.paymentservices.screens

import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM

/**
 * Given to processPaymentGateways as fetchSavedDebitCards; only calls the view model.
 */
internal class FetchSavedDebitCards19_1_2_3(
    private val vm: PaymentServicesReviewTransactionVM
) : () -> Unit {
    override fun invoke() {
        vm.fetchSavedDebitCardsList()
    }
}

/*
 * Adapts the view model's saved-debit-card fetch into a no-argument callback for
 * PaymentGatewaysLauncher.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM

internal class FetchSavedDebitCardsCallback(
    val remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
) : () -> Unit {
    override fun invoke() {
        remittanceReviewTransactionVM.fetchSavedDebitCardsList()
    }
}

/*
 * Adapts the view model's saved debit card fetch into a no-argument callback for
 * processPaymentGateways.
 */
package com.sollalix.marketplace.screens

import com.sollalix.marketplace.viewmodels.PurchaseServiceVM

internal class PurchaseServiceFetchSavedCards(
    private val purchaseServiceVM: PurchaseServiceVM
) : () -> Unit {
    override fun invoke() {
        purchaseServiceVM.fetchSavedDebitCardsList()
    }
}

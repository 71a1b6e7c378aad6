/*
 * Runs the purchase-service pay-now step: it disables the continue button, then calls
 * processPaymentGateways. The call gets the service's gateways, the shared saved debit cards and
 * three callbacks built around the same view model.
 */
package com.sollalix.marketplace.screens

import android.content.Context
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.savedDebitCards
import com.sollalix.marketplace.viewmodels.PurchaseServiceVM

internal class PurchaseServicePayNowAction(
    private val purchaseServiceVM: PurchaseServiceVM,
    private val context: Context,
    private val onPayNowButtonClick: (Gateways) -> Unit
) : () -> Unit {
    override fun invoke() {
        // This is set off first, so it stays off until one of the gateway callbacks turns it back
        // on.
        purchaseServiceVM.enableContinueButton = false
        processPaymentGateways(
            context = context,
            gateways = purchaseServiceVM.service?.gateways,
            savedDebitCards = savedDebitCards,
            openGateways = { it?.let(PurchaseServiceGatewayChosen(
                purchaseServiceVM = purchaseServiceVM,
                onPayNowButtonClick = onPayNowButtonClick
            )) },
            openGatewaysWithSavedDebitCards = { it?.let(PurchaseServiceGatewayAlternate(
                purchaseServiceVM = purchaseServiceVM,
                onPayNowButtonClick = onPayNowButtonClick
            )) },
            fetchSavedDebitCards = PurchaseServiceFetchSavedCards(purchaseServiceVM = purchaseServiceVM)
        )
    }
}

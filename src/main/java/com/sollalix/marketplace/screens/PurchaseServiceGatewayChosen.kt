/*
 * This is the callback for a gateway picked on the plain gateway path. It turns the continue
 * button back on after PurchaseServicePayNowAction cleared it, then forwards the gateway to the
 * pay-now handler.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.marketplace.viewmodels.PurchaseServiceVM

internal class PurchaseServiceGatewayChosen(
    private val purchaseServiceVM: PurchaseServiceVM,
    private val onPayNowButtonClick: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        purchaseServiceVM.enableContinueButton = true
        onPayNowButtonClick(gateways)
    }
}

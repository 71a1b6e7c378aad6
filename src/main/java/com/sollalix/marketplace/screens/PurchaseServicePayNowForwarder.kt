/*
 * Passes a gateway straight to the pay-now handler and leaves the continue button state untouched.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways

internal class PurchaseServicePayNowForwarder(
    private val onPayNowButtonClick: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        onPayNowButtonClick(gateways)
    }
}

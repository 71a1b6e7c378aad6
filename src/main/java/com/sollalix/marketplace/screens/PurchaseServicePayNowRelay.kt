/*
 * Forwards each gateway it receives to the pay-now handler unchanged, without touching any view
 * model.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways

internal class PurchaseServicePayNowRelay(
    private val onPayNowButtonClick: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        onPayNowButtonClick(gateways)
    }
}

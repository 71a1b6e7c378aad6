/*
 * Adapts the pay-now handler as a gateway callback that only forwards the given gateway to it.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways

internal class PurchaseServiceTapForwarder(
    private val onPayNowButtonClick: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        onPayNowButtonClick(gateways)
    }
}

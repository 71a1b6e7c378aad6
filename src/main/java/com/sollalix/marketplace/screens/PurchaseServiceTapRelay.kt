/*
 * Relays a gateway to the pay-now handler unchanged. Unlike the chosen and alternate callbacks, it
 * never touches the continue button.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways

internal class PurchaseServiceTapRelay(
    private val onPayNowButtonClick: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        onPayNowButtonClick(gateways)
    }
}

/*
 * Forwards every Gateways value it receives, unchanged, to the captured bottom-sheet opener
 * callback. It holds no other state.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.commonObjects.Gateways

internal class OpenGatewaysForward17_1(
    private val openGatewaysBottomSheet: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(it: Gateways) {
        openGatewaysBottomSheet(it)
    }
}

/*
 * Forwards each selected gateway unchanged to the wrapped bottom-sheet callback, as a Function1
 * object.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways

private class GatewaySelection10_2(
    private val openGatewaysBottomSheet: (Gateways) -> Unit
) : Function1<Gateways, Unit> {
    override fun invoke(gateway: Gateways) = openGatewaysBottomSheet(gateway)
}

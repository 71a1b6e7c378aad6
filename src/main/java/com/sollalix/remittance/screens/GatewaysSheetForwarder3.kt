package com.sollalix.remittance.screens

import com.sollalix.dto.commonObjects.Gateways

/**
 * Forwards each gateway unchanged to openGatewaysBottomSheet, with no side effects.
 */
internal class GatewaysSheetForwarder3(
    val openGatewaysBottomSheet: (Gateways) -> Unit,
) : (Gateways) -> Unit {
    override fun invoke(p1: Gateways) = openGatewaysBottomSheet.invoke(p1)
}

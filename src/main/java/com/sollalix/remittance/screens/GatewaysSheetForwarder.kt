/*
 * Forwards a chosen gateway unchanged to the wrapped bottom-sheet opener, as a named function
 * type.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.commonObjects.Gateways

internal class GatewaysSheetForwarder(
    val openGatewaysBottomSheet: (Gateways) -> Unit,
) : (Gateways) -> Unit {
    override fun invoke(gateway: Gateways) = openGatewaysBottomSheet.invoke(gateway)
}

/*
 * Passes each Gateways value given to invoke straight on to the injected openGatewaysBottomSheet
 * callback.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways

internal class GigReviewGatewayWithSavedCardsSelected(
    private val openGatewaysBottomSheet: (Gateways) -> Unit,
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        openGatewaysBottomSheet(gateways)
    }
}

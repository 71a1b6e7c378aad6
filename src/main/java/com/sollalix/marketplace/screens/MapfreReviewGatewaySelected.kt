/*
 * Handles a gateway pick. It sets enableContinueButton to true first, then passes the gateway on,
 * so the flag is set before the bottom sheet opens.
 */
package com.sollalix.marketplace.screens

import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM

internal class MapfreReviewGatewaySelected(
    private val mapfreReviewScreenVM: MapfreReviewScreenVM,
    private val openGatewaysBottomSheet: (Gateways) -> Unit
) : Function1<Gateways, Unit> {
    override fun invoke(gateway: Gateways) {
        mapfreReviewScreenVM.enableContinueButton = true
        openGatewaysBottomSheet(gateway)
    }
}

/*
 * Handles a pay-now tap on the Mapfre review screen: it turns off the view model's continue
 * button, then passes the view model's gateways and the shared saved debit cards to
 * processPaymentGateways. It also passes three callbacks, each built around the same view model
 * and bottom-sheet opener.
 */
package com.sollalix.marketplace.screens

import android.content.Context
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.savedDebitCards
import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM

internal class MapfreReviewPayNowAction(
    private val mapfreReviewScreenVM: MapfreReviewScreenVM,
    private val context: Context,
    private val openGatewaysBottomSheet: (Gateways) -> Unit
) : () -> Unit {
    override fun invoke() {
        // This is cleared before processing starts, so the button is off while the gateways are
        // processed.
        mapfreReviewScreenVM.enableContinueButton = false
        processPaymentGateways(
            context = context,
            gateways = mapfreReviewScreenVM.gateways?.gateways,
            savedDebitCards = savedDebitCards,
            openGateways = { it?.let(MapfreReviewGatewaySelected(
                mapfreReviewScreenVM = mapfreReviewScreenVM,
                openGatewaysBottomSheet = openGatewaysBottomSheet
            )) },
            openGatewaysWithSavedDebitCards = { it?.let(MapfreReviewGatewayWithSavedCardsSelected(
                mapfreReviewScreenVM = mapfreReviewScreenVM,
                openGatewaysBottomSheet = openGatewaysBottomSheet
            )) },
            fetchSavedDebitCards = MapfreReviewFetchSavedCards(mapfreReviewScreenVM = mapfreReviewScreenVM)
        )
    }
}

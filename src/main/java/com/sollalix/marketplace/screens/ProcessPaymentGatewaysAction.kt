/*
 * Each time it is invoked, runs the shared payment gateway handler with this screen's gateway
 * list, saved debit cards and callbacks.
 */
package com.sollalix.marketplace.screens

import android.content.Context
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.getSavedDebitCards
import com.sollalix.marketplace.viewmodels.GigReviewScreenVM

internal class ProcessPaymentGatewaysAction(
    private val context: Context,
    private val gigReviewScreenVM: GigReviewScreenVM,
    private val openGatewaysBottomSheet: (Gateways) -> Unit,
) : () -> Unit {
    override fun invoke() {
        processPaymentGateways(
            context = context,
            gateways = gigReviewScreenVM.gateways?.gateways,
            savedDebitCards = getSavedDebitCards(),
            openGateways = { it?.let(GigReviewGatewaySelected(
                openGatewaysBottomSheet
            )) },
            openGatewaysWithSavedDebitCards = { it?.let(GigReviewGatewayWithSavedCardsSelected(openGatewaysBottomSheet)) },
            fetchSavedDebitCards = FetchSavedDebitCardsAction(gigReviewScreenVM),
        )
    }
}

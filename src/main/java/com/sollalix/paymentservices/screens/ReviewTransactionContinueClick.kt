/*
 * Continue-click action for the transaction review screen. It clears the view model's Continue
 * flag, then passes the view model's gateways and the shared savedDebitCards list to
 * processPaymentGateways, along with three callbacks.
 */
package com.sollalix.paymentservices.screens

import android.content.Context
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.savedDebitCards
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM

internal class ReviewTransactionContinueClick(
    private val vm: PaymentServicesReviewTransactionVM,
    private val context: Context,
    private val openGatewaysBottomSheet: (Gateways) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Continue stays disabled until a gateway has been picked
        vm.enableContinueButton = false
        processPaymentGateways(
            context = context,
            gateways = vm.gateways,
            savedDebitCards = savedDebitCards,
            openGateways = { it?.let(ReviewGatewaySelected(vm, openGatewaysBottomSheet)) },
            openGatewaysWithSavedDebitCards = { it?.let(ReviewGatewayWithSavedCardsSelected(vm, openGatewaysBottomSheet)) },
            fetchSavedDebitCards = ReviewFetchSavedDebitCards(vm)
        )
    }
}

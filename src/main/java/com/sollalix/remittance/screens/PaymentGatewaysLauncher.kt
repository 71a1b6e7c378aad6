/*
 * Starts payment-gateway processing for the review screen unless its loader is showing. It passes
 * processPaymentGateways the view model's gateway list, the savedDebitCards value and three
 * callbacks. PaymentGatewayPickA and PaymentGatewayPickB both enable the continue button and open
 * the gateway sheet. FetchSavedDebitCardsCallback asks the view model to fetch the saved cards.
 */
package com.sollalix.remittance.screens

import android.content.Context
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.savedDebitCards
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM

internal class PaymentGatewaysLauncher(
    val reviewTransactionShowLoader: Boolean,
    val context: Context,
    val remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
    val openGatewaysBottomSheet: (Gateways?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // While the loader shows, a tap is ignored and processPaymentGateways is not called.
        if (!reviewTransactionShowLoader) {
                            processPaymentGateways(
                                context = context,
                                gateways = remittanceReviewTransactionVM.listOfGateways,
                                savedDebitCards = savedDebitCards,
                                openGateways = PaymentGatewayPickA(
                                    remittanceReviewTransactionVM,
                                    openGatewaysBottomSheet
                                ),
                                openGatewaysWithSavedDebitCards = PaymentGatewayPickB(
                                    remittanceReviewTransactionVM,
                                    openGatewaysBottomSheet
                                ),
                                fetchSavedDebitCards = FetchSavedDebitCardsCallback(
                                    remittanceReviewTransactionVM
                                )
                            )
        }
    }
}

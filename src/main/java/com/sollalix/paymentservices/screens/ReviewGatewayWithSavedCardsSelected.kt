/*
 * ReviewTransactionContinueClick creates this handler and passes it, null-guarded, as the
 * openGatewaysWithSavedDebitCards callback. Each call updates view-model state first and then
 * hands the unchanged Gateways to the opener. Its body matches ReviewGatewaySelected.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM

internal class ReviewGatewayWithSavedCardsSelected(
    private val vm: PaymentServicesReviewTransactionVM,
    private val openGatewaysBottomSheet: (Gateways) -> Unit
) : (Gateways) -> Unit {
    override fun invoke(it: Gateways) {
        // Re-enables Continue, which ReviewTransactionContinueClick turns off, before opening the
        // gateways sheet.
        vm.enableContinueButton = true
        openGatewaysBottomSheet(it)
    }
}

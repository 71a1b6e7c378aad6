/*
 * Serves as the openGatewaysWithSavedDebitCards callback of PaymentGatewaysLauncher. It enables
 * the continue button and then opens the gateway sheet with the pick, which may be null.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM

internal class PaymentGatewayPickB(
    val remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
    val openGatewaysBottomSheet: (Gateways?) -> Unit,
) : (Gateways?) -> Unit {
    override fun invoke(gateway: Gateways?) {
        remittanceReviewTransactionVM.enableContinueButton = true
        openGatewaysBottomSheet.invoke(gateway)
    }
}

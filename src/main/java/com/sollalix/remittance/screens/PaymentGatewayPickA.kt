/*
 * Serves as the openGateways callback of PaymentGatewaysLauncher. On a gateway pick, which may be
 * null, it enables the continue button and then opens the gateway sheet.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM

internal class PaymentGatewayPickA(
    val remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
    val openGatewaysBottomSheet: (Gateways?) -> Unit,
) : (Gateways?) -> Unit {
    override fun invoke(gateway: Gateways?) {
        remittanceReviewTransactionVM.enableContinueButton = true
        openGatewaysBottomSheet.invoke(gateway)
    }
}

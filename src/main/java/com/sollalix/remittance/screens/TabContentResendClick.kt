/*
 * Lets the resend callback run only when the view model's canResendTransaction approves the given
 * model. If it returns false, the click is dropped without any callback or feedback.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.RemittanceVM

internal class TabContentResendClick(
    private val remittanceVM: RemittanceVM,
    private val onResendTransactionClick: (remittanceSendMoneyModel: RemittanceSendMoneyModel) -> Unit,
) {
    operator fun invoke(remittanceSendMoneyModel: RemittanceSendMoneyModel) {
        if (remittanceVM.canResendTransaction(remittanceSendMoneyModel)) {
            onResendTransactionClick(remittanceSendMoneyModel)
        }
    }
}

/*
 * Continue action for the sheet. It closes the sheet, hands the send-money model to the caller,
 * then clears the chosen beneficiary in the view model.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class SheetContinueClick(
    private val closeSheet: () -> Unit,
    private val onContinueClick: (RemittanceSendMoneyModel) -> Unit,
    private val selectBeneficiaryVM: SelectBeneficiaryVM
) : (RemittanceSendMoneyModel) -> Unit {

    override fun invoke(sendMoneyModel: RemittanceSendMoneyModel) {
        closeSheet.invoke()
        onContinueClick.invoke(sendMoneyModel)
        // The reset runs last, after the callback has already received the model.
        selectBeneficiaryVM.resetBeneficiaryItem()
    }
}

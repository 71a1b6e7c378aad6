package com.sollalix.remittance.screens

import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class AddNewReceiverClick(
    private val onAddNewReceiverClick: (corridor: RemittanceResponseBody.Corridor?, deliveryMethod: String?) -> Unit,
    private val selectBeneficiaryVM: SelectBeneficiaryVM
) : () -> Unit {

    override fun invoke() {
        // Either argument can be null when no corridor or no delivery type is selected.
        onAddNewReceiverClick.invoke(
            selectBeneficiaryVM.remittanceSendMoneyObject.value.selectedCorridor,
            selectBeneficiaryVM.remittanceSendMoneyObject.value.selectedDeliveryType?.id
        )
    }
}

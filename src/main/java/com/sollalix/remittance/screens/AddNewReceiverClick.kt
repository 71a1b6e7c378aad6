/*
 * Wraps an add-receiver action as a click handler with no arguments. The secondary constructor
 * feeds it the corridor and delivery type id from the send-money state.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class AddNewReceiverClick(
    private val onAddNewReceiverClick: () -> Unit
) : () -> Unit {

    constructor(
        onAddNewReceiverClick: (corridor: RemittanceResponseBody.Corridor?, deliveryMethod: String?) -> Unit,
        selectBeneficiaryVM: SelectBeneficiaryVM
    ) : this({
        onAddNewReceiverClick.invoke(
            selectBeneficiaryVM.remittanceSendMoneyObject.value.selectedCorridor,
            selectBeneficiaryVM.remittanceSendMoneyObject.value.selectedDeliveryType?.id
        )
    })

    override fun invoke() {
        onAddNewReceiverClick()
    }
}

/*
 * Tab handler that records the tapped denomination in the view model's selectedDenomination and
 * then sets isItemSelected.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.DingTopUpDenominationsResponseBody
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM

internal class DenominationTabSelectionHandler(
    private val dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
) : (DingTopUpDenominationsResponseBody.Denomination?) -> Unit {
    override fun invoke(denomination: DingTopUpDenominationsResponseBody.Denomination?) {
        dingPaymentServiceScreenVM.selectedDenomination.value = denomination
        // This is set to true even when the denomination passed in is null.
        dingPaymentServiceScreenVM.isItemSelected.value = true
    }
}

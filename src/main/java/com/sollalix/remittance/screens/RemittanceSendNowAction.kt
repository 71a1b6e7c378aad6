/*
 * Gathers send-money and remittance view-model state into the six arguments of the send-now click
 * callback and invokes it once per tap.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.Fee
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.remittance.viewModels.RemittanceVM
import com.sollalix.remittance.viewModels.SendMoneyScreenVM

internal class RemittanceSendNowAction(
    private val onRemittanceSendNowItemClick: (
        Double,
        RemittanceResponseBody.Corridor,
        Fee?,
        Fee?,
        RemittanceOffersResponseBody?,
        Double,
    ) -> Unit,
    private val sendMoneyScreenVM: SendMoneyScreenVM,
    private val remittanceVM: RemittanceVM,
) : () -> Unit {
    override fun invoke() {
        onRemittanceSendNowItemClick(
            if (sendMoneyScreenVM.localCurrencyDisplayRate.value.isNotEmpty() && sendMoneyScreenVM.localCurrencyDisplayRate.value != ".") {
                sendMoneyScreenVM.localCurrencyDisplayRate.value.toDouble()
            } else {
                "0".toDouble()
            },
            sendMoneyScreenVM.localCountryList.value[0],
            remittanceVM.rateOfferOrSpecialRateOfferObject.value,
            remittanceVM.feeOfferObject.value,
            remittanceVM.remittanceOffersApiResponseBody.value,
            sendMoneyScreenVM.localCurrencyRate.value
        )
    }
}

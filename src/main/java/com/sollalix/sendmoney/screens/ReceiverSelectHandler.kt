/*
 * Records a tapped receiver as the current selection and passes its account number to
 * onReceiverSelect.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.runtime.MutableState

import com.sollalix.dto.response.BeneficiaryListResponseBody

internal class ReceiverSelectHandler(
    private val currentSelectedItem: MutableState<BeneficiaryListResponseBody.Receiver?>,
    private val onReceiverSelect: (receiverDetails: String) -> Unit
) : (BeneficiaryListResponseBody.Receiver) -> Unit {
    override fun invoke(receiver: BeneficiaryListResponseBody.Receiver) {
        currentSelectedItem.value = receiver
        // A non-empty stcPay msisdn wins. An empty or null msisdn falls through to the beneficiary
        // IBAN. If that IBAN is null, no callback fires, though the selection is still stored.
        if (currentSelectedItem.value?.stcPay?.msisdn.isNullOrEmpty().not()) {
            currentSelectedItem.value?.stcPay?.msisdn?.let {
                onReceiverSelect.invoke(it)
            }
        } else {
            currentSelectedItem.value?.beneficiary?.iban?.let {
                onReceiverSelect.invoke(it)
            }
        }
    }
}

/*
 * Copies a receiver's id, display name and number into the view model's id, nameState and
 * numberState.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

internal class ReceiverStateFiller(
    private val receiversVM: ReceiversScreenVM
) : (BeneficiaryListResponseBody.Receiver) -> Unit {
    override fun invoke(it: BeneficiaryListResponseBody.Receiver) {
        receiversVM.id = it.id
        // Any receiver with a beneficiary uses its nickname and IBAN, even if stcPay is also
        // present. Otherwise the stcPay full name and msisdn are used, and missing values become
        // empty strings.
        if (it.beneficiary != null) {
            receiversVM.nameState.value = it.beneficiary?.nickName.orEmpty()
            receiversVM.numberState.value = it.beneficiary?.iban.orEmpty()
        } else {
            receiversVM.nameState.value = it.stcPay?.fullName.orEmpty()
            receiversVM.numberState.value = it.stcPay?.msisdn.orEmpty()
        }
    }
}

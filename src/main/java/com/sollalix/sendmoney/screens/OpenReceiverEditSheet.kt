/*
 * Loads one tapped receiver into the shared ReceiversScreenVM and then opens the edit sheet. Every
 * field is written before openSheet runs, so the sheet starts from a filled-in state.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

class OpenReceiverEditSheet(
    private val receiversVM: ReceiversScreenVM,
    private val openSheet: (ReceiversBottomSheetLayout) -> Unit
) : (BeneficiaryListResponseBody.Receiver) -> Unit {
    override fun invoke(it: BeneficiaryListResponseBody.Receiver) {
        receiversVM.currentSelectedBeneficiary.value = it
        receiversVM.beneficiary = it
        // The receiver id goes into id, itemID and isEdit alike, and a receiver without an id
        // yields 0 in each.
        receiversVM.id = receiversVM.beneficiary?.id ?: 0
        receiversVM.itemID.value = receiversVM.beneficiary?.id ?: 0
        receiversVM.isEdit.value = receiversVM.beneficiary?.id ?: 0
        // A bank beneficiary takes precedence, so its nickname and IBAN fill the name and number
        // fields; otherwise the stcPay full name and msisdn do, each falling back to an empty
        // string.
        if (it.beneficiary != null) {
            receiversVM.name.value = receiversVM.beneficiary?.beneficiary?.nickName ?: ""
            receiversVM.iban.value = receiversVM.beneficiary?.beneficiary?.iban ?: ""
            receiversVM.nameState.value = receiversVM.beneficiary?.beneficiary?.nickName ?: ""
            receiversVM.numberState.value = receiversVM.beneficiary?.beneficiary?.iban ?: ""
        } else {
            receiversVM.name.value = receiversVM.beneficiary?.stcPay?.fullName ?: ""
            receiversVM.iban.value = receiversVM.beneficiary?.stcPay?.msisdn ?: ""
            receiversVM.nameState.value = receiversVM.beneficiary?.stcPay?.fullName ?: ""
            receiversVM.numberState.value = receiversVM.beneficiary?.stcPay?.msisdn ?: ""
        }
        openSheet(ReceiversBottomSheetLayout.EditReceiver)
    }
}

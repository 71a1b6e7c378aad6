/*
 * Fills ReceiversScreenVM from a saved receiver for editing. It stores the receiver object and its
 * id, sets the name and one contact field, and flags edit mode. It then calls addReceiverData only
 * after every field is assigned.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

internal class FillFormFromBeneficiary(
    private val receiversVM: ReceiversScreenVM
) : (Int, String, String, BeneficiaryListResponseBody.Receiver?, Int) -> Unit {
    override fun invoke(
        id: Int,
        name: String,
        iban: String,
        receiver: BeneficiaryListResponseBody.Receiver?,
        isPhoneOrIban: Int
    ) {
        receiversVM.beneficiary = receiver
        receiversVM.id = id
        receiversVM.name.value = name
        receiversVM.iban.value = if (isPhoneOrIban == 1) iban else ""
        // For isPhoneOrIban 0 and iban "3333", phone becomes "9733333" and the IBAN is empty. Any
        // value other than 0 or 1 leaves both fields empty.
        receiversVM.phone.value = if (isPhoneOrIban == 0) "973".plus(iban) else ""
        receiversVM.isEdit.value = id
        receiversVM.isPhoneOrIban.value = isPhoneOrIban
        receiversVM.addReceiverData(isPhoneOrIban = isPhoneOrIban)
    }
}

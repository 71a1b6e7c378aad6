/*
 * Fills the same view model fields as FillFormFromBeneficiary but stores no receiver object. It
 * sets the id, name, IBAN or prefixed phone, edit mode and the phone-or-IBAN flag, then calls
 * addReceiverData.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

internal class FillFormFromReceiver(
    private val receiversVM: ReceiversScreenVM
) : (Int, String, String, Int) -> Unit {
    override fun invoke(
        id: Int,
        name: String,
        iban: String,
        isPhoneOrIban: Int
    ) {
        receiversVM.id = id
        receiversVM.name.value = name
        receiversVM.iban.value = if (isPhoneOrIban == 1) iban else ""

        /* Phone numbers are stored with the 973 country code prefix */
        receiversVM.phone.value = if (isPhoneOrIban == 0) "973".plus(iban) else ""
        // isEdit holds the id itself, so the edit state also records which receiver is being
        // edited.
        receiversVM.isEdit.value = id
        receiversVM.isPhoneOrIban.value = isPhoneOrIban
        receiversVM.addReceiverData(isPhoneOrIban = isPhoneOrIban)
    }
}

package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

class ReceiverSelectionHandler(private val receiversVM: ReceiversScreenVM) : Function4<Int, String, String, Int, Unit> {
    override fun invoke(id: Int, name: String, number: String, type: Int) {
        // type 1 means the number is an IBAN, type 0 means it is a local phone number
        receiversVM.id = id
        receiversVM.name.value = name
        // Whichever field does not match the type is cleared so a previous selection never
        // lingers; other types clear both.
        receiversVM.iban.value = if (type == 1) number else ""
        receiversVM.phone.value = if (type == 0) "973$number" else ""
        receiversVM.isPhoneOrIban.value = type
        receiversVM.addReceiverData(type)
    }
}

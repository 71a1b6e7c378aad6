/*
 * Forwards each edit of the confirm-account-number field to the view model's separate confirm
 * handler.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

internal class ConfirmAccountNumberChangeAction(
    private val addNewReceiverVM: AddNewReceiverVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        addNewReceiverVM.onValueChangeConfirmAccountNumber(it)
    }
}

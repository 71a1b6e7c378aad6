/*
 * Forwards each edit of the account-number field to the view model's account-number change
 * handler.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

internal class AccountNumberChangeAction(
    private val addNewReceiverVM: AddNewReceiverVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        addNewReceiverVM.onValueChangeAccountNumber(it)
    }
}

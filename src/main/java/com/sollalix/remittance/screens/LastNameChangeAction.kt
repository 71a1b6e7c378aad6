/*
 * Adapts the view model into a String callback, so each last-name edit reaches checkLastName.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

internal class LastNameChangeAction(
    private val addNewReceiverVM: AddNewReceiverVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        addNewReceiverVM.checkLastName(it)
    }
}

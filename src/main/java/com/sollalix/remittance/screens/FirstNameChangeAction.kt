/*
 * Adapts the view model into a String callback, so each first-name edit reaches checkFirstName.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

internal class FirstNameChangeAction(
    private val addNewReceiverVM: AddNewReceiverVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        addNewReceiverVM.checkFirstName(it)
    }
}

/*
 * Stores each edit of the mobile-wallet name field directly in the view model's state, with no
 * handler in between.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.AddNewReceiverVM

internal class MobileWalletNameChangeAction(
    private val addNewReceiverVM: AddNewReceiverVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        addNewReceiverVM.mobileWalletName.value = it
    }
}

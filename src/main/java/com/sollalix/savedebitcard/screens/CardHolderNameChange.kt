/*
 * Passes each edited card holder name string to the view model's onNameChange.
 */
package com.sollalix.savedebitcard.screens

import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal fun cardHolderNameChange(addEditDebitCardVM: AddEditDebitCardVM, it: String) {
    addEditDebitCardVM.onNameChange(it)
}

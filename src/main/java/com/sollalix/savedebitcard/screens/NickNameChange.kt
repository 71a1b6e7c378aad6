/*
 * Passes each edited nickname string to the view model's onNickNameChange.
 */
package com.sollalix.savedebitcard.screens

import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal fun nickNameChange(addEditDebitCardVM: AddEditDebitCardVM, it: String) {
    addEditDebitCardVM.onNickNameChange(it)
}

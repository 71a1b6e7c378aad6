/*
 * A no-argument callback that, when invoked, asks the view model to run addEditDebitCardsData.
 */
package com.sollalix.savedebitcard.screens

import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal class AddEditDebitCardsAction(private val addEditDebitCardVM: AddEditDebitCardVM) : () -> Unit {
    override fun invoke() {
        addEditDebitCardVM.addEditDebitCardsData()
    }
}

/*
 * Passes every edit of the expiry field unchanged to the view model's onExpiryChange, which
 * decides what is stored.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.ui.text.input.TextFieldValue

import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal class ExpiryChangeHandler(private val addEditDebitCardVM: AddEditDebitCardVM) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        addEditDebitCardVM.onExpiryChange(it)
    }
}

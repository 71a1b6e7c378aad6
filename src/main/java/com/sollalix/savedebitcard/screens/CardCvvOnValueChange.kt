/*
 * Forwards every TextFieldValue the CVV field reports, with its selection, unchanged to the view
 * model's onCvvChange.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal class CardCvvOnValueChange(
    private val addEditDebitCardVM: AddEditDebitCardVM
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        addEditDebitCardVM.onCvvChange(it)
    }
}

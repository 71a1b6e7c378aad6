/*
 * Handles each edit to the card-number field by accepting text of at most 19 characters,
 * reformatting it and storing it in the view model's cardNumber state with a recalculated cursor.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.sollalix.savedebitcard.utils.formatCardNumberAsPerDigit
import com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM

internal class CardNumberChangeHandler(private val addEditDebitCardVM: AddEditDebitCardVM) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // Longer input is dropped, so the field keeps its previous value.
        if (it.text.length <= 19) {
            // Reformat the number and place the cursor after the typed text
            val formatted = formatCardNumberAsPerDigit(it.text)
            addEditDebitCardVM.cardNumber.value = TextFieldValue(formatted, TextRange(cursorInFormatted(it, formatted)))
        }
    }

    /**
     * Maps the cursor by counting digits. With formatted "1234 5" and two digits before the raw
     * cursor, it returns 2. With all five digits before it, it returns formatted.length.
     */
    private fun cursorInFormatted(value: TextFieldValue, formatted: String): Int {
        val digitsBefore = value.text.take(value.selection.end).count { c -> c.isDigit() }
        var seen = 0
        formatted.forEachIndexed { i, c ->
            if (seen == digitsBefore) return i
            if (c.isDigit()) seen++
        }
        return formatted.length
    }
}

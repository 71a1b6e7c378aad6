/*
 * Handles edits to the CVV field: input of up to three characters is stored in the view model, and
 * longer input is dropped.
 */
package com.sollalix.addmoney.screens

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM

internal class CvvInputChangeHandler(
    private val viewModel: TransferAmountConfirmationVM
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        if (it.text.length <= 3) {
            // The caret is placed at the end of the text.
            viewModel.cardCvv.value = TextFieldValue(
                text = it.text,
                selection = TextRange(it.text.length)
            )
        }
    }
}

/*
 * Handles the amount field's keyboard action by clearing focus and hiding the software keyboard.
 * The scope argument is not used.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class AmountImeActionHandler(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // The controller may be null, and then only focus is cleared.
        keyboardController?.hide()
    }
}

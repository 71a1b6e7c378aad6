/*
 * Keyboard action that hides the software keyboard, if a controller was supplied, and then clears
 * focus; with a null controller only the focus is cleared.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndClearFocusAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardScope: KeyboardActionScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

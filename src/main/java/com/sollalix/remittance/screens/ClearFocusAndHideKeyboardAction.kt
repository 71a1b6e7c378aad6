/*
 * Keyboard action that hides the soft keyboard and then clears focus from the current field,
 * ignoring the action scope it receives.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusAndHideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : ((KeyboardActionScope) -> Unit) {
    override fun invoke(scope: KeyboardActionScope) {
        // The controller may be null, and then only the focus is cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

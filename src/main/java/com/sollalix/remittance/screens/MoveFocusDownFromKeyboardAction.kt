/*
 * Keyboard action that moves focus down to the next focusable element and ignores its scope; it
 * matches MoveFocusDownAction.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusDownFromKeyboardAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardScope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}

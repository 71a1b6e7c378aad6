/*
 * Keyboard action that moves focus to the next field below and ignores the action scope it
 * receives.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusDownKeyAction(
    private val focusManager: FocusManager
) : ((KeyboardActionScope) -> Unit) {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}

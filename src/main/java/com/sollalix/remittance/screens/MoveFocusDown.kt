/*
 * Keyboard-action handler that moves focus to the field below, so an IME action steps through the
 * form.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusDown(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    /**
     * The action scope is ignored; only the focus manager is used.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}

/*
 * A keyboard-action callback for the expiry field's Next key. It ignores its scope and asks the
 * focus manager to move focus down.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class ExpiryMoveFocusDownAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}

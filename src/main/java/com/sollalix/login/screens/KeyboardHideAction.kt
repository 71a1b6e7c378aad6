/*
 * Gives a keyboard-action callback that hides the software keyboard. It ignores the action scope
 * argument, and a null controller makes each call do nothing.
 */
package com.sollalix.login.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardHideAction(
    private val keyboardController: SoftwareKeyboardController?,
) : Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}

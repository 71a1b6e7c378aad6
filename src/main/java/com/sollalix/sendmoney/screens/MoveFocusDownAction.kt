/*
 * A keyboard action that moves focus down to the next focusable element, ignoring the action scope
 * it is given.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class MoveFocusDownAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(
        scope: KeyboardActionScope,
    ) {
        // Downward movement follows the layout, so the target is whichever focusable element lies
        // below.
        focusManager.moveFocus(focusDirection = FocusDirection.Down)
    }
}

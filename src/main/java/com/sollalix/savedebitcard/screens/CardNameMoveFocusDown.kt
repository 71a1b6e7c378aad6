/*
 * Handles the name field's Next key action by asking the focus manager to move focus to the
 * component below.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// region card name fun
internal fun KeyboardActionScope.cardNameMoveFocusDown(
    focusManager: FocusManager,
) {
    focusManager.moveFocus(FocusDirection.Down)
}

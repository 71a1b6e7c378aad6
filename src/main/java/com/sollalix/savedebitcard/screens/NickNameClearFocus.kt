/*
 * Handles the nickname field's Done action by clearing focus. force = true clears it even when the
 * focused component would hold on to focus.
 */
package com.sollalix.savedebitcard.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal fun KeyboardActionScope.nickNameClearFocus(
    focusManager: FocusManager,
) {
    focusManager.clearFocus(force = true)
}

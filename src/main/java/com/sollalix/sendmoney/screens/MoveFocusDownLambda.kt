/*
 * Builds a keyboard-action handler that, when invoked, asks the focus manager to move focus one
 * step down.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.Unit

internal fun MoveFocusDownLambda(focusManager: FocusManager): (KeyboardActionScope.() -> Unit) =
    {
        focusManager.moveFocus(FocusDirection.Down)
    }

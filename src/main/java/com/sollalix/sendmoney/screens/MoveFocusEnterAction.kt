/*
 * A keyboard action that sends focus into the children of the currently focused element, ignoring
 * the action scope passed in.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

@ExperimentalComposeUiApi
private class MoveFocusEnterAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(
        scope: KeyboardActionScope,
    ) {
        // FocusDirection.Enter is marked experimental, which is why the class needs the
        // ExperimentalComposeUiApi annotation.
        focusManager.moveFocus(FocusDirection.Enter)
    }
}

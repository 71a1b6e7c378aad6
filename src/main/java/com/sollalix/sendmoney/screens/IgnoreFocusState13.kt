/*
 * A no-op focus listener that accepts any FocusState and does nothing.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.ui.focus.FocusState

private object IgnoreFocusState13 : (FocusState) -> Unit {
    override fun invoke(
        it: FocusState,
    ) = Unit
}

/*
 * A focus-change callback that ignores every focus state it receives.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.ui.focus.FocusState

private object IgnoreFocusState10 : (FocusState) -> Unit {
    override fun invoke(
        it: FocusState,
    ) = Unit
}

/*
 * Renders the "History" app bar with back and help buttons, wiring HistoryHelpNavAction to back
 * and HistoryHelpIconAction to help.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

object HistoryHelpAppBarLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        AppBarWithTitleAndBackButtonAndHelpIcon(
            onBackButtonClick = HistoryHelpNavAction,
            onHelpButtonClick = HistoryHelpIconAction,
            title = "History",
        )
    }
}

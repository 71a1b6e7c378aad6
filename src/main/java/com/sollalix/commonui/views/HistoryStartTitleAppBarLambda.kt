/*
 * Renders the "History" app bar through AppBarWithStartTitleAndBackButton, with HistoryBackAction
 * as the back-icon click handler.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

object HistoryStartTitleAppBarLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        AppBarWithStartTitleAndBackButton(
            backIconClick = HistoryBackAction,
            title = "History",
        )
    }
}

/*
 * Renders the rounded-corner "History" app bar, sending back-icon clicks to RoundedCornerNavAction
 * and cross-icon clicks to RoundedCornerEndAction.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

object HistoryRoundedCornerAppBarLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        AppBarWithRoundedCorner(
            backIconClick = RoundedCornerNavAction,
            crossIconClick = RoundedCornerEndAction,
            title = "History",
        )
    }
}

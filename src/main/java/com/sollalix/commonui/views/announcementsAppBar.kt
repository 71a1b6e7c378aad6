/*
 * Holds a composable lambda that draws an app bar titled "Announcements" with back and clear
 * buttons.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

internal val announcementsAppBar: (@Composable () -> Unit) = {
    AppBarWithTitleAndBackButtonAndClearButton(
        onBackButtonClick = {},
        onClearButtonClick = {},
        title = "Announcements",
    )
}

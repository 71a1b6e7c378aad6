package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

internal val announcementsAppBar: (@Composable () -> Unit) = {
    AppBarWithTitleAndBackButtonAndClearButton(
        onActionButtonClick = {},
        onClick = {},
        title = "Announcements",
    )
}

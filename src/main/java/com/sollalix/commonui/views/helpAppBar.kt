/*
 * Holds a composable lambda that draws a gradient-background app bar titled "Help" with a back
 * icon.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

internal val helpAppBar: (@Composable () -> Unit) = {
    AppBarWithTitleGradientBackGround(
        backIconClick = {},
        title = "Help",
    )
}

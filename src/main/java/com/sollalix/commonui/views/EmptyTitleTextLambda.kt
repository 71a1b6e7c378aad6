/*
 * Holds one shared row-scoped composable lambda that draws a centred title in the theme's
 * onPrimary colour.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

@Suppress("ktlint:standard:function-naming")
internal object EmptyTitleTextLambda {
    /**
     * The text is empty, so nothing visible is drawn, though the Text still takes its place in the
     * row.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "",
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

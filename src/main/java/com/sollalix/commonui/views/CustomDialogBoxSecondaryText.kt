/*
 * Renders the secondary button's label as text in the theme's button style, coloured with the
 * given border colour.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CustomDialogBoxSecondaryText(
    private val secondaryButtonText: String,
    private val borderColor: Color,
) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = secondaryButtonText,
            style = MaterialTheme.typography.button.copy(
                color = borderColor,
            ),
        )
    }
}

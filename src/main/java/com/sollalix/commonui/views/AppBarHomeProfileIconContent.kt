/*
 * Draws a 35dp icon button, padded 14dp at the start, with an empty body inside a box, and sends
 * its clicks to the profile callback.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
class AppBarHomeProfileIconContent(
    private val onProfileIconClick: () -> Unit
) {

    @Composable
    fun BoxScope.Content() {
        // Keyed on the callback, so recompositions reuse one wrapper instance until a different
        // callback is passed.
        val onClick = remember(onProfileIconClick) { AppBarHomeProfileClick(onProfileIconClick) }
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(start = 14.dp)
                .size(35.dp),
            enabled = true
        ) {}
    }
}

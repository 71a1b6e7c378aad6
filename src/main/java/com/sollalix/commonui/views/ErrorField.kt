/*
 * Shows an error message as a start-aligned caption in the theme's error color, with grid_1 of
 * space above it.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.commonui.theme.StcTheme

@Composable
fun ErrorField(error: String) {
    // The color is set by copying the caption style, so the caption's other style values stay as
    // they are.
    Text(
        text = error,
        modifier = Modifier
            .padding(top = StcTheme.dimens.grid_1),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error)
    )
}

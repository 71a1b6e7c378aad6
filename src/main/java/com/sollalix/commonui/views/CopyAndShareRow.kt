/*
 * Lays out a full-width row of two outlined buttons: the first calls onCopyClick and the second
 * calls onShareClick, with a fixed theme gap between them. The caller's modifier comes first and
 * the row then adds fillMaxWidth and theme padding, so callers control outer placement while the
 * row sets its own width and inset. horizontalArrangement places the pair within the row and
 * centres it by default.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.theme.StcTheme

@Composable
fun CopyAndShareRow(
    modifier: Modifier,
    onCopyClick: () -> Unit,
    onShareClick: () -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
) {
    // Padding comes after fillMaxWidth, so it insets the buttons inside the full width rather than
    // adding to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(StcTheme.dimens.grid_0_5),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // Setting the minimum width and height to zero removes the default Material minimum size.
        // The border uses the theme's plane_1 thickness in the secondary colour, over a
        // transparent background.
        OutlinedButton(
            onClick = onCopyClick,
            modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 0.dp),
            border = BorderStroke(
                StcTheme.dimens.plane_1,
                MaterialTheme.colors.secondary,
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent,
            ),
        ) {
        }
        // This grid_2 gap stays between the two buttons whatever horizontalArrangement is passed.
        Spacer(Modifier.width(StcTheme.dimens.grid_2))
        // This button is styled the same as the copy button; only the click callback differs.
        OutlinedButton(
            onClick = onShareClick,
            modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 0.dp),
            border = BorderStroke(
                StcTheme.dimens.plane_1,
                MaterialTheme.colors.secondary,
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent,
            ),
        ) {
        }
    }
}

/*
 * Draws a vertical dashed line down the left edge of a canvas sized by the caller's modifier, with
 * 10 px dashes, 7 px gaps and a 2 px stroke.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

@Composable
fun DrawVerticalDashedLine(modifier: Modifier, color: Color) {
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 7f), 0f)
    // The line runs from the bottom up, so the dash pattern starts at the bottom edge and any
    // partial dash falls at the top.
    Canvas(modifier = modifier, onDraw = {
        drawLine(
            color = color,
            start = Offset(0f, size.height),
            end = Offset(0f, 0f),
            strokeWidth = 2f,
            pathEffect = pathEffect,
        )
    })
}

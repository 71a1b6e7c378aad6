/*
 * Draws a horizontal dashed line along the top edge of a canvas sized by the caller's modifier,
 * with 10 px dashes, 7 px gaps and a 2 px stroke.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

@Composable
fun DrawDashLine(modifier: Modifier, color: Color) {
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 7f), 0f)
    // Both ends are inset 5 px, so on a canvas 100 px wide the line runs from x=5 to x=95.
    Canvas(modifier = modifier, onDraw = {
        drawLine(
            color = color,
            start = Offset(5f, 0f),
            end = Offset(size.width - 5, 0f),
            strokeWidth = 2f,
            pathEffect = pathEffect,
        )
    })
}

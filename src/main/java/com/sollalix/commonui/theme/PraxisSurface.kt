/*
 * Draws a box whose shadow, border, background and clip all follow one shape and elevation.
 * Children get contentColor as their content colour. Above zero elevation, the background is
 * lightened by a white overlay whose alpha grows with the elevation, so higher surfaces look
 * lighter.
 */
package com.sollalix.commonui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.ln

@Composable
fun StcSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The shadow is applied first with clip = false, so it stays outside the shape. The clip comes
    // last, so children are cut to the shape.
    Box(
        modifier = modifier
            .shadow(elevation = elevation, shape = shape, clip = false)
            .zIndex(elevation.value)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(color = backgroundColorForElevation(color, elevation), shape = shape)
            .clip(shape),
        content = {
            CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
        }
    )
}

@Composable
private fun backgroundColorForElevation(color: Color, elevation: Dp): Color {
    // At zero or negative elevation the colour is returned unchanged, with no overlay.
    return if (elevation > 0.dp) {
        withElevation(color = color, elevation = elevation)
    } else {
        color
    }
}

private fun withElevation(color: Color, elevation: Dp): Color {
    val foreground = calculateForeground(elevation)
    // The translucent white is blended on top of the base colour.
    return foreground.compositeOver(color)
}

// White overlay whose alpha grows logarithmically with the elevation
private fun calculateForeground(elevation: Dp): Color {
    // For example, 1dp gives (4.5·ln 2 + 2)/100 ≈ 0.05 and 8dp gives (4.5·ln 9 + 2)/100 ≈ 0.12.
    val alpha = (4.5f * ln(elevation.value + 1) + 2f) / 100f
    return Color.White.copy(alpha = alpha)
}

package com.sollalix.commonui.styles

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A linear gradient across the whole drawn area at [angle] degrees (0 runs left to right, 90
 * bottom to top), through the centre. The stops may be given on any scale (e.g. 0 to 1000): they
 * are taken relative to the largest one.
 */
fun Brush.Companion.linearGradient(vararg colorStops: Pair<Float, Color>, angle: Float): Brush =
    object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            val rad = Math.toRadians(angle.toDouble())
            val dx = cos(rad).toFloat()
            val dy = sin(rad).toFloat()
            val half = (abs(size.width * dx) + abs(size.height * dy)) / 2f
            val cx = size.width / 2f
            val cy = size.height / 2f
            val scale = colorStops.maxOf { it.first }.takeIf { it > 1f } ?: 1f
            return LinearGradientShader(
                from = Offset(cx - dx * half, cy + dy * half),
                to = Offset(cx + dx * half, cy - dy * half),
                colors = colorStops.map { it.second },
                colorStops = colorStops.map { it.first / scale }
            )
        }
    }

/*
 * Pairs a text string with its display color, which defaults to secondaryColor, and a
 * shouldSearchForLast flag.
 */
package com.sollalix.commonui.dto

import androidx.compose.ui.graphics.Color
import com.sollalix.commonui.theme.secondaryColor

data class TextStyleDto(
    val text: String,
    val textColor: Color = secondaryColor,
    val shouldSearchForLast: Boolean = false,
)

/*
 * Pairs an Int text value with a Compose color.
 */
package com.sollalix.commonui.dto

import androidx.compose.ui.graphics.Color

data class StringDto(
    val text: Int,
    val color: Color,
)

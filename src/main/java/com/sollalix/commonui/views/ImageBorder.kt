package com.sollalix.commonui.views

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The border ImageViewLoader draws round its image (a rounded image always gets a circle). */
data class ImageBorder(
    val color: Color,
    val width: Dp = 2.dp,
    val shape: Shape = CircleShape,
)

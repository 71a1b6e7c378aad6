/*
 * Carries an icon Int (default -1), a tint (default transparent), an animation flag and an
 * optional Lottie composition.
 */
package com.sollalix.commonui.dto

import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.LottieComposition

data class IconDto(
    val icon: Int = -1,
    val tint: Color = Color.Transparent,
    val isAnimation: Boolean = false,
    val lottieComposition: LottieComposition? = null,
)

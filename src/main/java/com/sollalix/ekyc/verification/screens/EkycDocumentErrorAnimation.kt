/*
 * Draws the error Lottie animation at 100 dp square, with end padding from the theme grid, inside
 * an animated-visibility block.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.sollalix.commonui.theme.StcTheme

/**
 * Holds the composition result so the caller loads it once and this object only draws it.
 */
internal class EkycDocumentErrorAnimation(
    private val compositionError: LottieCompositionResult,
) {
    @Composable
    operator fun invoke(columnScope: AnimatedVisibilityScope) {
        // No iterations argument is passed, so the animation plays once. The composition value
        // stays null until loading completes, and nothing is drawn before then.
        LottieAnimation(
            composition = compositionError.value,
            modifier = Modifier
                .padding(end = StcTheme.dimens.grid_2)
                .size(100.dp),
        )
    }
}

/*
 * Draws the loading Lottie animation, looping without end, at 100 dp square with end padding from
 * the theme grid, inside an animated-visibility block.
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
import com.airbnb.lottie.compose.LottieConstants
import com.sollalix.commonui.theme.StcTheme

/**
 * Mirrors the error animation's size and padding, so swapping one for the other keeps the layout
 * stable.
 */
internal class EkycDocumentLoadingAnimation(
    private val composition: LottieCompositionResult,
) {
    @Composable
    operator fun invoke(columnScope: AnimatedVisibilityScope) {
        // IterateForever keeps it playing until this composable leaves the composition. A null
        // composition value draws nothing until it has loaded.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .padding(end = StcTheme.dimens.grid_2)
                .size(100.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
}

/*
 * Holds one composable lambda that shows EkycCongratulationScreen with an empty continue handler.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEkycCongratulationScreenKt {
    internal val sampleEkycCongratulationScreen: (@Composable () -> Unit) = { EkycCongratulationScreen(onContinueButtonClick = {}) }
}

package com.sollalix.ekyc.verification.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEkycDocumentVerificationStatusScreenKt {
    /**
     * All callbacks are no-ops, so back, retry and next taps do nothing.
     */
    internal val sampleEkycDocumentVerificationStatusScreen: @Composable () -> Unit = {
        EkycDocumentVerificationStatusScreen(
            onBackClick = {},
            onTryAgainClick = { _, _ -> },
            onNextClick = {},
            onSessionExpired = {},
            onNoInternet = {},
        )
    }
}

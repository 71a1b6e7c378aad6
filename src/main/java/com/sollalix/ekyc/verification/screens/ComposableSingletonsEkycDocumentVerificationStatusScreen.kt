package com.sollalix.ekyc.verification.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEkycDocumentVerificationStatusScreenKt {
    /**
     * All callbacks are no-ops, so upload, restart, retry and confirmation taps do nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        EkycDocumentVerificationStatusScreen(
            onFileUpload = { _, _ -> },
            onRestartEKYCClick = {},
            onSetupDetailsClick = {},
            onConfirmationCLick = {},
            onRetryClick = {},
        )
    }
}

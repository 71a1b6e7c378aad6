package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTopBarsKt10 {
    @Composable
    operator fun invoke() {
        // Passes ComposableSingletonsTopBarsKt10Lambda1 as the only argument, and its invoke does
        // nothing.
        AppBarWithLogoAndBackButton(ComposableSingletonsTopBarsKt10Lambda1)
    }
}

package com.sollalix.commonui.views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTopBarsKt15 {
    @Composable
    operator fun invoke() {
        // Both arguments are Function0 objects with empty bodies, so neither callback has any
        // effect.
        AppBarHome(
            ComposableSingletonsTopBarsKt15Lambda1,
            ComposableSingletonsTopBarsKt15Lambda2,
        )
    }
}

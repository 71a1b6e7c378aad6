/*
 * Keeps two composable lambdas that render CardApplyNowScreen with an empty click handler; they
 * differ only in the positional second argument.
 */
package com.sollalix.cards.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletons_CardApplyNowScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        CardApplyNowScreen(
            onApplyNowClick = {},
            2,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        CardApplyNowScreen(
            onApplyNowClick = {},
            1,
        )
    }
}

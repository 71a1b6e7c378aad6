/*
 * Keeps a sample composable that renders LayoutTest with a no-op click, amounts of "0.0" and a
 * local loader flag.
 */
package com.sollalix.commonui.cashback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** Holds the composable lambdas of CashbackLayout.kt. */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
object ComposableSingletonsCashbackLayoutKt {
    internal var sampleCashbackLayout: @Composable() () -> Unit = @Composable {
        // remember keeps one false-initialised MutableState across recompositions, so LayoutTest
        // always receives the same cashBackShowLoader state.
        val cashbackTableState = remember { mutableStateOf(false) }
        LayoutTest(
            onClick = { },
            cashBackShowLoader = cashbackTableState,
            earnedCashBack = "0.0",
            remainingCanBeEarned = "0.0",
            savingThisYear = "0.0"
        )
    }
}

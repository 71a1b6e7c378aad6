/*
 * Wraps a ScrollState so that calling it scrolls to the end.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

private class ScrollToEndCallback(private val state: ScrollState) {
    /**
     * maxValue is read at each call, so content added later is included. The call suspends until
     * the animation ends.
     */
    suspend operator fun invoke(scope: CoroutineScope) = state.animateScrollTo(state.maxValue)
}

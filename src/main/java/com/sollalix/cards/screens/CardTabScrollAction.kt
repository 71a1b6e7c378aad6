/*
 * When invoked, this function object launches a coroutine that animates the pager to the page
 * index fixed at construction.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardTabScrollAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends, so it has to run inside a launched coroutine rather than
        // directly in invoke.
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}

/*
 * Animates a pager to nextPage, printing any thrown Exception instead of propagating it.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToNextPage(
    state: PagerState,
    nextPage: Int
) {
    try {
        state.animateScrollToPage(page = nextPage)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

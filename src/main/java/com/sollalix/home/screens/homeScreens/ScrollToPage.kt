/*
 * Animates the pager to page; any Exception is printed, not rethrown to the caller.
 */
package com.sollalix.home.screens.homeScreens

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    state: PagerState,
    page: Int
) {
    try {
        state.animateScrollToPage(page = page)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

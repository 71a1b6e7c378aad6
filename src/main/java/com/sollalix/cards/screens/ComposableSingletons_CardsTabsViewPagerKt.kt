/*
 * Provides two composables that draw nothing: an indicator that ignores its TabPosition list, and
 * an empty divider.
 */
package com.sollalix.cards.screens

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

internal object ComposableSingletons_CardsTabsViewPagerKt {
    internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = { it: List<TabPosition> -> }

    internal val emptyDivider: @Composable () -> Unit = {}
}

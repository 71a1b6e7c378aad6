/*
 * Captures a pager state, a tab index, a tab item and a loader flag so one tab's body can be drawn
 * later as a ColumnScope extension. All drawing is delegated to TabContentDesign.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.sollalix.dto.ui.TabsItem

class CardsTabContent(
    private val pagerState: PagerState,
    private val index: Int,
    private val tabItem: TabsItem,
    private val cardsShowLoader: State<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        TabContentDesign(pagerState, index, tabItem, cardsShowLoader)
    }
}

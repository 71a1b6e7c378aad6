/*
 * Lays out a home screen in layers inside a pull-to-refresh scaffold. A top band, sized as a share
 * of the screen height, holds the app bar and balance. A second column starts at that band's
 * bottom and places an elevated block of fixed height, then the main content. Both columns sit in
 * one Box, so the later one is drawn over the first where they overlap.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState

val CARD_CONTENT_HEIGHT = 65.dp
val IBAN_CARD_CONTENT_HEIGHT = 35.dp
val HOME_PAGE_HORIZONTAL_MARGIN = 20.dp
val HOME_PAGE_HORIZONTAL_MARGIN_EXTRA_PADDING = 0.dp

@Composable
fun StcScaffoldHomeBackground(
    elevatedLayoutHeight: Dp = 0.dp,
    appBarContent: @Composable ColumnScope.() -> Unit,
    contentBalance: @Composable ColumnScope.() -> Unit,
    contentElevated: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    swipeRefreshState: SwipeRefreshState,
    reAdjustHeight: Boolean,
    onRefresh: () -> Unit
) {
    // The top band is 24% of the current screen height; for example, an 800dp screen gives 192dp.
    val topLayoutHeight = LocalConfiguration.current.screenHeightDp.dp * 0.24f
    // When set, the second column moves up by half the IBAN card height (17.5dp), so the elevated
    // block overlaps the top band; a 192dp band then gives 174.5dp of top padding.
    val reAdjustedHeight = if (reAdjustHeight) {
        IBAN_CARD_CONTENT_HEIGHT / 2
    } else {
        0.dp
    }
    Scaffold(
        backgroundColor = MaterialTheme.colors.background
    ) {
        // Pulling down calls onRefresh, and the indicator follows the caller-held
        // swipeRefreshState.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Top area: app bar and balance
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(topLayoutHeight)
                ) {
                    appBarContent()
                    contentBalance()
                }
                // Elevated card overlapping the top area, followed by the page content
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = topLayoutHeight - reAdjustedHeight)
                ) {
                    // With the default elevatedLayoutHeight of 0dp this block takes no height, so
                    // content starts right at the padded top.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(elevatedLayoutHeight)
                    ) {
                        contentElevated()
                    }
                    content()
                }
            }
        }
    }
}

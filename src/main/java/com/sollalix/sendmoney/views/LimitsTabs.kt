/*
 * Draws a pill-shaped segmented tab bar whose selection is driven entirely by a shared PagerState.
 * Each tab reads pagerState.currentPage to decide its colours, and a tap scrolls the pager, so the
 * bar and the pager stay in step through that one state object. The caller owns the PagerState,
 * and each tab's list index is used directly as its page index.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.sendmoney.common.SendMoneyConstants
import com.sollalix.sendmoney.data.LimitsTabsItem
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because PagerState comes from the experimental foundation pager API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LimitsTabs(
    tabs: List<LimitsTabsItem>,
    pagerState: PagerState
) {
    // animateScrollToPage suspends but onClick does not, so the scroll runs in this scope, which
    // is cancelled if the bar leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The box paints the rounded 36dp track in documentBgColor, and the selected tab's background
    // colour sits on top of it as a pill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SendMoneyConstants.CONTENT_PADDING)
            .height(36.dp)
            .background(
                color = MaterialTheme.colors.documentBgColor,
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The empty indicator and divider lambdas suppress the default underline and line, so only
        // each Tab's background shows the selection; the 2dp padding keeps a rim of track visible.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(2.dp),
            backgroundColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            // List order defines page order, so tabs[0] drives page 0; an empty list yields a row
            // with no tabs.
            tabs.forEachIndexed { index, tabItem ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // The highlight follows currentPage, so it changes as the pager moves
                            // rather than at the tap itself.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = stringResource(tabItem.title),
                            textAlign = TextAlign.Center,
                            fontSize = 13.sp,
                            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.W700)
                        )
                    },
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    modifier = Modifier.background(
                        color = if (pagerState.currentPage == index) MaterialTheme.colors.background else MaterialTheme.colors.documentBgColor,
                        shape = RoundedCornerShape(24.dp)
                    )
                )
            }
        }
    }
}

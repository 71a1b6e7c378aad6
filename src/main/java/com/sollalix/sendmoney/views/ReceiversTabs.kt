/*
 * Draws a pill-shaped segmented tab bar tied to a pager. The highlighted tab is read from
 * pagerState.currentPage. Tapping a tab animates the pager to that page in a coroutine. Because
 * the bar keeps no selection state of its own, swiping the pager moves the highlight too.
 */
package com.sollalix.sendmoney.views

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.sendmoney.common.SendMoneyConstants
import com.sollalix.sendmoney.data.ReceiversTabsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each tab's position in the list is used as its pager page index, so the list order has to match
 * the pager's page order.
 */
@Composable
internal fun ReceiversTabs(
    tabs: List<ReceiversTabsItem>,
    pagerState: PagerState,
) {
    // onClick is not a suspend context, but animateScrollToPage suspends. This scope survives
    // recomposition and is cancelled when the bar leaves composition, which also stops any running
    // page animation.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // The Box paints the rounded track in documentBgColor behind the row. The 36dp height and 24dp
    // corner radius make it a pill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SendMoneyConstants.CONTENT_PADDING,
                vertical = 0.dp,
            )
            .height(36.dp)
            .background(color = MaterialTheme.colors.documentBgColor, shape = RoundedCornerShape(24.dp)),
    ) {
        // The empty indicator and divider lambdas remove the default underline and divider.
        // Selection then shows only through the tab background and content colour. The 2dp padding
        // leaves a rim of the track visible around the selected tab.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(2.dp),
            backgroundColor = Color.Transparent,
            indicator = {
            },
            divider = {
            },
            tabs = {
                tabs.forEachIndexed { index, item ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                // Selection is not set here. It follows currentPage as the pager
                                // scrolls, so the highlight changes during the animation rather
                                // than at the tap.
                                pagerState.animateScrollToPage(page = index)
                            }
                        },
                        modifier = Modifier
                            .background(
                                if (pagerState.currentPage == index) MaterialTheme.colors.background else MaterialTheme.colors.documentBgColor,
                                shape = RoundedCornerShape(24.dp),
                            ),
                        enabled = true,
                        text = {
                            Text(
                                text = stringResource(item.title),
                                textAlign = TextAlign.Center,
                                lineHeight = 13.sp,
                                style = MaterialTheme.typography.h5.copy(
                                    fontWeight = FontWeight.W700,
                                ),
                            )
                        },
                        interactionSource = MutableInteractionSource(),
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                    )
                }
            },
        )
    }
}

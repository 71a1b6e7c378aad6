/*
 * Draws a rounded pill strip of text tabs that is kept in step with a horizontal pager. The pager
 * is the single source of the selected index: tabs read its currentPage to choose their look, and
 * a tap only asks it to scroll, launching the animation on a coroutine scope bound to this
 * composition.
 */
package com.sollalix.paymentservices.views

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.getDocumentBgColor
import kotlinx.coroutines.launch

@Composable
private fun denoProductTypeTabsEmpty() {
}

@Composable
private fun denoProductTypeTabIndicator(
    tabPoition: List<TabPosition>
) {

}

@Composable
fun DenoProviderTypeTabs(tabs: List<String>, pagerState: PagerState) {
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(
                color = getDocumentBgColor(MaterialTheme.colors),
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Indicator and divider are empty, so the selected tab is marked only by its background
        // and content color.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(2.dp),
            backgroundColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            // Each title's position in tabs is the page index it scrolls to, so the list order
            // must follow the pager's page order.
            tabs.forEachIndexed { index, title ->
                val selectedContentColor = MaterialTheme.colors.primary
                val unselectedContentColor = MaterialTheme.colors.onBackground.copy(alpha = 0.3f)
                val interactionSource = MutableInteractionSource()
                // The selected tab takes the plain background color while the rest use the same
                // document color as the surrounding Box, so they blend into the strip and the
                // chosen tab stands out as a pill. Example: on page 1 of three tabs, only index 1
                // gets the background color.
                val background = if (pagerState.currentPage == index) {
                    MaterialTheme.colors.background
                } else {
                    getDocumentBgColor(MaterialTheme.colors)
                }
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, hence the launch; the highlight moves
                            // when currentPage changes during the animation, not at the tap
                            // itself.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier.background(
                        color = background,
                        shape = RoundedCornerShape(24.dp)
                    ),
                    enabled = true,
                    text = {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.h5.copy(
                                fontWeight = FontWeight.W700
                            ),
                            textAlign = TextAlign.Center,
                            lineHeight = 13.sp
                        )
                    },
                    interactionSource = interactionSource,
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = unselectedContentColor
                )
            }
        }
    }
}

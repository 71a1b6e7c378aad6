/*
 * Shows the account details screen as a horizontal pager with either two pages (IBAN and cards) or
 * a single cards page, chosen from the current user and a feature flag. AccountDetailsPager builds
 * the tab list and one PagerState. It passes both to Tabs, which draws the tab strip, and to
 * TabContent, which renders each page. The tab clicks, the initial scroll and the Next button all
 * move that same PagerState, so the tab strip and the pages stay in step. The screen is left only
 * through the onContinueToHomePage callback.
 */
package com.sollalix.accountOpening.screens

import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.sollalix.accountOpening.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.getDocumentBgColor
import com.sollalix.commonui.views.StcScaffoldTitleBackground
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.response.UserResponseBody
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The IBAN page is added only when the user has an IBAN and IS_KHCB_ENABLED is true. Otherwise the
 * list holds Cards alone, the tab strip is hidden and Next goes straight home.
 */
@Composable
fun AccountDetailsPager(
    pagerStateIndex: Int?,
    onContinueToHomePage: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val list: List<PagerTabsItem>
    // This stays 0 in the single-page case, where page 0 is the only valid target.
    var index = 0
    if (UserResponseBody.getUser()?.hasIban() == true && IS_KHCB_ENABLED) {
        list = listOf(
            PagerTabsItem.IBAN,
            PagerTabsItem.Cards
        )
        // A pagerStateIndex of 0 opens the IBAN page. Any other value, including null or 5, opens
        // page 1 (Cards).
        index = if (pagerStateIndex == 0) {
            0
        } else {
            1
        }
    } else {
        list =
            listOf(
                PagerTabsItem.Cards
            )
    }
    // The page count is read from list, so the pager always has exactly as many pages as there are
    // tabs.
    val pagerState: PagerState = rememberPagerState {
        list.size
    }
    // Keying the effect on Unit runs this initial scroll only once, when the screen enters
    // composition. Later recompositions therefore do not pull the user back to the starting page
    // after they swipe.
    LaunchedEffect(Unit) {
        scope.launch {
            pagerState.scrollToPage(index)
        }
    }
    StcScaffoldTitleBackground(title = stringResource(id = R.string.account_details)) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A tab strip with a single tab would carry no choice, so it is drawn only for the
            // two-page layout.
            if (list.size > 1) {
                Tabs(
                    scope, list, pagerState
                )
            }
            Spacer(modifier = Modifier.size(StcTheme.dimens.grid_2_5))
            TabContent(list, pagerState, onSessionExpired, onNoInternet)
        }
        FullWidthButton(
            text = stringResource(id = com.sollalix.commonui.R.string.next).uppercase(
                Locale.ROOT
            ), onClick = {
                if (list.size > 1) {
                    // On the IBAN page, Next advances to Cards instead of leaving. Only from the
                    // last page does it show the welcome toast and call onContinueToHomePage.
                    if (pagerState.currentPage == 0) {
                        scope.launch {
                            pagerState.scrollToPage(1)
                        }
                    } else {
                        Toast.makeText(
                            ctx,
                            ctx.getString(R.string.welcome_to_stc_pay),
                            Toast.LENGTH_LONG
                        ).show()
                        onContinueToHomePage()
                    }
                } else {
                    // The single-page layout has nowhere else to go, so Next finishes right away.
                    Toast.makeText(
                        ctx,
                        ctx.getString(R.string.welcome_to_stc_pay),
                        Toast.LENGTH_LONG
                    ).show()
                    onContinueToHomePage()
                }
            },
            isEnabled = true
        )
    }
}

/**
 * Draws the pill-shaped tab strip. Tab selection and pager position share pagerState, so the
 * highlighted tab follows both taps and swipes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Tabs(
    scope: CoroutineScope,
    list: List<PagerTabsItem>,
    pagerState: PagerState
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(
                getDocumentBgColor(MaterialTheme.colors),
                RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        TabRow(selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.Transparent,
            modifier = Modifier.padding(2.dp),
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.Indicator(
                    Modifier
                        .pagerTabIndicatorOffset(
                            pagerState,
                            tabPositions
                        )
                        .width(0.dp)
                        .height(0.dp)
                )
            }
        ) {
            list.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    modifier = Modifier
                        .background(
                            when (index) {
                                // The tab whose index equals the current page gets the screen
                                // background, making it stand out as a lighter pill. The other
                                // tabs blend into the strip's document background.
                                pagerState.currentPage -> MaterialTheme.colors.background
                                else ->
                                    getDocumentBgColor(MaterialTheme.colors)
                            },
                            shape = RoundedCornerShape(24.dp)
                        ),
                    enabled = true,
                    selectedContentColor = MaterialTheme.colors.onBackground,
                    unselectedContentColor = MaterialTheme.colors.onBackground.copy(
                        alpha = 0.3f
                    ),
                    onClick = {
                        scope.launch {
                            // The animated scroll lets a tap slide between pages the way a swipe
                            // does, unlike the instant scrollToPage used elsewhere.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = stringResource(id = tab.title),
                            color = MaterialTheme.colors.onBackground
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun TabContent(
    tabs: List<PagerTabsItem>,
    pagerState: PagerState,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // The page is picked by the tab item's own index property, not by its position in tabs. An
    // item whose index is 0 shows the IBAN screen, and any other shows the cards screen with the
    // session and connectivity callbacks.
    HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) { index ->
        if (tabs[index].index == 0) {
            AccountsIbanNumberScreen()
        } else {
            AccountCardsScreen(
                onSessionExpired, onNoInternet
            )
        }
    }
}

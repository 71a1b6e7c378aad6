/*
 * Builds a card screen with a pill-shaped tab strip above a horizontal pager of three pages:
 * spendings, features and card details. CardsViewPager creates one PagerState and hands it to both
 * CardsTab and TabContent. Tapping a tab scrolls the pager, and swiping the pager moves the
 * highlighted tab, because both read and drive that same state. The caller's callbacks, card type
 * and view models pass unchanged to the page screens. The order of the tab list must match the
 * page indices matched in TabContent.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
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

import com.sollalix.cards.data.CardsTabsItems
import com.sollalix.cards.viewmodels.CardsTabVM
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.documentBgColor
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel

import kotlinx.coroutines.launch

/**
 * Entry composable for the card pager; it owns the only PagerState, so the tab strip and the pages
 * cannot drift apart.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardsViewPager(
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    cardType: Int,
    onTransactionItemClick: (transactionId: Int?) -> Unit,
    seeAllTransactionClick: () -> Unit,
    onReportStolenClick: (Int) -> Unit,
    onPinSettingClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    initTapAndGoPayment: () -> Unit,
    cardsTabVM: CardsTabVM,
    onCashbackOfferClick: () -> Unit,
) {
    // Order matters: TabContent picks screens by page index, not by tab item, so reordering this
    // list would relabel the tabs without moving the pages behind them.
    val tabs = listOf(
        CardsTabsItems.SPENDINGS,
        CardsTabsItems.FEATURES,
        CardsTabsItems.CARDS,
    )
    // The page count lambda reads tabs.size, which is 3 here; the state is remembered, so the
    // current page is kept across recompositions.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    Box(
        modifier = Modifier.background(
            color = MaterialTheme.colors.background,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Stacks the tab strip over the pager; the outer vertical padding plus the spacers set the
        // gaps above and below the strip.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = StcTheme.dimens.grid_1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
            CardsTab(tabs = tabs, pagerState = pagerState)
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
            // Tab content
            TabContent(
                pagerState = pagerState,
                onTransactionItemClick = onTransactionItemClick,
                seeAllTransactionClick = seeAllTransactionClick,
                cardType = cardType,
                onReportStolenClick = onReportStolenClick,
                onPinSettingClick = onPinSettingClick,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
                onSuccessfulFreezeUnfreezeCard = onSuccessfulFreezeUnfreezeCard,
                showBiometricSheet = showBiometricSheet,
                initTapAndGoPayment = initTapAndGoPayment,
                vm = cardsTabVM,
                onCashbackOfferClick = onCashbackOfferClick,
            )
        }
    }
}

/**
 * Draws the segmented tab control; which tab looks selected comes only from
 * pagerState.currentPage, never from local state.
 */
@ExperimentalFoundationApi
@Composable
private fun CardsTab(
    tabs: List<CardsTabsItems>,
    pagerState: PagerState,
) {
    // animateScrollToPage is a suspend function and a tab's onClick is not, so clicks launch it in
    // this scope, which is cancelled when CardsTab leaves composition.
    val scope = rememberCoroutineScope()
    // The strip is 36dp tall with a 24dp corner radius, more than half its height of 18dp, so both
    // ends render fully round.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CONTENT_PADDING)
            .height(36.dp)
            .background(
                MaterialTheme.colors.documentBgColor,
                shape = RoundedCornerShape(24.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Empty indicator and divider lambdas remove the default underline and separator, so the
        // selected tab is shown only by its own background and content colour; the 2dp padding
        // leaves a rim of strip colour around it.
        TabRow(
            // Our selected tab is our current page
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(2.dp),
            backgroundColor = Color.Transparent,
            // Override the indicator and the divider
            indicator = { },
            divider = { },
            tabs = {
                // Add tabs for all of our pages
                tabs.forEachIndexed { index, items ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        modifier = Modifier.background(
                            color = if (pagerState.currentPage == index) {
                                // The selected tab takes the screen background colour, so it
                                // stands out as a pill against the strip.
                                MaterialTheme.colors.background
                            } else {
                                // Unselected tabs use the strip's own colour and so blend into it.
                                MaterialTheme.colors.documentBgColor
                            },
                            shape = RoundedCornerShape(24.dp),
                        ),
                        text = {
                            Text(
                                text = stringResource(items.title),
                                textAlign = TextAlign.Center,
                                lineHeight = 13.sp,
                                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.W700),
                            )
                        },
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
                        enabled = true,
                        interactionSource = MutableInteractionSource(),
                    )
                }
            },
        )
    }
}

/**
 * Maps each pager page index to its screen and forwards the matching callbacks; it adds no
 * behaviour of its own to them.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun TabContent(
    pagerState: PagerState,
    onTransactionItemClick: (transactionId: Int?) -> Unit,
    seeAllTransactionClick: () -> Unit,
    cardType: Int,
    onReportStolenClick: (Int) -> Unit,
    onPinSettingClick: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onSuccessfulFreezeUnfreezeCard: () -> Unit,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    initTapAndGoPayment: () -> Unit,
    vm: CardsTabVM,
    onCashbackOfferClick: () -> Unit,
) {
    // HorizontalPager takes its page count from pagerState and composes pages lazily, so a page
    // screen is created only when it is shown or near the visible page.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) { page ->
        // Our page content
        when (page) {
            // Page 0 is spendings; the card type is passed as the screen's identifier, and
            // transaction clicks forward the possibly null transaction id unchanged.
            0 -> {
                SpendingScreen(
                    identifier = cardType,
                    onTransactionItemClick = { onTransactionItemClick(it) },
                    seeAllTransactionClick = seeAllTransactionClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                )
            }

            // Page 1 is features, the only page that receives the shared CardsTabVM and the
            // freeze, PIN, stolen-card, tap-and-go and cashback callbacks.
            1 -> {
                FeaturesScreen(
                    cardType = cardType,
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                    onReportStolenClick = { onReportStolenClick(it) },
                    onPinSettingClick = onPinSettingClick,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    onSuccessfulFreezeUnfreezeCard = onSuccessfulFreezeUnfreezeCard,
                    initTapAndGoPayment = initTapAndGoPayment,
                    showBiometricSheet = showBiometricSheet,
                    cardsTabVM = vm,
                    onCashbackOfferClick = onCashbackOfferClick,
                )
            }

            else -> {
                // The else branch catches index 2 and any higher index; with three tabs, only page
                // 2 reaches it, showing card details.
                CardDetailScreen(
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                    showBiometricSheet = showBiometricSheet,
                    cardType = cardType,
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                )
            }
        }
    }
}

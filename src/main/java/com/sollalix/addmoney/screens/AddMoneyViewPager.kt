/*
 * Shows the add-money flow as a set of tabs over a horizontal pager. AddMoneyViewPager gets the
 * tab list from the Hilt view model and builds one PagerState sized to it. That single state
 * drives both the Tabs header and the TabContent pager, so the selected tab and the visible page
 * move together. TabContent chooses each page's screen by the tab identifier and reports actions
 * with the page index. AddMoneyViewPager turns that index into a Gateway through vm.gateways, so
 * the gateways list must follow the same order as the tabs.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.addmoney.viewModel.AddMoneyVM
import com.sollalix.commonui.R
import com.sollalix.commonui.views.AvailableBalanceLayoutBelowTabs
import com.sollalix.commonui.views.StcScaffoldBackgroundWithViewPager
import com.sollalix.commonui.views.Tabs
import com.sollalix.commonui.views.modifierForContentTab
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddMoneyViewPager(
    backIconClick: () -> Unit,
    onContinueButtonClick: (Double, Gateway, SavedDebitCardsListResponseBody.Card?) -> Unit,
    openMapsScreen: (String) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    openSavedCardsBottomSheet: (PaymentCardType, SavedDebitCardsListResponseBody?) -> Unit,
    onViewAllCardsClick: (PaymentCardType) -> Unit,
    gotoAddCard: (PaymentCardType, Double, Gateway) -> Unit,
) {
    // This scope belongs to the composition and is given to Tabs, so any work Tabs starts with it
    // is cancelled when this screen leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse the same AddMoneyVM rather than creating a new one.
    val vm: AddMoneyVM = hiltViewModel()

    val tabListItem: List<TabsItem> = vm.getTabListItem()
    // The page count comes from the tab list size. With three tabs the pages are 0 to 2, and those
    // are the same indexes later used on vm.gateways.
    val state: PagerState = rememberPagerState(pageCount = {
        tabListItem.size
    })

    // The contentTab slot holds the tab header and the balance line, while the content slot holds
    // the pager, so the header sits apart from the swiping pages.
    StcScaffoldBackgroundWithViewPager(
        onBackButtonClick = backIconClick,
        title = stringResource(id = R.string.add_money),
        contentTab = {

            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(
                    modifier = modifierForContentTab
                ) {
                    // This is the same PagerState that HorizontalPager receives, so a tab tap and
                    // a swipe both change the one shared current page.
                    Tabs(
                        coroutineScope = coroutineScope,
                        tabs = tabListItem,
                        pagerState = state
                    )
                }
                // Placed after the tabs inside the outer Column, so the balance row shows below
                // the tab strip.
                AvailableBalanceLayoutBelowTabs()
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The two index-based callbacks are adapted here: a page index becomes
                // vm.gateways[position]. For example, Continue pressed on page 1 passes
                // vm.gateways[1] to the caller. An index beyond the end of gateways would throw.
                TabContent(
                    tabListItem,
                    state,
                    onContinueButtonClick = { amount: Double, position: Int, card: SavedDebitCardsListResponseBody.Card? ->
                        val gateway: Gateway = vm.gateways[position]
                        onContinueButtonClick.invoke(amount, gateway, card)
                    },
                    onSessionExpired = onSessionExpired,
                    onNoInternet = onNoInternet,
                    backIconClick = backIconClick,
                    openMapsScreen = openMapsScreen,
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                    openSavedCardsBottomSheet = openSavedCardsBottomSheet,
                    onViewAllCardsClick = onViewAllCardsClick,
                    gotoAddCard = { type, amount, position ->
                        val gateway: Gateway = vm.gateways[position]
                        gotoAddCard.invoke(type, amount, gateway)
                    }
                )
            }
        }
    )
}

/**
 * Fills each pager page by matching tabs[page].identifier against the known Gateway identifiers.
 * Bank transfer, salary transfer and kiosk pages get their own screens. Every other identifier,
 * including an unknown one, falls through to AmountTransferScreen, whose callbacks have the page
 * index appended before they are passed up.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabContent(
    tabs: List<TabsItem>,
    pagerState: PagerState,
    onContinueButtonClick: (Double, Int, SavedDebitCardsListResponseBody.Card?) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    backIconClick: () -> Unit,
    openMapsScreen: (String) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    openSavedCardsBottomSheet: (PaymentCardType, SavedDebitCardsListResponseBody?) -> Unit,
    onViewAllCardsClick: (PaymentCardType) -> Unit,
    gotoAddCard: (PaymentCardType, Double, Int) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        val identifier: String = tabs[page].identifier
        // The three identifier checks cannot match the same value, so their order does not change
        // which screen a page shows.
        if (identifier == Gateway.Companion.Identifiers.BankTransfer.identifier) {
            BankTransferScreen(
                backIconClick = backIconClick
            )
        } else if (identifier == Gateway.Companion.Identifiers.SalaryTransfer.identifier) {
            SalaryTransferScreen()
        } else if (identifier == Gateway.Companion.Identifiers.Kiosk.identifier) {
            KIOSKScreen(openMapsScreen = openMapsScreen)
        } else {
            // The page index is captured in each lambda, so actions report the tab they came from
            // without AmountTransferScreen knowing its position.
            AmountTransferScreen(
                identifier = tabs[page].identifier,
                onContinueButtonClick = { amount: Double, card: SavedDebitCardsListResponseBody.Card? ->
                    onContinueButtonClick(amount, page, card)
                },
                onSessionExpired = onSessionExpired,
                onNoInternet = onNoInternet,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                openSavedCardsBottomSheet = openSavedCardsBottomSheet,
                onViewAllCardsClick = onViewAllCardsClick,
                gotoAddCard = { type, amount ->
                    gotoAddCard(type, amount, page)
                }
            )
        }
    }
}

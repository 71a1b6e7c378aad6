/*
 * Builds a three-tab account details screen (balance, account, limits) where the tab strip and the
 * swipeable pages share one pager state. The main composable remembers a coroutine scope and a
 * pager state sized to the tab list. It gives both to the tab strip in the scaffold's header slot,
 * and gives the same state to a horizontal pager in the body slot, so tapping a tab and swiping a
 * page stay in step. Each page's content is picked by index from a balance response body. The back
 * action is forwarded to the callback holder only when that lambda is non-null.
 */
package com.sollalix.home.screens.accountDetails

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollalix.accountOpening.screens.AccountsIbanNumberScreen
import com.sollalix.commonui.theme.getAdditionalDetailsColorBg
import com.sollalix.commonui.views.StcScaffoldBackgroundWithViewPager
import com.sollalix.commonui.views.Tabs
import com.sollalix.commonui.views.getModifierForContentTab
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.home.callbacks.CAccountBalanceDetailsPager
import com.sollalix.home.R
import kotlinx.coroutines.CoroutineScope

val TOP_MARGIN_FOR_CONTENT = 20.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountBalanceDetailsPager(
    cAccountBalanceDetailsPager: CAccountBalanceDetailsPager
) {
    // Remembered so the same scope survives recomposition; Tabs receives it together with the
    // pager state.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val tabItemsList = getTabItemsList()
    // The page count is read from the tab list through a lambda, so three tabs give pages 0, 1 and
    // 2. Adding a tab without a matching branch in TabContent leaves that page blank.
    val state = rememberPagerState { tabItemsList.size }
    StcScaffoldBackgroundWithViewPager(
        onBackButtonClick = {
            cAccountBalanceDetailsPager.backIconClick?.invoke()
        },
        title = stringResource(R.string.account_details),
        contentTab = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.getAdditionalDetailsColorBg(),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = getModifierForContentTab(),
                ) {
                    Tabs(
                        coroutineScope = coroutineScope,
                        tabs = tabItemsList,
                        pagerState = state
                    )
                }
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Receives the same state instance as Tabs, which keeps the selected tab and the
                // visible page in step. The body comes from a static getter and may be null.
                TabContent(
                    state,
                    BalanceResponseBody.getBalanceResponseBody(),
                    cAccountBalanceDetailsPager
                )
            }
        }
    )
}

@Composable
fun getTabItemsList(): List<TabsItem> {
    return listOf(
        TabsItem(
            title = stringResource(com.sollalix.commonui.R.string.balance),
            selectedImage = ItemIcon(
                drawable = com.sollalix.home.R.drawable.account_balance_detail_image_1,
            ),
            unSelectedImage = ItemIcon(
                drawable = com.sollalix.home.R.drawable.account_balance_detail_image_1,
            ),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(com.sollalix.commonui.R.string.account),
            selectedImage = ItemIcon(
                drawable = com.sollalix.home.R.drawable.account_detail_image_1,
            ),
            unSelectedImage = ItemIcon(
                drawable = com.sollalix.home.R.drawable.account_detail_image_1,
            ),
            identifier = "",
        ),
        TabsItem(
            title = stringResource(com.sollalix.commonui.R.string.limits),
            selectedImage = ItemIcon(
                drawable = com.sollalix.commonui.R.drawable.ic_limits_unselect,
            ),
            unSelectedImage = ItemIcon(
                drawable = com.sollalix.commonui.R.drawable.ic_limits_unselect,
            ),
            identifier = "",
        ),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TabContent(
    state: PagerState,
    body: BalanceResponseBody?,
    cAccountBalanceDetailsPager: CAccountBalanceDetailsPager,
) {
    // Pages are composed on demand as the pager scrolls, and the when block picks content by page
    // index. Any index without a branch renders nothing.
    HorizontalPager(
        state,
        verticalAlignment = Alignment.Top,
    ) { page ->
        when (page) {
            // The balance may be null here, since a null body yields null through the safe call.
            // It is passed on unchanged, so BalanceDetails has to cope with null.
            0 -> {
                BalanceDetails(
                    body?.balance,
                    cAccountBalanceDetailsPager
                )
            }

            // This page ignores the response body and the callbacks entirely.
            1 -> {
                AccountsIbanNumberScreen()
            }

            2 -> {
                // Renders an empty page when either the body or its limits is null, because let
                // then never runs.
                body?.limits?.let { AccountLimits(it) }
            }
        }
    }
}

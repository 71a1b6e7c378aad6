/*
 * Shows the send-money limits screen: a feature flag decides which limit tabs exist, and one pager
 * state is shared by the tab row and the pager so that tapping a tab and swiping pages stay in
 * step. The tab row is hidden when only one tab exists.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.sendmoney.data.LimitsTabsItem
import com.sollalix.sendmoney.views.LimitsTabs
import com.sollalix.sendmoney.views.LimitsTabsPager

@Composable
fun SendMoneyLimitsScreen(
    sendMoneyServiceResponse: SendMoneyServiceResponse
) {
    // With IS_KHCB_ENABLED true there are three tabs in the fixed order StcPay, FawriPlus, Fawri;
    // otherwise only StcPay. List order sets each tab's page index.
    val tabs: List<LimitsTabsItem> = when {
        IS_KHCB_ENABLED -> {
            listOf(
                LimitsTabsItem.StcPay,
                LimitsTabsItem.FawriPlus,
                LimitsTabsItem.Fawri
            )
        }
        else -> {
            listOf(
                LimitsTabsItem.StcPay
            )
        }
    }

    // pageCount reads tabs.size, so with the flag off the pager has one page and with it on,
    // three.
    val pagerState = rememberPagerState(pageCount = tabs::size)
    Box(
        modifier = Modifier.background(
            MaterialTheme.colors.background
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = StcTheme.dimens.grid_1)
        ) {
            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))

            // Tabs are only shown when there is more than one limits page
            AnimatedVisibility(visible = tabs.size > 1) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    LimitsTabs(tabs = tabs, pagerState = pagerState)
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                }
            }

            // The pager is always shown; its count comes from the same tabs list so page indices
            // match the tab row.
            LimitsTabsPager(
                count = tabs.size,
                pagerState = pagerState,
                response = sendMoneyServiceResponse
            )
        }
    }
}

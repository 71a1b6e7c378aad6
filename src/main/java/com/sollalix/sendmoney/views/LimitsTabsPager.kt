/*
 * Shows a horizontal pager with one LimitsSection per page, choosing the send-money type and the
 * matching response block by page index; the caller's PagerState supplies the page count and
 * current page.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.sollalix.dto.response.SendMoneyServiceResponse

@Composable
fun LimitsTabsPager(count: Int, pagerState: PagerState, response: SendMoneyServiceResponse?) {
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top
    ) { page ->
        when (page) {
            0 -> {
                LimitsSection(
                    sendMoneyType = SendMoneyType.P2P,
                    sendMoneyService = response?.p2p
                )
            }

            1 -> {
                LimitsSection(
                    sendMoneyType = SendMoneyType.FawriPlus,
                    sendMoneyService = response?.fawriPlus
                )
            }

            else -> {
                // Every page index other than 0 and 1 lands here, so page 2 and any later page
                // show Fawri limits; a null response passes null into every section.
                LimitsSection(
                    sendMoneyType = SendMoneyType.Fawri,
                    sendMoneyService = response?.fawri
                )
            }
        }
    }
}

/*
 * Copy handler for the digital card. It copies the digital card's PAN, with a "card number copied"
 * message, only when the pager is on page 1.
 */
package com.sollalix.home.screens.homeScreens

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import com.sollalix.commonui.R
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.util.copyText

internal class QuickActionPagerCopyDigitalCard(
    private val state: PagerState,
    private val cardResponse: CardResponseBody?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (state.currentPage == 1) {
            // If the response, the digital card or its cardPan is null, the copy is skipped
            // silently.
            cardResponse?.digitalCard?.cardPan?.let { pan ->
                copyText(
                    context,
                    pan,
                    context.getString(R.string.card_number_copied)
                )
            }
        }
    }
}

/*
 * Copy handler for the physical card's PAN. It runs when the pager is on page 2, or when the tab
 * list holds exactly two tabs, whatever page is current.
 */
package com.sollalix.home.screens.homeScreens

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import com.sollalix.commonui.R
import com.sollalix.dto.response.CardResponseBody
import com.sollalix.navigator.QuickActionTabs
import com.sollalix.util.copyText
import kotlin.jvm.internal.Ref

internal class QuickActionPagerCopyPhysicalCard(
    private val state: PagerState,
    // Shared reference, so the current tab list is read on each click
    private val list: Ref.ObjectRef<List<QuickActionTabs>>,
    private val cardResponse: CardResponseBody?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // With two tabs this condition holds on every page, so a click on page 0 or 1 also copies
        // the physical number; a null PAN skips the copy.
        if (state.currentPage == 2 || list.element.size == 2) {
            cardResponse?.physicalCard?.cardPan?.let { pan ->
                copyText(context, pan, context.getString(R.string.card_number_copied))
            }
        }
    }
}

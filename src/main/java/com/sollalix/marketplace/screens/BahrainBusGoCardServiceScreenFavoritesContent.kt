/*
 * Builds the screen content for a given favorite and its FavoritesViewModel. It renders
 * BahrainBusGoCardServicePage with the stored screen view model, back-click handler and pay-bill
 * handler. Trace events surround the call only while tracing is active. The dirty value captured
 * from the enclosing screen is folded into the flags handed to the page.
 */
package com.sollalix.marketplace.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.Service
import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM
import com.sollalix.marketplace.viewmodels.FavoritesViewModel

private class BahrainBusGoCardServiceScreenFavoritesContent(
    private val bahrainBusGoCardServiceScreenVM: BahrainBusGoCardServiceScreenVM,
    private val backIconClick: () -> Unit,
    private val onPayBillClick: (String, String, Service?) -> Unit,
    private val dirty: Int,
) : Function4<Favorite?, FavoritesViewModel, Composer?, Int, Unit> {
    override fun invoke(
        p1: Favorite?,
        p2: FavoritesViewModel,
        p3: Composer?,
        p4: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1681219240,
                p4,
                -1,
                "com.sollalix.marketplace.screens.BahrainBusGoCardServiceScreen.<anonymous>.<anonymous> (BahrainBusGoCardServiceScreen.kt:141)",
            )
        }
        BahrainBusGoCardServicePage(
            favorite = p1,
            favouritesVM = p2,
            vm = bahrainBusGoCardServiceScreenVM,
            backIconClick = backIconClick,
            onPayBillClick = onPayBillClick,
            composer = p3,
            i = (p4 and 14) or (Favorite.stable or 576) or ((dirty shl 9) and 7168) or (dirty and 57344),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/*
 * Draws one saleable cell of the grid and reads the changed flags to decide whether the cell can
 * be skipped. If it cannot, it renders a BahrainBusGoCardItem for the entry at the given index.
 * Tapping the item stores the tapped value in the view model's selectedDenomination and sets
 * isItemSelected to true. The item watches the same selectedDenomination flow, so a tap in one
 * cell shows up in every cell.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.sollalix.dto.response.BahrainBusGoCardResponseBody
import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM
import com.sollalix.marketplace.views.BahrainBusGoCardItem

private class BahrainBusGoCardServicePageItemContent(
    private val items: List<Any>,
    private val vm: BahrainBusGoCardServiceScreenVM,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        sourceInformation(p3, "C455@19203L22:LazyGridDsl.kt#7791vq")
        // Changed-flags for the item scope and the index
        var dirty = p4
        // The composer is asked only when the caller left bits 1–3 of p4 unset; the result is 4 if
        // the scope changed and 2 if it did not.
        if ((p4 and 14) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        // The index gets the same treatment in bits 4–6: 32 if it changed and 16 if it did not.
        if ((p4 and 112) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skipping needs the masked flags to equal 146, which is 128 + 16 + 2. With p4 = 0 and
        // both inputs unchanged, dirty is 2 or 16 = 18, so the cell is still redrawn; p4 must also
        // carry 128 before a skip can happen.
        if ((dirty and 731) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    699646206,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:454)",
                )
            }
            // A bad index throws IndexOutOfBoundsException, and an entry that is not a Saleable
            // throws ClassCastException.
            val item = items[p2] as BahrainBusGoCardResponseBody.Saleable
            BahrainBusGoCardItem(
                action = {
                    vm.selectedDenomination.value = it
                    vm.isItemSelected.value=true
                },
                saleable = item,
                selectedDenominationStateFlow = vm.selectedDenomination,
                composer = p3,
                i = dirty and 14 and 112 or (BahrainBusGoCardResponseBody.Saleable.stable shl 3),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

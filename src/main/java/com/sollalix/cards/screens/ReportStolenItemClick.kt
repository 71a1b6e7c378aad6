/*
 * Binds a report-stolen card entry to a callback, so a no-argument click passes that entry along.
 */
package com.sollalix.cards.screens

import com.sollalix.cards.data.ReportStolenCardData

class ReportStolenItemClick(
    private val onItemClick: (item: ReportStolenCardData) -> Unit,
    private val item: ReportStolenCardData,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}

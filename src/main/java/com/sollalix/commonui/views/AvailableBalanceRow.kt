/*
 * Wraps the balance line in a Column styled by BalanceLayoutModifier, which gives it the
 * secondary-colored panel with shadow, rounded bottom corners and raised drawing order.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AvailableBalanceRow() {
    Column(
        modifier = Modifier.BalanceLayoutModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AvailableBalanceLayoutBelowTabs()
    }
}

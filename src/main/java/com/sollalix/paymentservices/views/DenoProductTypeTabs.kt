package com.sollalix.paymentservices.views

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

/**
 * Emits nothing, so calling it adds no UI.
 */
@Composable
private fun denoProductTypeTabsEmpty() {
}

@Composable
private fun denoProductTypeTabIndicator(
    tabPoition: List<TabPosition>
) {

}

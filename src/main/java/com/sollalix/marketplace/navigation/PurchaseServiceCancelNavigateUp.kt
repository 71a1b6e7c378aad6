package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController

/**
 * The Boolean from navigateUp is discarded, so callers cannot see whether it moved.
 */
internal class PurchaseServiceCancelNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

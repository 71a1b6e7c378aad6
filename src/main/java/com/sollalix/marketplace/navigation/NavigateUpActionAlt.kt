/*
 * Exposes navigateUp on the given controller as a plain no-argument function for callers.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController

internal class NavigateUpActionAlt(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

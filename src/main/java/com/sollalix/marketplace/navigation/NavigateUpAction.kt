/*
 * Wraps the controller's navigateUp as a no-argument callback that can be passed to screens.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController

internal class NavigateUpAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Moves up one level in the held controller's navigation.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController

internal class Nav7NavigateUp(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The returned Boolean is discarded.
        navController.navigateUp()
    }
}

/*
 * Callable that, when invoked, navigates up one level in the held controller.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController

internal class AddReceiverNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

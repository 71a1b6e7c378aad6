/*
 * Invokable back handler that pops one destination off the navigation stack.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController

internal class AddReceiverCancelNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

package com.sollalix.remittance.nav

import androidx.navigation.NavHostController

/**
 * Add-receiver back handler that behaves the same as AddReceiverNavigateUp.
 */
internal class AddReceiverContinueNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * The navigateUp result is ignored, and nothing else happens on failure.
     */
    override fun invoke() {
        navController.navigateUp()
    }
}

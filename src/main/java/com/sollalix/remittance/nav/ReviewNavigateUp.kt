/*
 * Back action for the review flow: navigates up on the held controller and ignores the returned
 * Boolean.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController

internal class ReviewNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

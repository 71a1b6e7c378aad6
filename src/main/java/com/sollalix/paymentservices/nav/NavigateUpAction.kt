/*
 * Moves up one level in the navigation hierarchy through navigateUp.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController

internal class NavigateUpAction(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }

}

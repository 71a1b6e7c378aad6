/*
 * Wraps navigateUp() as a no-argument callback that moves up the navigation hierarchy.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController

class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}

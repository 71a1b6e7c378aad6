/*
 * A () -> Unit callback that calls navigateUp on the held navigation controller.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController

internal class NavigateUp(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

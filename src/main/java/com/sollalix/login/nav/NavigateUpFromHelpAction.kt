/*
 * A no-argument callback that leaves the help screen through the controller's navigateUp.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController

internal class NavigateUpFromHelpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Removes the current destination from the back stack; the Boolean that popBackStack returns is
 * ignored.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController

internal class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Steps back one screen on the held NavHostController when invoked as a callback.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController

internal class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

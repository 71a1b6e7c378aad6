/*
 * Wraps the shared noInternetNavigation helper as a no-argument callback tied to one
 * NavHostController.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController)
    }
}

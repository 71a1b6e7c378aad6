/*
 * Wraps the noInternetNavigation helper in a no-argument callback bound to one navigation
 * controller.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController)
    }
}

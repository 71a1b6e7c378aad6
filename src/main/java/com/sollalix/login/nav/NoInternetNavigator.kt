/*
 * Wraps the shared no-internet navigation helper as a no-argument callback bound to one
 * controller.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetNavigator(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController)
    }
}

/*
 * Adapts noInternetNavigation to a no-argument callback bound to one NavHostController.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetNavigation(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController)
    }
}

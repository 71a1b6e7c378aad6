/*
 * Wraps the noInternetNavigation extension as a no-argument callback; that extension decides all
 * routing.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

class NoInternetFromRegistration(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.noInternetNavigation()
    }
}

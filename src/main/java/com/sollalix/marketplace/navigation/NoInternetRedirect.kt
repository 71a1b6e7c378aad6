/*
 * Wraps the controller's noInternetNavigation extension as a no-argument function that can be
 * passed anywhere a callback is expected.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetRedirect(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.noInternetNavigation()
    }
}

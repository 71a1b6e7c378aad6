/*
 * Exposes the noInternetNavigation extension of the given controller as a no-argument callback for
 * screens to call.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetRedirectAlt(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.noInternetNavigation()
    }
}

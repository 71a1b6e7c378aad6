/*
 * Wraps the controller's sessionExpiredNavigation extension as a no-argument function that can be
 * passed anywhere a callback is expected.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredRedirect(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}

/*
 * Exposes the sessionExpiredNavigation extension of the given controller as a no-argument callback
 * for screens to call.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredRedirectAlt(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}

/*
 * Zero-argument callback that wraps the sessionExpiredNavigation extension, so callers need only a
 * () -> Unit rather than the NavHostController.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredNavigationAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}

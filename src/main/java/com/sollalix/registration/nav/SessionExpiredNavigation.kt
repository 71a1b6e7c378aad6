/*
 * Wraps sessionExpiredNavigation as a no-argument callback, so screens can fire it without holding
 * the NavHostController.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredNavigation(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        sessionExpiredNavigation(navController)
    }
}

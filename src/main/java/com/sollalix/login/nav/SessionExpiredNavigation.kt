/*
 * Wraps the sessionExpiredNavigation helper in a no-argument callback bound to one navigation
 * controller.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        sessionExpiredNavigation(navController)
    }
}

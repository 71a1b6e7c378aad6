/*
 * Wraps the sessionExpiredNavigation extension as a no-argument callback; that extension decides
 * all routing.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

class SessionExpiredFromRegistration(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}

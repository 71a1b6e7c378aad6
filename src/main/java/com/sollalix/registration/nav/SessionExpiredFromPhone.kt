/*
 * Hands the held controller to the shared sessionExpiredNavigation helper, so the phone step
 * reuses that flow.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredFromPhone(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        sessionExpiredNavigation(navController = navController)
    }
}

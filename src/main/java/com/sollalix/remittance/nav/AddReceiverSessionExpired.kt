/*
 * Callable that, when invoked, hands the held controller to the shared session-expired navigation
 * helper routine.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class AddReceiverSessionExpired(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        sessionExpiredNavigation(navController)
    }
}

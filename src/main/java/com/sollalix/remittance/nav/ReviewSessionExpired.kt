/*
 * Review-flow callback that sends the expired-session case to the shared sessionExpiredNavigation
 * helper, using the held controller.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class ReviewSessionExpired(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        sessionExpiredNavigation(navController)
    }
}

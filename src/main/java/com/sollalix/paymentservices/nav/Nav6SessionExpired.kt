/*
 * Turns the controller's sessionExpiredNavigation extension into a no-argument callback, holding
 * only the controller and nothing else.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class Nav6SessionExpired(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.sessionExpiredNavigation()
    }
}

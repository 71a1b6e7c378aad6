/*
 * Runs the shared sessionExpiredNavigation extension on the navigation controller when invoked,
 * for the expired-session case.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredNavigationAlt(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.sessionExpiredNavigation()
    }

}

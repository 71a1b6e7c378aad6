/*
 * Wraps the shared sessionExpiredNavigation helper as a no-argument callback tied to one
 * NavHostController.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class SessionExpiredNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        sessionExpiredNavigation(navController)
    }
}

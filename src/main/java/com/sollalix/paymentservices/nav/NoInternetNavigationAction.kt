/*
 * Zero-argument callback that wraps the noInternetNavigation extension, so callers need only a ()
 * -> Unit rather than the NavHostController.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetNavigationAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.noInternetNavigation()
    }
}

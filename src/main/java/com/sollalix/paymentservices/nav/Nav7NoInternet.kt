/*
 * Turns the controller's noInternetNavigation extension into a no-argument callback, holding only
 * the controller.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class Nav7NoInternet(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.noInternetNavigation()
    }
}

/*
 * Runs the shared noInternetNavigation extension on the navigation controller when invoked, for
 * the no-internet case.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class NoInternetNavigation(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.noInternetNavigation()
    }

}

/*
 * Callable that, when invoked, hands the held controller to the shared no-internet navigation
 * helper.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class AddReceiverNoInternet(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        noInternetNavigation(navController)
    }
}
